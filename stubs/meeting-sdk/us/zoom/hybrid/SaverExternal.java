// Stand-in for a piece of the meeting SDK that is not served: saves bytes to a public folder. No storage saver runs here, so nothing is written.
package us.zoom.hybrid;

public class SaverExternal {

    /** The file kinds a saver writes. */
    public enum MIME {
        PDF("application/pdf");

        public final String format;

        MIME(String format) {
            this.format = format;
        }
    }

    public void export() {
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.jnibean;

public class ZoomFile {
    public boolean isFileDownloaded() {
        return false;
    }

    public boolean isFileDownloading() {
        return false;
    }

    public String getLocalPath() {
        return null;
    }
}

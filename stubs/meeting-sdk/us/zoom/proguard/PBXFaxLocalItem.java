// Stand-in for a piece of the meeting SDK that is not served: a fax still being sent from this device.
package us.zoom.proguard;

public class PBXFaxLocalItem extends PBXFaxBaseItem {

    private int status;
    private String sendParam;

    public int getStatus() {
        return status;
    }

    public String getSendParam() {
        return sendParam;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: what the line screens show of a call on a shared line.
package us.zoom.proguard;

public class LineCallItemBean {

    private String lineCallId;
    private String callId;
    private String peerDisplayName;
    private String ownerNumber;
    private String ownerName;

    public String getLineCallId() {
        return lineCallId;
    }

    public String getCallId() {
        return callId;
    }

    public String getPeerDisplayName() {
        return peerDisplayName;
    }

    public String getOwnerNumber() {
        return ownerNumber;
    }

    public String getOwnerName() {
        return ownerName;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: a call on one of the user's phone lines.
package com.belrozo.videobox.sip.server;

public class CmmSIPLineCallItem {

    private String lineId;
    private boolean active;
    private boolean conference;
    private boolean ownedByMe;

    public String getLineId() {
        return lineId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isConference() {
        return conference;
    }

    public boolean isOwnedByMe() {
        return ownedByMe;
    }
}

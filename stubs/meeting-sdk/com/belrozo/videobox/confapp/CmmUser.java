// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox.confapp;

public class CmmUser {
    public long getNodeId() {
        return 0;
    }

    public String getLocalPicPath() {
        return null;
    }

    public String getSmallPicPath() {
        return null;
    }

    public String getScreenName() {
        return "";
    }

    public boolean isRSGateway() {
        return false;
    }

    public boolean isSZRUser() {
        return false;
    }
}

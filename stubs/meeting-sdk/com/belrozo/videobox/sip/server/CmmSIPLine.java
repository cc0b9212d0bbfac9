// Stand-in for a piece of the meeting SDK that is not served: one phone line of the user.
package com.belrozo.videobox.sip.server;

public class CmmSIPLine {

    private boolean shared;

    public boolean isShared() {
        return shared;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: the call monitor (listen, whisper, barge). No call is monitored here.
package com.belrozo.videobox.sip.monitor;

import com.belrozo.videobox.sip.server.CmmSIPCallItem;

public class SipCallMonitor {

    private static SipCallMonitor instance;

    public static synchronized SipCallMonitor getInstance() {
        if (instance == null) {
            instance = new SipCallMonitor();
        }
        return instance;
    }

    public boolean isMonitorConferenceCall(CmmSIPCallItem call) {
        return false;
    }

    public boolean isInConference(CmmSIPCallItem call) {
        return false;
    }
}

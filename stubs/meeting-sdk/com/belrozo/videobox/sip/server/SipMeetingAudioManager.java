// Stand-in for a piece of the meeting SDK that is not served: the manager of phone audio inside meetings. No phone service runs here.
package com.belrozo.videobox.sip.server;

public class SipMeetingAudioManager {

    private static SipMeetingAudioManager instance;

    public static synchronized SipMeetingAudioManager getInstance() {
        if (instance == null) {
            instance = new SipMeetingAudioManager();
        }
        return instance;
    }

    public void onMeetingAudioSessionStatus(boolean ok) {
    }
}

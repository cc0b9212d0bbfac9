// Stand-in for a piece of the meeting SDK that is not served: the phone audio-session manager; it keeps whether a meeting holds the audio session.
package com.belrozo.videobox.sip.server;

public class SipAudioSessionManager {

    private static SipAudioSessionManager instance;
    private boolean meetingAudioSessionOn;

    public static synchronized SipAudioSessionManager getInstance() {
        if (instance == null) {
            instance = new SipAudioSessionManager();
        }
        return instance;
    }

    public void setMeetingAudioSessionOn(boolean on) {
        meetingAudioSessionOn = on;
    }
}

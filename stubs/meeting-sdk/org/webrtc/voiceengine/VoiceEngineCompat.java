// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package org.webrtc.voiceengine;

public final class VoiceEngineCompat {
    private VoiceEngineCompat() {
    }

    public static void setAudioMode(int mode) {
    }
}

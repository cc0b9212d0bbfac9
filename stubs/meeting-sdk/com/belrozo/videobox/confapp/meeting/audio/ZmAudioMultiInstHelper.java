// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp.meeting.audio;

public class ZmAudioMultiInstHelper {
    private static final ZmAudioMultiInstHelper instance = new ZmAudioMultiInstHelper();

    public static ZmAudioMultiInstHelper getInstance() {
        return instance;
    }

    public AudioObj getDefaultAudioObj() {
        return null;
    }

    public AudioObj getCurrentAudioObj() {
        return null;
    }

    public static class AudioObj {
        public boolean setIsEnableSpeakerDiarization(boolean enable) {
            return false;
        }

        public boolean canUnmuteMyself() {
            return false;
        }

        public boolean startAudio() {
            return false;
        }

        public boolean stopAudio() {
            return false;
        }
    }
}

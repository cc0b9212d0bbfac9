// Stand-in for a piece of the meeting SDK that is not served: the meeting audio settings. No audio profile is stored here.
package us.zoom.common.setting.audio;

public class AudioSettingHelper {

    private static AudioSettingHelper instance;

    public static synchronized AudioSettingHelper getInstance() {
        if (instance == null) {
            instance = new AudioSettingHelper();
        }
        return instance;
    }

    public boolean hasPaiProfile(boolean checkValid) {
        return false;
    }

    public AudioProfileResult getAudioProfileResult() {
        return null;
    }

    /** The audio profile an admin sets, and whether the user must keep it. */
    public static class AudioProfileResult {
        private boolean mandatory;

        public boolean isIs_mandatory() {
            return mandatory;
        }
    }
}

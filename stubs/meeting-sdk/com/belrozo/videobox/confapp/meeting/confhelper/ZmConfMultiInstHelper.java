// Stand-in for a piece of the meeting SDK that is not served: facts across the meeting instances; no meeting runs here, so proctoring mode is off.
package com.belrozo.videobox.confapp.meeting.confhelper;

public class ZmConfMultiInstHelper {

    private static ZmConfMultiInstHelper instance;

    public static synchronized ZmConfMultiInstHelper getInstance() {
        if (instance == null) {
            instance = new ZmConfMultiInstHelper();
        }
        return instance;
    }

    public boolean isProctoringModeStarted() {
        return false;
    }

    private final Setting currentSetting = new Setting();

    public Setting getCurrentSetting() {
        return currentSetting;
    }

    public static class Setting {
        public int geCurrentConfInstType() {
            return 0;
        }
    }
}

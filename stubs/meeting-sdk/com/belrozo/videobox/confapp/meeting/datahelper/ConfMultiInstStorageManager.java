// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp.meeting.datahelper;

import kotlin.Pair;

public class ConfMultiInstStorageManager {
    private static final ConfMultiInstStorageManager instance = new ConfMultiInstStorageManager();
    private final SharedStorage sharedStorage = new SharedStorage();

    public static ConfMultiInstStorageManager instance() {
        return instance;
    }

    public SharedStorage getSharedStorage() {
        return sharedStorage;
    }

    /** Share state kept across the meeting's conference instances. */
    public static class SharedStorage {
        private boolean proctoringEnterFullShareScreen;
        private Pair<Integer, Long> normalShareSourceInConf;
        private Pair<Integer, Long> normalShareSourceInPip;

        public void setProctoringEnterFullShareScreen(boolean value) {
            proctoringEnterFullShareScreen = value;
        }

        public void setNormalShareSourceInConf(Pair<Integer, Long> value) {
            normalShareSourceInConf = value;
        }

        public void setNormalShareSourceInPip(Pair<Integer, Long> value) {
            normalShareSourceInPip = value;
        }
    }
}

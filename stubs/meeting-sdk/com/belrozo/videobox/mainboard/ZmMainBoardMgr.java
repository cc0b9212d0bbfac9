// Stand-in for a piece of the meeting SDK that is not served: the holder of the native mainboard. No native library is loaded, so there is no mainboard.
package com.belrozo.videobox.mainboard;

public class ZmMainBoardMgr {

    public static Mainboard getMainboard() {
        return null;
    }

    public static class Mainboard {

        private boolean initialized;
        private String pbxExtensionNumber;

        public boolean isInitialized() {
            return initialized;
        }

        public void setPBXExtensionNumber(String number) {
            pbxExtensionNumber = number;
        }
    }
}

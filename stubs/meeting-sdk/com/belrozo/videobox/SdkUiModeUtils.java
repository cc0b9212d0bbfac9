// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox;

public class SdkUiModeUtils {
    public static boolean isSDKCustomizeUIMode() {
        return false;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: the ringtone manager; no phone service runs here, so ringtones are off.
package com.belrozo.videobox.common;

public class ZMRingtoneMgr {

    public static boolean isRingtoneEnabled() {
        return false;
    }
}

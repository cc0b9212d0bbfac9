// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.conference.multiinst.video;

import us.zoom.proguard.VideoSubscribeInfo;

public final class ZmVideoMultiInstHelper {
    private ZmVideoMultiInstHelper() {
    }

    public static VideoSubscribeInfo getProperVideoToSubscribeInShareView(boolean isPipMode) {
        return new VideoSubscribeInfo();
    }

    public static boolean isVideoSwitchEnabled() {
        return false;
    }

    public static boolean isInShareRenderMode() {
        return false;
    }

    public static boolean canRenderVideo() {
        return false;
    }

    public static int disableMyVideo(int confInstType) {
        return 0;
    }
}

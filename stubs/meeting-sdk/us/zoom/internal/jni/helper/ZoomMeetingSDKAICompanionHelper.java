// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

import us.zoom.sdk.ZoomSDKAICompanionQuerySettingOptions;

public class ZoomMeetingSDKAICompanionHelper {
    private static final ZoomMeetingSDKAICompanionHelper INSTANCE = new ZoomMeetingSDKAICompanionHelper();

    public static ZoomMeetingSDKAICompanionHelper getInstance() {
        return INSTANCE;
    }

    public boolean canUseQuery() { return false; }

    public int getQueryHelpStatus() { return 0; }

    public boolean isQuerySupported() { return false; }

    public boolean isQueryEnabled() { return false; }

    public boolean canChangeQuerySetting() { return false; }

    public int changeQuerySettings(ZoomSDKAICompanionQuerySettingOptions options) { return 0; }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.MobileRTCShareContentType;
import us.zoom.sdk.ZoomSDKAICompanionQuerySettingOptions;

public class QuerySettingOptionsUtil {
    public static ZoomSDKAICompanionQuerySettingOptions fromValue(int value) {
        return null;
    }

    public static MobileRTCShareContentType toShareContentType(int type) {
        return MobileRTCShareContentType.MobileRTCShareContentType_UNKNOWN;
    }

    public static CannotShareReasonType toCannotShareReasonType(long cause) {
        return CannotShareReasonType.CannotShareReasonType_UnKnown;
    }
}

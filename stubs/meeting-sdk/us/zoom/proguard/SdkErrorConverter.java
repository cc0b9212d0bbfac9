// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.sdk.MobileRTCSDKError;

public class SdkErrorConverter {
    public static boolean isSuccess(int result) {
        return result == 0;
    }

    public static MobileRTCSDKError toSdkError(int result) {
        return result == 0 ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    public static MobileRTCSDKError toSDKError(int result) {
        return toSdkError(result);
    }

    public static MobileRTCSDKError convert(int result) {
        return toSdkError(result);
    }
}

/*
 * Starts and stops raw archiving through static native helper calls. A non-success code is logged
 * before the int result is converted, and callers get an SDK error enum on success and on failure
 * alike.
 */
package us.zoom.proguard;

import us.zoom.internal.jni.helper.ZoomMeetingSDKArchivingHelper;
import us.zoom.sdk.InMeetingRawArchivingController;
import us.zoom.sdk.MobileRTCSDKError;

public class MeetingRawArchivingController implements InMeetingRawArchivingController {
    private static final String TAG = "IMeetingRawArchivingController";

    @Override
    public MobileRTCSDKError startRawArchiving() {
        int result = ZoomMeetingSDKArchivingHelper.startRawArchiving();
        // Logs only on failure; the converted value is returned either way.
        if (!SdkErrorConverter.isSuccess(result)) {
            Logger2.log(TAG, TextJoin.join("startRawArchiving error: ", result));
        }
        return SdkErrorConverter.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError stopRawArchiving() {
        int result = ZoomMeetingSDKArchivingHelper.stopRawArchiving();
        if (!SdkErrorConverter.isSuccess(result)) {
            Logger2.log(TAG, TextJoin.join("stopRawArchiving error: ", result));
        }
        return SdkErrorConverter.toSdkError(result);
    }
}

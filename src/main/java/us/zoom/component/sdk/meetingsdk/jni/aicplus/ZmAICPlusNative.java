/*
 * Forwards each interface method to a private native counterpart. Every method except
 * onRecordMMRMonitorLog first turns its ConfInstInfo into bytes through toBytes, passes those
 * bytes as the first native argument and appends the remaining arguments unchanged. Scalar and
 * String results come back untouched. The two methods that return message types parse native byte
 * arrays with Protocol Buffers and fall back to null. The class holds no fields, so each call is
 * independent and sends a snapshot of the ConfInstInfo as it is at that moment.
 */
package us.zoom.component.sdk.meetingsdk.jni.aicplus;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.proguard.AICPlusInterface;
import us.zoom.proguard.ConfInstDecoder;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.ErrorLogUtil;

public class ZmAICPlusNative implements AICPlusInterface {
    private native boolean askToAccessQuestionsImpl(byte[] data);
    private native void changeMeetingQueryStatusImpl(byte[] data, int status);
    private native int getAIEnableStrategyImpl(byte[] data);
    private native String getEnableAICompanionSettingUrlImpl(byte[] data);
    private native int getQueryEnableStrategyImpl(byte[] data);
    private native String getQuerySettingUrlImpl(byte[] data);
    private native byte[] getReqToStartAICConfirmDialogInfoImpl(byte[] data);
    private native byte[] getSummaryFreeTrialInfoImpl(byte[] data);
    private native String getSummarySettingUrlImpl(byte[] data);
    private native boolean isMeetingQueryPrivilegeSettingLockedImpl(byte[] data);
    private native void onRecordMMRMonitorLogImpl(int type, boolean flag, long first, long second, long third, long fourth, String message);
    private native void recordReqChangeSummarySettingUserImpl(byte[] data, long userId);
    private native void respondToChangeQueryPrivilegeSettingImpl(byte[] data, String requestId, long userId, boolean accept);
    private native void respondToStartQueryRequestImpl(byte[] data, String requestId, long userId, boolean accept);
    private native void sendTrackReqChangeQuerySettingUserRequestImpl(byte[] data, long userId);
    private native void setAllowAttendeeRequestAICompanionImpl(byte[] data, boolean allow);
    private native void trackReqEnableAICompanionUserImpl(byte[] data, long first, long second);
    private native void turnOffAICompanionByAttendeeImpl(byte[] data, long userId, boolean flag);
    private native void turnOffAICompanionByHostCohostImpl(byte[] data, long userId, boolean flag);

    /**
     * Serializes on every call with no caching, so repeated calls with the same ConfInstInfo each
     * pay the encoding cost and each see its current state. Every method here uses the one shared
     * ConfInstDecoder.INSTANCE, so all of them send the same byte layout.
     */
    private byte[] toBytes(ConfInstInfo confInstInfo) {
        return ConfInstDecoder.INSTANCE.serialize(confInstInfo);
    }

    @Override
    public boolean askToAccessQuestions(ConfInstInfo confInstInfo) {
        return askToAccessQuestionsImpl(toBytes(confInstInfo));
    }

    @Override
    public boolean isMeetingQueryPrivilegeSettingLocked(ConfInstInfo confInstInfo) {
        return isMeetingQueryPrivilegeSettingLockedImpl(toBytes(confInstInfo));
    }

    @Override
    public ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo getReqToStartAICConfirmDialogInfo(ConfInstInfo confInstInfo) {
        byte[] reqToStartAICConfirmDialogInfoImpl = getReqToStartAICConfirmDialogInfoImpl(toBytes(confInstInfo));
        // The native side returns either a serialized message or null. A null array skips parsing,
        // since parseFrom would reject it, and the method ends by returning null. An empty array
        // is not null, so it parses into a default instance with every field unset instead of
        // null.
        if (reqToStartAICConfirmDialogInfoImpl != null) {
            try {
                return ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo.parseFrom(reqToStartAICConfirmDialogInfoImpl);
            } catch (InvalidProtocolBufferException e) {
                // A malformed payload is logged and then falls through to the final return, so
                // callers get null both for no bytes and for bad bytes and cannot tell the two
                // apart.
                ErrorLogUtil.logException(e);
            }
        }
        return null;
    }

    @Override
    public String getSummarySettingUrl(ConfInstInfo confInstInfo) {
        return getSummarySettingUrlImpl(toBytes(confInstInfo));
    }

    /**
     * Uses the same decode path as getReqToStartAICConfirmDialogInfo: null bytes and an
     * InvalidProtocolBufferException both yield null, the second after logging.
     */
    @Override
    public ConfAppProtos.AIFreeTrialInfo getSummaryFreeTrialInfo(ConfInstInfo confInstInfo) {
        byte[] summaryFreeTrialInfoImpl = getSummaryFreeTrialInfoImpl(toBytes(confInstInfo));
        if (summaryFreeTrialInfoImpl != null) {
            try {
                return ConfAppProtos.AIFreeTrialInfo.parseFrom(summaryFreeTrialInfoImpl);
            } catch (InvalidProtocolBufferException e) {
                ErrorLogUtil.logException(e);
            }
        }
        return null;
    }

    @Override
    public int getAIEnableStrategy(ConfInstInfo confInstInfo) {
        return getAIEnableStrategyImpl(toBytes(confInstInfo));
    }

    @Override
    public String getQuerySettingUrl(ConfInstInfo confInstInfo) {
        return getQuerySettingUrlImpl(toBytes(confInstInfo));
    }

    @Override
    public String getEnableAICompanionSettingUrl(ConfInstInfo confInstInfo) {
        return getEnableAICompanionSettingUrlImpl(toBytes(confInstInfo));
    }

    @Override
    public int getQueryEnableStrategy(ConfInstInfo confInstInfo) {
        return getQueryEnableStrategyImpl(toBytes(confInstInfo));
    }

    /**
     * status is passed through unvalidated, so its accepted range is defined only in native code.
     */
    @Override
    public void changeMeetingQueryStatus(ConfInstInfo confInstInfo, int status) {
        changeMeetingQueryStatusImpl(toBytes(confInstInfo), status);
    }

    /**
     * requestId, userId and accept reach native code as given; nothing here checks requestId for
     * null or userId for range.
     */
    @Override
    public void respondToChangeQueryPrivilegeSetting(ConfInstInfo confInstInfo, String requestId, long userId, boolean accept) {
        respondToChangeQueryPrivilegeSettingImpl(toBytes(confInstInfo), requestId, userId, accept);
    }

    @Override
    public void setAllowAttendeeRequestAICompanion(ConfInstInfo confInstInfo, boolean allow) {
        setAllowAttendeeRequestAICompanionImpl(toBytes(confInstInfo), allow);
    }

    @Override
    public void turnOffAICompanionByHostCohost(ConfInstInfo confInstInfo, long userId, boolean flag) {
        turnOffAICompanionByHostCohostImpl(toBytes(confInstInfo), userId, flag);
    }

    @Override
    public void respondToStartQueryRequest(ConfInstInfo confInstInfo, String requestId, long userId, boolean accept) {
        respondToStartQueryRequestImpl(toBytes(confInstInfo), requestId, userId, accept);
    }

    @Override
    public void recordReqChangeSummarySettingUser(ConfInstInfo confInstInfo, long userId) {
        recordReqChangeSummarySettingUserImpl(toBytes(confInstInfo), userId);
    }

    @Override
    public void turnOffAICompanionByAttendee(ConfInstInfo confInstInfo, long userId, boolean flag) {
        turnOffAICompanionByAttendeeImpl(toBytes(confInstInfo), userId, flag);
    }

    /**
     * first and second are handed over in this order, and a call site that swaps them would not be
     * caught here.
     */
    @Override
    public void trackReqEnableAICompanionUser(ConfInstInfo confInstInfo, long first, long second) {
        trackReqEnableAICompanionUserImpl(toBytes(confInstInfo), first, second);
    }

    @Override
    public void sendTrackReqChangeQuerySettingUserRequest(ConfInstInfo confInstInfo, long userId) {
        sendTrackReqChangeQuerySettingUserRequestImpl(toBytes(confInstInfo), userId);
    }

    /**
     * The only method in this class that takes no ConfInstInfo, so it sends no serialized bytes
     * and passes all seven arguments straight through.
     */
    @Override
    public void onRecordMMRMonitorLog(int type, boolean flag, long first, long second, long third, long fourth, String message) {
        onRecordMMRMonitorLogImpl(type, flag, first, second, third, fourth, message);
    }
}

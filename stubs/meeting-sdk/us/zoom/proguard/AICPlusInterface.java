// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfAppProtos;

/** ZmAICPlusNative implements it. */
public interface AICPlusInterface {
    boolean askToAccessQuestions(ConfInstInfo confInstInfo);

    boolean isMeetingQueryPrivilegeSettingLocked(ConfInstInfo confInstInfo);

    ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo getReqToStartAICConfirmDialogInfo(ConfInstInfo confInstInfo);

    String getSummarySettingUrl(ConfInstInfo confInstInfo);

    ConfAppProtos.AIFreeTrialInfo getSummaryFreeTrialInfo(ConfInstInfo confInstInfo);

    int getAIEnableStrategy(ConfInstInfo confInstInfo);

    String getQuerySettingUrl(ConfInstInfo confInstInfo);

    String getEnableAICompanionSettingUrl(ConfInstInfo confInstInfo);

    int getQueryEnableStrategy(ConfInstInfo confInstInfo);

    void changeMeetingQueryStatus(ConfInstInfo confInstInfo, int status);

    void respondToChangeQueryPrivilegeSetting(ConfInstInfo confInstInfo, String requestId, long userId, boolean accept);

    void setAllowAttendeeRequestAICompanion(ConfInstInfo confInstInfo, boolean allow);

    void turnOffAICompanionByHostCohost(ConfInstInfo confInstInfo, long userId, boolean flag);

    void respondToStartQueryRequest(ConfInstInfo confInstInfo, String requestId, long userId, boolean accept);

    void recordReqChangeSummarySettingUser(ConfInstInfo confInstInfo, long userId);

    void turnOffAICompanionByAttendee(ConfInstInfo confInstInfo, long userId, boolean flag);

    void trackReqEnableAICompanionUser(ConfInstInfo confInstInfo, long first, long second);

    void sendTrackReqChangeQuerySettingUserRequest(ConfInstInfo confInstInfo, long userId);

    void onRecordMMRMonitorLog(int type, boolean flag, long first, long second, long third, long fourth, String message);
}

// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public interface ShareComponentApi {
    int getConfInstanceType();

    ShareAnnotationUtil getAnnotationUtil();

    FullScreenModeUtil getFullScreenModeUtil();

    NormalInfoUtil getNormalInfoUtil();

    ShareUtil getShareCommonUtil();

    ShareOutUtil getShareOutUtil();

    void setConfInstanceType(int value);

    void initProviders(MeetingStatusProvider meetingStatusProvider, ConfShareProvider meetingShareProvider, MeetingAnnotationProvider meetingAnnotationProvider);

    default ShareComponentApi getInstance() {
        return this;
    }

    default boolean shouldDisableShareByBarrier(long ret) {
        return false;
    }

    default ProctoringModeHelper getProctoringModeHelper() {
        return ProctoringModeHelper.INSTANCE;
    }
}

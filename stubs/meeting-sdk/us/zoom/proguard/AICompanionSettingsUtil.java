// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class AICompanionSettingsUtil {
    public static int getQuerySettingOption() {
        return 0;
    }

    public static boolean isInBOMeeting() {
        return false;
    }

    public static boolean isMainInstanceOnly() {
        return false;
    }

    public static boolean isWaitingRoomChatEnabled() {
        return false;
    }

    public static boolean isAICON() {
        return false;
    }

    public static void setAiCompanionActive(boolean active) {
    }

    public static boolean canAutoStartSummary() {
        return false;
    }

    public static boolean isMultiLanguageTranscriptionEnabled() {
        return false;
    }

    public static boolean isJoinDisclaimerRequired() {
        return false;
    }

    public static boolean isInternalMmrMode() {
        return false;
    }

    public static boolean isMeetingConnectorGuest() {
        return false;
    }

    public static boolean isMeetingQueryEnabled() {
        return false;
    }

    public static boolean isTranscriptionEnabled() {
        return false;
    }

    public static boolean isSummaryRunning() {
        return false;
    }
}

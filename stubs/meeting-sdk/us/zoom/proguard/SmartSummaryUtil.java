// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class SmartSummaryUtil {
    private SmartSummaryUtil() {
    }

    public static boolean isSmartSummaryEnabled() {
        return false;
    }

    public static boolean isSpeakerTagEnabled() {
        return false;
    }
}

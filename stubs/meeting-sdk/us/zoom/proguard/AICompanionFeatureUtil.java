// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class AICompanionFeatureUtil {
    public static boolean isHost() { return false; }

    public static boolean isEnabled(boolean a, boolean b) { return false; }

    public static boolean isQueryFeatureAvailable() { return false; }

    public static boolean isMeetingActive() { return false; }

    public static boolean checkMeetingState(boolean a, boolean b) { return false; }

    public static boolean isInMeeting() { return false; }

    public static boolean checkInMeeting(boolean a, boolean b) { return false; }

    public static boolean isReceivingStatusDisabled() { return false; }

    public static boolean hasForegroundService() { return false; }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class AICompanionSettingsUtil {
    public static int getQuerySettingOption() {
        return 0;
    }

    public static boolean isInBOMeeting() {
        return false;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: which merge actions the phone service offers; none without a phone service.
package us.zoom.proguard;

public class DisplayMetricsUtil {

    public static boolean isMergeCallSupported() {
        return false;
    }

    public static boolean isMergeAndHoldSupported() {
        return false;
    }
}

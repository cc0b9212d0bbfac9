// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ZmStringUtils {
    public static boolean isEmptyOrNull(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSame(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class StringJoinUtil {
    public static String join(String text, String value) {
        return text + value;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: string concatenation helper.
package us.zoom.proguard;

public class FormatUtil {

    public static String concat(String text, int value) {
        return text + value;
    }
}

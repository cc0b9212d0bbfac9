// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class TextDirectionUtil {
    private TextDirectionUtil() {
    }

    public static int getDirection(long language) {
        return 0;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ToastUtils {
    public static void show(int resId, int duration) {
    }

    public static void show(int resId) {
    }

    public static void show(CharSequence text, int duration) {
    }
}

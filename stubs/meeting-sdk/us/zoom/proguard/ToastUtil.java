// Stand-in for a piece of the meeting SDK that is not served: the call-service toast helper, which shows nothing here.
package us.zoom.proguard;

public class ToastUtil {
    public static void show() {
    }
}

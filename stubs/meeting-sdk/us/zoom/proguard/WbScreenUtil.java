// Stand-in for a piece of the meeting SDK that is not served: keeps the screen on while the whiteboard canvas shows.
package us.zoom.proguard;

import android.app.Activity;
import android.view.WindowManager;

public class WbScreenUtil {

    public static void onShow(Activity activity) {
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void onHide(Activity activity) {
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}

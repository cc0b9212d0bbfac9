// Stand-in for a piece of the meeting SDK that is not served: tells the user why the whiteboard cannot start; the whiteboard is never offered here, so it shows nothing.
package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;

public class WebWbLaunchTips {

    public static void show(FragmentActivity activity, int reason) {
    }
}

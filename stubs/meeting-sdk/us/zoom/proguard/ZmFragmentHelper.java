// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ZmFragmentHelper {
    private static final ZmFragmentHelper instance = new ZmFragmentHelper();

    public static ZmFragmentHelper getInstance() {
        return instance;
    }

    public Fragment findFragmentByName(FragmentActivity activity, String name) {
        return activity.getSupportFragmentManager().findFragmentByTag(name);
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;

public class AppContextUtil {
    public static Context getAppContext() {
        return null;
    }

    public static Context getInstance() {
        return null;
    }
}

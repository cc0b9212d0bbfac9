// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.libtools;

import android.app.Application;
import android.content.Context;

public class ZmBaseApplication extends Application {
    public static Context getAppContext() {
        return null;
    }
}

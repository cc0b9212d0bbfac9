// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerProvider {
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}

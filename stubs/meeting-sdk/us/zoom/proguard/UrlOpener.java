// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;

public class UrlOpener {
    public static void open(Context context, String url, boolean inApp) {
    }
}

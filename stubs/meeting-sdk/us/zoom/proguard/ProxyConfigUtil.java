// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;

public class ProxyConfigUtil {
    public static String getProxyConfigsString(Context context, String uri) {
        return null;
    }
}

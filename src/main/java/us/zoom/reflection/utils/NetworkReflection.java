/*
 * Looks up proxy configuration text for a URI by passing the held application context and the URI
 * to ProxyConfigUtil, logging the URI first.
 */
package us.zoom.reflection.utils;

import android.content.Context;

import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.ProxyConfigUtil;

public class NetworkReflection {
    private static final String TAG = "NetworkReflection";

    private static Object getConnectivityManager() {
        Logger2.info(TAG, "[getConnectivityManager] is called");
        Context context = AppContextHolder.getContext();
        // Returns null rather than calling getSystemService when no application context is held.
        if (context == null) {
            return null;
        }
        return context.getSystemService("connectivity");
    }

    public static String getProxyConfigsStringForUri(String uri) {
        Logger2.info(TAG, "[getProxyConfigsStringForUri] is called, uri=%s", uri);
        return ProxyConfigUtil.getProxyConfigsString(AppContextHolder.getContext(), uri);
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;

public class OfflineApp {
    private final Loader loader = new Loader();

    public Loader getLoader() {
        return loader;
    }

    public String getEntryUrl() {
        return null;
    }

    public static class Loader {
        public void attach(String filePath, ZmSafeWebView webView, boolean replace) {
        }
    }
}

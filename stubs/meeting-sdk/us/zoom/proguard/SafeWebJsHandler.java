// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;

public class SafeWebJsHandler {
    private final ZmSafeWebView webView;
    private final WebViewBuilderParams builderParams;
    private final boolean reused;

    public SafeWebJsHandler(ZmSafeWebView webView, WebViewBuilderParams builderParams, boolean reused) {
        this.webView = webView;
        this.builderParams = builderParams;
        this.reused = reused;
    }
}

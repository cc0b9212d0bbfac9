// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.hybrid.safeweb.core;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import android.webkit.WebView;

import us.zoom.proguard.WebViewBuilderParams;

public class ZmSafeWebView extends WebView {
    private final WebViewBuilderParams builderParams = new WebViewBuilderParams();

    public ZmSafeWebView(Context context) {
        super(context);
    }

    public String getWebViewId() {
        return null;
    }

    public WebViewBuilderParams getBuilderParams() {
        return builderParams;
    }

    public void removeFromParent() {
    }

    public void safeDestroy() {
    }

    public void setJsInterface(Object jsInterface) {
    }

    public void setRequestDisallowInterceptTouchEventOfView(Class<?> viewClass) {
    }

    public static class ActivityLifecycleEventObserver implements LifecycleEventObserver {
        private final ZmSafeWebView webView;
        private boolean paused;

        public ActivityLifecycleEventObserver(ZmSafeWebView webView) {
            this.webView = webView;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        protected void handleDestroy(boolean release) {
        }

        @Override
        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        }
    }
}

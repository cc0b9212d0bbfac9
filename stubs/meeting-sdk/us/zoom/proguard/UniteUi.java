// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;

public interface UniteUi {
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onReset();

    void onProgressChanged(WebView view, int progress);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable onRetry);

    void onSafeWebViewReady(ZmSafeWebView webView);

    void setBackButtonVisible(boolean visible);

    boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail);

    void dismiss();

    default void bindWebView(ZmSafeWebView webView) {
    }
}

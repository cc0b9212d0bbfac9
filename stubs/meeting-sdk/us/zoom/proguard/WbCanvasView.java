// Stand-in for a piece of the meeting SDK that is not served: the UI of the web whiteboard canvas: the hosted web view plus a load-failure line that retries on tap.
package us.zoom.proguard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;

public class WbCanvasView implements UniteUi {

    private final WbCanvasFragment fragment;
    private FrameLayout container;
    private TextView loadFailView;

    public WbCanvasView(WbCanvasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        loadFailView = new TextView(inflater.getContext());
        loadFailView.setVisibility(View.GONE);
        container.addView(loadFailView);
        return container;
    }

    @Override
    public void onSafeWebViewReady(ZmSafeWebView webView) {
        if (container != null && webView != null && webView.getParent() == null) {
            container.addView(webView, 0);
        }
    }

    public void showLoadFailView(boolean retryable, String errorType, View.OnClickListener onRetry) {
        if (loadFailView == null) {
            return;
        }
        loadFailView.setText(errorType);
        loadFailView.setOnClickListener(retryable ? onRetry : null);
        loadFailView.setVisibility(View.VISIBLE);
    }

    public void hideLoadFailView() {
        if (loadFailView != null) {
            loadFailView.setVisibility(View.GONE);
        }
    }

    public void showBackClassicWbTip() {
    }

    public void onResume() {
    }

    public void release() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable onRetry) {
    }

    @Override
    public void setBackButtonVisible(boolean visible) {
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return false;
    }

    @Override
    public void dismiss() {
    }
}

/*
 * Holds a UniteBaseLogic after its screen is gone. The constructor swaps the logic's fragment and
 * UI for a blank Fragment and a do-nothing UI, and gives the web view wrapper a view model that
 * reads the URL and sends JS messages. It also registers for memory-trim callbacks. isExpired
 * checks the wrapper's age against a timeout that starts at 40 minutes and drops to 20 when the UI
 * is hidden. Heavier trim levels destroy the pooled view and call release, which unregisters the
 * callbacks and clears the web view's client.
 */
package us.zoom.unite.logic;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.ZmJsClient;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.AppContextUtil;
import us.zoom.proguard.JsMessage;
import us.zoom.proguard.PathDelegate;
import us.zoom.proguard.PermissionHandler;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.UiLogicHandler;
import us.zoom.proguard.UniteUi;
import us.zoom.proguard.WebClientCallback;
import us.zoom.proguard.WebViewBuilderParams;
import us.zoom.proguard.WebViewModelCallback;
import us.zoom.unite.reuse.ReuseWebViewPool;

public final class UniteLogicWrapper<F extends Fragment> implements IUniteLogic {

  /**
   * Registered on the application context by the constructor and unregistered by release, so it
   * receives trim levels until the wrapper is released.
   */
  private static final class MemoryTrimCallbacks implements ComponentCallbacks2 {

    private final UniteLogicWrapper<?> logic;

    MemoryTrimCallbacks(@NonNull UniteLogicWrapper<?> logic) {
      this.logic = logic;
    }

    @Override
    public void onTrimMemory(int level) {
      // Once the UI is hidden the cached logic expires sooner; under memory pressure it is dropped at once.
      if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
        logic.timeoutMillis = SHORT_TIMEOUT;
      } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
          || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
          || level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
          || level == ComponentCallbacks2.TRIM_MEMORY_MODERATE
          || level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
        // Destroys the pool entry kept under the logic's name, then release unregisters this
        // callback and clears the web client.
        ReuseWebViewPool.getInstance().destroyView(logic.logic.getName());
        logic.release();
      }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }


  }

  /**
   * View model given to the detached web view wrapper. Only the URL, the empty HTTPS headers and
   * JS message sending do anything; every other callback is ignored.
   */
  private static class UniteViewModel extends ViewModel implements WebViewModelCallback {

    private final UniteLogicWrapper<?> logic;

    private UniteViewModel(UniteLogicWrapper<?> logic) {
      this.logic = logic;
    }

    @Nullable
    @Override
    public ZmHybridProtos.HttpsHeaders getHttpsHeaders() {
      // A freshly built HttpsHeaders with no fields set.
      return ZmHybridProtos.HttpsHeaders.newBuilder().build();
    }

    @NonNull
    @Override
    public String getUrl() {
      WebView webView = logic.logic.getWebView();
      // Empty string when there is no web view; otherwise the current URL goes through
      // StringUtils.safeString, since WebView.getUrl may return null.
      return webView == null ? "" : StringUtils.safeString(webView.getUrl());
    }

    @Override
    public void onFlagEvent(boolean isAboutBlank) {

    }

    @Override
    public void onStringEvent(@NonNull String id, @NonNull String method, @NonNull String param) {

    }

    @Override
    public void onStringFlagEvent(@NonNull String id, @NonNull String method, boolean flag) {

    }

    @Override
    public void onStringArrayEvent(@NonNull String[] data) {

    }

    @Override
    public void setCookie(@NonNull String key, @NonNull String keyurl,
        @NonNull String value, @NonNull String domain,
        boolean isSecure, boolean isHttpOnly) {

    }

    @Override
    public void removeCookies() {

    }

    @Override
    public void addCookie(@NonNull String key, @NonNull String value, @NonNull String domain) {

    }

    @Override
    public void sendJsMessage(String msg) {
      ZmSafeWebView zmSafeWebView = logic.logic.getWebView();

      // Wraps the raw string as the message data and sends it through the logic's JS client to its
      // current web view.
      JsMessage request = new JsMessage.Builder().setData(msg).build();
      logic.logic.getJsClient().sendMessage(zmSafeWebView, request);
    }

    @Override
    public void loadLocalPath(@NonNull ZmHybridProtos.LocalPathInfo inf) {

    }

    @Override
    public void reload2() {

    }

    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {

    }

    @Override
    public void navigate(@NonNull ZmHybridProtos.NavigateParam param) {

    }

    @Override
    public void navigateWithDomains(@NonNull ZmHybridProtos.NavigateParamWithDomains param) {

    }

    @Override
    public void showErrorPage(@Nullable ZmHybridProtos.ShowErrorPageParam inf) {

    }

    @Override
    public void startCapture(int maxFps, long intervalMs, long maxDurationMs) {

    }

    @Override
    public void stopScreenShot() {

    }
  }

  /**
   * The wrapped logic; the constructor overwrites its fragment and host fields.
   */
  private final UniteBaseLogic<F> logic;

  /**
   * 20 minutes, applied once the UI is hidden.
   */
  private static final long SHORT_TIMEOUT = DateUtils.MINUTE_IN_MILLIS * 20;
  /**
   * 40 minutes, the starting timeout.
   */
  private static final long SESSION_TIMEOUT = DateUtils.MINUTE_IN_MILLIS * 40;
  private final long createdAt;
  /**
   * Not final because MemoryTrimCallbacks lowers it from SESSION_TIMEOUT to SHORT_TIMEOUT.
   */
  private long timeoutMillis;

  private final MemoryTrimCallbacks memoryCallbacks;


  public UniteLogicWrapper(UniteBaseLogic<F> logic) {
    this.logic = logic;
    // The logic gets an empty Fragment and a UI whose callbacks do nothing, so later calls into it
    // reach neither the old fragment nor its UI.
    this.logic.fragment = (F) new Fragment();
    this.logic.host = new NoOpUi();

    logic.webViewWrapper.setViewModel(new UniteViewModel(this));
    if (logic.webBridge != null) {
      logic.webBridge.release(false);
    }

    createdAt = System.currentTimeMillis();
    this.timeoutMillis = SESSION_TIMEOUT;

    memoryCallbacks = new MemoryTrimCallbacks(this);
    // Without an app context no trim callbacks are registered, and the wrapper then expires only
    // by time.
    Context context = AppContextHolder.getContext();
    if(context != null) {
      context.getApplicationContext().registerComponentCallbacks(memoryCallbacks);
    }
  }

  @NonNull
  @Override
  public ZmJsClient getJsClient() {
    return logic.getJsClient();
  }

  /**
   * Age is measured from createdAt. At 30 minutes the wrapper is not expired under the 40-minute
   * timeout, but once UI_HIDDEN lowers the timeout to 20 minutes, 30 > 20 and it counts as expired
   * at once.
   */
  public boolean isExpired() {
    return (System.currentTimeMillis() - createdAt) > timeoutMillis;
  }

  @NonNull
  @Override
  public PathDelegate getPathProvider() {
    return new UniteBaseLogic.DownloadPathProvider(this);
  }

  @NonNull
  @Override
  public String getName() {
    return logic.getName();
  }

  @Override
  public UiLogicHandler getWebViewClient() {
    // Each call builds a new DelegatingWebClient, which captures the web view's client as it is at
    // that moment.
    return new DelegatingWebClient(this);
  }

  @Override
  public Fragment getFragment() {
    // Returns the blank Fragment set by the constructor, not the original screen's fragment.
    return logic.fragment;
  }

  @Override
  public PermissionHandler getPermission() {
    return logic.getPermission();
  }

  @Override
  public void showToast(ToastType type) {

  }

  @Override
  public WebViewBuilderParams.JsResult handleJsRequest(ZmJsRequest request) {
    return logic.handleJsRequest(request);
  }

  @Override
  public void attachWebView(ZmSafeWebView webView) {

  }

  /**
   * Reverses the constructor's setup: unregisters the trim callbacks, lets the web view wrapper
   * release, then detaches the web client from the web view's builder params. MemoryTrimCallbacks
   * calls it on heavy trim levels.
   */
  public void release() {
    Context context = AppContextHolder.getContext();
    if(context != null) {
      context.getApplicationContext().unregisterComponentCallbacks(memoryCallbacks);
    }

    logic.webViewWrapper.onRelease();
    ZmSafeWebView webView = logic.getWebView();
    if (webView != null) {
      // Clears the client held in the builder params, so the web view's callbacks no longer reach
      // the earlier handler.
      webView.getBuilderParams().setWebClient((WebClientCallback) null);
    }
  }

  /**
   * Forwards web-view events to the UiLogicHandler held in the web view's builder params when this
   * object was built. With no such handler, each forwarding method does nothing and returns null
   * or false.
   */
  private static class DelegatingWebClient extends UiLogicHandler {

    private final UniteLogicWrapper<?> logic;
    private final UiLogicHandler delegate;

    DelegatingWebClient(UniteLogicWrapper<?> logic) {
      this.logic = logic;
      // Read once, so a client set on the web view later is not picked up.
      ZmSafeWebView webView = logic.logic.getWebView();
      if (webView == null) {
        this.delegate = null;
        return;
      }
      WebClientCallback webClient = webView.getBuilderParams().getWebClient();
      // Only a UiLogicHandler is forwarded to; any other WebClientCallback is treated as absent.
      this.delegate = (webClient instanceof UiLogicHandler)
          ? (UiLogicHandler) webClient
          : null;

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      if (delegate == null) {
        return;
      }
      delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void shouldOverrideUrl(WebView view, String url) {
      if (delegate == null) {
        return;
      }
      delegate.shouldOverrideUrl(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      if (delegate == null) {
        return null;
      }
      return delegate.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      if (delegate == null) {
        return false;
      }
      return delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      if (delegate == null) {
        return;
      }
      delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      if (delegate == null) {
        return;
      }
      delegate.onPageFinished(view, url);
    }


    @Override
    public void onReceivedError(
        WebView view, WebResourceRequest request,
        WebResourceError error) {
      if (delegate == null) {
        return;
      }
      delegate.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      if (delegate == null) {
        return;
      }
      delegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
        WebResourceResponse errorResponse) {
      if (delegate == null) {
        return;
      }
      delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
      // Unlike the other callbacks, this one works without a delegate. The logic's view is marked
      // as not reused, and the pool is told, along with this wrapper, that the render process is
      // gone.
      logic.logic.viewManager.markNotReused();
      ReuseWebViewPool.getInstance().onRenderProcessGone(logic, view, detail);
      // Returns true whether or not a delegate exists.
      return true;
    }
  }

  @Override
  public void dismissDialog() {

  }

  /**
   * UI given to the wrapped logic. Every callback does nothing, createView returns an empty View
   * on the application context, and onRenderProcessGone returns false, while BaseUi returns true.
   */
  private static class NoOpUi implements UniteUi {

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
      return new View(AppContextUtil.getAppContext().getApplicationContext());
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
    public void onSafeWebViewReady(@Nullable ZmSafeWebView zmSafeWebView) {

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
}

/*
 * Contract between a hosted web view and the logic behind it, covering the JS bridge, file paths,
 * the fragment and permissions, plus toast and attach hooks. UniteLogicWrapper implements it by
 * forwarding most calls to a detached UniteBaseLogic.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.hybrid.safeweb.ZmJsClient;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.proguard.DismissibleLogic;
import us.zoom.proguard.PathDelegate;
import us.zoom.proguard.PermissionHandler;
import us.zoom.proguard.UiLogicHandler;
import us.zoom.proguard.WebViewBuilderParams;

public interface IUniteLogic extends DismissibleLogic {


  @NonNull
  ZmJsClient getJsClient();

  @NonNull
  PathDelegate getPathProvider();

  @NonNull
  String getName();

  enum ToastType {
    /**
     * The only toast type; BaseFragmentLogic turns it into a long unknown-error toast.
     */
    CREATE_WEBVIEW_ERROR
  }

  void showToast(ToastType type);

  UiLogicHandler getWebViewClient();

  Fragment getFragment();

  PermissionHandler getPermission();

  WebViewBuilderParams.JsResult handleJsRequest(ZmJsRequest request);

  void attachWebView(ZmSafeWebView webView);
}

/*
 * Gives fragment-hosted logic shared defaults on top of UniteBaseLogic: no frame capturer, a long
 * unknown-error toast when web view creation fails, and the handler from
 * PermissionHelper.getDefault(). Each constructor only passes its arguments up.
 */
package us.zoom.unite.logic;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.PermissionHandler;
import us.zoom.proguard.PermissionHelper;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.UniteUi;
import us.zoom.proguard.UniteSafeWebViewWrapper;
import us.zoom.videomeetings.R;

public abstract class BaseFragmentLogic<F extends Fragment> extends UniteBaseLogic<F> {

  public BaseFragmentLogic(F fragment, UniteUi host) {
    super(fragment, host);
  }

  public BaseFragmentLogic(F fragment, UniteUi host,  boolean isScreenShot) {
    super(fragment, host, isScreenShot);
  }

  public BaseFragmentLogic(F fragment, UniteUi host, UniteSafeWebViewWrapper builderParams) {
    super(fragment, host, builderParams);
  }

  @Override
  public UniteBaseLogic.FrameCapturer createScreenShotHelper() {
    return null;
  }

  @Override
  public void showToast(IUniteLogic.ToastType type) {
    // Any type other than CREATE_WEBVIEW_ERROR shows nothing.
    if(type == IUniteLogic.ToastType.CREATE_WEBVIEW_ERROR) {
      ToastUtils.show( R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
    }
  }

  @Override
  public PermissionHandler getPermission() {

    return PermissionHelper.getDefault();
  }

}

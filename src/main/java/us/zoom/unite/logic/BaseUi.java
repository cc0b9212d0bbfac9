/*
 * Default UniteUi for a fragment host, where most web-view callbacks are empty hooks for
 * subclasses to override. onSafeWebViewReady puts the ready web view into the container frame, and
 * dismiss closes the dialog or finishes the activity. Builder carries the options, layout value,
 * progress and refresh settings that subclasses read. LoadingView shows and hides a progress bar
 * together with its optional frame.
 */
package us.zoom.unite.logic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.UniteUi;

public abstract class BaseUi<F extends Fragment> implements UniteUi {

  private static final String TAG = "UniteBaseUI";

  protected final F fragment;

  /**
   * The one-argument constructor fills this with a Builder that has all defaults.
   */
  protected Builder<F> builder;

  /**
   * Frame that receives the web view in onSafeWebViewReady; while it is null, a ready web view is
   * not attached anywhere.
   */
  protected FrameLayout container;

  /**
   * Switches a progress bar and, when one is set, its surrounding frame between VISIBLE and GONE,
   * always in step.
   */
  public static class LoadingView {

    protected final ProgressBar progressBar;

    @Nullable
    protected FrameLayout container;

    LoadingView(ProgressBar progressBar) {
      this.progressBar = progressBar;
    }

    public void setContainer(@NonNull FrameLayout container) {
      this.container = container;
    }


    public void show() {
      progressBar.setVisibility(View.VISIBLE);
      if (container != null) {
        container.setVisibility(View.VISIBLE);
      }
    }

    public void setProgress(int progress) {
      this.progressBar.setProgress(progress);
    }

    public void hide() {
      progressBar.setVisibility(View.GONE);
      if (container != null) {
        container.setVisibility(View.GONE);
      }
    }
  }

  public BaseUi(F fragment, Builder<F> builder) {
    this.fragment = fragment;
    this.builder = builder;
  }

  public BaseUi(F fragment) {
    this(fragment, new Builder<>(fragment));
  }

  @Override
  public void dismiss() {
    // Passes true so that, when no dialog is showing, the host activity is finished.
    new Dismisser<>(true).dismiss(fragment);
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
    if (container != null && zmSafeWebView != null) {
      // Clearing first leaves a single child, so a second ready call replaces the earlier web view
      // instead of stacking on it.
      container.removeAllViews();

      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      container.addView(zmSafeWebView, lp);

    }
  }

  @Override
  public void setBackButtonVisible(boolean visible) {

  }

  @Override
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    return true;
  }

  /**
   * Closes a fragment: a DialogFragment with a live dialog is dismissed allowing state loss;
   * otherwise the activity is finished, but only when finishActivity is set.
   */
  public static class Dismisser<F extends Fragment> {

    private final boolean finishActivity;

    public Dismisser(boolean finishActivity) {
      this.finishActivity = finishActivity;
    }

    public void dismiss(F fragment) {
      if (fragment instanceof DialogFragment) {
        // A DialogFragment whose dialog is null falls through to the activity branch below.
        if (((DialogFragment) fragment).getDialog() != null) {
          ((DialogFragment) fragment).dismissAllowingStateLoss();
          return;
        }
      }

      Activity activity = fragment.getActivity();
      // getActivity is null once the fragment is detached, and then nothing happens.
      if (activity != null && finishActivity) {
        activity.finish();
      }

    }
  }

  /**
   * Per-UI settings with defaults: enabled and not hidden, layout value 0, progress visible, and a
   * refresh config with no listener, bound to the same fragment.
   */
  public static class Builder<F extends Fragment> {

    public static class Options {

      protected boolean enabled = true;
      protected boolean hidden = false;

      public Options setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
      }

      public Options setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
      }
    }
    public static class ValueOptions {

      protected int value = 0;

      public ValueOptions setValue(int value) {
        this.value = value;
        return this;
      }
    }


    public static class RefreshConfig<F extends Fragment> {
      private final F fragment;

      protected SwipeRefreshLayout.OnRefreshListener refreshListener = null;

      public RefreshConfig(F fragment) {
        this.fragment = fragment;
      }

      public RefreshConfig<F> setRefreshListener(@NonNull SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        return this;
      }
    }

    public static class ProgressConfig {

      protected boolean visible = true;

      protected ProgressBar progressBar;

      public ProgressConfig setProgressBar(ProgressBar progressBar) {
        // Supplying a caller's progress bar turns visible off, so visible stays true only while no
        // bar has been set.
        this.visible = false;
        this.progressBar = progressBar;
        return this;
      }

    }

    private final F fragment;

    protected Options options = new Options();

    protected ValueOptions layoutOptions = new ValueOptions();

    protected ProgressConfig progressConfig = new ProgressConfig();
    protected RefreshConfig<F> refreshConfig;

    public Builder(F fragment) {
      this.fragment = fragment;
      this.refreshConfig = new RefreshConfig<>(fragment);
    }

    public Builder<F> setOptions(Options options) {
      this.options = options;
      return this;
    }

    public Builder<F> setRefreshConfig(RefreshConfig<F> refreshConfig) {
      this.refreshConfig = refreshConfig;
      return this;
    }

    public Builder<F> setLayoutOptions(ValueOptions options) {
      this.layoutOptions = options;
      return this;
    }

    public Builder<F> setProgressConfig(ProgressConfig config) {
      this.progressConfig = config;
      return this;
    }

    public RefreshConfig<F> getRefreshConfig() {
      return refreshConfig;
    }
  }

  public void setCancelable(boolean cancel) {

  }

}

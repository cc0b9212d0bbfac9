/*
 * Binds the activity_login layout into one object whose final fields give typed access to its
 * error text, error page, failure layout, image, progress view, retry button and WebView. Callers
 * either call inflate, which builds the layout and passes the new root to bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order and
 * wraps the two included sub-layouts in their own binding types. It constructs the object only
 * when every lookup succeeds, and otherwise throws with the name of the first id it could not
 * find.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginErrorMsgTV;

  /**
   * Holds a nested binding rather than a raw view, so the error page's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutErrorPageBinding loginErrorPage;

  @NonNull
  public final LinearLayout loginFailureLayout;

  @NonNull
  public final ImageView loginNotSubscribedImg;

  /**
   * Also a nested binding, built from the included progress layout's root view.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding loginProgressView;

  @NonNull
  public final Button loginRetryBtn;

  @NonNull
  public final WebView loginWebView;

  /**
   * Only stores the references; bind has already checked that each one is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginErrorMsgTV, @NonNull LayoutErrorPageBinding loginErrorPage,
      @NonNull LinearLayout loginFailureLayout, @NonNull ImageView loginNotSubscribedImg,
      @NonNull ProgressBarForWhiteBgBinding loginProgressView, @NonNull Button loginRetryBtn,
      @NonNull WebView loginWebView) {
    this.rootView = rootView;
    this.loginErrorMsgTV = loginErrorMsgTV;
    this.loginErrorPage = loginErrorPage;
    this.loginFailureLayout = loginFailureLayout;
    this.loginNotSubscribedImg = loginNotSubscribedImg;
    this.loginProgressView = loginProgressView;
    this.loginRetryBtn = loginRetryBtn;
    this.loginWebView = loginWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller attaches it,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and adds the
    // view by hand below; the parent is still passed so the inflater can build layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      // id is set before every lookup so that after a break it still holds the id that failed; if
      // loginFailureLayout is absent, id is R.id.loginFailureLayout and the message names that
      // resource.
      id = R.id.loginErrorMsgTV;
      TextView loginErrorMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorMsgTV == null) {
        break missingId;
      }

      id = R.id.loginErrorPage;
      View loginErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorPage == null) {
        break missingId;
      }
      // The included layout's binding checks its own children and may throw before the later
      // lookups here run.
      LayoutErrorPageBinding binding_loginErrorPage = LayoutErrorPageBinding.bind(loginErrorPage);

      id = R.id.loginFailureLayout;
      LinearLayout loginFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginFailureLayout == null) {
        break missingId;
      }

      id = R.id.loginNotSubscribedImg;
      ImageView loginNotSubscribedImg = ViewBindings.findChildViewById(rootView, id);
      if (loginNotSubscribedImg == null) {
        break missingId;
      }

      id = R.id.loginProgressView;
      View loginProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressView == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_loginProgressView = ProgressBarForWhiteBgBinding.bind(loginProgressView);

      id = R.id.loginRetryBtn;
      Button loginRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginRetryBtn == null) {
        break missingId;
      }

      id = R.id.loginWebView;
      WebView loginWebView = ViewBindings.findChildViewById(rootView, id);
      if (loginWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException for any
      // other view type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginErrorMsgTV,
          binding_loginErrorPage, loginFailureLayout, loginNotSubscribedImg,
          binding_loginProgressView, loginRetryBtn, loginWebView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

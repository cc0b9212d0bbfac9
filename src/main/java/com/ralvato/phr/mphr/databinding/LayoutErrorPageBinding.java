/*
 * Exposes the heading, image, message text and try-again button of an inflated layout_error_page,
 * whose root must be a ConstraintLayout. Callers either inflate through one of the two overloads
 * or call bind on a view tree they already have. bind runs four lookups in field order and returns
 * a binding only if all four succeed. Otherwise it throws a NullPointerException with the resource
 * name of the first id it could not find.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class LayoutErrorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorPageHeading;

  @NonNull
  public final ImageView errorPageImg;

  @NonNull
  public final TextView errorPageTV;

  /**
   * Looked up as a Button; a view with this id but of another type fails at bind time with
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final Button errorPageTryAgainBtn;

  private LayoutErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorPageHeading, @NonNull ImageView errorPageImg,
      @NonNull TextView errorPageTV, @NonNull Button errorPageTryAgainBtn) {
    this.rootView = rootView;
    this.errorPageHeading = errorPageHeading;
    this.errorPageImg = errorPageImg;
    this.errorPageTV = errorPageTV;
    this.errorPageTryAgainBtn = errorPageTryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorPageBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and falls through to the throw, leaving id on the lookup
    // that failed; for example, a layout without errorPageTV reports errorPageTV even when the
    // button is also gone.
    missingId: {
      id = R.id.errorPageHeading;
      TextView errorPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (errorPageHeading == null) {
        break missingId;
      }

      id = R.id.errorPageImg;
      ImageView errorPageImg = ViewBindings.findChildViewById(rootView, id);
      if (errorPageImg == null) {
        break missingId;
      }

      id = R.id.errorPageTV;
      TextView errorPageTV = ViewBindings.findChildViewById(rootView, id);
      if (errorPageTV == null) {
        break missingId;
      }

      id = R.id.errorPageTryAgainBtn;
      Button errorPageTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorPageTryAgainBtn == null) {
        break missingId;
      }

      // The root cast happens last, after every child is confirmed present.
      return new LayoutErrorPageBinding((ConstraintLayout) rootView, errorPageHeading, errorPageImg,
          errorPageTV, errorPageTryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

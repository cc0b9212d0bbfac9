/*
 * Gives typed access to the progress_bar_for_white_bg layout, whose root is a ConstraintLayout and
 * which exposes no child views as fields. inflate builds the tree without attaching it, adds it to
 * the parent only when asked, and then passes it to bind, which only checks for null and casts.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;

public final class ProgressBarForWhiteBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProgressBarForWhiteBgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarForWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarForWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_bar_for_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarForWhiteBgBinding bind(@NonNull View rootView) {
    // There are no child lookups, so without this explicit check nothing would catch a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressBarForWhiteBgBinding((ConstraintLayout) rootView);
  }
}

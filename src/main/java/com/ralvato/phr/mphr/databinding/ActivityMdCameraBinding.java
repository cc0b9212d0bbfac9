/*
 * Binds the activity_md_camera layout, whose root is also its only bound view. inflate builds the
 * layout and hands it to bind, which checks for null and casts the root without looking up any
 * children.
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

public final class ActivityMdCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mdCameraActivityMainLayout;

  private ActivityMdCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mdCameraActivityMainLayout) {
    this.rootView = rootView;
    this.mdCameraActivityMainLayout = mdCameraActivityMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_md_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdCameraBinding bind(@NonNull View rootView) {
    // Checks explicitly, so a null root fails with a message that names the argument rather than
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as this field, so both fields point at the same view; a root of any other
    // type throws ClassCastException here.
    ConstraintLayout mdCameraActivityMainLayout = (ConstraintLayout) rootView;

    return new ActivityMdCameraBinding((ConstraintLayout) rootView, mdCameraActivityMainLayout);
  }
}

/*
 * Binds the activity_compose_message layout, whose only referenced view is its FrameLayout root,
 * so bind does no child lookups and just casts the view it is given.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;

public final class ActivityComposeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout composeMessageActivityLayout;

  private ActivityComposeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout composeMessageActivityLayout) {
    this.rootView = rootView;
    this.composeMessageActivityLayout = composeMessageActivityLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compose_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeMessageBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only missing-view error here, and it
    // names the argument rather than an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout field and rootView end up as the same FrameLayout; a root of any other type
    // throws ClassCastException.
    FrameLayout composeMessageActivityLayout = (FrameLayout) rootView;

    return new ActivityComposeMessageBinding((FrameLayout) rootView, composeMessageActivityLayout);
  }
}

/*
 * Wraps the progress-bar layout, whose root ConstraintLayout is the only view it exposes. inflate
 * and bind follow the same path as the other bindings, but bind performs no child lookups.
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

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutProgressBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // There are no child lookups here to dereference rootView, so this explicit check is what
    // rejects a null root despite the non-null annotation. A cast of null would succeed and let it
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutProgressBarBinding((ConstraintLayout) rootView);
  }
}

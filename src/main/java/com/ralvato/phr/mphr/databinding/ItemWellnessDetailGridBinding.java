/*
 * Wraps the item_wellness_detail_grid layout, whose root is itself a TextView, so there are no
 * child lookups. inflate inflates the layout, and bind only checks and casts the root.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;

public final class ItemWellnessDetailGridBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemWellnessDetailGridBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellnessDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellnessDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wellness_detail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellnessDetailGridBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the annotation, throwing an exception whose message
    // names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails this cast with ClassCastException.
    return new ItemWellnessDetailGridBinding((TextView) rootView);
  }
}

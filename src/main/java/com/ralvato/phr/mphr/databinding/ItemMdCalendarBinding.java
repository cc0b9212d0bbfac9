/*
 * Binds the item_md_calendar layout, a FrameLayout root holding a TextView and a plain View, to
 * typed fields. inflate creates the tree and passes it to bind. bind looks up both children and
 * either returns a complete binding or throws.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemMdCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exThreeDayText;

  /**
   * Typed as View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View exThreeDotView;

  private ItemMdCalendarBinding(@NonNull FrameLayout rootView, @NonNull TextView exThreeDayText,
      @NonNull View exThreeDotView) {
    this.rootView = rootView;
    this.exThreeDayText = exThreeDayText;
    this.exThreeDotView = exThreeDotView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMdCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMdCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached below just when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_md_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMdCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // If exThreeDayText is absent, the break happens before exThreeDotView is looked up, so only
    // the first absent ID is reported.
    missingId: {
      id = R.id.exThreeDayText;
      TextView exThreeDayText = ViewBindings.findChildViewById(rootView, id);
      if (exThreeDayText == null) {
        break missingId;
      }

      id = R.id.exThreeDotView;
      View exThreeDotView = ViewBindings.findChildViewById(rootView, id);
      if (exThreeDotView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemMdCalendarBinding((FrameLayout) rootView, exThreeDayText, exThreeDotView);
    }
    // id holds the ID of the lookup that returned null, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

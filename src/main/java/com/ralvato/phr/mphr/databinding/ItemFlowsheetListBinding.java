/*
 * Wraps the views of the item_flowsheet_list layout in typed final fields, so callers reach the
 * card, the linear layout and the two text views without repeated id lookups. Both inflate
 * overloads end in bind, which looks up each required child in a fixed order and only then calls
 * the private constructor, so every field of an existing instance is non-null. If a child is
 * absent, bind throws a NullPointerException naming the first id that failed. A root that is not a
 * FrameLayout makes the cast throw ClassCastException.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemFlowsheetListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is what the ViewBinding contract asks for.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView flowsheetListCardView;

  @NonNull
  public final LinearLayout flowsheetListConstraintLayout;

  @NonNull
  public final TextView flowsheetListFrequencyTV;

  @NonNull
  public final TextView flowsheetListNameTV;

  private ItemFlowsheetListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView flowsheetListCardView,
      @NonNull LinearLayout flowsheetListConstraintLayout,
      @NonNull TextView flowsheetListFrequencyTV, @NonNull TextView flowsheetListNameTV) {
    this.rootView = rootView;
    this.flowsheetListCardView = flowsheetListCardView;
    this.flowsheetListConstraintLayout = flowsheetListConstraintLayout;
    this.flowsheetListFrequencyTV = flowsheetListFrequencyTV;
    this.flowsheetListNameTV = flowsheetListNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowsheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but adding the view is
    // left to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flowsheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowsheetListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flowsheetListCardView;
      // The lookups run in this order, so when several children are absent the one checked first
      // is reported: with both text views missing, the frequency id is named, not the name id.
      CardView flowsheetListCardView = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListCardView == null) {
        break missingId;
      }

      id = R.id.flowsheetListConstraintLayout;
      LinearLayout flowsheetListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.flowsheetListFrequencyTV;
      TextView flowsheetListFrequencyTV = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListFrequencyTV == null) {
        break missingId;
      }

      id = R.id.flowsheetListNameTV;
      TextView flowsheetListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListNameTV == null) {
        break missingId;
      }

      return new ItemFlowsheetListBinding((FrameLayout) rootView, flowsheetListCardView,
          flowsheetListConstraintLayout, flowsheetListFrequencyTV, flowsheetListNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

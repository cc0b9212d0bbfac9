/*
 * Binds an inflated item_flowsheet_data_list layout and exposes a card, a LinearLayout container
 * and two date TextViews as non-null fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind finds each view by id in declaration order
 * and returns the binding only when all four are found; otherwise it throws with the resource name
 * of the first missing id.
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

public final class ItemFlowsheetDataListBinding implements ViewBinding {
  /**
   * The root is held as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView flowsheetDataListCardView;

  /**
   * Holds a LinearLayout; the lookup in bind assigns the found view to a LinearLayout variable, so
   * a view of another class with this id causes a ClassCastException.
   */
  @NonNull
  public final LinearLayout flowsheetDataListConstraintLayout;

  @NonNull
  public final TextView flowsheetDataListDateLabel;

  @NonNull
  public final TextView flowsheetDataListDateTV;

  /**
   * Private and called only from bind, so every field is non-null once constructed.
   */
  private ItemFlowsheetDataListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView flowsheetDataListCardView,
      @NonNull LinearLayout flowsheetDataListConstraintLayout,
      @NonNull TextView flowsheetDataListDateLabel, @NonNull TextView flowsheetDataListDateTV) {
    this.rootView = rootView;
    this.flowsheetDataListCardView = flowsheetDataListCardView;
    this.flowsheetDataListConstraintLayout = flowsheetDataListConstraintLayout;
    this.flowsheetDataListDateLabel = flowsheetDataListDateLabel;
    this.flowsheetDataListDateTV = flowsheetDataListDateTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowsheetDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which leaves the item unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowsheetDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the value returned is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_flowsheet_data_list, parent, false);
    if (attachToParent) {
      // This call dereferences parent, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowsheetDataListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is card, container, date label, date text; if the first three are found but
      // the date text is not, id is R.id.flowsheetDataListDateTV when the block is exited.
      id = R.id.flowsheetDataListCardView;
      CardView flowsheetDataListCardView = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListCardView == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListConstraintLayout;
      LinearLayout flowsheetDataListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListDateLabel;
      TextView flowsheetDataListDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListDateLabel == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListDateTV;
      TextView flowsheetDataListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListDateTV == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root must be a FrameLayout for the cast to
      // succeed.
      return new ItemFlowsheetDataListBinding((FrameLayout) rootView, flowsheetDataListCardView,
          flowsheetDataListConstraintLayout, flowsheetDataListDateLabel, flowsheetDataListDateTV);
    }
    // id holds the one lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_add_flowsheet_layout resource to typed fields: inflate builds the view tree, bind
 * finds each required child by id and passes the views to the private constructor, and getRoot
 * returns the outer CardView. Lookups stop at the first absent child, which is named in a
 * NullPointerException, so a binding is only built with every field set.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemAddFlowsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, so getRoot()
   * and this field refer to one CardView.
   */
  @NonNull
  public final CardView addFlowsheetDataEntryCV;

  @NonNull
  public final LinearLayout addFlowsheetDataEntryLayout;

  @NonNull
  public final TextView addFlowsheetDataHeadingTV;

  @NonNull
  public final View addFlowsheetDataView;

  private ItemAddFlowsheetLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView addFlowsheetDataEntryCV,
      @NonNull LinearLayout addFlowsheetDataEntryLayout,
      @NonNull TextView addFlowsheetDataHeadingTV, @NonNull View addFlowsheetDataView) {
    this.rootView = rootView;
    this.addFlowsheetDataEntryCV = addFlowsheetDataEntryCV;
    this.addFlowsheetDataEntryLayout = addFlowsheetDataEntryLayout;
    this.addFlowsheetDataHeadingTV = addFlowsheetDataHeadingTV;
    this.addFlowsheetDataView = addFlowsheetDataView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFlowsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to it, while false
   * keeps the view detached; addView then attaches it when attachToParent is true, so a null
   * parent works only with false.
   */
  @NonNull
  public static ItemAddFlowsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_flowsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFlowsheetLayoutBinding bind(@NonNull View rootView) {
    CardView addFlowsheetDataEntryCV = (CardView) rootView;

    int id;
    // A break leaves id at the failed lookup; if only the heading is absent, the first lookup
    // passes and the message names R.id.addFlowsheetDataHeadingTV.
    missingId: {
      id = R.id.addFlowsheetDataEntryLayout;
      LinearLayout addFlowsheetDataEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataEntryLayout == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataHeadingTV;
      TextView addFlowsheetDataHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataHeadingTV == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataView;
      View addFlowsheetDataView = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataView == null) {
        break missingId;
      }

      return new ItemAddFlowsheetLayoutBinding((CardView) rootView, addFlowsheetDataEntryCV,
          addFlowsheetDataEntryLayout, addFlowsheetDataHeadingTV, addFlowsheetDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

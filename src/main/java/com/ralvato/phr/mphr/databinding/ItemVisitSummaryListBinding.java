/*
 * Binds the item_visit_summary_list layout. bind looks up its three TextViews and one
 * ConstraintLayout by id, and both inflate methods inflate the layout and then delegate to bind.
 * The result keeps final, non-null references plus the FrameLayout root returned by getRoot. If
 * any id is missing, bind throws rather than returning a partial binding.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemVisitSummaryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView visitSummaryListDateTV;

  @NonNull
  public final TextView visitSummaryListMemberAndFacilityNameTV;

  @NonNull
  public final TextView visitSummaryListReasonTV;

  /**
   * The name matches the id R.id.visitSummatyListConstraintLayout exactly as written; renaming one
   * without the other breaks the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout visitSummatyListConstraintLayout;

  private ItemVisitSummaryListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView visitSummaryListDateTV,
      @NonNull TextView visitSummaryListMemberAndFacilityNameTV,
      @NonNull TextView visitSummaryListReasonTV,
      @NonNull ConstraintLayout visitSummatyListConstraintLayout) {
    this.rootView = rootView;
    this.visitSummaryListDateTV = visitSummaryListDateTV;
    this.visitSummaryListMemberAndFacilityNameTV = visitSummaryListMemberAndFacilityNameTV;
    this.visitSummaryListReasonTV = visitSummaryListReasonTV;
    this.visitSummatyListConstraintLayout = visitSummatyListConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. The root joins it through addView below, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_visit_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitSummaryListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the
    // exception names it. The date view is checked first and the ConstraintLayout last.
    missingId: {
      id = R.id.visitSummaryListDateTV;
      TextView visitSummaryListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListDateTV == null) {
        break missingId;
      }

      id = R.id.visitSummaryListMemberAndFacilityNameTV;
      TextView visitSummaryListMemberAndFacilityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListMemberAndFacilityNameTV == null) {
        break missingId;
      }

      id = R.id.visitSummaryListReasonTV;
      TextView visitSummaryListReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListReasonTV == null) {
        break missingId;
      }

      id = R.id.visitSummatyListConstraintLayout;
      ConstraintLayout visitSummatyListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitSummatyListConstraintLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemVisitSummaryListBinding((FrameLayout) rootView, visitSummaryListDateTV,
          visitSummaryListMemberAndFacilityNameTV, visitSummaryListReasonTV,
          visitSummatyListConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the visit summary screen's layout to typed references for a back button, a LinearLayout
 * body and a toolbar with its title text. inflate builds the tree from activity_visit_summary and
 * passes the root to bind. bind looks up four children by id in a fixed order and takes the root
 * itself as visitSummaryRootLayout. The first missing id stops the lookups and is reported by name
 * in a NullPointerException.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityVisitSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton visitSummaryBackBtn;

  @NonNull
  public final LinearLayout visitSummaryMainLayout;

  /**
   * Always the same object as rootView, so it and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout visitSummaryRootLayout;

  @NonNull
  public final Toolbar visitSummaryToolbar;

  @NonNull
  public final TextView visitSummaryToolbarText;

  private ActivityVisitSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton visitSummaryBackBtn, @NonNull LinearLayout visitSummaryMainLayout,
      @NonNull ConstraintLayout visitSummaryRootLayout, @NonNull Toolbar visitSummaryToolbar,
      @NonNull TextView visitSummaryToolbarText) {
    this.rootView = rootView;
    this.visitSummaryBackBtn = visitSummaryBackBtn;
    this.visitSummaryMainLayout = visitSummaryMainLayout;
    this.visitSummaryRootLayout = visitSummaryRootLayout;
    this.visitSummaryToolbar = visitSummaryToolbar;
    this.visitSummaryToolbarText = visitSummaryToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of through the inflater, which would return the
    // parent and make bind search the wrong tree; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_visit_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.visitSummaryBackBtn;
      // If both the back button and the main layout are missing, only visitSummaryBackBtn is
      // named, because the lookup order is fixed.
      ImageButton visitSummaryBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryBackBtn == null) {
        break missingId;
      }

      id = R.id.visitSummaryMainLayout;
      LinearLayout visitSummaryMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryMainLayout == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast and reused, so this field can never be
      // the cause of a missing-view error, and id still holds the previous id until the next
      // lookup.
      ConstraintLayout visitSummaryRootLayout = (ConstraintLayout) rootView;

      id = R.id.visitSummaryToolbar;
      Toolbar visitSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryToolbar == null) {
        break missingId;
      }

      id = R.id.visitSummaryToolbarText;
      TextView visitSummaryToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryToolbarText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts act on the same view, so
      // a root that is not a ConstraintLayout has already failed above.
      return new ActivityVisitSummaryBinding((ConstraintLayout) rootView, visitSummaryBackBtn,
          visitSummaryMainLayout, visitSummaryRootLayout, visitSummaryToolbar,
          visitSummaryToolbarText);
    }
    // A missing toolbar title, for example, gives the message Missing required view with ID:
    // com.ralvato.phr.mphr:id/visitSummaryToolbarText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to the required views of the activity_flowsheet_list layout, so
 * callers use fields instead of id lookups. Inflating goes through bind, which finds each child by
 * id in a fixed order. bind also wraps the included error, no-data and progress layouts in their
 * own bindings, then passes everything to the private constructor. A layout missing a required id
 * fails in bind with an exception naming that id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityFlowsheetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton flowsheetListBackBtn;

  @NonNull
  public final ConstraintLayout flowsheetListBgLayout;

  @NonNull
  public final LayoutErrorPageBinding flowsheetListErrorPage;

  @NonNull
  public final ImageView flowsheetListHPBg;

  /**
   * Refers to the root itself, cast in bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout flowsheetListMainLayout;

  @NonNull
  public final LayoutNoDataBinding flowsheetListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding flowsheetListProgress;

  @NonNull
  public final RecyclerView flowsheetListRV;

  @NonNull
  public final SwipeRefreshLayout flowsheetListSwipeRefreshLayout;

  @NonNull
  public final Toolbar flowsheetListToolbar;

  @NonNull
  public final TextView flowsheetListToolbarText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches here as null.
   */
  private ActivityFlowsheetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton flowsheetListBackBtn,
      @NonNull ConstraintLayout flowsheetListBgLayout,
      @NonNull LayoutErrorPageBinding flowsheetListErrorPage,
      @NonNull ImageView flowsheetListHPBg,
      @NonNull ConstraintLayout flowsheetListMainLayout,
      @NonNull LayoutNoDataBinding flowsheetListNoDataTV,
      @NonNull LayoutProgressBarBinding flowsheetListProgress,
      @NonNull RecyclerView flowsheetListRV,
      @NonNull SwipeRefreshLayout flowsheetListSwipeRefreshLayout,
      @NonNull Toolbar flowsheetListToolbar, @NonNull TextView flowsheetListToolbarText) {
    this.rootView = rootView;
    this.flowsheetListBackBtn = flowsheetListBackBtn;
    this.flowsheetListBgLayout = flowsheetListBgLayout;
    this.flowsheetListErrorPage = flowsheetListErrorPage;
    this.flowsheetListHPBg = flowsheetListHPBg;
    this.flowsheetListMainLayout = flowsheetListMainLayout;
    this.flowsheetListNoDataTV = flowsheetListNoDataTV;
    this.flowsheetListProgress = flowsheetListProgress;
    this.flowsheetListRV = flowsheetListRV;
    this.flowsheetListSwipeRefreshLayout = flowsheetListSwipeRefreshLayout;
    this.flowsheetListToolbar = flowsheetListToolbar;
    this.flowsheetListToolbarText = flowsheetListToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowsheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityFlowsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach and addView is called manually, the root is attached
    // before bind runs, so a failed bind leaves it in parent.
    View root = inflater.inflate(R.layout.activity_flowsheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that cannot be found stops the search and is the one reported; the ids after it
   * are not checked.
   */
  @NonNull
  public static ActivityFlowsheetListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.flowsheetListBackBtn;
      ImageButton flowsheetListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListBackBtn == null) {
        break missingId;
      }

      id = R.id.flowsheetListBgLayout;
      ConstraintLayout flowsheetListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListBgLayout == null) {
        break missingId;
      }

      id = R.id.flowsheetListErrorPage;
      View flowsheetListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListErrorPage == null) {
        break missingId;
      }
      // The included layout is located as a plain View and then handed to
      // LayoutErrorPageBinding.bind to reach its inner views.
      LayoutErrorPageBinding binding_flowsheetListErrorPage = LayoutErrorPageBinding.bind(flowsheetListErrorPage);

      id = R.id.flowsheetListHPBg;
      ImageView flowsheetListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListHPBg == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of another type throws
      // ClassCastException before the no-data and later ids are checked.
      ConstraintLayout flowsheetListMainLayout = (ConstraintLayout) rootView;

      id = R.id.flowsheetListNoDataTV;
      View flowsheetListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_flowsheetListNoDataTV = LayoutNoDataBinding.bind(flowsheetListNoDataTV);

      id = R.id.flowsheetListProgress;
      View flowsheetListProgress = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_flowsheetListProgress = LayoutProgressBarBinding.bind(flowsheetListProgress);

      id = R.id.flowsheetListRV;
      RecyclerView flowsheetListRV = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListRV == null) {
        break missingId;
      }

      id = R.id.flowsheetListSwipeRefreshLayout;
      SwipeRefreshLayout flowsheetListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.flowsheetListToolbar;
      Toolbar flowsheetListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListToolbar == null) {
        break missingId;
      }

      id = R.id.flowsheetListToolbarText;
      TextView flowsheetListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetListToolbarText == null) {
        break missingId;
      }

      // Both the rootView field and flowsheetListMainLayout receive the same cast root.
      return new ActivityFlowsheetListBinding((ConstraintLayout) rootView, flowsheetListBackBtn,
          flowsheetListBgLayout, binding_flowsheetListErrorPage, flowsheetListHPBg,
          flowsheetListMainLayout, binding_flowsheetListNoDataTV, binding_flowsheetListProgress,
          flowsheetListRV, flowsheetListSwipeRefreshLayout, flowsheetListToolbar,
          flowsheetListToolbarText);
    }
    // id still holds the id of the failed lookup. getResourceName gives its full package:id/entry
    // form, such as one ending in id/flowsheetListToolbar if the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as NullPointerException when bind runs, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

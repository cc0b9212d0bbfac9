/*
 * Wraps the activity_flowsheet_data layout in an object of final, typed references to its required
 * views. inflate creates the tree and passes it to bind. bind finds each child by id, wraps the
 * included layouts in their own bindings, and hands everything to the private constructor. Any
 * required id that cannot be found ends binding with an exception naming it.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFlowsheetDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton flowsheetDataListAddFab;

  @NonNull
  public final ImageButton flowsheetDataListBackBtn;

  @NonNull
  public final ConstraintLayout flowsheetDataListBgLayout;

  @NonNull
  public final LayoutErrorPageBinding flowsheetDataListErrorPage;

  @NonNull
  public final ImageView flowsheetDataListHPBg;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout flowsheetDataListMainLayout;

  @NonNull
  public final LayoutNoDataBinding flowsheetDataListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding flowsheetDataListProgress;

  @NonNull
  public final RecyclerView flowsheetDataListRV;

  @NonNull
  public final SwipeRefreshLayout flowsheetDataListSwipeRefreshLayout;

  @NonNull
  public final Toolbar flowsheetDataListToolbar;

  @NonNull
  public final TextView flowsheetDataListToolbarText;

  /**
   * Stores the arguments as given. It is reached only from bind, which has already ensured that
   * none is missing.
   */
  private ActivityFlowsheetDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton flowsheetDataListAddFab,
      @NonNull ImageButton flowsheetDataListBackBtn,
      @NonNull ConstraintLayout flowsheetDataListBgLayout,
      @NonNull LayoutErrorPageBinding flowsheetDataListErrorPage,
      @NonNull ImageView flowsheetDataListHPBg,
      @NonNull ConstraintLayout flowsheetDataListMainLayout,
      @NonNull LayoutNoDataBinding flowsheetDataListNoDataTV,
      @NonNull LayoutProgressBarBinding flowsheetDataListProgress,
      @NonNull RecyclerView flowsheetDataListRV,
      @NonNull SwipeRefreshLayout flowsheetDataListSwipeRefreshLayout,
      @NonNull Toolbar flowsheetDataListToolbar, @NonNull TextView flowsheetDataListToolbarText) {
    this.rootView = rootView;
    this.flowsheetDataListAddFab = flowsheetDataListAddFab;
    this.flowsheetDataListBackBtn = flowsheetDataListBackBtn;
    this.flowsheetDataListBgLayout = flowsheetDataListBgLayout;
    this.flowsheetDataListErrorPage = flowsheetDataListErrorPage;
    this.flowsheetDataListHPBg = flowsheetDataListHPBg;
    this.flowsheetDataListMainLayout = flowsheetDataListMainLayout;
    this.flowsheetDataListNoDataTV = flowsheetDataListNoDataTV;
    this.flowsheetDataListProgress = flowsheetDataListProgress;
    this.flowsheetDataListRV = flowsheetDataListRV;
    this.flowsheetDataListSwipeRefreshLayout = flowsheetDataListSwipeRefreshLayout;
    this.flowsheetDataListToolbar = flowsheetDataListToolbar;
    this.flowsheetDataListToolbarText = flowsheetDataListToolbarText;
  }

  /**
   * Returns the ConstraintLayout bind received, which is also flowsheetDataListMainLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityFlowsheetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag calls addView on
   * parent.
   */
  @NonNull
  public static ActivityFlowsheetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the explicit addView below does the attaching. Passing
    // parent still lets the inflater build the root's layout params for it.
    View root = inflater.inflate(R.layout.activity_flowsheet_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * Each id is tried in the order written, and the search stops at the first absent one, so the
   * error names only that view even if later ones are also missing.
   */
  @NonNull
  public static ActivityFlowsheetDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.flowsheetDataListAddFab;
      FloatingActionButton flowsheetDataListAddFab = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListAddFab == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListBackBtn;
      ImageButton flowsheetDataListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListBackBtn == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListBgLayout;
      ConstraintLayout flowsheetDataListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListBgLayout == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListErrorPage;
      View flowsheetDataListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListErrorPage == null) {
        break missingId;
      }
      // The include is wrapped by LayoutErrorPageBinding.bind, which looks up its inner views;
      // this method only checks that the include's root exists.
      LayoutErrorPageBinding binding_flowsheetDataListErrorPage = LayoutErrorPageBinding.bind(flowsheetDataListErrorPage);

      id = R.id.flowsheetDataListHPBg;
      ImageView flowsheetDataListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListHPBg == null) {
        break missingId;
      }

      // Unlike the document-list binding, the root cast happens midway through the lookups. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the no-data,
      // progress, list, refresh and toolbar ids are checked.
      ConstraintLayout flowsheetDataListMainLayout = (ConstraintLayout) rootView;

      id = R.id.flowsheetDataListNoDataTV;
      View flowsheetDataListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_flowsheetDataListNoDataTV = LayoutNoDataBinding.bind(flowsheetDataListNoDataTV);

      id = R.id.flowsheetDataListProgress;
      View flowsheetDataListProgress = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_flowsheetDataListProgress = LayoutProgressBarBinding.bind(flowsheetDataListProgress);

      id = R.id.flowsheetDataListRV;
      RecyclerView flowsheetDataListRV = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListRV == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListSwipeRefreshLayout;
      SwipeRefreshLayout flowsheetDataListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListToolbar;
      Toolbar flowsheetDataListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListToolbar == null) {
        break missingId;
      }

      id = R.id.flowsheetDataListToolbarText;
      TextView flowsheetDataListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (flowsheetDataListToolbarText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the result is the same object already held
      // as flowsheetDataListMainLayout.
      return new ActivityFlowsheetDataBinding((ConstraintLayout) rootView, flowsheetDataListAddFab,
          flowsheetDataListBackBtn, flowsheetDataListBgLayout, binding_flowsheetDataListErrorPage,
          flowsheetDataListHPBg, flowsheetDataListMainLayout, binding_flowsheetDataListNoDataTV,
          binding_flowsheetDataListProgress, flowsheetDataListRV,
          flowsheetDataListSwipeRefreshLayout, flowsheetDataListToolbar,
          flowsheetDataListToolbarText);
    }
    // id holds whichever lookup failed, for example R.id.flowsheetDataListRV if the list is
    // absent. getResourceName expands it to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

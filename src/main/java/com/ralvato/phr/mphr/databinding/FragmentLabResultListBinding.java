/*
 * Binds fragment_lab_result_list to public fields: a SwipeRefreshLayout root holding a
 * ConstraintLayout, an ImageView, a RecyclerView, and included error-page, no-data and progress
 * layouts. A caller either inflates through one of the overloads or passes an existing view to
 * bind, and both routes reach bind. Bind resolves every child before the private constructor runs,
 * so a returned binding has every field set. The swipe-refresh field and rootView are the same
 * view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentLabResultListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout labResultListBgLayout;

  @NonNull
  public final LayoutErrorPageBinding labResultListErrorPage;

  @NonNull
  public final ImageView labResultListListHPBg;

  @NonNull
  public final LayoutNoDataBinding labResultListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding labResultListProgress;

  @NonNull
  public final RecyclerView labResultListRV;

  /**
   * Same view as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout labResultListSwipeRefreshLayout;

  private FragmentLabResultListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout labResultListBgLayout,
      @NonNull LayoutErrorPageBinding labResultListErrorPage,
      @NonNull ImageView labResultListListHPBg, @NonNull LayoutNoDataBinding labResultListNoDataTV,
      @NonNull LayoutProgressBarBinding labResultListProgress, @NonNull RecyclerView labResultListRV,
      @NonNull SwipeRefreshLayout labResultListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.labResultListBgLayout = labResultListBgLayout;
    this.labResultListErrorPage = labResultListErrorPage;
    this.labResultListListHPBg = labResultListListHPBg;
    this.labResultListNoDataTV = labResultListNoDataTV;
    this.labResultListProgress = labResultListProgress;
    this.labResultListRV = labResultListRV;
    this.labResultListSwipeRefreshLayout = labResultListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent, which bind casts. With
    // attachToParent true the root is added by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_lab_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the id of the first missing one is reported.
    int id;
    // Lookups follow the order below, and the first failure breaks out with id set to that view.
    // With both labResultListErrorPage and labResultListRV absent, only labResultListErrorPage is
    // reported.
    missingId: {
      id = R.id.labResultListBgLayout;
      ConstraintLayout labResultListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (labResultListBgLayout == null) {
        break missingId;
      }

      id = R.id.labResultListErrorPage;
      // The included error page is found as a plain View and passed to its own binding's bind,
      // whose exceptions propagate before the remaining lookups run.
      View labResultListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (labResultListErrorPage == null) {
        break missingId;
      }
      // The field stores this nested binding, through which callers reach the included layout's
      // children.
      LayoutErrorPageBinding binding_labResultListErrorPage = LayoutErrorPageBinding.bind(labResultListErrorPage);

      id = R.id.labResultListListHPBg;
      ImageView labResultListListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (labResultListListHPBg == null) {
        break missingId;
      }

      id = R.id.labResultListNoDataTV;
      View labResultListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_labResultListNoDataTV = LayoutNoDataBinding.bind(labResultListNoDataTV);

      id = R.id.labResultListProgress;
      View labResultListProgress = ViewBindings.findChildViewById(rootView, id);
      if (labResultListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_labResultListProgress = LayoutProgressBarBinding.bind(labResultListProgress);

      id = R.id.labResultListRV;
      RecyclerView labResultListRV = ViewBindings.findChildViewById(rootView, id);
      if (labResultListRV == null) {
        break missingId;
      }

      SwipeRefreshLayout labResultListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root is cast, not looked up, so a root of another type throws ClassCastException after
      // all children were found.
      return new FragmentLabResultListBinding((SwipeRefreshLayout) rootView, labResultListBgLayout,
          binding_labResultListErrorPage, labResultListListHPBg, binding_labResultListNoDataTV,
          binding_labResultListProgress, labResultListRV, labResultListSwipeRefreshLayout);
    }
    // Example: without labResultListProgress, the message ends with
    // "com.ralvato.phr.mphr:id/labResultListProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

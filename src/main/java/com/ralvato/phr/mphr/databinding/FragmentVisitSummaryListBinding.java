/*
 * Holds typed references to the views of the visit summary list layout: a RecyclerView, a
 * background image and its layout, and included sub-layouts for error, empty and loading states.
 * Either inflate overload builds the tree from R.layout.fragment_visit_summary_list and passes its
 * root to bind. bind resolves each required child in a fixed order and wraps the included ones in
 * their binding types. The root must be a SwipeRefreshLayout. It is returned by getRoot and also
 * exposed as visitSummaryListSwipeRefreshLayout, both the same view.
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

public final class FragmentVisitSummaryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout visitSummaryListBgLayout;

  /**
   * This is a binding for an included layout rather than a view; the error page's children are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorPageBinding visitSummaryListErrorPage;

  @NonNull
  public final ImageView visitSummaryListHPBg;

  @NonNull
  public final LayoutNoDataBinding visitSummaryListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding visitSummaryListProgress;

  @NonNull
  public final RecyclerView visitSummaryListRV;

  /**
   * This is the same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout visitSummaryListSwipeRefreshLayout;

  private FragmentVisitSummaryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout visitSummaryListBgLayout,
      @NonNull LayoutErrorPageBinding visitSummaryListErrorPage,
      @NonNull ImageView visitSummaryListHPBg, @NonNull LayoutNoDataBinding visitSummaryListNoDataTV,
      @NonNull LayoutProgressBarBinding visitSummaryListProgress,
      @NonNull RecyclerView visitSummaryListRV,
      @NonNull SwipeRefreshLayout visitSummaryListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.visitSummaryListBgLayout = visitSummaryListBgLayout;
    this.visitSummaryListErrorPage = visitSummaryListErrorPage;
    this.visitSummaryListHPBg = visitSummaryListHPBg;
    this.visitSummaryListNoDataTV = visitSummaryListNoDataTV;
    this.visitSummaryListProgress = visitSummaryListProgress;
    this.visitSummaryListRV = visitSummaryListRV;
    this.visitSummaryListSwipeRefreshLayout = visitSummaryListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, so bind receives
    // the right view. With attachToParent true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_visit_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitSummaryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before searching, so a break leaves id naming the first absent view in
    // this sequence. For example, with visitSummaryListRV absent but all earlier views present,
    // the message names visitSummaryListRV.
    missingId: {
      id = R.id.visitSummaryListBgLayout;
      ConstraintLayout visitSummaryListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListBgLayout == null) {
        break missingId;
      }

      id = R.id.visitSummaryListErrorPage;
      View visitSummaryListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListErrorPage == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in that layout's
      // binding before being stored.
      LayoutErrorPageBinding binding_visitSummaryListErrorPage = LayoutErrorPageBinding.bind(visitSummaryListErrorPage);

      id = R.id.visitSummaryListHPBg;
      ImageView visitSummaryListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListHPBg == null) {
        break missingId;
      }

      id = R.id.visitSummaryListNoDataTV;
      View visitSummaryListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_visitSummaryListNoDataTV = LayoutNoDataBinding.bind(visitSummaryListNoDataTV);

      id = R.id.visitSummaryListProgress;
      View visitSummaryListProgress = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_visitSummaryListProgress = LayoutProgressBarBinding.bind(visitSummaryListProgress);

      id = R.id.visitSummaryListRV;
      RecyclerView visitSummaryListRV = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryListRV == null) {
        break missingId;
      }

      // This needs no lookup because the view is the root itself. If the layout's root is another
      // type, the cast throws ClassCastException, and only after all child lookups have succeeded.
      SwipeRefreshLayout visitSummaryListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentVisitSummaryListBinding((SwipeRefreshLayout) rootView,
          visitSummaryListBgLayout, binding_visitSummaryListErrorPage, visitSummaryListHPBg,
          binding_visitSummaryListNoDataTV, binding_visitSummaryListProgress, visitSummaryListRV,
          visitSummaryListSwipeRefreshLayout);
    }
    // This point is reached only through a break. The resource name of id gives a readable message
    // in place of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

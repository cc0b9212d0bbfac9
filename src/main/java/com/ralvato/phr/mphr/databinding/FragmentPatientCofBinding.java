/*
 * Gathers the views of the fragment_patient_cof layout into one object of typed, final fields. The
 * inflate overloads build the tree and hand it to bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves each required child by id in a fixed order, wraps the three
 * included layouts (error page, no-data, progress) in their own bindings, and builds the object
 * only when every view was found. Since the fields point into one tree, each newly inflated tree
 * needs its own binding.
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

public final class FragmentPatientCofBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires it to be a SwipeRefreshLayout and also stores it as
   * patientCofListSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout patientCofBgLayout;

  /**
   * Nested binding over the view found under the patientCofListErrorPage id; the included layout's
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutErrorPageBinding patientCofListErrorPage;

  @NonNull
  public final ImageView patientCofListHPBg;

  @NonNull
  public final LayoutNoDataBinding patientCofListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding patientCofListProgress;

  @NonNull
  public final RecyclerView patientCofListRV;

  /**
   * Never searched for: it is the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout patientCofListSwipeRefreshLayout;

  /**
   * Private, and called only from bind after every lookup succeeds, so callers never see a null
   * field.
   */
  private FragmentPatientCofBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout patientCofBgLayout,
      @NonNull LayoutErrorPageBinding patientCofListErrorPage, @NonNull ImageView patientCofListHPBg,
      @NonNull LayoutNoDataBinding patientCofListNoDataTV,
      @NonNull LayoutProgressBarBinding patientCofListProgress,
      @NonNull RecyclerView patientCofListRV,
      @NonNull SwipeRefreshLayout patientCofListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.patientCofBgLayout = patientCofBgLayout;
    this.patientCofListErrorPage = patientCofListErrorPage;
    this.patientCofListHPBg = patientCofListHPBg;
    this.patientCofListNoDataTV = patientCofListNoDataTV;
    this.patientCofListProgress = patientCofListProgress;
    this.patientCofListRV = patientCofListRV;
    this.patientCofListSwipeRefreshLayout = patientCofListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientCofBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root attributes that need a parent to build layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientCofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done below by addView, while
    // the parent only supplies layout params. A null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_patient_cof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientCofBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A missing view breaks out with id left at that view's id and skips the return. For example,
    // with patientCofListProgress absent, the first four lookups pass and the message names
    // patientCofListProgress rather than patientCofListRV.
    missingId: {
      id = R.id.patientCofBgLayout;
      ConstraintLayout patientCofBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientCofBgLayout == null) {
        break missingId;
      }

      id = R.id.patientCofListErrorPage;
      View patientCofListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (patientCofListErrorPage == null) {
        break missingId;
      }
      // Bound only after the null check above, so LayoutErrorPageBinding.bind never receives null.
      LayoutErrorPageBinding binding_patientCofListErrorPage = LayoutErrorPageBinding.bind(patientCofListErrorPage);

      id = R.id.patientCofListHPBg;
      ImageView patientCofListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (patientCofListHPBg == null) {
        break missingId;
      }

      id = R.id.patientCofListNoDataTV;
      View patientCofListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (patientCofListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_patientCofListNoDataTV = LayoutNoDataBinding.bind(patientCofListNoDataTV);

      id = R.id.patientCofListProgress;
      View patientCofListProgress = ViewBindings.findChildViewById(rootView, id);
      if (patientCofListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_patientCofListProgress = LayoutProgressBarBinding.bind(patientCofListProgress);

      id = R.id.patientCofListRV;
      RecyclerView patientCofListRV = ViewBindings.findChildViewById(rootView, id);
      if (patientCofListRV == null) {
        break missingId;
      }

      // If the layout's root is not a SwipeRefreshLayout, this cast throws ClassCastException,
      // outside the missing-id path.
      SwipeRefreshLayout patientCofListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentPatientCofBinding((SwipeRefreshLayout) rootView, patientCofBgLayout,
          binding_patientCofListErrorPage, patientCofListHPBg, binding_patientCofListNoDataTV,
          binding_patientCofListProgress, patientCofListRV, patientCofListSwipeRefreshLayout);
    }
    // The full package:type/entry resource name is built from the last id tried, so the message
    // names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets every field filled or gets no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

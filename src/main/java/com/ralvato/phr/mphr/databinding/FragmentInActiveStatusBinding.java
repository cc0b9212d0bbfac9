/*
 * Binds the fragment_in_active_status layout, whose root is a SwipeRefreshLayout, to typed fields:
 * an ImageView, a ConstraintLayout, a RecyclerView, and three nested bindings for included
 * error-page, no-data and progress layouts. Inflate produces the view tree and hands it to bind.
 * Bind finds each child under the root and wraps each included layout with that layout's own bind
 * before constructing the object. The swipe-refresh field and rootView end up as the same object.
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

public final class FragmentInActiveStatusBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView inActiveAllergyListBg;

  @NonNull
  public final ConstraintLayout inActiveAllergyListBgLayout;

  @NonNull
  public final LayoutErrorPageBinding inActiveAllergyListErrorPage;

  @NonNull
  public final LayoutNoDataBinding inActiveAllergyListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding inActiveAllergyListProgress;

  @NonNull
  public final RecyclerView inActiveAllergyListRV;

  /**
   * Refers to the same view as rootView; bind sets it from the root by a cast.
   */
  @NonNull
  public final SwipeRefreshLayout inActiveAllergyListSwipeRefreshLayout;

  private FragmentInActiveStatusBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView inActiveAllergyListBg,
      @NonNull ConstraintLayout inActiveAllergyListBgLayout,
      @NonNull LayoutErrorPageBinding inActiveAllergyListErrorPage,
      @NonNull LayoutNoDataBinding inActiveAllergyListNoDataTV,
      @NonNull LayoutProgressBarBinding inActiveAllergyListProgress,
      @NonNull RecyclerView inActiveAllergyListRV,
      @NonNull SwipeRefreshLayout inActiveAllergyListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.inActiveAllergyListBg = inActiveAllergyListBg;
    this.inActiveAllergyListBgLayout = inActiveAllergyListBgLayout;
    this.inActiveAllergyListErrorPage = inActiveAllergyListErrorPage;
    this.inActiveAllergyListNoDataTV = inActiveAllergyListNoDataTV;
    this.inActiveAllergyListProgress = inActiveAllergyListProgress;
    this.inActiveAllergyListRV = inActiveAllergyListRV;
    this.inActiveAllergyListSwipeRefreshLayout = inActiveAllergyListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInActiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInActiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, which bind needs. With
    // attachToParent true the root is added by hand, so a non-null parent is needed then.
    View root = inflater.inflate(R.layout.fragment_in_active_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInActiveStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the id of the first missing one is reported.
    int id;
    // A break from this labelled block leaves id at the failed lookup and skips to the exception
    // below, so nothing is built for a partial match.
    missingId: {
      id = R.id.inActiveAllergyListBg;
      ImageView inActiveAllergyListBg = ViewBindings.findChildViewById(rootView, id);
      if (inActiveAllergyListBg == null) {
        break missingId;
      }

      id = R.id.inActiveAllergyListBgLayout;
      ConstraintLayout inActiveAllergyListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (inActiveAllergyListBgLayout == null) {
        break missingId;
      }

      id = R.id.inActiveAllergyListErrorPage;
      // The included layout is fetched as a plain View and passed to its own binding's bind.
      // Anything that nested call throws is not caught here, so it propagates before the remaining
      // lookups run.
      View inActiveAllergyListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (inActiveAllergyListErrorPage == null) {
        break missingId;
      }
      // The field stores this nested binding rather than the raw view, so callers reach the
      // included layout's children through it.
      LayoutErrorPageBinding binding_inActiveAllergyListErrorPage = LayoutErrorPageBinding.bind(inActiveAllergyListErrorPage);

      id = R.id.inActiveAllergyListNoDataTV;
      View inActiveAllergyListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (inActiveAllergyListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_inActiveAllergyListNoDataTV = LayoutNoDataBinding.bind(inActiveAllergyListNoDataTV);

      id = R.id.inActiveAllergyListProgress;
      View inActiveAllergyListProgress = ViewBindings.findChildViewById(rootView, id);
      if (inActiveAllergyListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_inActiveAllergyListProgress = LayoutProgressBarBinding.bind(inActiveAllergyListProgress);

      id = R.id.inActiveAllergyListRV;
      RecyclerView inActiveAllergyListRV = ViewBindings.findChildViewById(rootView, id);
      if (inActiveAllergyListRV == null) {
        break missingId;
      }

      // The root is the swipe-refresh view itself, so it is taken by cast rather than looked up
      // among the children; a root of another type throws ClassCastException.
      SwipeRefreshLayout inActiveAllergyListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentInActiveStatusBinding((SwipeRefreshLayout) rootView,
          inActiveAllergyListBg, inActiveAllergyListBgLayout, binding_inActiveAllergyListErrorPage,
          binding_inActiveAllergyListNoDataTV, binding_inActiveAllergyListProgress,
          inActiveAllergyListRV, inActiveAllergyListSwipeRefreshLayout);
    }
    // id still holds the failed lookup, and getResourceName turns it into, e.g.,
    // "com.ralvato.phr.mphr:id/inActiveAllergyListRV" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

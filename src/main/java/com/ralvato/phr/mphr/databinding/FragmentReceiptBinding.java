/*
 * Holds typed references to the views of the receipt list layout, so callers reach each view
 * without looking it up by id. Both inflate overloads build the view tree from
 * R.layout.fragment_receipt and pass its root to bind. bind finds every required child, wraps the
 * three included sub-layouts in their own binding types, and builds the instance through the
 * private constructor. The root must be a SwipeRefreshLayout. It is returned by getRoot and also
 * exposed as receiptListSwipeRefreshLayout, so both names refer to one view.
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

public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout receiptListBgLayout;

  @NonNull
  public final LayoutErrorPageBinding receiptListErrorPageLayout;

  @NonNull
  public final ImageView receiptListHPBg;

  @NonNull
  public final LayoutNoDataBinding receiptListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding receiptListProgress;

  @NonNull
  public final RecyclerView receiptListRV;

  @NonNull
  public final SwipeRefreshLayout receiptListSwipeRefreshLayout;

  private FragmentReceiptBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout receiptListBgLayout,
      @NonNull LayoutErrorPageBinding receiptListErrorPageLayout,
      @NonNull ImageView receiptListHPBg, @NonNull LayoutNoDataBinding receiptListNoDataTV,
      @NonNull LayoutProgressBarBinding receiptListProgress, @NonNull RecyclerView receiptListRV,
      @NonNull SwipeRefreshLayout receiptListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.receiptListBgLayout = receiptListBgLayout;
    this.receiptListErrorPageLayout = receiptListErrorPageLayout;
    this.receiptListHPBg = receiptListHPBg;
    this.receiptListNoDataTV = receiptListNoDataTV;
    this.receiptListProgress = receiptListProgress;
    this.receiptListRV = receiptListRV;
    this.receiptListSwipeRefreshLayout = receiptListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, and
    // bind needs that root; attaching is done by hand below. With attachToParent true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // this order. For example, if receiptListHPBg is absent, id holds R.id.receiptListHPBg and the
    // later lookups never run.
    missingId: {
      id = R.id.receiptListBgLayout;
      ConstraintLayout receiptListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptListBgLayout == null) {
        break missingId;
      }

      id = R.id.receiptListErrorPageLayout;
      View receiptListErrorPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptListErrorPageLayout == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in that layout's
      // binding rather than stored as a bare View.
      LayoutErrorPageBinding binding_receiptListErrorPageLayout = LayoutErrorPageBinding.bind(receiptListErrorPageLayout);

      id = R.id.receiptListHPBg;
      ImageView receiptListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (receiptListHPBg == null) {
        break missingId;
      }

      id = R.id.receiptListNoDataTV;
      View receiptListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_receiptListNoDataTV = LayoutNoDataBinding.bind(receiptListNoDataTV);

      id = R.id.receiptListProgress;
      View receiptListProgress = ViewBindings.findChildViewById(rootView, id);
      if (receiptListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_receiptListProgress = LayoutProgressBarBinding.bind(receiptListProgress);

      id = R.id.receiptListRV;
      RecyclerView receiptListRV = ViewBindings.findChildViewById(rootView, id);
      if (receiptListRV == null) {
        break missingId;
      }

      // There is no lookup here because this view is the root itself. If the layout's root is
      // another type, the cast throws ClassCastException after all the child lookups have passed.
      SwipeRefreshLayout receiptListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentReceiptBinding((SwipeRefreshLayout) rootView, receiptListBgLayout,
          binding_receiptListErrorPageLayout, receiptListHPBg, binding_receiptListNoDataTV,
          binding_receiptListProgress, receiptListRV, receiptListSwipeRefreshLayout);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_lab_order_list, a SwipeRefreshLayout root with a RecyclerView and included
 * no-data and progress layouts, to public fields. Inflate builds the view tree and hands it to
 * bind. Bind finds each child in order, wraps each included layout in its own binding and then
 * calls the private constructor. labOrderListSwipeRefreshLayout and rootView refer to the same
 * view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentLabOrderListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutNoDataBinding labOrderListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding labOrderListProgress;

  @NonNull
  public final RecyclerView labOrderListRV;

  @NonNull
  public final SwipeRefreshLayout labOrderListSwipeRefreshLayout;

  private FragmentLabOrderListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutNoDataBinding labOrderListNoDataTV,
      @NonNull LayoutProgressBarBinding labOrderListProgress,
      @NonNull RecyclerView labOrderListRV,
      @NonNull SwipeRefreshLayout labOrderListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.labOrderListNoDataTV = labOrderListNoDataTV;
    this.labOrderListProgress = labOrderListProgress;
    this.labOrderListRV = labOrderListRV;
    this.labOrderListSwipeRefreshLayout = labOrderListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's root rather than the parent, which bind
    // needs to cast. Attaching is done by hand afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lab_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the id of the first missing one is reported.
    int id;
    // Breaking out of this block skips the constructor, so this method never returns a binding
    // with a null field.
    missingId: {
      id = R.id.labOrderListNoDataTV;
      // The no-data view is fetched as a plain View and handed to its own binding's bind. Anything
      // that nested call throws is not caught here.
      View labOrderListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (labOrderListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_labOrderListNoDataTV = LayoutNoDataBinding.bind(labOrderListNoDataTV);

      id = R.id.labOrderListProgress;
      View labOrderListProgress = ViewBindings.findChildViewById(rootView, id);
      if (labOrderListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_labOrderListProgress = LayoutProgressBarBinding.bind(labOrderListProgress);

      id = R.id.labOrderListRV;
      RecyclerView labOrderListRV = ViewBindings.findChildViewById(rootView, id);
      if (labOrderListRV == null) {
        break missingId;
      }

      // The root itself serves as the swipe-refresh field, so it is cast rather than looked up; a
      // root of another type throws ClassCastException.
      SwipeRefreshLayout labOrderListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentLabOrderListBinding((SwipeRefreshLayout) rootView, binding_labOrderListNoDataTV,
          binding_labOrderListProgress, labOrderListRV, labOrderListSwipeRefreshLayout);
    }
    // id holds the failed lookup; a missing labOrderListRV, for example, gives
    // "com.ralvato.phr.mphr:id/labOrderListRV" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

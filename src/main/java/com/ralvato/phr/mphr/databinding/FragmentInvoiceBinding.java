/*
 * Binds fragment_invoice to public fields: a SwipeRefreshLayout root holding a ConstraintLayout,
 * an ImageView, a RecyclerView, and included error-page, no-data and progress layouts. Both
 * inflate overloads end in bind, the only caller of the private constructor. Bind resolves each
 * child, wraps each included layout in its own binding and only then builds the object.
 * invoiceListSwipeRefreshLayout and the private rootView are the same view.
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

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout invoiceBgLayout;

  @NonNull
  public final LayoutErrorPageBinding invoiceListErrorPageLayout;

  @NonNull
  public final ImageView invoiceListHPBg;

  @NonNull
  public final LayoutNoDataBinding invoiceListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding invoiceListProgress;

  @NonNull
  public final RecyclerView invoiceListRV;

  /**
   * Set from the root by a cast in bind, not found among the children.
   */
  @NonNull
  public final SwipeRefreshLayout invoiceListSwipeRefreshLayout;

  private FragmentInvoiceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout invoiceBgLayout,
      @NonNull LayoutErrorPageBinding invoiceListErrorPageLayout,
      @NonNull ImageView invoiceListHPBg, @NonNull LayoutNoDataBinding invoiceListNoDataTV,
      @NonNull LayoutProgressBarBinding invoiceListProgress, @NonNull RecyclerView invoiceListRV,
      @NonNull SwipeRefreshLayout invoiceListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.invoiceBgLayout = invoiceBgLayout;
    this.invoiceListErrorPageLayout = invoiceListErrorPageLayout;
    this.invoiceListHPBg = invoiceListHPBg;
    this.invoiceListNoDataTV = invoiceListNoDataTV;
    this.invoiceListProgress = invoiceListProgress;
    this.invoiceListRV = invoiceListRV;
    this.invoiceListSwipeRefreshLayout = invoiceListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent. With
    // attachToParent true the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the id of the first missing one is reported.
    int id;
    // Lookups run in the order below, and the first failure breaks out with id set to that view,
    // so later ids are never checked. A layout missing two views reports only the earlier one, for
    // example invoiceBgLayout before invoiceListRV.
    missingId: {
      id = R.id.invoiceBgLayout;
      ConstraintLayout invoiceBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBgLayout == null) {
        break missingId;
      }

      id = R.id.invoiceListErrorPageLayout;
      // The included error page is fetched as a plain View and wrapped by its own binding's bind.
      // Anything that nested call throws passes straight out, ahead of the lookups that follow.
      View invoiceListErrorPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceListErrorPageLayout == null) {
        break missingId;
      }
      // The field keeps this nested binding rather than the raw view.
      LayoutErrorPageBinding binding_invoiceListErrorPageLayout = LayoutErrorPageBinding.bind(invoiceListErrorPageLayout);

      id = R.id.invoiceListHPBg;
      ImageView invoiceListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceListHPBg == null) {
        break missingId;
      }

      id = R.id.invoiceListNoDataTV;
      View invoiceListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_invoiceListNoDataTV = LayoutNoDataBinding.bind(invoiceListNoDataTV);

      id = R.id.invoiceListProgress;
      View invoiceListProgress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_invoiceListProgress = LayoutProgressBarBinding.bind(invoiceListProgress);

      id = R.id.invoiceListRV;
      RecyclerView invoiceListRV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceListRV == null) {
        break missingId;
      }

      // The root is cast rather than looked up among the children, so a root of another type
      // throws ClassCastException.
      SwipeRefreshLayout invoiceListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentInvoiceBinding((SwipeRefreshLayout) rootView, invoiceBgLayout,
          binding_invoiceListErrorPageLayout, invoiceListHPBg, binding_invoiceListNoDataTV,
          binding_invoiceListProgress, invoiceListRV, invoiceListSwipeRefreshLayout);
    }
    // Example: a layout without invoiceListRV yields "Missing required view with ID:
    // com.ralvato.phr.mphr:id/invoiceListRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

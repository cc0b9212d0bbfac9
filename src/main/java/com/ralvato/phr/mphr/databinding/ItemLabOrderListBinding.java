/*
 * Binds the item_lab_order_list layout, a FrameLayout root, to four TextViews for date, PDF name,
 * member name and sharer. The inflate methods pass the inflated root to bind. bind finds each id
 * in order and builds the binding only when all four are present. Otherwise it throws, naming the
 * first missing id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * Only bind creates instances, because the constructor is private, so all four TextView fields are
 * non-null once returned.
 */
public final class ItemLabOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labOrderDateTV;

  @NonNull
  public final TextView labOrderLabPDFNameTV;

  @NonNull
  public final TextView labOrderMemberNameTV;

  @NonNull
  public final TextView labOrderSharedByTV;

  /**
   * The constructor only stores the views; bind has already null-checked each one before calling
   * it.
   */
  private ItemLabOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView labOrderDateTV, @NonNull TextView labOrderLabPDFNameTV,
      @NonNull TextView labOrderMemberNameTV, @NonNull TextView labOrderSharedByTV) {
    this.rootView = rootView;
    this.labOrderDateTV = labOrderDateTV;
    this.labOrderLabPDFNameTV = labOrderLabPDFNameTV;
    this.labOrderMemberNameTV = labOrderMemberNameTV;
    this.labOrderSharedByTV = labOrderSharedByTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ItemLabOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ItemLabOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which is
    // the view that bind needs.
    View root = inflater.inflate(R.layout.item_lab_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // The order is date, PDF name, member name, then sharer; if both the member name and sharer
    // views are missing, the member name is the one reported.
    missingId: {
      id = R.id.labOrderDateTV;
      TextView labOrderDateTV = ViewBindings.findChildViewById(rootView, id);
      if (labOrderDateTV == null) {
        break missingId;
      }

      id = R.id.labOrderLabPDFNameTV;
      TextView labOrderLabPDFNameTV = ViewBindings.findChildViewById(rootView, id);
      if (labOrderLabPDFNameTV == null) {
        break missingId;
      }

      id = R.id.labOrderMemberNameTV;
      TextView labOrderMemberNameTV = ViewBindings.findChildViewById(rootView, id);
      if (labOrderMemberNameTV == null) {
        break missingId;
      }

      id = R.id.labOrderSharedByTV;
      TextView labOrderSharedByTV = ViewBindings.findChildViewById(rootView, id);
      if (labOrderSharedByTV == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a FrameLayout or the cast
      // throws.
      return new ItemLabOrderListBinding((FrameLayout) rootView, labOrderDateTV,
          labOrderLabPDFNameTV, labOrderMemberNameTV, labOrderSharedByTV);
    }
    // id holds the last id tried, which is the one that failed, and getResourceName expands it
    // into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

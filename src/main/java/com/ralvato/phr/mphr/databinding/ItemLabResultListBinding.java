/*
 * Binds the item_lab_result_list layout, whose root must be a FrameLayout, to nine typed child
 * references: six TextViews, two LinearLayouts and an ImageView. inflate builds the view tree and
 * hands it to bind. bind checks the children one at a time in a fixed order and builds the
 * instance only when all nine are present. Because the fields are final and public, code that
 * shows a lab result can read them at any time without null checks.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemLabResultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labResultDateTV;

  @NonNull
  public final ImageView labResultEditBtn;

  @NonNull
  public final LinearLayout labResultInterpretationAndEditLayout;

  @NonNull
  public final TextView labResultInterpretationTv;

  @NonNull
  public final TextView labResultLabNameTV;

  @NonNull
  public final TextView labResultShowMore;

  @NonNull
  public final LinearLayout labResultStatusLayout;

  @NonNull
  public final TextView labResultStatusTV;

  @NonNull
  public final TextView labResultTestNameTV;

  /**
   * Private, so an instance exists only after bind has verified every child. The argument order
   * must match the call in bind.
   */
  private ItemLabResultListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView labResultDateTV, @NonNull ImageView labResultEditBtn,
      @NonNull LinearLayout labResultInterpretationAndEditLayout,
      @NonNull TextView labResultInterpretationTv, @NonNull TextView labResultLabNameTV,
      @NonNull TextView labResultShowMore, @NonNull LinearLayout labResultStatusLayout,
      @NonNull TextView labResultStatusTV, @NonNull TextView labResultTestNameTV) {
    this.rootView = rootView;
    this.labResultDateTV = labResultDateTV;
    this.labResultEditBtn = labResultEditBtn;
    this.labResultInterpretationAndEditLayout = labResultInterpretationAndEditLayout;
    this.labResultInterpretationTv = labResultInterpretationTv;
    this.labResultLabNameTV = labResultLabNameTV;
    this.labResultShowMore = labResultShowMore;
    this.labResultStatusLayout = labResultStatusLayout;
    this.labResultStatusTV = labResultStatusTV;
    this.labResultTestNameTV = labResultTestNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. This keeps inflation the same in both
    // cases, and the optional addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.item_lab_result_list, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabResultListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Example: if labResultDateTV is found but labResultEditBtn is not, id still holds
    // R.id.labResultEditBtn at the break, and the seven later children are never searched for.
    missingId: {
      id = R.id.labResultDateTV;
      TextView labResultDateTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultDateTV == null) {
        break missingId;
      }

      id = R.id.labResultEditBtn;
      ImageView labResultEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (labResultEditBtn == null) {
        break missingId;
      }

      id = R.id.labResultInterpretationAndEditLayout;
      LinearLayout labResultInterpretationAndEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (labResultInterpretationAndEditLayout == null) {
        break missingId;
      }

      id = R.id.labResultInterpretationTv;
      TextView labResultInterpretationTv = ViewBindings.findChildViewById(rootView, id);
      if (labResultInterpretationTv == null) {
        break missingId;
      }

      id = R.id.labResultLabNameTV;
      TextView labResultLabNameTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultLabNameTV == null) {
        break missingId;
      }

      id = R.id.labResultShowMore;
      TextView labResultShowMore = ViewBindings.findChildViewById(rootView, id);
      if (labResultShowMore == null) {
        break missingId;
      }

      id = R.id.labResultStatusLayout;
      LinearLayout labResultStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (labResultStatusLayout == null) {
        break missingId;
      }

      id = R.id.labResultStatusTV;
      TextView labResultStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultStatusTV == null) {
        break missingId;
      }

      id = R.id.labResultTestNameTV;
      TextView labResultTestNameTV = ViewBindings.findChildViewById(rootView, id);
      if (labResultTestNameTV == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root is another view
      // type, even when all nine children were found.
      return new ItemLabResultListBinding((FrameLayout) rootView, labResultDateTV, labResultEditBtn,
          labResultInterpretationAndEditLayout, labResultInterpretationTv, labResultLabNameTV,
          labResultShowMore, labResultStatusLayout, labResultStatusTV, labResultTestNameTV);
    }
    // Only a break reaches this point. Because of that, id always names the first child that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

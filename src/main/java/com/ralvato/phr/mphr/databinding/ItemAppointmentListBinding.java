/*
 * Holds typed references to the views of one appointment list row, so callers don't repeat view
 * lookups. A caller either inflates the row layout with one of the two inflate methods, both of
 * which end in bind, or passes an already inflated view straight to bind. bind looks up ten child
 * views by ID in a fixed order. It then uses the root view twice, as the stored root and as the
 * main-layout field. If any lookup fails, no binding is built and a NullPointerException names the
 * first missing ID.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

public final class ItemAppointmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appointmentListBtnLayout;

  @NonNull
  public final TextView appointmentListMainTxtView;

  @NonNull
  public final MDmPHRConstraintLayout appointmentListQuestionnaireLayout;

  @NonNull
  public final TextView appointmentListQuestionnaireTV;

  @NonNull
  public final TextView appointmentListSub1TxtView;

  @NonNull
  public final TextView appointmentListSub2TxtView;

  @NonNull
  public final TextView appointmentListSub3TxtView;

  @NonNull
  public final TextView appointmentListTimeTxtView;

  @NonNull
  public final ImageView appointmentListVideoCamImg;

  @NonNull
  public final MDmPHRConstraintLayout appointmentListVideoCamLayout;

  /**
   * This is the same object as rootView, because bind passes the root view for both, so changes
   * made through either field reach one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemAppointmentListMainLayout;

  /**
   * The constructor is private, so bind is the only place that creates instances, and bind has
   * already null-checked every argument.
   */
  private ItemAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appointmentListBtnLayout,
      @NonNull TextView appointmentListMainTxtView,
      @NonNull MDmPHRConstraintLayout appointmentListQuestionnaireLayout,
      @NonNull TextView appointmentListQuestionnaireTV,
      @NonNull TextView appointmentListSub1TxtView,
      @NonNull TextView appointmentListSub2TxtView,
      @NonNull TextView appointmentListSub3TxtView,
      @NonNull TextView appointmentListTimeTxtView, @NonNull ImageView appointmentListVideoCamImg,
      @NonNull MDmPHRConstraintLayout appointmentListVideoCamLayout,
      @NonNull ConstraintLayout itemAppointmentListMainLayout) {
    this.rootView = rootView;
    this.appointmentListBtnLayout = appointmentListBtnLayout;
    this.appointmentListMainTxtView = appointmentListMainTxtView;
    this.appointmentListQuestionnaireLayout = appointmentListQuestionnaireLayout;
    this.appointmentListQuestionnaireTV = appointmentListQuestionnaireTV;
    this.appointmentListSub1TxtView = appointmentListSub1TxtView;
    this.appointmentListSub2TxtView = appointmentListSub2TxtView;
    this.appointmentListSub3TxtView = appointmentListSub3TxtView;
    this.appointmentListTimeTxtView = appointmentListTimeTxtView;
    this.appointmentListVideoCamImg = appointmentListVideoCamImg;
    this.appointmentListVideoCamLayout = appointmentListVideoCamLayout;
    this.itemAppointmentListMainLayout = itemAppointmentListMainLayout;
  }

  /**
   * Returns the outermost view of the row, which is the view a caller adds to a list or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, even when attaching is wanted. The parent only
    // supplies layout params, and the inflater returns the row's own root rather than the parent.
    // Attaching happens below with addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentListBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its ID for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, which skips the constructor and reaches the throw below. Lookups run in
    // declaration order, so when several views are absent the message names only the first. For
    // example, with both sub2 and sub3 missing, it reports appointmentListSub2TxtView.
    missingId: {
      id = R.id.appointmentListBtnLayout;
      LinearLayout appointmentListBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListBtnLayout == null) {
        break missingId;
      }

      id = R.id.appointmentListMainTxtView;
      TextView appointmentListMainTxtView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListMainTxtView == null) {
        break missingId;
      }

      id = R.id.appointmentListQuestionnaireLayout;
      MDmPHRConstraintLayout appointmentListQuestionnaireLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListQuestionnaireLayout == null) {
        break missingId;
      }

      id = R.id.appointmentListQuestionnaireTV;
      TextView appointmentListQuestionnaireTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListQuestionnaireTV == null) {
        break missingId;
      }

      id = R.id.appointmentListSub1TxtView;
      TextView appointmentListSub1TxtView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListSub1TxtView == null) {
        break missingId;
      }

      id = R.id.appointmentListSub2TxtView;
      TextView appointmentListSub2TxtView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListSub2TxtView == null) {
        break missingId;
      }

      id = R.id.appointmentListSub3TxtView;
      TextView appointmentListSub3TxtView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListSub3TxtView == null) {
        break missingId;
      }

      id = R.id.appointmentListTimeTxtView;
      TextView appointmentListTimeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListTimeTxtView == null) {
        break missingId;
      }

      id = R.id.appointmentListVideoCamImg;
      ImageView appointmentListVideoCamImg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListVideoCamImg == null) {
        break missingId;
      }

      id = R.id.appointmentListVideoCamLayout;
      MDmPHRConstraintLayout appointmentListVideoCamLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListVideoCamLayout == null) {
        break missingId;
      }

      // The main layout needs no lookup because it is the root view itself, cast to
      // ConstraintLayout. A root of any other type throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout itemAppointmentListMainLayout = (ConstraintLayout) rootView;

      return new ItemAppointmentListBinding((ConstraintLayout) rootView, appointmentListBtnLayout,
          appointmentListMainTxtView, appointmentListQuestionnaireLayout,
          appointmentListQuestionnaireTV, appointmentListSub1TxtView, appointmentListSub2TxtView,
          appointmentListSub3TxtView, appointmentListTimeTxtView, appointmentListVideoCamImg,
          appointmentListVideoCamLayout, itemAppointmentListMainLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

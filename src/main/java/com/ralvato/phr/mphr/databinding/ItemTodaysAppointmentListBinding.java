/*
 * Gives one row of today's appointments typed access to its root constraint layout and the ten
 * views beneath it in item_todays_appointment_list, several of them MDmPHRConstraintLayout
 * sections. Both inflate overloads end in bind, and bind may also wrap a root inflated elsewhere.
 * bind looks the children up in a fixed order. It either builds the instance with all of them or
 * throws naming the first missing ID, so each public field is non-null once a binding exists.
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

public final class ItemTodaysAppointmentListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind takes it by casting the root, since child lookups never
   * match the root itself.
   */
  @NonNull
  public final ConstraintLayout homePageTodaysAppointmentListMainView;

  @NonNull
  public final LinearLayout todayAppointmentBtnLayout;

  @NonNull
  public final TextView todayAppointmentFacilityName;

  @NonNull
  public final TextView todayAppointmentMemberName;

  @NonNull
  public final MDmPHRConstraintLayout todayAppointmentQuestionnaireLayout;

  @NonNull
  public final TextView todayAppointmentQuestionnaireTV;

  @NonNull
  public final MDmPHRConstraintLayout todayAppointmentSeparator;

  @NonNull
  public final TextView todayAppointmentStartTimeTV;

  @NonNull
  public final TextView todayAppointmentTimezoneTV;

  @NonNull
  public final ImageView todayAppointmentVideoCamImg;

  @NonNull
  public final MDmPHRConstraintLayout todayAppointmentVideoCamLayout;

  /**
   * Private, so instances come only from bind, which passes it non-null views.
   */
  private ItemTodaysAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homePageTodaysAppointmentListMainView,
      @NonNull LinearLayout todayAppointmentBtnLayout, @NonNull TextView todayAppointmentFacilityName,
      @NonNull TextView todayAppointmentMemberName,
      @NonNull MDmPHRConstraintLayout todayAppointmentQuestionnaireLayout,
      @NonNull TextView todayAppointmentQuestionnaireTV,
      @NonNull MDmPHRConstraintLayout todayAppointmentSeparator,
      @NonNull TextView todayAppointmentStartTimeTV, @NonNull TextView todayAppointmentTimezoneTV,
      @NonNull ImageView todayAppointmentVideoCamImg,
      @NonNull MDmPHRConstraintLayout todayAppointmentVideoCamLayout) {
    this.rootView = rootView;
    this.homePageTodaysAppointmentListMainView = homePageTodaysAppointmentListMainView;
    this.todayAppointmentBtnLayout = todayAppointmentBtnLayout;
    this.todayAppointmentFacilityName = todayAppointmentFacilityName;
    this.todayAppointmentMemberName = todayAppointmentMemberName;
    this.todayAppointmentQuestionnaireLayout = todayAppointmentQuestionnaireLayout;
    this.todayAppointmentQuestionnaireTV = todayAppointmentQuestionnaireTV;
    this.todayAppointmentSeparator = todayAppointmentSeparator;
    this.todayAppointmentStartTimeTV = todayAppointmentStartTimeTV;
    this.todayAppointmentTimezoneTV = todayAppointmentTimezoneTV;
    this.todayAppointmentVideoCamImg = todayAppointmentVideoCamImg;
    this.todayAppointmentVideoCamLayout = todayAppointmentVideoCamLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaysAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaysAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the item itself and the parent only supplies
    // layout parameters; attaching follows as a separate step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_todays_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaysAppointmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every break follows an assignment to id, so the code after the block always sees the ID
    // whose lookup just returned null. Lookups stop at the first miss: if both
    // todayAppointmentBtnLayout and todayAppointmentSeparator are absent, only
    // todayAppointmentBtnLayout is named.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout homePageTodaysAppointmentListMainView = (ConstraintLayout) rootView;

      id = R.id.todayAppointmentBtnLayout;
      LinearLayout todayAppointmentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentBtnLayout == null) {
        break missingId;
      }

      id = R.id.todayAppointmentFacilityName;
      TextView todayAppointmentFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentFacilityName == null) {
        break missingId;
      }

      id = R.id.todayAppointmentMemberName;
      TextView todayAppointmentMemberName = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentMemberName == null) {
        break missingId;
      }

      id = R.id.todayAppointmentQuestionnaireLayout;
      // The found view is cast to MDmPHRConstraintLayout on assignment, so a view with this ID of
      // another type throws ClassCastException rather than being reported as missing.
      MDmPHRConstraintLayout todayAppointmentQuestionnaireLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentQuestionnaireLayout == null) {
        break missingId;
      }

      id = R.id.todayAppointmentQuestionnaireTV;
      TextView todayAppointmentQuestionnaireTV = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentQuestionnaireTV == null) {
        break missingId;
      }

      id = R.id.todayAppointmentSeparator;
      MDmPHRConstraintLayout todayAppointmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentSeparator == null) {
        break missingId;
      }

      id = R.id.todayAppointmentStartTimeTV;
      TextView todayAppointmentStartTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentStartTimeTV == null) {
        break missingId;
      }

      id = R.id.todayAppointmentTimezoneTV;
      TextView todayAppointmentTimezoneTV = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentTimezoneTV == null) {
        break missingId;
      }

      id = R.id.todayAppointmentVideoCamImg;
      ImageView todayAppointmentVideoCamImg = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentVideoCamImg == null) {
        break missingId;
      }

      id = R.id.todayAppointmentVideoCamLayout;
      MDmPHRConstraintLayout todayAppointmentVideoCamLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayAppointmentVideoCamLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it and
      // homePageTodaysAppointmentListMainView refer to the same view.
      return new ItemTodaysAppointmentListBinding((ConstraintLayout) rootView,
          homePageTodaysAppointmentListMainView, todayAppointmentBtnLayout,
          todayAppointmentFacilityName, todayAppointmentMemberName,
          todayAppointmentQuestionnaireLayout, todayAppointmentQuestionnaireTV,
          todayAppointmentSeparator, todayAppointmentStartTimeTV, todayAppointmentTimezoneTV,
          todayAppointmentVideoCamImg, todayAppointmentVideoCamLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

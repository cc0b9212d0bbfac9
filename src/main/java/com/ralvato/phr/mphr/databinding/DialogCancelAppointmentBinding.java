/*
 * Inflates or wraps the dialog_cancel_appointment layout and holds the root plus 21 descendant
 * views as final fields, so callers reach each view without their own findViewById calls. Both
 * inflate overloads lead into bind. bind looks up every required id in a fixed order and builds
 * the object through the private constructor only when all of them are present. The first absent
 * id stops binding with a NullPointerException that names that id, so a layout that drops or
 * renames a view fails at bind time rather than later on use. Instances hold nothing but these
 * view references.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCancelAppointmentBinding implements ViewBinding {
  /**
   * The inflated or supplied root. It must be a CardView because bind casts it to that type, and
   * getRoot hands it back so callers can attach this hierarchy.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appointmentCancelReason;

  @NonNull
  public final MDTextInputEdittext appointmentCancelReasonET;

  @NonNull
  public final Button cancelAppButton;

  @NonNull
  public final ConstraintLayout cancelAppCalenderCL;

  @NonNull
  public final CardView cancelAppCalenderCV;

  @NonNull
  public final ImageView cancelAppCalenderIV;

  @NonNull
  public final TextView cancelAppDateTv;

  @NonNull
  public final TextView cancelAppDayTv;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * it is never null when the root is non-null.
   */
  @NonNull
  public final CardView cancelAppDialogLayout;

  @NonNull
  public final ImageView cancelAppMeetingTypeIV;

  @NonNull
  public final MDmPHRConstraintLayout cancelAppMeetingTypeLL;

  @NonNull
  public final TextView cancelAppMeetingTypeTxtView;

  @NonNull
  public final TextView cancelAppMemberTxtView;

  @NonNull
  public final TextView cancelAppProfileDummyTV;

  @NonNull
  public final CircleImageView cancelAppProfilePic;

  @NonNull
  public final LinearLayout cancelAppProfilePicLL;

  @NonNull
  public final TextView cancelAppProviderTxtView;

  @NonNull
  public final ImageView cancelAppTimeIV;

  @NonNull
  public final TextView cancelAppTimeTv;

  @NonNull
  public final TextView cancelAppTimeZoneTv;

  @NonNull
  public final TextView cancelAppointmentHeadingTV;

  @NonNull
  public final TextView cancelAppointmentMsgText;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * makes sure every argument was found; the constructor just stores the references.
   */
  private DialogCancelAppointmentBinding(@NonNull CardView rootView,
      @NonNull TextView appointmentCancelReason, @NonNull MDTextInputEdittext appointmentCancelReasonET,
      @NonNull Button cancelAppButton, @NonNull ConstraintLayout cancelAppCalenderCL,
      @NonNull CardView cancelAppCalenderCV, @NonNull ImageView cancelAppCalenderIV,
      @NonNull TextView cancelAppDateTv, @NonNull TextView cancelAppDayTv,
      @NonNull CardView cancelAppDialogLayout, @NonNull ImageView cancelAppMeetingTypeIV,
      @NonNull MDmPHRConstraintLayout cancelAppMeetingTypeLL,
      @NonNull TextView cancelAppMeetingTypeTxtView, @NonNull TextView cancelAppMemberTxtView,
      @NonNull TextView cancelAppProfileDummyTV, @NonNull CircleImageView cancelAppProfilePic,
      @NonNull LinearLayout cancelAppProfilePicLL, @NonNull TextView cancelAppProviderTxtView,
      @NonNull ImageView cancelAppTimeIV, @NonNull TextView cancelAppTimeTv,
      @NonNull TextView cancelAppTimeZoneTv, @NonNull TextView cancelAppointmentHeadingTV,
      @NonNull TextView cancelAppointmentMsgText) {
    this.rootView = rootView;
    this.appointmentCancelReason = appointmentCancelReason;
    this.appointmentCancelReasonET = appointmentCancelReasonET;
    this.cancelAppButton = cancelAppButton;
    this.cancelAppCalenderCL = cancelAppCalenderCL;
    this.cancelAppCalenderCV = cancelAppCalenderCV;
    this.cancelAppCalenderIV = cancelAppCalenderIV;
    this.cancelAppDateTv = cancelAppDateTv;
    this.cancelAppDayTv = cancelAppDayTv;
    this.cancelAppDialogLayout = cancelAppDialogLayout;
    this.cancelAppMeetingTypeIV = cancelAppMeetingTypeIV;
    this.cancelAppMeetingTypeLL = cancelAppMeetingTypeLL;
    this.cancelAppMeetingTypeTxtView = cancelAppMeetingTypeTxtView;
    this.cancelAppMemberTxtView = cancelAppMemberTxtView;
    this.cancelAppProfileDummyTV = cancelAppProfileDummyTV;
    this.cancelAppProfilePic = cancelAppProfilePic;
    this.cancelAppProfilePicLL = cancelAppProfilePicLL;
    this.cancelAppProviderTxtView = cancelAppProviderTxtView;
    this.cancelAppTimeIV = cancelAppTimeIV;
    this.cancelAppTimeTv = cancelAppTimeTv;
    this.cancelAppTimeZoneTv = cancelAppTimeZoneTv;
    this.cancelAppointmentHeadingTV = cancelAppointmentHeadingTV;
    this.cancelAppointmentMsgText = cancelAppointmentMsgText;
  }

  /**
   * Meets the ViewBinding contract with the narrower CardView type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element have no parent to be
   * resolved against, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static DialogCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asks to attach. parent only
    // supplies layout params, and attaching is done below with addView, so bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.dialog_cancel_appointment, parent, false);
    // If the flag is true and parent is null, parent.addView throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated hierarchy. Each step assigns id before its lookup, so if the lookup
   * returns null the break leaves id naming the missing view. Views after that one are not
   * checked, so only the first missing view is reported. A view found under the right id but of
   * another class throws ClassCastException on assignment instead.
   */
  @NonNull
  public static DialogCancelAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appointmentCancelReason;
      TextView appointmentCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelReason == null) {
        break missingId;
      }

      id = R.id.appointmentCancelReasonET;
      MDTextInputEdittext appointmentCancelReasonET = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCancelReasonET == null) {
        break missingId;
      }

      id = R.id.cancelAppButton;
      Button cancelAppButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppButton == null) {
        break missingId;
      }

      id = R.id.cancelAppCalenderCL;
      ConstraintLayout cancelAppCalenderCL = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppCalenderCL == null) {
        break missingId;
      }

      id = R.id.cancelAppCalenderCV;
      CardView cancelAppCalenderCV = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppCalenderCV == null) {
        break missingId;
      }

      id = R.id.cancelAppCalenderIV;
      ImageView cancelAppCalenderIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppCalenderIV == null) {
        break missingId;
      }

      id = R.id.cancelAppDateTv;
      TextView cancelAppDateTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppDateTv == null) {
        break missingId;
      }

      id = R.id.cancelAppDayTv;
      TextView cancelAppDayTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppDayTv == null) {
        break missingId;
      }

      // The root itself serves as cancelAppDialogLayout, so it is cast here instead of looked up.
      // If the root is not a CardView this throws ClassCastException, and only after the eight
      // lookups above have passed.
      CardView cancelAppDialogLayout = (CardView) rootView;

      id = R.id.cancelAppMeetingTypeIV;
      ImageView cancelAppMeetingTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppMeetingTypeIV == null) {
        break missingId;
      }

      id = R.id.cancelAppMeetingTypeLL;
      MDmPHRConstraintLayout cancelAppMeetingTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppMeetingTypeLL == null) {
        break missingId;
      }

      id = R.id.cancelAppMeetingTypeTxtView;
      TextView cancelAppMeetingTypeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppMeetingTypeTxtView == null) {
        break missingId;
      }

      id = R.id.cancelAppMemberTxtView;
      TextView cancelAppMemberTxtView = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppMemberTxtView == null) {
        break missingId;
      }

      id = R.id.cancelAppProfileDummyTV;
      TextView cancelAppProfileDummyTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppProfileDummyTV == null) {
        break missingId;
      }

      id = R.id.cancelAppProfilePic;
      CircleImageView cancelAppProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppProfilePic == null) {
        break missingId;
      }

      id = R.id.cancelAppProfilePicLL;
      LinearLayout cancelAppProfilePicLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppProfilePicLL == null) {
        break missingId;
      }

      id = R.id.cancelAppProviderTxtView;
      TextView cancelAppProviderTxtView = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppProviderTxtView == null) {
        break missingId;
      }

      id = R.id.cancelAppTimeIV;
      ImageView cancelAppTimeIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppTimeIV == null) {
        break missingId;
      }

      id = R.id.cancelAppTimeTv;
      TextView cancelAppTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppTimeTv == null) {
        break missingId;
      }

      id = R.id.cancelAppTimeZoneTv;
      TextView cancelAppTimeZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppTimeZoneTv == null) {
        break missingId;
      }

      id = R.id.cancelAppointmentHeadingTV;
      TextView cancelAppointmentHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentHeadingTV == null) {
        break missingId;
      }

      id = R.id.cancelAppointmentMsgText;
      TextView cancelAppointmentMsgText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentMsgText == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. rootView is cast again for the root
      // field, so both root fields reference the same CardView.
      return new DialogCancelAppointmentBinding((CardView) rootView, appointmentCancelReason,
          appointmentCancelReasonET, cancelAppButton, cancelAppCalenderCL, cancelAppCalenderCV,
          cancelAppCalenderIV, cancelAppDateTv, cancelAppDayTv, cancelAppDialogLayout,
          cancelAppMeetingTypeIV, cancelAppMeetingTypeLL, cancelAppMeetingTypeTxtView,
          cancelAppMemberTxtView, cancelAppProfileDummyTV, cancelAppProfilePic,
          cancelAppProfilePicLL, cancelAppProviderTxtView, cancelAppTimeIV, cancelAppTimeTv,
          cancelAppTimeZoneTv, cancelAppointmentHeadingTV, cancelAppointmentMsgText);
    }
    // Turns the numeric id left by the break into its full resource name in package:id/entry form.
    // For example, a layout lacking cancelAppDayTv passes the first seven lookups and gives a
    // message ending in :id/cancelAppDayTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the patient-details layout and hands its views out as typed, non-null fields. Callers
 * either inflate the layout with one of the two inflate methods, which both end in bind, or pass a
 * root they already have straight to bind. bind looks up each required child by resource ID in a
 * fixed order and builds the object only when all 27 are found. Otherwise it throws, naming the
 * first ID that was missing. The fields never change after construction, so one instance stays
 * tied to the single view tree it was built from.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutPatientDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the given root to ConstraintLayout, so
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and marked non-null because the private constructor is
   * reached only from bind, after every lookup has returned a view.
   */
  @NonNull
  public final MDClickToSelectEdittext patDetailBloodGrpET;

  @NonNull
  public final MDTextInputLayout patDetailBloodGrpLayout;

  @NonNull
  public final MDTextInputEdittext patDetailDOBET;

  @NonNull
  public final TextInputLayout patDetailDOBLayout;

  @NonNull
  public final MDClickToSelectEdittext patDetailEStatusET;

  @NonNull
  public final MDTextInputLayout patDetailEStatusLayout;

  @NonNull
  public final MDClickToSelectEdittext patDetailEthnicityET;

  @NonNull
  public final MDTextInputLayout patDetailEthnicityLayout;

  @NonNull
  public final MDTextInputEdittext patDetailFirstNameET;

  @NonNull
  public final TextInputLayout patDetailFirstNameLayout;

  @NonNull
  public final MDClickToSelectEdittext patDetailGenderET;

  @NonNull
  public final MDClickToSelectEdittext patDetailGenderIdET;

  @NonNull
  public final MDTextInputLayout patDetailGenderIdLayout;

  @NonNull
  public final MDTextInputLayout patDetailGenderLayout;

  @NonNull
  public final MDTextInputEdittext patDetailGenderOtherET;

  @NonNull
  public final TextInputLayout patDetailGenderOtherLayout;

  /**
   * A plain TextView, but it is looked up like the input views and is just as required.
   */
  @NonNull
  public final TextView patDetailHeadingTV;

  /**
   * The only field of type MDTextInputAutoCompleteTextView. The view under this ID must be of that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final MDTextInputAutoCompleteTextView patDetailLanguageET;

  @NonNull
  public final MDTextInputLayout patDetailLanguageLayout;

  @NonNull
  public final MDTextInputEdittext patDetailLastNameET;

  @NonNull
  public final TextInputLayout patDetailLastNameLayout;

  @NonNull
  public final MDClickToSelectEdittext patDetailMStatusET;

  @NonNull
  public final MDTextInputLayout patDetailMStatusLayout;

  @NonNull
  public final MDTextInputEdittext patDetailRaceET;

  @NonNull
  public final MDTextInputLayout patDetailRaceLayout;

  @NonNull
  public final MDClickToSelectEdittext patDetailSStatusET;

  @NonNull
  public final MDTextInputLayout patDetailSStatusLayout;

  /**
   * Only bind calls this constructor, passing views it has already checked for null. The arguments
   * come in the same order as the fields and are stored without further checks.
   */
  private LayoutPatientDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MDClickToSelectEdittext patDetailBloodGrpET,
      @NonNull MDTextInputLayout patDetailBloodGrpLayout,
      @NonNull MDTextInputEdittext patDetailDOBET, @NonNull TextInputLayout patDetailDOBLayout,
      @NonNull MDClickToSelectEdittext patDetailEStatusET,
      @NonNull MDTextInputLayout patDetailEStatusLayout,
      @NonNull MDClickToSelectEdittext patDetailEthnicityET,
      @NonNull MDTextInputLayout patDetailEthnicityLayout,
      @NonNull MDTextInputEdittext patDetailFirstNameET,
      @NonNull TextInputLayout patDetailFirstNameLayout,
      @NonNull MDClickToSelectEdittext patDetailGenderET,
      @NonNull MDClickToSelectEdittext patDetailGenderIdET,
      @NonNull MDTextInputLayout patDetailGenderIdLayout,
      @NonNull MDTextInputLayout patDetailGenderLayout,
      @NonNull MDTextInputEdittext patDetailGenderOtherET,
      @NonNull TextInputLayout patDetailGenderOtherLayout, @NonNull TextView patDetailHeadingTV,
      @NonNull MDTextInputAutoCompleteTextView patDetailLanguageET,
      @NonNull MDTextInputLayout patDetailLanguageLayout,
      @NonNull MDTextInputEdittext patDetailLastNameET,
      @NonNull TextInputLayout patDetailLastNameLayout,
      @NonNull MDClickToSelectEdittext patDetailMStatusET,
      @NonNull MDTextInputLayout patDetailMStatusLayout,
      @NonNull MDTextInputEdittext patDetailRaceET, @NonNull MDTextInputLayout patDetailRaceLayout,
      @NonNull MDClickToSelectEdittext patDetailSStatusET,
      @NonNull MDTextInputLayout patDetailSStatusLayout) {
    this.rootView = rootView;
    this.patDetailBloodGrpET = patDetailBloodGrpET;
    this.patDetailBloodGrpLayout = patDetailBloodGrpLayout;
    this.patDetailDOBET = patDetailDOBET;
    this.patDetailDOBLayout = patDetailDOBLayout;
    this.patDetailEStatusET = patDetailEStatusET;
    this.patDetailEStatusLayout = patDetailEStatusLayout;
    this.patDetailEthnicityET = patDetailEthnicityET;
    this.patDetailEthnicityLayout = patDetailEthnicityLayout;
    this.patDetailFirstNameET = patDetailFirstNameET;
    this.patDetailFirstNameLayout = patDetailFirstNameLayout;
    this.patDetailGenderET = patDetailGenderET;
    this.patDetailGenderIdET = patDetailGenderIdET;
    this.patDetailGenderIdLayout = patDetailGenderIdLayout;
    this.patDetailGenderLayout = patDetailGenderLayout;
    this.patDetailGenderOtherET = patDetailGenderOtherET;
    this.patDetailGenderOtherLayout = patDetailGenderOtherLayout;
    this.patDetailHeadingTV = patDetailHeadingTV;
    this.patDetailLanguageET = patDetailLanguageET;
    this.patDetailLanguageLayout = patDetailLanguageLayout;
    this.patDetailLastNameET = patDetailLastNameET;
    this.patDetailLastNameLayout = patDetailLastNameLayout;
    this.patDetailMStatusET = patDetailMStatusET;
    this.patDetailMStatusLayout = patDetailMStatusLayout;
    this.patDetailRaceET = patDetailRaceET;
    this.patDetailRaceLayout = patDetailRaceLayout;
    this.patDetailSStatusET = patDetailSStatusET;
    this.patDetailSStatusLayout = patDetailSStatusLayout;
  }

  /**
   * Returns the root that bind received, so a caller that inflated without attaching can place it
   * in a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is created without layout parameters
   * from a container. Use the three-argument form when the intended parent is known.
   */
  @NonNull
  public static LayoutPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout parameters.
   * Attaching is always done afterwards by addView, never by the inflater. If attachToParent is
   * true while parent is null, parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static LayoutPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_patient_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing view is reported
    // the same way in both cases.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one produced by inflate, as long as it is a ConstraintLayout
   * with every required ID below it. Lookups run in field order. The first one that returns null
   * leaves the labeled block with id still set to that view's ID.
   */
  @NonNull
  public static LayoutPatientDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the construction at the
    // end and falls through to the error report.
    missingId: {
      // If several views are missing, only the first in this order is named. For example, with
      // both the DOB layout and the race field absent, the message names patDetailDOBLayout.
      id = R.id.patDetailBloodGrpET;
      MDClickToSelectEdittext patDetailBloodGrpET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailBloodGrpET == null) {
        break missingId;
      }

      id = R.id.patDetailBloodGrpLayout;
      MDTextInputLayout patDetailBloodGrpLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailBloodGrpLayout == null) {
        break missingId;
      }

      id = R.id.patDetailDOBET;
      MDTextInputEdittext patDetailDOBET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailDOBET == null) {
        break missingId;
      }

      id = R.id.patDetailDOBLayout;
      // Typed as the material TextInputLayout, unlike the neighbouring MDTextInputLayout lookups.
      // findChildViewById returns its result through an unchecked generic type, so a class
      // mismatch shows up as a ClassCastException on this assignment rather than as the
      // missing-view error.
      TextInputLayout patDetailDOBLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailDOBLayout == null) {
        break missingId;
      }

      id = R.id.patDetailEStatusET;
      MDClickToSelectEdittext patDetailEStatusET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailEStatusET == null) {
        break missingId;
      }

      id = R.id.patDetailEStatusLayout;
      MDTextInputLayout patDetailEStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailEStatusLayout == null) {
        break missingId;
      }

      id = R.id.patDetailEthnicityET;
      MDClickToSelectEdittext patDetailEthnicityET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailEthnicityET == null) {
        break missingId;
      }

      id = R.id.patDetailEthnicityLayout;
      MDTextInputLayout patDetailEthnicityLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailEthnicityLayout == null) {
        break missingId;
      }

      id = R.id.patDetailFirstNameET;
      MDTextInputEdittext patDetailFirstNameET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailFirstNameET == null) {
        break missingId;
      }

      id = R.id.patDetailFirstNameLayout;
      TextInputLayout patDetailFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailFirstNameLayout == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so patDetailGenderIdET and
      // patDetailGenderIdLayout are checked before patDetailGenderLayout.
      id = R.id.patDetailGenderET;
      MDClickToSelectEdittext patDetailGenderET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailGenderET == null) {
        break missingId;
      }

      id = R.id.patDetailGenderIdET;
      MDClickToSelectEdittext patDetailGenderIdET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailGenderIdET == null) {
        break missingId;
      }

      id = R.id.patDetailGenderIdLayout;
      MDTextInputLayout patDetailGenderIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailGenderIdLayout == null) {
        break missingId;
      }

      id = R.id.patDetailGenderLayout;
      MDTextInputLayout patDetailGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailGenderLayout == null) {
        break missingId;
      }

      id = R.id.patDetailGenderOtherET;
      MDTextInputEdittext patDetailGenderOtherET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailGenderOtherET == null) {
        break missingId;
      }

      id = R.id.patDetailGenderOtherLayout;
      TextInputLayout patDetailGenderOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailGenderOtherLayout == null) {
        break missingId;
      }

      id = R.id.patDetailHeadingTV;
      TextView patDetailHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (patDetailHeadingTV == null) {
        break missingId;
      }

      id = R.id.patDetailLanguageET;
      MDTextInputAutoCompleteTextView patDetailLanguageET =
          ViewBindings.findChildViewById(rootView, id);
      if (patDetailLanguageET == null) {
        break missingId;
      }

      id = R.id.patDetailLanguageLayout;
      MDTextInputLayout patDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.patDetailLastNameET;
      MDTextInputEdittext patDetailLastNameET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailLastNameET == null) {
        break missingId;
      }

      id = R.id.patDetailLastNameLayout;
      TextInputLayout patDetailLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailLastNameLayout == null) {
        break missingId;
      }

      id = R.id.patDetailMStatusET;
      MDClickToSelectEdittext patDetailMStatusET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailMStatusET == null) {
        break missingId;
      }

      id = R.id.patDetailMStatusLayout;
      MDTextInputLayout patDetailMStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailMStatusLayout == null) {
        break missingId;
      }

      id = R.id.patDetailRaceET;
      MDTextInputEdittext patDetailRaceET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailRaceET == null) {
        break missingId;
      }

      id = R.id.patDetailRaceLayout;
      MDTextInputLayout patDetailRaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailRaceLayout == null) {
        break missingId;
      }

      id = R.id.patDetailSStatusET;
      MDClickToSelectEdittext patDetailSStatusET = ViewBindings.findChildViewById(rootView, id);
      if (patDetailSStatusET == null) {
        break missingId;
      }

      id = R.id.patDetailSStatusLayout;
      MDTextInputLayout patDetailSStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDetailSStatusLayout == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have succeeded. The cast to ConstraintLayout is the last
      // check, and it throws ClassCastException instead of the missing-view error if the root is
      // of another type.
      return new LayoutPatientDetailsBinding((ConstraintLayout) rootView, patDetailBloodGrpET,
          patDetailBloodGrpLayout, patDetailDOBET, patDetailDOBLayout, patDetailEStatusET,
          patDetailEStatusLayout, patDetailEthnicityET, patDetailEthnicityLayout,
          patDetailFirstNameET, patDetailFirstNameLayout, patDetailGenderET, patDetailGenderIdET,
          patDetailGenderIdLayout, patDetailGenderLayout, patDetailGenderOtherET,
          patDetailGenderOtherLayout, patDetailHeadingTV, patDetailLanguageET,
          patDetailLanguageLayout, patDetailLastNameET, patDetailLastNameLayout, patDetailMStatusET,
          patDetailMStatusLayout, patDetailRaceET, patDetailRaceLayout, patDetailSStatusET,
          patDetailSStatusLayout);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into a full name of the
    // form package:id/entry, so a missing patDetailSStatusLayout is reported by that entry name
    // rather than a bare integer. This local string can share the label's name because Java keeps
    // labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException whose message is the fixed prefix
    // followed by the resource name, for example Missing required view with ID:
    // package:id/patDetailRaceET.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

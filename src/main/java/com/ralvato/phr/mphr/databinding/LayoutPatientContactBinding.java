/*
 * Gives typed access to the views of the layout_patient_contact form: text inputs for address,
 * postal, phone, fax, email and emergency-contact values, each paired with a wrapper view, plus
 * one heading text. Both inflate overloads inflate that layout, optionally attach it to a parent
 * and then call bind. bind looks up every view by its id in a fixed order and passes all of them
 * to the private constructor, or throws naming the first id it could not find. All fields are
 * final and set only once in that constructor, so a binding either holds every view or is never
 * created.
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

public final class LayoutPatientContactBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout to fill it, so a layout whose root is any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field ending in ET holds an input view, and the matching field ending in Layout holds its
   * wrapper; bind looks each one up separately by its own id, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final MDTextInputEdittext patContactCityET;

  @NonNull
  public final TextInputLayout patContactCityLayout;

  /**
   * Country and state inputs are auto-complete views while most others are edit texts; the
   * declared class must match the view carrying this id, because findChildViewById's generic
   * result is cast on assignment and a mismatch raises ClassCastException inside bind.
   */
  @NonNull
  public final MDTextInputAutoCompleteTextView patContactCountryET;

  /**
   * Only the country, state and primary phone wrappers are declared as MDTextInputLayout; the rest
   * use the library TextInputLayout, so members of the custom wrapper are reachable only through
   * these three fields.
   */
  @NonNull
  public final MDTextInputLayout patContactCountryLayout;

  @NonNull
  public final MDTextInputEdittext patContactEmailET;

  @NonNull
  public final TextInputLayout patContactEmailLayout;

  @NonNull
  public final MDTextInputEdittext patContactEmgContactExtET;

  @NonNull
  public final TextInputLayout patContactEmgContactExtLayout;

  @NonNull
  public final MDTextInputEdittext patContactEmgContactNameET;

  @NonNull
  public final TextInputLayout patContactEmgContactNameLayout;

  @NonNull
  public final MDTextInputEdittext patContactEmgContactNumET;

  @NonNull
  public final TextInputLayout patContactEmgContactNumLayout;

  @NonNull
  public final MDTextInputEdittext patContactFaxET;

  @NonNull
  public final TextInputLayout patContactFaxLayout;

  /**
   * The only field that is a plain TextView with no wrapper partner.
   */
  @NonNull
  public final TextView patContactHeadingTV;

  @NonNull
  public final MDTextInputEdittext patContactHomePhoneET;

  @NonNull
  public final TextInputLayout patContactHomePhoneLayout;

  @NonNull
  public final MDTextInputEdittext patContactLine1ET;

  @NonNull
  public final TextInputLayout patContactLine1Layout;

  @NonNull
  public final MDTextInputEdittext patContactLine2ET;

  @NonNull
  public final TextInputLayout patContactLine2Layout;

  @NonNull
  public final MDTextInputEdittext patContactMobilePhoneET;

  @NonNull
  public final TextInputLayout patContactMobilePhoneLayout;

  @NonNull
  public final MDTextInputEdittext patContactPinCodeET;

  @NonNull
  public final TextInputLayout patContactPinCodeLayout;

  @NonNull
  public final MDTextInputEdittext patContactPostBoxET;

  @NonNull
  public final TextInputLayout patContactPostBoxLayout;

  /**
   * Declared with its own class, unlike the other phone inputs, so code written against
   * MDTextInputEdittext fields cannot be pointed at this one without checking its type.
   */
  @NonNull
  public final MDClickToSelectEdittext patContactPrimaryPhET;

  @NonNull
  public final MDTextInputLayout patContactPrimaryPhLayout;

  @NonNull
  public final MDTextInputAutoCompleteTextView patContactStateET;

  @NonNull
  public final MDTextInputLayout patContactStateLayout;

  /**
   * Fields run in alphabetical order of name, which is why the work phone wrapper sits after the
   * extension fields instead of beside its input.
   */
  @NonNull
  public final MDTextInputEdittext patContactWorkPhoneET;

  @NonNull
  public final MDTextInputEdittext patContactWorkPhoneExtET;

  @NonNull
  public final TextInputLayout patContactWorkPhoneExtLayout;

  @NonNull
  public final TextInputLayout patContactWorkPhoneLayout;

  /**
   * Private, so instances come only from bind, directly or through inflate. Parameters follow the
   * same alphabetical order as the fields, and since many adjacent arguments share a type,
   * swapping two of them still compiles and silently binds the wrong view.
   */
  private LayoutPatientContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MDTextInputEdittext patContactCityET, @NonNull TextInputLayout patContactCityLayout,
      @NonNull MDTextInputAutoCompleteTextView patContactCountryET,
      @NonNull MDTextInputLayout patContactCountryLayout,
      @NonNull MDTextInputEdittext patContactEmailET, @NonNull TextInputLayout patContactEmailLayout,
      @NonNull MDTextInputEdittext patContactEmgContactExtET,
      @NonNull TextInputLayout patContactEmgContactExtLayout,
      @NonNull MDTextInputEdittext patContactEmgContactNameET,
      @NonNull TextInputLayout patContactEmgContactNameLayout,
      @NonNull MDTextInputEdittext patContactEmgContactNumET,
      @NonNull TextInputLayout patContactEmgContactNumLayout,
      @NonNull MDTextInputEdittext patContactFaxET, @NonNull TextInputLayout patContactFaxLayout,
      @NonNull TextView patContactHeadingTV, @NonNull MDTextInputEdittext patContactHomePhoneET,
      @NonNull TextInputLayout patContactHomePhoneLayout,
      @NonNull MDTextInputEdittext patContactLine1ET,
      @NonNull TextInputLayout patContactLine1Layout,
      @NonNull MDTextInputEdittext patContactLine2ET,
      @NonNull TextInputLayout patContactLine2Layout,
      @NonNull MDTextInputEdittext patContactMobilePhoneET,
      @NonNull TextInputLayout patContactMobilePhoneLayout,
      @NonNull MDTextInputEdittext patContactPinCodeET,
      @NonNull TextInputLayout patContactPinCodeLayout,
      @NonNull MDTextInputEdittext patContactPostBoxET,
      @NonNull TextInputLayout patContactPostBoxLayout,
      @NonNull MDClickToSelectEdittext patContactPrimaryPhET,
      @NonNull MDTextInputLayout patContactPrimaryPhLayout,
      @NonNull MDTextInputAutoCompleteTextView patContactStateET,
      @NonNull MDTextInputLayout patContactStateLayout,
      @NonNull MDTextInputEdittext patContactWorkPhoneET,
      @NonNull MDTextInputEdittext patContactWorkPhoneExtET,
      @NonNull TextInputLayout patContactWorkPhoneExtLayout,
      @NonNull TextInputLayout patContactWorkPhoneLayout) {
    // Plain stores with no checks, because bind has already rejected every null before calling
    // here.
    this.rootView = rootView;
    this.patContactCityET = patContactCityET;
    this.patContactCityLayout = patContactCityLayout;
    this.patContactCountryET = patContactCountryET;
    this.patContactCountryLayout = patContactCountryLayout;
    this.patContactEmailET = patContactEmailET;
    this.patContactEmailLayout = patContactEmailLayout;
    this.patContactEmgContactExtET = patContactEmgContactExtET;
    this.patContactEmgContactExtLayout = patContactEmgContactExtLayout;
    this.patContactEmgContactNameET = patContactEmgContactNameET;
    this.patContactEmgContactNameLayout = patContactEmgContactNameLayout;
    this.patContactEmgContactNumET = patContactEmgContactNumET;
    this.patContactEmgContactNumLayout = patContactEmgContactNumLayout;
    this.patContactFaxET = patContactFaxET;
    this.patContactFaxLayout = patContactFaxLayout;
    this.patContactHeadingTV = patContactHeadingTV;
    this.patContactHomePhoneET = patContactHomePhoneET;
    this.patContactHomePhoneLayout = patContactHomePhoneLayout;
    this.patContactLine1ET = patContactLine1ET;
    this.patContactLine1Layout = patContactLine1Layout;
    this.patContactLine2ET = patContactLine2ET;
    this.patContactLine2Layout = patContactLine2Layout;
    this.patContactMobilePhoneET = patContactMobilePhoneET;
    this.patContactMobilePhoneLayout = patContactMobilePhoneLayout;
    this.patContactPinCodeET = patContactPinCodeET;
    this.patContactPinCodeLayout = patContactPinCodeLayout;
    this.patContactPostBoxET = patContactPostBoxET;
    this.patContactPostBoxLayout = patContactPostBoxLayout;
    this.patContactPrimaryPhET = patContactPrimaryPhET;
    this.patContactPrimaryPhLayout = patContactPrimaryPhLayout;
    this.patContactStateET = patContactStateET;
    this.patContactStateLayout = patContactStateLayout;
    this.patContactWorkPhoneET = patContactWorkPhoneET;
    this.patContactWorkPhoneExtET = patContactWorkPhoneExtET;
    this.patContactWorkPhoneExtLayout = patContactWorkPhoneExtLayout;
    this.patContactWorkPhoneLayout = patContactWorkPhoneLayout;
  }

  /**
   * Returns the same view that was passed to bind, or that inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is not attached and gets no layout params from a parent, leaving
   * the caller to add it somewhere.
   */
  @NonNull
  public static LayoutPatientContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LayoutPatientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, but still passes parent
    // so the inflater can build layout params that suit it; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.layout_patient_contact, parent, false);
    // addView puts the root after any existing children of parent; with parent null this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported by an exception when the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each id is searched for below rootView,
   * among its descendants, not on rootView itself.
   */
  @NonNull
  public static LayoutPatientContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Labeled block used as a jump target: every failed lookup breaks out of it to the throw at
    // the end, and the only normal way out is the return inside.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so when several views are
      // missing the message names the first in this order; for example, with both the fax input
      // and the state wrapper absent, id stops at R.id.patContactFaxET.
      id = R.id.patContactCityET;
      MDTextInputEdittext patContactCityET = ViewBindings.findChildViewById(rootView, id);
      if (patContactCityET == null) {
        break missingId;
      }

      // Wrappers are checked independently of their inputs, so a layout that keeps an input but
      // drops its wrapper still fails here.
      id = R.id.patContactCityLayout;
      TextInputLayout patContactCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactCityLayout == null) {
        break missingId;
      }

      id = R.id.patContactCountryET;
      MDTextInputAutoCompleteTextView patContactCountryET = ViewBindings.findChildViewById(rootView, id);
      if (patContactCountryET == null) {
        break missingId;
      }

      id = R.id.patContactCountryLayout;
      MDTextInputLayout patContactCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactCountryLayout == null) {
        break missingId;
      }

      id = R.id.patContactEmailET;
      MDTextInputEdittext patContactEmailET = ViewBindings.findChildViewById(rootView, id);
      if (patContactEmailET == null) {
        break missingId;
      }

      id = R.id.patContactEmailLayout;
      TextInputLayout patContactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactEmailLayout == null) {
        break missingId;
      }

      id = R.id.patContactEmgContactExtET;
      MDTextInputEdittext patContactEmgContactExtET = ViewBindings.findChildViewById(rootView, id);
      if (patContactEmgContactExtET == null) {
        break missingId;
      }

      id = R.id.patContactEmgContactExtLayout;
      TextInputLayout patContactEmgContactExtLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactEmgContactExtLayout == null) {
        break missingId;
      }

      id = R.id.patContactEmgContactNameET;
      MDTextInputEdittext patContactEmgContactNameET = ViewBindings.findChildViewById(rootView, id);
      if (patContactEmgContactNameET == null) {
        break missingId;
      }

      id = R.id.patContactEmgContactNameLayout;
      TextInputLayout patContactEmgContactNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactEmgContactNameLayout == null) {
        break missingId;
      }

      id = R.id.patContactEmgContactNumET;
      MDTextInputEdittext patContactEmgContactNumET = ViewBindings.findChildViewById(rootView, id);
      if (patContactEmgContactNumET == null) {
        break missingId;
      }

      id = R.id.patContactEmgContactNumLayout;
      TextInputLayout patContactEmgContactNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactEmgContactNumLayout == null) {
        break missingId;
      }

      id = R.id.patContactFaxET;
      MDTextInputEdittext patContactFaxET = ViewBindings.findChildViewById(rootView, id);
      if (patContactFaxET == null) {
        break missingId;
      }

      id = R.id.patContactFaxLayout;
      TextInputLayout patContactFaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactFaxLayout == null) {
        break missingId;
      }

      // The heading is as required as any input; removing it from the layout fails bind in the
      // same way.
      id = R.id.patContactHeadingTV;
      TextView patContactHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (patContactHeadingTV == null) {
        break missingId;
      }

      id = R.id.patContactHomePhoneET;
      MDTextInputEdittext patContactHomePhoneET = ViewBindings.findChildViewById(rootView, id);
      if (patContactHomePhoneET == null) {
        break missingId;
      }

      id = R.id.patContactHomePhoneLayout;
      TextInputLayout patContactHomePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactHomePhoneLayout == null) {
        break missingId;
      }

      id = R.id.patContactLine1ET;
      MDTextInputEdittext patContactLine1ET = ViewBindings.findChildViewById(rootView, id);
      if (patContactLine1ET == null) {
        break missingId;
      }

      id = R.id.patContactLine1Layout;
      TextInputLayout patContactLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (patContactLine1Layout == null) {
        break missingId;
      }

      id = R.id.patContactLine2ET;
      MDTextInputEdittext patContactLine2ET = ViewBindings.findChildViewById(rootView, id);
      if (patContactLine2ET == null) {
        break missingId;
      }

      id = R.id.patContactLine2Layout;
      TextInputLayout patContactLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (patContactLine2Layout == null) {
        break missingId;
      }

      id = R.id.patContactMobilePhoneET;
      MDTextInputEdittext patContactMobilePhoneET = ViewBindings.findChildViewById(rootView, id);
      if (patContactMobilePhoneET == null) {
        break missingId;
      }

      id = R.id.patContactMobilePhoneLayout;
      TextInputLayout patContactMobilePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactMobilePhoneLayout == null) {
        break missingId;
      }

      id = R.id.patContactPinCodeET;
      MDTextInputEdittext patContactPinCodeET = ViewBindings.findChildViewById(rootView, id);
      if (patContactPinCodeET == null) {
        break missingId;
      }

      id = R.id.patContactPinCodeLayout;
      TextInputLayout patContactPinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactPinCodeLayout == null) {
        break missingId;
      }

      id = R.id.patContactPostBoxET;
      MDTextInputEdittext patContactPostBoxET = ViewBindings.findChildViewById(rootView, id);
      if (patContactPostBoxET == null) {
        break missingId;
      }

      id = R.id.patContactPostBoxLayout;
      TextInputLayout patContactPostBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactPostBoxLayout == null) {
        break missingId;
      }

      // Found views live only in locals inside the block, so a failure midway stores nothing and
      // no partly filled binding ever exists.
      id = R.id.patContactPrimaryPhET;
      MDClickToSelectEdittext patContactPrimaryPhET = ViewBindings.findChildViewById(rootView, id);
      if (patContactPrimaryPhET == null) {
        break missingId;
      }

      id = R.id.patContactPrimaryPhLayout;
      MDTextInputLayout patContactPrimaryPhLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactPrimaryPhLayout == null) {
        break missingId;
      }

      // State comes after the primary phone fields purely by name order; the lookup order says
      // nothing about on-screen position.
      id = R.id.patContactStateET;
      MDTextInputAutoCompleteTextView patContactStateET = ViewBindings.findChildViewById(rootView, id);
      if (patContactStateET == null) {
        break missingId;
      }

      id = R.id.patContactStateLayout;
      MDTextInputLayout patContactStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactStateLayout == null) {
        break missingId;
      }

      id = R.id.patContactWorkPhoneET;
      MDTextInputEdittext patContactWorkPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (patContactWorkPhoneET == null) {
        break missingId;
      }

      id = R.id.patContactWorkPhoneExtET;
      MDTextInputEdittext patContactWorkPhoneExtET = ViewBindings.findChildViewById(rootView, id);
      if (patContactWorkPhoneExtET == null) {
        break missingId;
      }

      id = R.id.patContactWorkPhoneExtLayout;
      TextInputLayout patContactWorkPhoneExtLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactWorkPhoneExtLayout == null) {
        break missingId;
      }

      id = R.id.patContactWorkPhoneLayout;
      TextInputLayout patContactWorkPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (patContactWorkPhoneLayout == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed; the cast of rootView to ConstraintLayout is the
      // last check and the one failure here that is not a NullPointerException.
      return new LayoutPatientContactBinding((ConstraintLayout) rootView, patContactCityET,
          patContactCityLayout, patContactCountryET, patContactCountryLayout, patContactEmailET,
          patContactEmailLayout, patContactEmgContactExtET, patContactEmgContactExtLayout,
          patContactEmgContactNameET, patContactEmgContactNameLayout, patContactEmgContactNumET,
          patContactEmgContactNumLayout, patContactFaxET, patContactFaxLayout, patContactHeadingTV,
          patContactHomePhoneET, patContactHomePhoneLayout, patContactLine1ET, patContactLine1Layout,
          patContactLine2ET, patContactLine2Layout, patContactMobilePhoneET,
          patContactMobilePhoneLayout, patContactPinCodeET, patContactPinCodeLayout,
          patContactPostBoxET, patContactPostBoxLayout, patContactPrimaryPhET,
          patContactPrimaryPhLayout, patContactStateET, patContactStateLayout,
          patContactWorkPhoneET, patContactWorkPhoneExtET, patContactWorkPhoneExtLayout,
          patContactWorkPhoneLayout);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry,
    // ending for example in id/patContactFaxET, so the message names the view rather than a
    // number; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

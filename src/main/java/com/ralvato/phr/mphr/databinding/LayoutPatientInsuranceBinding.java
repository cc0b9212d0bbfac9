/*
 * Holds direct references to every view of the patient insurance form layout, so callers can reach
 * them without their own id lookups. Control runs one way. Either inflate overload loads
 * R.layout.layout_patient_insurance and hands the new root to bind. bind can also be called on its
 * own with a root inflated elsewhere; it finds each required child by id and passes them all to
 * the private constructor. Every field is final and set once there, so an instance is a fixed set
 * of references into one inflated tree. If any single id is absent, bind builds no instance and
 * throws a NullPointerException naming that id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Exposes each form view as a public final field and the root through getRoot. The constructor is
 * private, so within this class bind is the only path that creates an instance, which means no
 * field of a returned binding is null.
 */
public final class LayoutPatientInsuranceBinding implements ViewBinding {
  /**
   * Root of the tree, typed LinearLayout because bind casts the root it receives to that class;
   * kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checkbox found under R.id.addInsuranceAddressCheckbox. Like every field below, it is required,
   * so a layout without this id makes bind throw rather than leave the field null.
   */
  @NonNull
  public final CheckBox addInsuranceAddressCheckbox;

  /**
   * Input views are paired by name with a Layout field, here the city input and
   * addInsuranceCityLayout. The two are looked up by separate ids, and bind does not check how
   * they are nested, so dropping either one from the layout fails the whole binding.
   */
  @NonNull
  public final MDTextInputEdittext addInsuranceCityET;

  @NonNull
  public final TextInputLayout addInsuranceCityLayout;

  @NonNull
  public final MDTextInputEdittext addInsuranceCommentET;

  @NonNull
  public final TextInputLayout addInsuranceCommentLayout;

  /**
   * Copay and deductable inputs have the same text-input type as the name fields; nothing in this
   * class limits them to numbers.
   */
  @NonNull
  public final MDTextInputEdittext addInsuranceCopayET;

  @NonNull
  public final TextInputLayout addInsuranceCopayLayout;

  /**
   * The country input is an MDTextInputAutoCompleteTextView rather than the MDTextInputEdittext of
   * plain text fields, and its Layout partner is typed MDTextInputLayout. The declared type must
   * match the view class in the layout, because assigning the generic lookup result to the typed
   * local in bind throws ClassCastException on a mismatch.
   */
  @NonNull
  public final MDTextInputAutoCompleteTextView addInsuranceCountryET;

  @NonNull
  public final MDTextInputLayout addInsuranceCountryLayout;

  /**
   * DOB, start date and end date inputs are MDTextInputEdittext like free-text fields. This class
   * does not restrict their content, so any format check has to happen in the code that reads
   * them.
   */
  @NonNull
  public final MDTextInputEdittext addInsuranceDOBET;

  @NonNull
  public final TextInputLayout addInsuranceDOBLayout;

  /**
   * ConstraintLayout container bound like the leaf views, so a visibility change on this one
   * reference applies to whatever the layout nests inside it.
   */
  @NonNull
  public final ConstraintLayout addInsuranceDataMainLayout;

  @NonNull
  public final MDTextInputEdittext addInsuranceDeductableET;

  @NonNull
  public final TextInputLayout addInsuranceDeductableLayout;

  @NonNull
  public final MDTextInputEdittext addInsuranceEmpNameET;

  @NonNull
  public final TextInputLayout addInsuranceEmpNameLayout;

  @NonNull
  public final MDTextInputEdittext addInsuranceEndDateET;

  @NonNull
  public final TextInputLayout addInsuranceEndDateLayout;

  @NonNull
  public final MDTextInputEdittext addInsuranceFirstNameET;

  @NonNull
  public final TextInputLayout addInsuranceFirstNameLayout;

  /**
   * Gender uses MDClickToSelectEdittext, the same class as the practice, relationship, US type and
   * payer name selector fields. Its Layout partner is a plain TextInputLayout, whereas those
   * others have MDTextInputLayout partners.
   */
  @NonNull
  public final MDClickToSelectEdittext addInsuranceGenderET;

  @NonNull
  public final TextInputLayout addInsuranceGenderLayout;

  /**
   * Guideline is a ConstraintLayout positioning helper that is not displayed, yet bind still
   * requires it like any visible view.
   */
  @NonNull
  public final Guideline addInsuranceGuideLine;

  /**
   * Card bound by its own id. The card, the radio group, both radio buttons and the separator are
   * each looked up independently, so bind does not verify that the buttons sit inside the group or
   * the group inside the card.
   */
  @NonNull
  public final CardView addInsuranceHasInsuranceLayout;

  @NonNull
  public final RadioButton addInsuranceHasInsuranceNoRadioBtn;

  /**
   * If both yes and no buttons are children of this group, the group keeps at most one of them
   * checked. The choice can then be read either from the group's checked id or from each button's
   * isChecked.
   */
  @NonNull
  public final RadioGroup addInsuranceHasInsuranceRadioGrp;

  /**
   * Typed as plain View, so bind accepts any view class at this id; code needing a narrower type
   * must cast it itself.
   */
  @NonNull
  public final View addInsuranceHasInsuranceSepView;

  @NonNull
  public final RadioButton addInsuranceHasInsuranceYesRadioBtn;

  /**
   * Home and mobile phone inputs share the MDTextInputEdittext and TextInputLayout types of the
   * name fields, so one helper taking those two types can serve any of these pairs.
   */
  @NonNull
  public final MDTextInputEdittext addInsuranceHomePhoneET;

  @NonNull
  public final TextInputLayout addInsuranceHomePhoneLayout;

  /**
   * Label TextViews such as this one are bound so code can change their text or visibility; none
   * of them is optional in bind.
   */
  @NonNull
  public final TextView addInsuranceInsurancePersonDetLabel;

  @NonNull
  public final TextView addInsuranceInsuranceTypeLabel;

  @NonNull
  public final MDTextInputEdittext addInsuranceLastNameET;

  @NonNull
  public final TextInputLayout addInsuranceLastNameLayout;

  /**
   * Line1 and Line2 belong with the city, state, country and pin code inputs. A second set repeats
   * these with a Payer prefix but has only a Line1 field.
   */
  @NonNull
  public final MDTextInputEdittext addInsuranceLine1ET;

  @NonNull
  public final TextInputLayout addInsuranceLine1Layout;

  @NonNull
  public final MDTextInputEdittext addInsuranceLine2ET;

  @NonNull
  public final TextInputLayout addInsuranceLine2Layout;

  @NonNull
  public final TextView addInsuranceMainLabel;

  @NonNull
  public final MDTextInputEdittext addInsuranceMemberIdET;

  @NonNull
  public final TextInputLayout addInsuranceMemberIdLayout;

  @NonNull
  public final MDTextInputEdittext addInsuranceMobilePhoneET;

  @NonNull
  public final TextInputLayout addInsuranceMobilePhoneLayout;

  @NonNull
  public final TextView addInsurancePayerAddressLabel;

  /**
   * Payer address fields mirror the first set with identical types: city and pin code as
   * MDTextInputEdittext, and country and state as MDTextInputAutoCompleteTextView with
   * MDTextInputLayout partners.
   */
  @NonNull
  public final MDTextInputEdittext addInsurancePayerCityET;

  @NonNull
  public final TextInputLayout addInsurancePayerCityLayout;

  @NonNull
  public final MDTextInputAutoCompleteTextView addInsurancePayerCountryET;

  @NonNull
  public final MDTextInputLayout addInsurancePayerCountryLayout;

  @NonNull
  public final MDTextInputEdittext addInsurancePayerIdET;

  @NonNull
  public final TextInputLayout addInsurancePayerIdLayout;

  @NonNull
  public final MDTextInputEdittext addInsurancePayerLine1ET;

  @NonNull
  public final TextInputLayout addInsurancePayerLine1Layout;

  /**
   * Payer name is reachable in two forms. One is this autocomplete input with a TextInputLayout;
   * the other is addInsurancePayerNameSelector with addInsurancePayerNameSelectableLayout. bind
   * requires all four views, so both forms must exist in the layout whichever one a caller uses.
   */
  @NonNull
  public final MDTextInputAutoCompleteTextView addInsurancePayerNameET;

  @NonNull
  public final TextInputLayout addInsurancePayerNameLayout;

  @NonNull
  public final MDTextInputLayout addInsurancePayerNameSelectableLayout;

  @NonNull
  public final MDClickToSelectEdittext addInsurancePayerNameSelector;

  @NonNull
  public final MDTextInputEdittext addInsurancePayerPinCodeET;

  @NonNull
  public final TextInputLayout addInsurancePayerPinCodeLayout;

  @NonNull
  public final MDTextInputAutoCompleteTextView addInsurancePayerStateET;

  @NonNull
  public final MDTextInputLayout addInsurancePayerStateLayout;

  @NonNull
  public final MDTextInputEdittext addInsurancePinCodeET;

  @NonNull
  public final TextInputLayout addInsurancePinCodeLayout;

  @NonNull
  public final MDTextInputEdittext addInsurancePlanET;

  @NonNull
  public final TextInputLayout addInsurancePlanLayout;

  @NonNull
  public final MDTextInputEdittext addInsurancePolicyGrpET;

  @NonNull
  public final TextInputLayout addInsurancePolicyGrpLayout;

  /**
   * Practice selector with an MDTextInputLayout partner, followed by the separate
   * addInsurancePracticeMSgLayout card, which is also required.
   */
  @NonNull
  public final MDClickToSelectEdittext addInsurancePracticeET;

  @NonNull
  public final MDTextInputLayout addInsurancePracticeLayout;

  @NonNull
  public final CardView addInsurancePracticeMSgLayout;

  /**
   * Relationship selector uses the click-to-select class, with an MDTextInputLayout partner like
   * the practice and US type selectors.
   */
  @NonNull
  public final MDClickToSelectEdittext addInsuranceRelationshipET;

  @NonNull
  public final MDTextInputLayout addInsuranceRelationshipLayout;

  @NonNull
  public final MDTextInputEdittext addInsuranceStartDateET;

  @NonNull
  public final TextInputLayout addInsuranceStartDateLayout;

  @NonNull
  public final MDTextInputAutoCompleteTextView addInsuranceStateET;

  @NonNull
  public final MDTextInputLayout addInsuranceStateLayout;

  @NonNull
  public final MDTextInputEdittext addInsuranceTypeET;

  @NonNull
  public final TextInputLayout addInsuranceTypeLayout;

  /**
   * Primary and secondary buttons and their group mirror the yes/no trio: three separate required
   * fields, with membership not checked by bind.
   */
  @NonNull
  public final RadioButton addInsuranceTypePrimary;

  @NonNull
  public final RadioGroup addInsuranceTypeRadioGrp;

  @NonNull
  public final RadioButton addInsuranceTypeSecondary;

  /**
   * The US type selector and its MDTextInputLayout exist alongside the plain addInsuranceTypeET
   * and its TextInputLayout; bind needs both pairs present.
   */
  @NonNull
  public final MDClickToSelectEdittext addInsuranceTypeUSET;

  @NonNull
  public final MDTextInputLayout addInsuranceTypeUSLayout;

  /**
   * Error text view whose id has a different prefix from the rest. It is looked up last in bind,
   * so it is reported as missing only when every earlier lookup succeeded.
   */
  @NonNull
  public final TextView bookAppointmentErrorMsgTV;

  /**
   * Only stores the references and checks nothing, because bind has already rejected every null.
   * The parameters are positional, and many neighbours share a type, such as each
   * MDTextInputEdittext next to a TextInputLayout. A swapped argument at the call in bind would
   * still compile and would bind the wrong view to a field.
   */
  private LayoutPatientInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addInsuranceAddressCheckbox, @NonNull MDTextInputEdittext addInsuranceCityET,
      @NonNull TextInputLayout addInsuranceCityLayout,
      @NonNull MDTextInputEdittext addInsuranceCommentET,
      @NonNull TextInputLayout addInsuranceCommentLayout,
      @NonNull MDTextInputEdittext addInsuranceCopayET,
      @NonNull TextInputLayout addInsuranceCopayLayout,
      @NonNull MDTextInputAutoCompleteTextView addInsuranceCountryET,
      @NonNull MDTextInputLayout addInsuranceCountryLayout,
      @NonNull MDTextInputEdittext addInsuranceDOBET,
      @NonNull TextInputLayout addInsuranceDOBLayout,
      @NonNull ConstraintLayout addInsuranceDataMainLayout,
      @NonNull MDTextInputEdittext addInsuranceDeductableET,
      @NonNull TextInputLayout addInsuranceDeductableLayout,
      @NonNull MDTextInputEdittext addInsuranceEmpNameET,
      @NonNull TextInputLayout addInsuranceEmpNameLayout,
      @NonNull MDTextInputEdittext addInsuranceEndDateET,
      @NonNull TextInputLayout addInsuranceEndDateLayout,
      @NonNull MDTextInputEdittext addInsuranceFirstNameET,
      @NonNull TextInputLayout addInsuranceFirstNameLayout,
      @NonNull MDClickToSelectEdittext addInsuranceGenderET,
      @NonNull TextInputLayout addInsuranceGenderLayout, @NonNull Guideline addInsuranceGuideLine,
      @NonNull CardView addInsuranceHasInsuranceLayout,
      @NonNull RadioButton addInsuranceHasInsuranceNoRadioBtn,
      @NonNull RadioGroup addInsuranceHasInsuranceRadioGrp, @NonNull View addInsuranceHasInsuranceSepView,
      @NonNull RadioButton addInsuranceHasInsuranceYesRadioBtn,
      @NonNull MDTextInputEdittext addInsuranceHomePhoneET,
      @NonNull TextInputLayout addInsuranceHomePhoneLayout,
      @NonNull TextView addInsuranceInsurancePersonDetLabel,
      @NonNull TextView addInsuranceInsuranceTypeLabel,
      @NonNull MDTextInputEdittext addInsuranceLastNameET,
      @NonNull TextInputLayout addInsuranceLastNameLayout,
      @NonNull MDTextInputEdittext addInsuranceLine1ET,
      @NonNull TextInputLayout addInsuranceLine1Layout,
      @NonNull MDTextInputEdittext addInsuranceLine2ET,
      @NonNull TextInputLayout addInsuranceLine2Layout, @NonNull TextView addInsuranceMainLabel,
      @NonNull MDTextInputEdittext addInsuranceMemberIdET,
      @NonNull TextInputLayout addInsuranceMemberIdLayout,
      @NonNull MDTextInputEdittext addInsuranceMobilePhoneET,
      @NonNull TextInputLayout addInsuranceMobilePhoneLayout,
      @NonNull TextView addInsurancePayerAddressLabel,
      @NonNull MDTextInputEdittext addInsurancePayerCityET,
      @NonNull TextInputLayout addInsurancePayerCityLayout,
      @NonNull MDTextInputAutoCompleteTextView addInsurancePayerCountryET,
      @NonNull MDTextInputLayout addInsurancePayerCountryLayout,
      @NonNull MDTextInputEdittext addInsurancePayerIdET,
      @NonNull TextInputLayout addInsurancePayerIdLayout,
      @NonNull MDTextInputEdittext addInsurancePayerLine1ET,
      @NonNull TextInputLayout addInsurancePayerLine1Layout,
      @NonNull MDTextInputAutoCompleteTextView addInsurancePayerNameET,
      @NonNull TextInputLayout addInsurancePayerNameLayout,
      @NonNull MDTextInputLayout addInsurancePayerNameSelectableLayout,
      @NonNull MDClickToSelectEdittext addInsurancePayerNameSelector,
      @NonNull MDTextInputEdittext addInsurancePayerPinCodeET,
      @NonNull TextInputLayout addInsurancePayerPinCodeLayout,
      @NonNull MDTextInputAutoCompleteTextView addInsurancePayerStateET,
      @NonNull MDTextInputLayout addInsurancePayerStateLayout,
      @NonNull MDTextInputEdittext addInsurancePinCodeET,
      @NonNull TextInputLayout addInsurancePinCodeLayout,
      @NonNull MDTextInputEdittext addInsurancePlanET,
      @NonNull TextInputLayout addInsurancePlanLayout,
      @NonNull MDTextInputEdittext addInsurancePolicyGrpET,
      @NonNull TextInputLayout addInsurancePolicyGrpLayout,
      @NonNull MDClickToSelectEdittext addInsurancePracticeET,
      @NonNull MDTextInputLayout addInsurancePracticeLayout,
      @NonNull CardView addInsurancePracticeMSgLayout,
      @NonNull MDClickToSelectEdittext addInsuranceRelationshipET,
      @NonNull MDTextInputLayout addInsuranceRelationshipLayout,
      @NonNull MDTextInputEdittext addInsuranceStartDateET,
      @NonNull TextInputLayout addInsuranceStartDateLayout,
      @NonNull MDTextInputAutoCompleteTextView addInsuranceStateET,
      @NonNull MDTextInputLayout addInsuranceStateLayout,
      @NonNull MDTextInputEdittext addInsuranceTypeET,
      @NonNull TextInputLayout addInsuranceTypeLayout, @NonNull RadioButton addInsuranceTypePrimary,
      @NonNull RadioGroup addInsuranceTypeRadioGrp, @NonNull RadioButton addInsuranceTypeSecondary,
      @NonNull MDClickToSelectEdittext addInsuranceTypeUSET,
      @NonNull MDTextInputLayout addInsuranceTypeUSLayout,
      @NonNull TextView bookAppointmentErrorMsgTV) {
    // Each argument is copied into the field of the same name. The order has no effect, but a
    // newly added field needs both a parameter and an assignment here, since Java rejects a final
    // field left unassigned.
    this.rootView = rootView;
    this.addInsuranceAddressCheckbox = addInsuranceAddressCheckbox;
    this.addInsuranceCityET = addInsuranceCityET;
    this.addInsuranceCityLayout = addInsuranceCityLayout;
    this.addInsuranceCommentET = addInsuranceCommentET;
    this.addInsuranceCommentLayout = addInsuranceCommentLayout;
    this.addInsuranceCopayET = addInsuranceCopayET;
    this.addInsuranceCopayLayout = addInsuranceCopayLayout;
    this.addInsuranceCountryET = addInsuranceCountryET;
    this.addInsuranceCountryLayout = addInsuranceCountryLayout;
    this.addInsuranceDOBET = addInsuranceDOBET;
    this.addInsuranceDOBLayout = addInsuranceDOBLayout;
    this.addInsuranceDataMainLayout = addInsuranceDataMainLayout;
    this.addInsuranceDeductableET = addInsuranceDeductableET;
    this.addInsuranceDeductableLayout = addInsuranceDeductableLayout;
    this.addInsuranceEmpNameET = addInsuranceEmpNameET;
    this.addInsuranceEmpNameLayout = addInsuranceEmpNameLayout;
    this.addInsuranceEndDateET = addInsuranceEndDateET;
    this.addInsuranceEndDateLayout = addInsuranceEndDateLayout;
    this.addInsuranceFirstNameET = addInsuranceFirstNameET;
    this.addInsuranceFirstNameLayout = addInsuranceFirstNameLayout;
    this.addInsuranceGenderET = addInsuranceGenderET;
    this.addInsuranceGenderLayout = addInsuranceGenderLayout;
    this.addInsuranceGuideLine = addInsuranceGuideLine;
    this.addInsuranceHasInsuranceLayout = addInsuranceHasInsuranceLayout;
    this.addInsuranceHasInsuranceNoRadioBtn = addInsuranceHasInsuranceNoRadioBtn;
    this.addInsuranceHasInsuranceRadioGrp = addInsuranceHasInsuranceRadioGrp;
    this.addInsuranceHasInsuranceSepView = addInsuranceHasInsuranceSepView;
    this.addInsuranceHasInsuranceYesRadioBtn = addInsuranceHasInsuranceYesRadioBtn;
    this.addInsuranceHomePhoneET = addInsuranceHomePhoneET;
    this.addInsuranceHomePhoneLayout = addInsuranceHomePhoneLayout;
    this.addInsuranceInsurancePersonDetLabel = addInsuranceInsurancePersonDetLabel;
    this.addInsuranceInsuranceTypeLabel = addInsuranceInsuranceTypeLabel;
    this.addInsuranceLastNameET = addInsuranceLastNameET;
    this.addInsuranceLastNameLayout = addInsuranceLastNameLayout;
    this.addInsuranceLine1ET = addInsuranceLine1ET;
    this.addInsuranceLine1Layout = addInsuranceLine1Layout;
    this.addInsuranceLine2ET = addInsuranceLine2ET;
    this.addInsuranceLine2Layout = addInsuranceLine2Layout;
    this.addInsuranceMainLabel = addInsuranceMainLabel;
    this.addInsuranceMemberIdET = addInsuranceMemberIdET;
    this.addInsuranceMemberIdLayout = addInsuranceMemberIdLayout;
    this.addInsuranceMobilePhoneET = addInsuranceMobilePhoneET;
    this.addInsuranceMobilePhoneLayout = addInsuranceMobilePhoneLayout;
    this.addInsurancePayerAddressLabel = addInsurancePayerAddressLabel;
    this.addInsurancePayerCityET = addInsurancePayerCityET;
    this.addInsurancePayerCityLayout = addInsurancePayerCityLayout;
    this.addInsurancePayerCountryET = addInsurancePayerCountryET;
    this.addInsurancePayerCountryLayout = addInsurancePayerCountryLayout;
    this.addInsurancePayerIdET = addInsurancePayerIdET;
    this.addInsurancePayerIdLayout = addInsurancePayerIdLayout;
    this.addInsurancePayerLine1ET = addInsurancePayerLine1ET;
    this.addInsurancePayerLine1Layout = addInsurancePayerLine1Layout;
    this.addInsurancePayerNameET = addInsurancePayerNameET;
    this.addInsurancePayerNameLayout = addInsurancePayerNameLayout;
    this.addInsurancePayerNameSelectableLayout = addInsurancePayerNameSelectableLayout;
    this.addInsurancePayerNameSelector = addInsurancePayerNameSelector;
    this.addInsurancePayerPinCodeET = addInsurancePayerPinCodeET;
    this.addInsurancePayerPinCodeLayout = addInsurancePayerPinCodeLayout;
    this.addInsurancePayerStateET = addInsurancePayerStateET;
    this.addInsurancePayerStateLayout = addInsurancePayerStateLayout;
    this.addInsurancePinCodeET = addInsurancePinCodeET;
    this.addInsurancePinCodeLayout = addInsurancePinCodeLayout;
    this.addInsurancePlanET = addInsurancePlanET;
    this.addInsurancePlanLayout = addInsurancePlanLayout;
    this.addInsurancePolicyGrpET = addInsurancePolicyGrpET;
    this.addInsurancePolicyGrpLayout = addInsurancePolicyGrpLayout;
    this.addInsurancePracticeET = addInsurancePracticeET;
    this.addInsurancePracticeLayout = addInsurancePracticeLayout;
    this.addInsurancePracticeMSgLayout = addInsurancePracticeMSgLayout;
    this.addInsuranceRelationshipET = addInsuranceRelationshipET;
    this.addInsuranceRelationshipLayout = addInsuranceRelationshipLayout;
    this.addInsuranceStartDateET = addInsuranceStartDateET;
    this.addInsuranceStartDateLayout = addInsuranceStartDateLayout;
    this.addInsuranceStateET = addInsuranceStateET;
    this.addInsuranceStateLayout = addInsuranceStateLayout;
    this.addInsuranceTypeET = addInsuranceTypeET;
    this.addInsuranceTypeLayout = addInsuranceTypeLayout;
    this.addInsuranceTypePrimary = addInsuranceTypePrimary;
    this.addInsuranceTypeRadioGrp = addInsuranceTypeRadioGrp;
    this.addInsuranceTypeSecondary = addInsuranceTypeSecondary;
    this.addInsuranceTypeUSET = addInsuranceTypeUSET;
    this.addInsuranceTypeUSLayout = addInsuranceTypeUSLayout;
    this.bookAppointmentErrorMsgTV = bookAppointmentErrorMsgTV;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object on every call, set once in the constructor and never null for a binding that
    // bind returned.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutPatientInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true the inflater would
    // return the parent instead of the new root, and bind would then cast the parent to
    // LinearLayout and search the wrong tree. Passing parent still lets the inflater build layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.layout_patient_insurance, parent, false);
    // Attaching happens by hand after inflation. Calling with attachToParent true and a null
    // parent throws NullPointerException here, before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been added. If a view is missing, the exception leaves the
    // inflated form already attached to parent, and no binding object exists to reach its views.
    return bind(root);
  }

  /**
   * Works for roots from either inflate overload and for roots inflated elsewhere, provided the
   * root is a LinearLayout and every listed id is found under it.
   */
  @NonNull
  public static LayoutPatientInsuranceBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which names it in the exception below.
    int id;
    // A labeled block replaces nested ifs. Each failed lookup jumps past the constructor call, and
    // the only other way out of the block is the return, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      // Each step stores the id before looking it up, so after a break id holds exactly the one
      // that failed. Lookups follow the constructor parameter order, so when several ids are
      // missing only the first in this order is reported. Example: with addInsuranceCityET and
      // addInsuranceDOBET both absent, the checkbox lookup succeeds, the city lookup fails, and
      // the DOB lookup never runs.
      id = R.id.addInsuranceAddressCheckbox;
      // findChildViewById is generic over its return type, so the result is cast to the declared
      // local type on assignment. A view of another class at this id throws ClassCastException
      // here instead of taking the missing-id path.
      CheckBox addInsuranceAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under the root; the break skips every
      // later lookup.
      if (addInsuranceAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.addInsuranceCityET;
      MDTextInputEdittext addInsuranceCityET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCityET == null) {
        break missingId;
      }

      id = R.id.addInsuranceCityLayout;
      TextInputLayout addInsuranceCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCityLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceCommentET;
      MDTextInputEdittext addInsuranceCommentET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCommentET == null) {
        break missingId;
      }

      id = R.id.addInsuranceCommentLayout;
      TextInputLayout addInsuranceCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCommentLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceCopayET;
      MDTextInputEdittext addInsuranceCopayET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCopayET == null) {
        break missingId;
      }

      id = R.id.addInsuranceCopayLayout;
      TextInputLayout addInsuranceCopayLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCopayLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceCountryET;
      // Assigned to MDTextInputAutoCompleteTextView, so the layout must use that class or a
      // subclass at this id.
      MDTextInputAutoCompleteTextView addInsuranceCountryET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCountryET == null) {
        break missingId;
      }

      id = R.id.addInsuranceCountryLayout;
      MDTextInputLayout addInsuranceCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceCountryLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceDOBET;
      MDTextInputEdittext addInsuranceDOBET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceDOBET == null) {
        break missingId;
      }

      id = R.id.addInsuranceDOBLayout;
      TextInputLayout addInsuranceDOBLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceDOBLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceDataMainLayout;
      ConstraintLayout addInsuranceDataMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceDataMainLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceDeductableET;
      MDTextInputEdittext addInsuranceDeductableET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceDeductableET == null) {
        break missingId;
      }

      id = R.id.addInsuranceDeductableLayout;
      TextInputLayout addInsuranceDeductableLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceDeductableLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceEmpNameET;
      MDTextInputEdittext addInsuranceEmpNameET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceEmpNameET == null) {
        break missingId;
      }

      id = R.id.addInsuranceEmpNameLayout;
      TextInputLayout addInsuranceEmpNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceEmpNameLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceEndDateET;
      MDTextInputEdittext addInsuranceEndDateET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceEndDateET == null) {
        break missingId;
      }

      id = R.id.addInsuranceEndDateLayout;
      TextInputLayout addInsuranceEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceEndDateLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceFirstNameET;
      MDTextInputEdittext addInsuranceFirstNameET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceFirstNameET == null) {
        break missingId;
      }

      id = R.id.addInsuranceFirstNameLayout;
      TextInputLayout addInsuranceFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceFirstNameLayout == null) {
        break missingId;
      }

      // Cast to MDClickToSelectEdittext; an ordinary edit text at this id would fail with
      // ClassCastException, not with the missing-view message.
      id = R.id.addInsuranceGenderET;
      MDClickToSelectEdittext addInsuranceGenderET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceGenderET == null) {
        break missingId;
      }

      id = R.id.addInsuranceGenderLayout;
      TextInputLayout addInsuranceGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceGenderLayout == null) {
        break missingId;
      }

      // The positioning helper must carry this id in the layout, or bind stops here even though
      // nothing visible is absent.
      id = R.id.addInsuranceGuideLine;
      Guideline addInsuranceGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceGuideLine == null) {
        break missingId;
      }

      id = R.id.addInsuranceHasInsuranceLayout;
      CardView addInsuranceHasInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceHasInsuranceLayout == null) {
        break missingId;
      }

      // The No button is looked up before its group and the Yes button after it, following the
      // parameter order. Nothing depends on this order except which id is reported when more than
      // one is missing.
      id = R.id.addInsuranceHasInsuranceNoRadioBtn;
      RadioButton addInsuranceHasInsuranceNoRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceHasInsuranceNoRadioBtn == null) {
        break missingId;
      }

      id = R.id.addInsuranceHasInsuranceRadioGrp;
      RadioGroup addInsuranceHasInsuranceRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceHasInsuranceRadioGrp == null) {
        break missingId;
      }

      // With the plain View type no cast can fail for this id; only absence breaks out.
      id = R.id.addInsuranceHasInsuranceSepView;
      View addInsuranceHasInsuranceSepView = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceHasInsuranceSepView == null) {
        break missingId;
      }

      id = R.id.addInsuranceHasInsuranceYesRadioBtn;
      RadioButton addInsuranceHasInsuranceYesRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceHasInsuranceYesRadioBtn == null) {
        break missingId;
      }

      id = R.id.addInsuranceHomePhoneET;
      MDTextInputEdittext addInsuranceHomePhoneET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceHomePhoneET == null) {
        break missingId;
      }

      id = R.id.addInsuranceHomePhoneLayout;
      TextInputLayout addInsuranceHomePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceHomePhoneLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceInsurancePersonDetLabel;
      TextView addInsuranceInsurancePersonDetLabel = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceInsurancePersonDetLabel == null) {
        break missingId;
      }

      id = R.id.addInsuranceInsuranceTypeLabel;
      TextView addInsuranceInsuranceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceInsuranceTypeLabel == null) {
        break missingId;
      }

      id = R.id.addInsuranceLastNameET;
      MDTextInputEdittext addInsuranceLastNameET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceLastNameET == null) {
        break missingId;
      }

      id = R.id.addInsuranceLastNameLayout;
      TextInputLayout addInsuranceLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceLastNameLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceLine1ET;
      MDTextInputEdittext addInsuranceLine1ET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceLine1ET == null) {
        break missingId;
      }

      id = R.id.addInsuranceLine1Layout;
      TextInputLayout addInsuranceLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceLine1Layout == null) {
        break missingId;
      }

      id = R.id.addInsuranceLine2ET;
      MDTextInputEdittext addInsuranceLine2ET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceLine2ET == null) {
        break missingId;
      }

      id = R.id.addInsuranceLine2Layout;
      TextInputLayout addInsuranceLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceLine2Layout == null) {
        break missingId;
      }

      id = R.id.addInsuranceMainLabel;
      TextView addInsuranceMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceMainLabel == null) {
        break missingId;
      }

      id = R.id.addInsuranceMemberIdET;
      MDTextInputEdittext addInsuranceMemberIdET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceMemberIdET == null) {
        break missingId;
      }

      id = R.id.addInsuranceMemberIdLayout;
      TextInputLayout addInsuranceMemberIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceMemberIdLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceMobilePhoneET;
      MDTextInputEdittext addInsuranceMobilePhoneET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceMobilePhoneET == null) {
        break missingId;
      }

      id = R.id.addInsuranceMobilePhoneLayout;
      TextInputLayout addInsuranceMobilePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceMobilePhoneLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerAddressLabel;
      TextView addInsurancePayerAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerAddressLabel == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerCityET;
      MDTextInputEdittext addInsurancePayerCityET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerCityET == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerCityLayout;
      TextInputLayout addInsurancePayerCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerCityLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerCountryET;
      MDTextInputAutoCompleteTextView addInsurancePayerCountryET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerCountryET == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerCountryLayout;
      MDTextInputLayout addInsurancePayerCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerCountryLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerIdET;
      MDTextInputEdittext addInsurancePayerIdET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerIdET == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerIdLayout;
      TextInputLayout addInsurancePayerIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerIdLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerLine1ET;
      MDTextInputEdittext addInsurancePayerLine1ET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerLine1ET == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerLine1Layout;
      TextInputLayout addInsurancePayerLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerLine1Layout == null) {
        break missingId;
      }

      // The two payer-name forms are fetched back to back: the autocomplete input and its layout,
      // then the selectable layout and the selector. A layout that keeps only one form fails at
      // the first id of the other.
      id = R.id.addInsurancePayerNameET;
      MDTextInputAutoCompleteTextView addInsurancePayerNameET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerNameET == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerNameLayout;
      TextInputLayout addInsurancePayerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerNameLayout == null) {
        break missingId;
      }

      // This lookup casts to MDTextInputLayout, while the neighbouring addInsurancePayerNameLayout
      // is cast to a plain TextInputLayout; each local enforces its own class.
      id = R.id.addInsurancePayerNameSelectableLayout;
      MDTextInputLayout addInsurancePayerNameSelectableLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerNameSelectableLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerNameSelector;
      MDClickToSelectEdittext addInsurancePayerNameSelector = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerNameSelector == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerPinCodeET;
      MDTextInputEdittext addInsurancePayerPinCodeET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerPinCodeET == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerPinCodeLayout;
      TextInputLayout addInsurancePayerPinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerPinCodeLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerStateET;
      MDTextInputAutoCompleteTextView addInsurancePayerStateET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerStateET == null) {
        break missingId;
      }

      id = R.id.addInsurancePayerStateLayout;
      MDTextInputLayout addInsurancePayerStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePayerStateLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePinCodeET;
      MDTextInputEdittext addInsurancePinCodeET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePinCodeET == null) {
        break missingId;
      }

      id = R.id.addInsurancePinCodeLayout;
      TextInputLayout addInsurancePinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePinCodeLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePlanET;
      MDTextInputEdittext addInsurancePlanET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePlanET == null) {
        break missingId;
      }

      id = R.id.addInsurancePlanLayout;
      TextInputLayout addInsurancePlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePlanLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePolicyGrpET;
      MDTextInputEdittext addInsurancePolicyGrpET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePolicyGrpET == null) {
        break missingId;
      }

      id = R.id.addInsurancePolicyGrpLayout;
      TextInputLayout addInsurancePolicyGrpLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePolicyGrpLayout == null) {
        break missingId;
      }

      id = R.id.addInsurancePracticeET;
      MDClickToSelectEdittext addInsurancePracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePracticeET == null) {
        break missingId;
      }

      id = R.id.addInsurancePracticeLayout;
      MDTextInputLayout addInsurancePracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePracticeLayout == null) {
        break missingId;
      }

      // The id is spelled exactly as addInsurancePracticeMSgLayout; renaming it in the layout
      // needs the same rename here, in the field and in the constructor.
      id = R.id.addInsurancePracticeMSgLayout;
      CardView addInsurancePracticeMSgLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsurancePracticeMSgLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceRelationshipET;
      MDClickToSelectEdittext addInsuranceRelationshipET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceRelationshipET == null) {
        break missingId;
      }

      id = R.id.addInsuranceRelationshipLayout;
      MDTextInputLayout addInsuranceRelationshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceRelationshipLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceStartDateET;
      MDTextInputEdittext addInsuranceStartDateET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceStartDateET == null) {
        break missingId;
      }

      id = R.id.addInsuranceStartDateLayout;
      TextInputLayout addInsuranceStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceStartDateLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceStateET;
      MDTextInputAutoCompleteTextView addInsuranceStateET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceStateET == null) {
        break missingId;
      }

      id = R.id.addInsuranceStateLayout;
      MDTextInputLayout addInsuranceStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceStateLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceTypeET;
      MDTextInputEdittext addInsuranceTypeET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceTypeET == null) {
        break missingId;
      }

      id = R.id.addInsuranceTypeLayout;
      TextInputLayout addInsuranceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceTypeLayout == null) {
        break missingId;
      }

      // Primary button, group and secondary button are checked in parameter order. Whether the
      // buttons belong to the group is never examined.
      id = R.id.addInsuranceTypePrimary;
      RadioButton addInsuranceTypePrimary = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceTypePrimary == null) {
        break missingId;
      }

      id = R.id.addInsuranceTypeRadioGrp;
      RadioGroup addInsuranceTypeRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceTypeRadioGrp == null) {
        break missingId;
      }

      id = R.id.addInsuranceTypeSecondary;
      RadioButton addInsuranceTypeSecondary = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceTypeSecondary == null) {
        break missingId;
      }

      id = R.id.addInsuranceTypeUSET;
      MDClickToSelectEdittext addInsuranceTypeUSET = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceTypeUSET == null) {
        break missingId;
      }

      id = R.id.addInsuranceTypeUSLayout;
      MDTextInputLayout addInsuranceTypeUSLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceTypeUSLayout == null) {
        break missingId;
      }

      // Final lookup, reached only when every earlier id was found, so its id appears in the error
      // only in that case.
      id = R.id.bookAppointmentErrorMsgTV;
      TextView bookAppointmentErrorMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentErrorMsgTV == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The root is cast to LinearLayout only now, after
      // all child lookups, so a root of another class passes the lookups and then throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutPatientInsuranceBinding((LinearLayout) rootView, addInsuranceAddressCheckbox,
          addInsuranceCityET, addInsuranceCityLayout, addInsuranceCommentET,
          addInsuranceCommentLayout, addInsuranceCopayET, addInsuranceCopayLayout,
          addInsuranceCountryET, addInsuranceCountryLayout, addInsuranceDOBET,
          addInsuranceDOBLayout, addInsuranceDataMainLayout, addInsuranceDeductableET,
          addInsuranceDeductableLayout, addInsuranceEmpNameET, addInsuranceEmpNameLayout,
          addInsuranceEndDateET, addInsuranceEndDateLayout, addInsuranceFirstNameET,
          addInsuranceFirstNameLayout, addInsuranceGenderET, addInsuranceGenderLayout,
          addInsuranceGuideLine, addInsuranceHasInsuranceLayout, addInsuranceHasInsuranceNoRadioBtn,
          addInsuranceHasInsuranceRadioGrp, addInsuranceHasInsuranceSepView,
          addInsuranceHasInsuranceYesRadioBtn, addInsuranceHomePhoneET,
          addInsuranceHomePhoneLayout, addInsuranceInsurancePersonDetLabel,
          addInsuranceInsuranceTypeLabel, addInsuranceLastNameET, addInsuranceLastNameLayout,
          addInsuranceLine1ET, addInsuranceLine1Layout, addInsuranceLine2ET, addInsuranceLine2Layout,
          addInsuranceMainLabel, addInsuranceMemberIdET, addInsuranceMemberIdLayout,
          addInsuranceMobilePhoneET, addInsuranceMobilePhoneLayout, addInsurancePayerAddressLabel,
          addInsurancePayerCityET, addInsurancePayerCityLayout, addInsurancePayerCountryET,
          addInsurancePayerCountryLayout, addInsurancePayerIdET, addInsurancePayerIdLayout,
          addInsurancePayerLine1ET, addInsurancePayerLine1Layout, addInsurancePayerNameET,
          addInsurancePayerNameLayout, addInsurancePayerNameSelectableLayout,
          addInsurancePayerNameSelector, addInsurancePayerPinCodeET, addInsurancePayerPinCodeLayout,
          addInsurancePayerStateET, addInsurancePayerStateLayout, addInsurancePinCodeET,
          addInsurancePinCodeLayout, addInsurancePlanET, addInsurancePlanLayout,
          addInsurancePolicyGrpET, addInsurancePolicyGrpLayout, addInsurancePracticeET,
          addInsurancePracticeLayout, addInsurancePracticeMSgLayout, addInsuranceRelationshipET,
          addInsuranceRelationshipLayout, addInsuranceStartDateET, addInsuranceStartDateLayout,
          addInsuranceStateET, addInsuranceStateLayout, addInsuranceTypeET, addInsuranceTypeLayout,
          addInsuranceTypePrimary, addInsuranceTypeRadioGrp, addInsuranceTypeSecondary,
          addInsuranceTypeUSET, addInsuranceTypeUSLayout, bookAppointmentErrorMsgTV);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name
    // in the form package:type/entry, for example one ending in id/addInsuranceCityET when that
    // lookup failed. It throws Resources.NotFoundException if the root's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a failure report
    // identifies the first absent view; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

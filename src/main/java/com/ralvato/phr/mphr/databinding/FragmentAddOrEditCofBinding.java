/*
 * Binds the views of the fragment_add_or_edit_cof layout to typed final fields. The layout holds
 * card fields (number, name, nickname, CVV, expiry month and year), address fields (two lines,
 * city, state, pin code, country), a practice selector, a primary-card checkbox, add and update
 * buttons, and a toolbar with a back button. A caller either calls inflate, which inflates the
 * layout and hands its root to bind, or calls bind on a view it already has. bind looks up each
 * required id under the root in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per view of the layout. Instances come only from bind, so every field has
 * been checked non-null before it is stored.
 */
public final class FragmentAddOrEditCofBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCofAddressCL;

  @NonNull
  public final TextView addCofAddressTV;

  @NonNull
  public final ImageButton addCofBackBtn;

  @NonNull
  public final Button addCofBtn;

  @NonNull
  public final MDTextInputEdittext addCofCardCvvET;

  @NonNull
  public final CardView addCofCardDetailsCV;

  @NonNull
  public final TextView addCofCardDetailsTV;

  @NonNull
  public final MDClickToSelectEdittext addCofCardExpMonthET;

  @NonNull
  public final MDClickToSelectEdittext addCofCardExpYearET;

  @NonNull
  public final LinearLayout addCofCardExpiryLayout;

  @NonNull
  public final MDTextInputEdittext addCofCardNameET;

  @NonNull
  public final MDTextInputEdittext addCofCardNickNameET;

  @NonNull
  public final MDTextInputEdittext addCofCardNumberET;

  @NonNull
  public final MDTextInputEdittext addCofCityET;

  @NonNull
  public final TextInputLayout addCofCityLayout;

  @NonNull
  public final MDTextInputAutoCompleteTextView addCofCountryET;

  @NonNull
  public final MDTextInputLayout addCofCountryLayout;

  @NonNull
  public final MDTextInputEdittext addCofLine1ET;

  @NonNull
  public final TextInputLayout addCofLine1Layout;

  @NonNull
  public final MDTextInputEdittext addCofLine2ET;

  @NonNull
  public final TextInputLayout addCofLine2Layout;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout addCofMainLayout;

  @NonNull
  public final MDTextInputEdittext addCofPinCodeET;

  @NonNull
  public final TextInputLayout addCofPinCodeLayout;

  @NonNull
  public final MDClickToSelectEdittext addCofPracticeET;

  @NonNull
  public final MDTextInputLayout addCofPracticeLayout;

  @NonNull
  public final TextView addCofPracticeTV;

  @NonNull
  public final CheckBox addCofPrimaryCardCheckbox;

  @NonNull
  public final MDTextInputEdittext addCofStateET;

  @NonNull
  public final TextInputLayout addCofStateLayout;

  @NonNull
  public final Toolbar addCofToolbar;

  @NonNull
  public final TextView addCofToolbarText;

  @NonNull
  public final Button updateCofBtn;

  /**
   * Private, so bind (called directly or through inflate) is the only way to get an instance. It
   * only stores the references it is given and performs no checks of its own.
   */
  private FragmentAddOrEditCofBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCofAddressCL, @NonNull TextView addCofAddressTV,
      @NonNull ImageButton addCofBackBtn, @NonNull Button addCofBtn,
      @NonNull MDTextInputEdittext addCofCardCvvET, @NonNull CardView addCofCardDetailsCV,
      @NonNull TextView addCofCardDetailsTV,
      @NonNull MDClickToSelectEdittext addCofCardExpMonthET,
      @NonNull MDClickToSelectEdittext addCofCardExpYearET,
      @NonNull LinearLayout addCofCardExpiryLayout, @NonNull MDTextInputEdittext addCofCardNameET,
      @NonNull MDTextInputEdittext addCofCardNickNameET,
      @NonNull MDTextInputEdittext addCofCardNumberET, @NonNull MDTextInputEdittext addCofCityET,
      @NonNull TextInputLayout addCofCityLayout,
      @NonNull MDTextInputAutoCompleteTextView addCofCountryET,
      @NonNull MDTextInputLayout addCofCountryLayout, @NonNull MDTextInputEdittext addCofLine1ET,
      @NonNull TextInputLayout addCofLine1Layout, @NonNull MDTextInputEdittext addCofLine2ET,
      @NonNull TextInputLayout addCofLine2Layout, @NonNull ConstraintLayout addCofMainLayout,
      @NonNull MDTextInputEdittext addCofPinCodeET,
      @NonNull TextInputLayout addCofPinCodeLayout,
      @NonNull MDClickToSelectEdittext addCofPracticeET,
      @NonNull MDTextInputLayout addCofPracticeLayout, @NonNull TextView addCofPracticeTV,
      @NonNull CheckBox addCofPrimaryCardCheckbox, @NonNull MDTextInputEdittext addCofStateET,
      @NonNull TextInputLayout addCofStateLayout, @NonNull Toolbar addCofToolbar,
      @NonNull TextView addCofToolbarText, @NonNull Button updateCofBtn) {
    this.rootView = rootView;
    this.addCofAddressCL = addCofAddressCL;
    this.addCofAddressTV = addCofAddressTV;
    this.addCofBackBtn = addCofBackBtn;
    this.addCofBtn = addCofBtn;
    this.addCofCardCvvET = addCofCardCvvET;
    this.addCofCardDetailsCV = addCofCardDetailsCV;
    this.addCofCardDetailsTV = addCofCardDetailsTV;
    this.addCofCardExpMonthET = addCofCardExpMonthET;
    this.addCofCardExpYearET = addCofCardExpYearET;
    this.addCofCardExpiryLayout = addCofCardExpiryLayout;
    this.addCofCardNameET = addCofCardNameET;
    this.addCofCardNickNameET = addCofCardNickNameET;
    this.addCofCardNumberET = addCofCardNumberET;
    this.addCofCityET = addCofCityET;
    this.addCofCityLayout = addCofCityLayout;
    this.addCofCountryET = addCofCountryET;
    this.addCofCountryLayout = addCofCountryLayout;
    this.addCofLine1ET = addCofLine1ET;
    this.addCofLine1Layout = addCofLine1Layout;
    this.addCofLine2ET = addCofLine2ET;
    this.addCofLine2Layout = addCofLine2Layout;
    this.addCofMainLayout = addCofMainLayout;
    this.addCofPinCodeET = addCofPinCodeET;
    this.addCofPinCodeLayout = addCofPinCodeLayout;
    this.addCofPracticeET = addCofPracticeET;
    this.addCofPracticeLayout = addCofPracticeLayout;
    this.addCofPracticeTV = addCofPracticeTV;
    this.addCofPrimaryCardCheckbox = addCofPrimaryCardCheckbox;
    this.addCofStateET = addCofStateET;
    this.addCofStateLayout = addCofStateLayout;
    this.addCofToolbar = addCofToolbar;
    this.addCofToolbarText = addCofToolbarText;
    this.updateCofBtn = updateCofBtn;
  }

  /**
   * Returns the layout root that was passed to bind, which is the view a caller attaches or
   * returns as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentAddOrEditCofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and then adds the root to parent itself when asked. This way
   * the view handed to bind is the layout root, while a non-null parent still supplies layout
   * params. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentAddOrEditCofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_or_edit_cof, parent, false);
    // Adding the view here, rather than passing true to inflate, matters because inflate with
    // attach true returns the parent. That parent would then be passed to bind in place of the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view by id in the order the fields are declared and stops at the first one that
   * is absent. Before each lookup, id is set to the id being searched, so after a break it holds
   * the missing one.
   */
  @NonNull
  public static FragmentAddOrEditCofBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below. The
    // block's last statement is a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.addCofAddressCL;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // that id.
      ConstraintLayout addCofAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (addCofAddressCL == null) {
        break missingId;
      }

      // Example: if addCofAddressCL is found but addCofAddressTV is not, id equals
      // R.id.addCofAddressTV when the break runs. No later lookups happen, and the exception names
      // addCofAddressTV.
      id = R.id.addCofAddressTV;
      TextView addCofAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (addCofAddressTV == null) {
        break missingId;
      }

      id = R.id.addCofBackBtn;
      ImageButton addCofBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCofBackBtn == null) {
        break missingId;
      }

      id = R.id.addCofBtn;
      Button addCofBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCofBtn == null) {
        break missingId;
      }

      id = R.id.addCofCardCvvET;
      MDTextInputEdittext addCofCardCvvET = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardCvvET == null) {
        break missingId;
      }

      id = R.id.addCofCardDetailsCV;
      CardView addCofCardDetailsCV = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardDetailsCV == null) {
        break missingId;
      }

      id = R.id.addCofCardDetailsTV;
      TextView addCofCardDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardDetailsTV == null) {
        break missingId;
      }

      id = R.id.addCofCardExpMonthET;
      MDClickToSelectEdittext addCofCardExpMonthET = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardExpMonthET == null) {
        break missingId;
      }

      id = R.id.addCofCardExpYearET;
      MDClickToSelectEdittext addCofCardExpYearET = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardExpYearET == null) {
        break missingId;
      }

      id = R.id.addCofCardExpiryLayout;
      LinearLayout addCofCardExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardExpiryLayout == null) {
        break missingId;
      }

      id = R.id.addCofCardNameET;
      MDTextInputEdittext addCofCardNameET = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardNameET == null) {
        break missingId;
      }

      id = R.id.addCofCardNickNameET;
      MDTextInputEdittext addCofCardNickNameET = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardNickNameET == null) {
        break missingId;
      }

      id = R.id.addCofCardNumberET;
      MDTextInputEdittext addCofCardNumberET = ViewBindings.findChildViewById(rootView, id);
      if (addCofCardNumberET == null) {
        break missingId;
      }

      id = R.id.addCofCityET;
      MDTextInputEdittext addCofCityET = ViewBindings.findChildViewById(rootView, id);
      if (addCofCityET == null) {
        break missingId;
      }

      id = R.id.addCofCityLayout;
      TextInputLayout addCofCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCofCityLayout == null) {
        break missingId;
      }

      id = R.id.addCofCountryET;
      MDTextInputAutoCompleteTextView addCofCountryET = ViewBindings.findChildViewById(rootView, id);
      if (addCofCountryET == null) {
        break missingId;
      }

      id = R.id.addCofCountryLayout;
      MDTextInputLayout addCofCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCofCountryLayout == null) {
        break missingId;
      }

      id = R.id.addCofLine1ET;
      MDTextInputEdittext addCofLine1ET = ViewBindings.findChildViewById(rootView, id);
      if (addCofLine1ET == null) {
        break missingId;
      }

      id = R.id.addCofLine1Layout;
      TextInputLayout addCofLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (addCofLine1Layout == null) {
        break missingId;
      }

      id = R.id.addCofLine2ET;
      MDTextInputEdittext addCofLine2ET = ViewBindings.findChildViewById(rootView, id);
      if (addCofLine2ET == null) {
        break missingId;
      }

      id = R.id.addCofLine2Layout;
      TextInputLayout addCofLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (addCofLine2Layout == null) {
        break missingId;
      }

      // The main layout is the root itself, so it is cast rather than found. A root of another
      // type throws ClassCastException here instead of the missing-view exception. id is not
      // reassigned because no lookup happens.
      ConstraintLayout addCofMainLayout = (ConstraintLayout) rootView;

      id = R.id.addCofPinCodeET;
      MDTextInputEdittext addCofPinCodeET = ViewBindings.findChildViewById(rootView, id);
      if (addCofPinCodeET == null) {
        break missingId;
      }

      id = R.id.addCofPinCodeLayout;
      TextInputLayout addCofPinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCofPinCodeLayout == null) {
        break missingId;
      }

      id = R.id.addCofPracticeET;
      MDClickToSelectEdittext addCofPracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addCofPracticeET == null) {
        break missingId;
      }

      id = R.id.addCofPracticeLayout;
      MDTextInputLayout addCofPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCofPracticeLayout == null) {
        break missingId;
      }

      id = R.id.addCofPracticeTV;
      TextView addCofPracticeTV = ViewBindings.findChildViewById(rootView, id);
      if (addCofPracticeTV == null) {
        break missingId;
      }

      id = R.id.addCofPrimaryCardCheckbox;
      CheckBox addCofPrimaryCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addCofPrimaryCardCheckbox == null) {
        break missingId;
      }

      id = R.id.addCofStateET;
      MDTextInputEdittext addCofStateET = ViewBindings.findChildViewById(rootView, id);
      if (addCofStateET == null) {
        break missingId;
      }

      id = R.id.addCofStateLayout;
      TextInputLayout addCofStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCofStateLayout == null) {
        break missingId;
      }

      id = R.id.addCofToolbar;
      Toolbar addCofToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addCofToolbar == null) {
        break missingId;
      }

      id = R.id.addCofToolbarText;
      TextView addCofToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addCofToolbarText == null) {
        break missingId;
      }

      // This is the last lookup. A missing update button still aborts the whole bind, even though
      // the form also has a separate add button.
      id = R.id.updateCofBtn;
      Button updateCofBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateCofBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root is passed twice: cast again as the
      // private root, and as addCofMainLayout, which exposes it as a public field.
      return new FragmentAddOrEditCofBinding((ConstraintLayout) rootView, addCofAddressCL,
          addCofAddressTV, addCofBackBtn, addCofBtn, addCofCardCvvET, addCofCardDetailsCV,
          addCofCardDetailsTV, addCofCardExpMonthET, addCofCardExpYearET, addCofCardExpiryLayout,
          addCofCardNameET, addCofCardNickNameET, addCofCardNumberET, addCofCityET,
          addCofCityLayout, addCofCountryET, addCofCountryLayout, addCofLine1ET, addCofLine1Layout,
          addCofLine2ET, addCofLine2Layout, addCofMainLayout, addCofPinCodeET, addCofPinCodeLayout,
          addCofPracticeET, addCofPracticeLayout, addCofPracticeTV, addCofPrimaryCardCheckbox,
          addCofStateET, addCofStateLayout, addCofToolbar, addCofToolbarText, updateCofBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which layout id is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports that the layout and this binding disagree on a required
    // view. It reaches callers of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

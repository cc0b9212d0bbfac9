/*
 * Binds the views of the dialog_billing_payment layout, rooted in a CoordinatorLayout, to one
 * typed field each: TextViews, MDTextInputEdittext inputs, MDClickToSelectEdittext pickers, two
 * LinearLayouts, a ConstraintLayout and a Button. Either inflate overload inflates the layout and
 * calls bind. bind looks up sixteen children by id in a fixed order and passes them, with the
 * root, to the private constructor. Nothing but view references is stored, and the fields never
 * change after construction, so a fresh tree needs a fresh binding.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;

/**
 * Every field points into one inflated tree, so keeping a binding keeps that whole tree reachable.
 */
public final class DialogBillingPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView billingPaymentAmountLabelTV;

  @NonNull
  public final TextView billingPaymentAmountValueTV;

  @NonNull
  public final Button billingPaymentBtn;

  @NonNull
  public final MDTextInputEdittext billingPaymentCardCvvET;

  @NonNull
  public final MDClickToSelectEdittext billingPaymentCardExpMonthET;

  @NonNull
  public final MDClickToSelectEdittext billingPaymentCardExpYearET;

  /**
   * Both expiry pickers are looked up from the root, not from inside this container, so binding
   * does not depend on them staying in it.
   */
  @NonNull
  public final LinearLayout billingPaymentCardExpiryLayout;

  @NonNull
  public final ConstraintLayout billingPaymentCardLayout;

  @NonNull
  public final MDTextInputEdittext billingPaymentCardNameET;

  @NonNull
  public final MDTextInputEdittext billingPaymentCardNickNameET;

  @NonNull
  public final MDTextInputEdittext billingPaymentCardNumberET;

  @NonNull
  public final MDClickToSelectEdittext billingPaymentChooseCardET;

  @NonNull
  public final LinearLayout billingPaymentChooseCardLayout;

  @NonNull
  public final TextView billingPaymentChooseCardTV;

  @NonNull
  public final TextView billingPaymentCurrencyTV;

  /**
   * Same object as rootView, exposed as a public field while rootView itself is reached through
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout billingPaymentDialog;

  /**
   * An MDTextInputEdittext with its own id, separate from the TextView
   * billingPaymentAmountValueTV, so the two are distinct views.
   */
  @NonNull
  public final MDTextInputEdittext billingPaymentEditAmountValueTV;

  /**
   * Does no checking itself; bind guarantees every argument is non-null before calling it.
   */
  private DialogBillingPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView billingPaymentAmountLabelTV, @NonNull TextView billingPaymentAmountValueTV,
      @NonNull Button billingPaymentBtn, @NonNull MDTextInputEdittext billingPaymentCardCvvET,
      @NonNull MDClickToSelectEdittext billingPaymentCardExpMonthET,
      @NonNull MDClickToSelectEdittext billingPaymentCardExpYearET,
      @NonNull LinearLayout billingPaymentCardExpiryLayout,
      @NonNull ConstraintLayout billingPaymentCardLayout,
      @NonNull MDTextInputEdittext billingPaymentCardNameET,
      @NonNull MDTextInputEdittext billingPaymentCardNickNameET,
      @NonNull MDTextInputEdittext billingPaymentCardNumberET,
      @NonNull MDClickToSelectEdittext billingPaymentChooseCardET,
      @NonNull LinearLayout billingPaymentChooseCardLayout,
      @NonNull TextView billingPaymentChooseCardTV, @NonNull TextView billingPaymentCurrencyTV,
      @NonNull CoordinatorLayout billingPaymentDialog,
      @NonNull MDTextInputEdittext billingPaymentEditAmountValueTV) {
    this.rootView = rootView;
    this.billingPaymentAmountLabelTV = billingPaymentAmountLabelTV;
    this.billingPaymentAmountValueTV = billingPaymentAmountValueTV;
    this.billingPaymentBtn = billingPaymentBtn;
    this.billingPaymentCardCvvET = billingPaymentCardCvvET;
    this.billingPaymentCardExpMonthET = billingPaymentCardExpMonthET;
    this.billingPaymentCardExpYearET = billingPaymentCardExpYearET;
    this.billingPaymentCardExpiryLayout = billingPaymentCardExpiryLayout;
    this.billingPaymentCardLayout = billingPaymentCardLayout;
    this.billingPaymentCardNameET = billingPaymentCardNameET;
    this.billingPaymentCardNickNameET = billingPaymentCardNickNameET;
    this.billingPaymentCardNumberET = billingPaymentCardNumberET;
    this.billingPaymentChooseCardET = billingPaymentChooseCardET;
    this.billingPaymentChooseCardLayout = billingPaymentChooseCardLayout;
    this.billingPaymentChooseCardTV = billingPaymentChooseCardTV;
    this.billingPaymentCurrencyTV = billingPaymentCurrencyTV;
    this.billingPaymentDialog = billingPaymentDialog;
    this.billingPaymentEditAmountValueTV = billingPaymentEditAmountValueTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the next step is the only place a parent receives the
    // view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_billing_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillingPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the message names only the
    // earliest. For example, if both billingPaymentAmountLabelTV and billingPaymentBtn are
    // missing, only the label is reported.
    missingId: {
      id = R.id.billingPaymentAmountLabelTV;
      TextView billingPaymentAmountLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentAmountLabelTV == null) {
        break missingId;
      }

      id = R.id.billingPaymentAmountValueTV;
      TextView billingPaymentAmountValueTV = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentAmountValueTV == null) {
        break missingId;
      }

      id = R.id.billingPaymentBtn;
      Button billingPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentBtn == null) {
        break missingId;
      }

      id = R.id.billingPaymentCardCvvET;
      MDTextInputEdittext billingPaymentCardCvvET = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCardCvvET == null) {
        break missingId;
      }

      id = R.id.billingPaymentCardExpMonthET;
      // The result is cast to MDClickToSelectEdittext on assignment, so a view of another type
      // with this id throws ClassCastException rather than reaching the missing-view message.
      MDClickToSelectEdittext billingPaymentCardExpMonthET = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCardExpMonthET == null) {
        break missingId;
      }

      id = R.id.billingPaymentCardExpYearET;
      MDClickToSelectEdittext billingPaymentCardExpYearET = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCardExpYearET == null) {
        break missingId;
      }

      id = R.id.billingPaymentCardExpiryLayout;
      LinearLayout billingPaymentCardExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCardExpiryLayout == null) {
        break missingId;
      }

      id = R.id.billingPaymentCardLayout;
      // Found from the root like the rest; the card inputs after it are not searched inside this
      // container.
      ConstraintLayout billingPaymentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCardLayout == null) {
        break missingId;
      }

      id = R.id.billingPaymentCardNameET;
      MDTextInputEdittext billingPaymentCardNameET = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCardNameET == null) {
        break missingId;
      }

      id = R.id.billingPaymentCardNickNameET;
      MDTextInputEdittext billingPaymentCardNickNameET = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCardNickNameET == null) {
        break missingId;
      }

      id = R.id.billingPaymentCardNumberET;
      MDTextInputEdittext billingPaymentCardNumberET = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCardNumberET == null) {
        break missingId;
      }

      id = R.id.billingPaymentChooseCardET;
      MDClickToSelectEdittext billingPaymentChooseCardET = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentChooseCardET == null) {
        break missingId;
      }

      id = R.id.billingPaymentChooseCardLayout;
      LinearLayout billingPaymentChooseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentChooseCardLayout == null) {
        break missingId;
      }

      id = R.id.billingPaymentChooseCardTV;
      TextView billingPaymentChooseCardTV = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentChooseCardTV == null) {
        break missingId;
      }

      id = R.id.billingPaymentCurrencyTV;
      TextView billingPaymentCurrencyTV = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentCurrencyTV == null) {
        break missingId;
      }

      // The root is used with no lookup, so the layout's root must be a CoordinatorLayout or this
      // cast throws ClassCastException; it is why fifteen, not sixteen, of the seventeen public
      // fields come from lookups.
      CoordinatorLayout billingPaymentDialog = (CoordinatorLayout) rootView;

      id = R.id.billingPaymentEditAmountValueTV;
      MDTextInputEdittext billingPaymentEditAmountValueTV = ViewBindings.findChildViewById(rootView, id);
      if (billingPaymentEditAmountValueTV == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // five MDTextInputEdittext fields, so swapping two would still compile but bind the wrong
      // views.
      return new DialogBillingPaymentBinding((CoordinatorLayout) rootView,
          billingPaymentAmountLabelTV, billingPaymentAmountValueTV, billingPaymentBtn,
          billingPaymentCardCvvET, billingPaymentCardExpMonthET, billingPaymentCardExpYearET,
          billingPaymentCardExpiryLayout, billingPaymentCardLayout, billingPaymentCardNameET,
          billingPaymentCardNickNameET, billingPaymentCardNumberET, billingPaymentChooseCardET,
          billingPaymentChooseCardLayout, billingPaymentChooseCardTV, billingPaymentCurrencyTV,
          billingPaymentDialog, billingPaymentEditAmountValueTV);
    }
    // Turns the id of the view that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

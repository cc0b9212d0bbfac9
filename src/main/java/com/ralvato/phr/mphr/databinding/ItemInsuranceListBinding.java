/*
 * Binds the item_insurance_list layout, whose root is a CardView, to eleven typed child views held
 * in final public fields. Most of these views come in label and value pairs for the insured
 * person, member, plan and policy group number, plus name and date text views and an inner
 * ConstraintLayout. Both inflate methods pass the new root to bind. bind resolves each id in field
 * order and builds the binding only when every one is found. Otherwise it throws with the name of
 * the first missing id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * Instances exist only through bind, since the constructor is private; each field is therefore
 * non-null once a binding is returned.
 */
public final class ItemInsuranceListBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to CardView, so the layout's top element must be a
   * CardView or construction fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout insuranceListConstraintLayout;

  @NonNull
  public final TextView insuranceListDateTV;

  /**
   * Each Label field is paired with the ValueTV field that follows it; both are separate views and
   * are looked up independently.
   */
  @NonNull
  public final TextView insuranceListInsuredPersonLabel;

  @NonNull
  public final TextView insuranceListInsuredPersonValueTV;

  @NonNull
  public final TextView insuranceListMemberLabel;

  @NonNull
  public final TextView insuranceListMemberValueTV;

  @NonNull
  public final TextView insuranceListNameTV;

  @NonNull
  public final TextView insuranceListPlanLabel;

  @NonNull
  public final TextView insuranceListPlanValueTV;

  @NonNull
  public final TextView insuranceListPolicyGrpNumLabel;

  @NonNull
  public final TextView insuranceListPolicyGrpNumValueTV;

  /**
   * The constructor stores the views exactly as bind passes them, with no checks, so it relies on
   * bind's null tests for every argument.
   */
  private ItemInsuranceListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout insuranceListConstraintLayout,
      @NonNull TextView insuranceListDateTV, @NonNull TextView insuranceListInsuredPersonLabel,
      @NonNull TextView insuranceListInsuredPersonValueTV,
      @NonNull TextView insuranceListMemberLabel,
      @NonNull TextView insuranceListMemberValueTV, @NonNull TextView insuranceListNameTV,
      @NonNull TextView insuranceListPlanLabel, @NonNull TextView insuranceListPlanValueTV,
      @NonNull TextView insuranceListPolicyGrpNumLabel,
      @NonNull TextView insuranceListPolicyGrpNumValueTV) {
    this.rootView = rootView;
    this.insuranceListConstraintLayout = insuranceListConstraintLayout;
    this.insuranceListDateTV = insuranceListDateTV;
    this.insuranceListInsuredPersonLabel = insuranceListInsuredPersonLabel;
    this.insuranceListInsuredPersonValueTV = insuranceListInsuredPersonValueTV;
    this.insuranceListMemberLabel = insuranceListMemberLabel;
    this.insuranceListMemberValueTV = insuranceListMemberValueTV;
    this.insuranceListNameTV = insuranceListNameTV;
    this.insuranceListPlanLabel = insuranceListPlanLabel;
    this.insuranceListPlanValueTV = insuranceListPlanValueTV;
    this.insuranceListPolicyGrpNumLabel = insuranceListPolicyGrpNumLabel;
    this.insuranceListPolicyGrpNumValueTV = insuranceListPolicyGrpNumValueTV;
  }

  /**
   * Returns the CardView passed to bind, typed so callers can use CardView methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called.
   */
  @NonNull
  public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root instead of parent; that
    // root is what bind needs, and attaching, if asked for, is done by addView next.
    View root = inflater.inflate(R.layout.item_insurance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the layout is missing any of the eleven ids.
    return bind(root);
  }

  /**
   * rootView must be a CardView whose descendants carry all eleven ids; the check of ids happens
   * before the cast.
   */
  @NonNull
  public static ItemInsuranceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing, the earliest one is
      // reported. For example, if both insuranceListPlanLabel and insuranceListPlanValueTV are
      // absent, the message names the plan label, since it is looked up first.
      id = R.id.insuranceListConstraintLayout;
      ConstraintLayout insuranceListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.insuranceListDateTV;
      TextView insuranceListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListDateTV == null) {
        break missingId;
      }

      id = R.id.insuranceListInsuredPersonLabel;
      TextView insuranceListInsuredPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListInsuredPersonLabel == null) {
        break missingId;
      }

      id = R.id.insuranceListInsuredPersonValueTV;
      TextView insuranceListInsuredPersonValueTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListInsuredPersonValueTV == null) {
        break missingId;
      }

      id = R.id.insuranceListMemberLabel;
      TextView insuranceListMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListMemberLabel == null) {
        break missingId;
      }

      id = R.id.insuranceListMemberValueTV;
      TextView insuranceListMemberValueTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListMemberValueTV == null) {
        break missingId;
      }

      id = R.id.insuranceListNameTV;
      TextView insuranceListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListNameTV == null) {
        break missingId;
      }

      id = R.id.insuranceListPlanLabel;
      TextView insuranceListPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListPlanLabel == null) {
        break missingId;
      }

      id = R.id.insuranceListPlanValueTV;
      TextView insuranceListPlanValueTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListPlanValueTV == null) {
        break missingId;
      }

      id = R.id.insuranceListPolicyGrpNumLabel;
      TextView insuranceListPolicyGrpNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListPolicyGrpNumLabel == null) {
        break missingId;
      }

      id = R.id.insuranceListPolicyGrpNumValueTV;
      TextView insuranceListPolicyGrpNumValueTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceListPolicyGrpNumValueTV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the argument order must match the
      // constructor's parameter order, because nine of the arguments share the TextView type and a
      // swap would still compile.
      return new ItemInsuranceListBinding((CardView) rootView, insuranceListConstraintLayout,
          insuranceListDateTV, insuranceListInsuredPersonLabel, insuranceListInsuredPersonValueTV,
          insuranceListMemberLabel, insuranceListMemberValueTV, insuranceListNameTV,
          insuranceListPlanLabel, insuranceListPlanValueTV, insuranceListPolicyGrpNumLabel,
          insuranceListPolicyGrpNumValueTV);
    }
    // id holds the id of the failed lookup, because each break follows its own assignment;
    // getResourceName expands it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

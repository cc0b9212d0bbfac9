/*
 * Binds the item_home_page_questionnaire_list layout, whose root is a LinearLayout, to twelve
 * typed child fields. These are three numbered label, value and layout triples, a name text view,
 * and a status text view inside an MDmPHRConstraintLayout. Both inflate overloads inflate the
 * layout and call bind. bind checks the twelve ids one at a time and runs the private constructor
 * only after all of them are found. A caller holding an instance can rely on every field being
 * non-null, while a missing id ends bind with a NullPointerException naming it.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

public final class ItemHomePageQuestionnaireListBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; bind casts the given root to this type after every child
   * lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Labels 1 to 3 pair by number with the values and layouts below; the numbering is the only link
   * between them that the fields carry.
   */
  @NonNull
  public final TextView questionnaireListMoreLabel1;

  @NonNull
  public final TextView questionnaireListMoreLabel2;

  @NonNull
  public final TextView questionnaireListMoreLabel3;

  /**
   * Three LinearLayout children, distinct from the root even though they share its type.
   */
  @NonNull
  public final LinearLayout questionnaireListMoreLayout1;

  @NonNull
  public final LinearLayout questionnaireListMoreLayout2;

  @NonNull
  public final LinearLayout questionnaireListMoreLayout3;

  /**
   * Value text views numbered to match the labels and layouts above.
   */
  @NonNull
  public final TextView questionnaireListMoreValue1;

  @NonNull
  public final TextView questionnaireListMoreValue2;

  @NonNull
  public final TextView questionnaireListMoreValue3;

  @NonNull
  public final TextView questionnaireListNameTV;

  /**
   * The only field of a type from the app's ui.components package; its lookup fails with
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final MDmPHRConstraintLayout questionnaireListStatusLayout;

  @NonNull
  public final TextView questionnaireListStatusTV;

  private ItemHomePageQuestionnaireListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionnaireListMoreLabel1, @NonNull TextView questionnaireListMoreLabel2,
      @NonNull TextView questionnaireListMoreLabel3,
      @NonNull LinearLayout questionnaireListMoreLayout1,
      @NonNull LinearLayout questionnaireListMoreLayout2,
      @NonNull LinearLayout questionnaireListMoreLayout3,
      @NonNull TextView questionnaireListMoreValue1, @NonNull TextView questionnaireListMoreValue2,
      @NonNull TextView questionnaireListMoreValue3, @NonNull TextView questionnaireListNameTV,
      @NonNull MDmPHRConstraintLayout questionnaireListStatusLayout,
      @NonNull TextView questionnaireListStatusTV) {
    // Takes all thirteen views in the same order bind resolves them, so adding a child means
    // updating the fields, this parameter list, and the bind call together.
    this.rootView = rootView;
    this.questionnaireListMoreLabel1 = questionnaireListMoreLabel1;
    this.questionnaireListMoreLabel2 = questionnaireListMoreLabel2;
    this.questionnaireListMoreLabel3 = questionnaireListMoreLabel3;
    this.questionnaireListMoreLayout1 = questionnaireListMoreLayout1;
    this.questionnaireListMoreLayout2 = questionnaireListMoreLayout2;
    this.questionnaireListMoreLayout3 = questionnaireListMoreLayout3;
    this.questionnaireListMoreValue1 = questionnaireListMoreValue1;
    this.questionnaireListMoreValue2 = questionnaireListMoreValue2;
    this.questionnaireListMoreValue3 = questionnaireListMoreValue3;
    this.questionnaireListNameTV = questionnaireListNameTV;
    this.questionnaireListStatusLayout = questionnaireListStatusLayout;
    this.questionnaireListStatusTV = questionnaireListStatusTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement entirely to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching happens in
    // the branch below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_page_questionnaire_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageQuestionnaireListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run labels first, then layouts, then values, then name and status, so if both
      // questionnaireListMoreLabel3 and questionnaireListMoreLayout1 were missing, the label's id
      // would be reported because it is checked earlier.
      id = R.id.questionnaireListMoreLabel1;
      TextView questionnaireListMoreLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreLabel1 == null) {
        break missingId;
      }

      id = R.id.questionnaireListMoreLabel2;
      TextView questionnaireListMoreLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreLabel2 == null) {
        break missingId;
      }

      id = R.id.questionnaireListMoreLabel3;
      TextView questionnaireListMoreLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreLabel3 == null) {
        break missingId;
      }

      // Layout lookups begin only after all three labels are found, so a layout is reported
      // missing only when every label exists.
      id = R.id.questionnaireListMoreLayout1;
      LinearLayout questionnaireListMoreLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreLayout1 == null) {
        break missingId;
      }

      id = R.id.questionnaireListMoreLayout2;
      LinearLayout questionnaireListMoreLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreLayout2 == null) {
        break missingId;
      }

      id = R.id.questionnaireListMoreLayout3;
      LinearLayout questionnaireListMoreLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreLayout3 == null) {
        break missingId;
      }

      id = R.id.questionnaireListMoreValue1;
      TextView questionnaireListMoreValue1 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreValue1 == null) {
        break missingId;
      }

      id = R.id.questionnaireListMoreValue2;
      TextView questionnaireListMoreValue2 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreValue2 == null) {
        break missingId;
      }

      id = R.id.questionnaireListMoreValue3;
      TextView questionnaireListMoreValue3 = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMoreValue3 == null) {
        break missingId;
      }

      id = R.id.questionnaireListNameTV;
      TextView questionnaireListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListNameTV == null) {
        break missingId;
      }

      id = R.id.questionnaireListStatusLayout;
      // As with every lookup here, the variable's declared type fixes what findChildViewById
      // returns, so a wrong view class surfaces as ClassCastException rather than a break.
      MDmPHRConstraintLayout questionnaireListStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListStatusLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireListStatusTV;
      TextView questionnaireListStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListStatusTV == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemHomePageQuestionnaireListBinding((LinearLayout) rootView,
          questionnaireListMoreLabel1, questionnaireListMoreLabel2, questionnaireListMoreLabel3,
          questionnaireListMoreLayout1, questionnaireListMoreLayout2, questionnaireListMoreLayout3,
          questionnaireListMoreValue1, questionnaireListMoreValue2, questionnaireListMoreValue3,
          questionnaireListNameTV, questionnaireListStatusLayout, questionnaireListStatusTV);
    }
    // The int id of the first failed lookup is turned into its resource name, so a missing name
    // view produces Missing required view with ID: <package>:id/questionnaireListNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

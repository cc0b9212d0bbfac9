/*
 * Wraps the questionnaire list item layout and holds typed references to its twelve child views
 * under a FrameLayout root, so callers never search by id themselves. Control runs one way: either
 * inflate overload builds the tree from R.layout.item_questionnaire_list and hands it to bind.
 * bind looks up every required child and passes them all to the private constructor. Because bind
 * throws before construction if any child is missing, every public field of an existing instance
 * is non-null. Instances hold no other state; the views themselves carry all mutable data.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

public final class ItemQuestionnaireListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView questionnaireListMoreLabel1;

  @NonNull
  public final TextView questionnaireListMoreLabel2;

  @NonNull
  public final TextView questionnaireListMoreLabel3;

  @NonNull
  public final LinearLayout questionnaireListMoreLayout1;

  @NonNull
  public final LinearLayout questionnaireListMoreLayout2;

  @NonNull
  public final LinearLayout questionnaireListMoreLayout3;

  @NonNull
  public final TextView questionnaireListMoreValue1;

  @NonNull
  public final TextView questionnaireListMoreValue2;

  @NonNull
  public final TextView questionnaireListMoreValue3;

  @NonNull
  public final TextView questionnaireListNameTV;

  /**
   * Kept at MDmPHRConstraintLayout, the type bind asks the lookup for, so callers reach it without
   * casting.
   */
  @NonNull
  public final MDmPHRConstraintLayout questionnaireListStatusLayout;

  @NonNull
  public final TextView questionnaireListStatusTV;

  /**
   * Private so that bind is the only way to create an instance; it stores the references unchanged
   * and checks nothing, because bind has already rejected nulls.
   */
  private ItemQuestionnaireListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView questionnaireListMoreLabel1, @NonNull TextView questionnaireListMoreLabel2,
      @NonNull TextView questionnaireListMoreLabel3,
      @NonNull LinearLayout questionnaireListMoreLayout1,
      @NonNull LinearLayout questionnaireListMoreLayout2,
      @NonNull LinearLayout questionnaireListMoreLayout3,
      @NonNull TextView questionnaireListMoreValue1, @NonNull TextView questionnaireListMoreValue2,
      @NonNull TextView questionnaireListMoreValue3, @NonNull TextView questionnaireListNameTV,
      @NonNull MDmPHRConstraintLayout questionnaireListStatusLayout,
      @NonNull TextView questionnaireListStatusTV) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which bind needs;
    // attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_questionnaire_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the failed id. For example, if the three labels and
    // questionnaireListMoreLayout1 are found but questionnaireListMoreLayout2 is not, id equals
    // R.id.questionnaireListMoreLayout2 at the throw, and the later lookups never run.
    missingId: {
      id = R.id.questionnaireListMoreLabel1;
      // findChildViewById returns null rather than throwing when no view has this id, and the
      // check below turns that into a break.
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
      MDmPHRConstraintLayout questionnaireListStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListStatusLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireListStatusTV;
      TextView questionnaireListStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListStatusTV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ItemQuestionnaireListBinding((FrameLayout) rootView, questionnaireListMoreLabel1,
          questionnaireListMoreLabel2, questionnaireListMoreLabel3, questionnaireListMoreLayout1,
          questionnaireListMoreLayout2, questionnaireListMoreLayout3, questionnaireListMoreValue1,
          questionnaireListMoreValue2, questionnaireListMoreValue3, questionnaireListNameTV,
          questionnaireListStatusLayout, questionnaireListStatusTV);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a questionnaire detail screen: a toolbar with back button
 * and title, a scrollable main area, a save and a submit button, and the error, no-data and
 * progress sub-layouts. inflate builds the tree from R.layout.activity_questionniare_detail and
 * passes it to bind. bind finds each child by ID, wraps the three includes in their own binding
 * classes and calls the private constructor. If a required view is absent, bind throws a
 * NullPointerException naming the first missing ID, so a binding object exists only with all views
 * present. The root ConstraintLayout is also exposed as questionnaireListRootLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityQuestionniareDetailBinding implements ViewBinding {
  /**
   * Same object as questionnaireListRootLayout; bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton questionnaireDetailBackBtn;

  /**
   * LinearLayout child that holds the save and submit buttons, found by its own ID.
   */
  @NonNull
  public final LinearLayout questionnaireDetailBtnLayout;

  /**
   * Binding of the included error layout, kept so callers reach the error page's inner views
   * through it.
   */
  @NonNull
  public final LayoutErrorPageBinding questionnaireDetailErrorLayout;

  @NonNull
  public final LinearLayout questionnaireDetailMainLayout;

  @NonNull
  public final LayoutNoDataBinding questionnaireDetailNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding questionnaireDetailProgress;

  @NonNull
  public final Button questionnaireDetailSaveBtn;

  @NonNull
  public final ScrollView questionnaireDetailScroll;

  @NonNull
  public final Button questionnaireDetailSubmitBtn;

  @NonNull
  public final Toolbar questionnaireDetailToolbar;

  @NonNull
  public final TextView questionnaireDetailToolbarText;

  /**
   * Despite the list-style name, this is this layout's own root, taken by cast in bind rather than
   * found by ID.
   */
  @NonNull
  public final ConstraintLayout questionnaireListRootLayout;

  /**
   * Called only from bind once all eleven ID lookups have succeeded, so none of the non-null
   * fields receives null.
   */
  private ActivityQuestionniareDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton questionnaireDetailBackBtn,
      @NonNull LinearLayout questionnaireDetailBtnLayout,
      @NonNull LayoutErrorPageBinding questionnaireDetailErrorLayout,
      @NonNull LinearLayout questionnaireDetailMainLayout,
      @NonNull LayoutNoDataBinding questionnaireDetailNoDataTV,
      @NonNull LayoutProgressBarBinding questionnaireDetailProgress,
      @NonNull Button questionnaireDetailSaveBtn, @NonNull ScrollView questionnaireDetailScroll,
      @NonNull Button questionnaireDetailSubmitBtn, @NonNull Toolbar questionnaireDetailToolbar,
      @NonNull TextView questionnaireDetailToolbarText,
      @NonNull ConstraintLayout questionnaireListRootLayout) {
    this.rootView = rootView;
    this.questionnaireDetailBackBtn = questionnaireDetailBackBtn;
    this.questionnaireDetailBtnLayout = questionnaireDetailBtnLayout;
    this.questionnaireDetailErrorLayout = questionnaireDetailErrorLayout;
    this.questionnaireDetailMainLayout = questionnaireDetailMainLayout;
    this.questionnaireDetailNoDataTV = questionnaireDetailNoDataTV;
    this.questionnaireDetailProgress = questionnaireDetailProgress;
    this.questionnaireDetailSaveBtn = questionnaireDetailSaveBtn;
    this.questionnaireDetailScroll = questionnaireDetailScroll;
    this.questionnaireDetailSubmitBtn = questionnaireDetailSubmitBtn;
    this.questionnaireDetailToolbar = questionnaireDetailToolbar;
    this.questionnaireDetailToolbarText = questionnaireDetailToolbarText;
    this.questionnaireListRootLayout = questionnaireListRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionniareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; addView attaches when attachToParent is true, so that case
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityQuestionniareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questionniare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this detail layout and a ConstraintLayout; otherwise the cast
   * near the end fails.
   */
  @NonNull
  public static ActivityQuestionniareDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its ID.
    int id;
    // Each break carries the failed ID out in id, past the return, to the throw. Checks stop at
    // the first gap: with both the save button and the toolbar missing, only the save button's ID
    // is reported.
    missingId: {
      id = R.id.questionnaireDetailBackBtn;
      ImageButton questionnaireDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailBtnLayout;
      LinearLayout questionnaireDetailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailBtnLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailErrorLayout;
      View questionnaireDetailErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailErrorLayout == null) {
        break missingId;
      }
      // The include's root only has to be present here; its inner views are resolved by
      // LayoutErrorPageBinding.bind.
      LayoutErrorPageBinding binding_questionnaireDetailErrorLayout = LayoutErrorPageBinding.bind(questionnaireDetailErrorLayout);

      id = R.id.questionnaireDetailMainLayout;
      LinearLayout questionnaireDetailMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailMainLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailNoDataTV;
      View questionnaireDetailNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_questionnaireDetailNoDataTV = LayoutNoDataBinding.bind(questionnaireDetailNoDataTV);

      id = R.id.questionnaireDetailProgress;
      View questionnaireDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailProgress == null) {
        break missingId;
      }
      // Like the other two includes, the progress layout is found by its include ID and then
      // wrapped in its own binding.
      LayoutProgressBarBinding binding_questionnaireDetailProgress = LayoutProgressBarBinding.bind(questionnaireDetailProgress);

      id = R.id.questionnaireDetailSaveBtn;
      Button questionnaireDetailSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailSaveBtn == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailScroll;
      ScrollView questionnaireDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailScroll == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailSubmitBtn;
      Button questionnaireDetailSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailSubmitBtn == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailToolbar;
      Toolbar questionnaireDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailToolbar == null) {
        break missingId;
      }

      id = R.id.questionnaireDetailToolbarText;
      TextView questionnaireDetailToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDetailToolbarText == null) {
        break missingId;
      }

      // Obtained by cast, not lookup, so it is checked after all the children and can only fail as
      // a ClassCastException.
      ConstraintLayout questionnaireListRootLayout = (ConstraintLayout) rootView;

      return new ActivityQuestionniareDetailBinding((ConstraintLayout) rootView,
          questionnaireDetailBackBtn, questionnaireDetailBtnLayout,
          binding_questionnaireDetailErrorLayout, questionnaireDetailMainLayout,
          binding_questionnaireDetailNoDataTV, binding_questionnaireDetailProgress,
          questionnaireDetailSaveBtn, questionnaireDetailScroll, questionnaireDetailSubmitBtn,
          questionnaireDetailToolbar, questionnaireDetailToolbarText, questionnaireListRootLayout);
    }
    // getResourceName converts the failed numeric ID to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

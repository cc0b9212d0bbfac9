/*
 * Holds typed references to the views of the questionnaire list screen: toolbar, background image,
 * RecyclerView and the error, no-data and progress sub-layouts. inflate builds the tree from
 * R.layout.activity_questionnaire_list and passes it to bind. bind looks up each child by ID,
 * wraps the three includes in their own bindings and calls the private constructor. Any missing
 * view stops the process with a NullPointerException naming the first one not found. Two
 * ConstraintLayout fields differ in origin: questionnaireListRootLayout is the root itself, while
 * questionnaireListMainLayout is a separate child found by ID.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityQuestionnaireListBinding implements ViewBinding {
  /**
   * Same object as questionnaireListRootLayout; both are filled from the cast root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton questionnaireBackBtn;

  /**
   * Binding of the included error layout, so its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutErrorPageBinding questionnaireListErrorPage;

  @NonNull
  public final ImageView questionnaireListHPBg;

  @NonNull
  public final ConstraintLayout questionnaireListHPBgLayout;

  /**
   * A child found by its own ID below the root, unlike questionnaireListRootLayout.
   */
  @NonNull
  public final ConstraintLayout questionnaireListMainLayout;

  @NonNull
  public final LayoutNoDataBinding questionnaireListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding questionnaireListProgress;

  @NonNull
  public final RecyclerView questionnaireListRV;

  /**
   * The root itself, taken by cast in bind with no ID lookup.
   */
  @NonNull
  public final ConstraintLayout questionnaireListRootLayout;

  @NonNull
  public final Toolbar questionnaireToolbar;

  @NonNull
  public final TextView questionnaireToolbarText;

  /**
   * Only bind constructs this, after every required view was found, so every field is set once and
   * never null.
   */
  private ActivityQuestionnaireListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton questionnaireBackBtn,
      @NonNull LayoutErrorPageBinding questionnaireListErrorPage,
      @NonNull ImageView questionnaireListHPBg,
      @NonNull ConstraintLayout questionnaireListHPBgLayout,
      @NonNull ConstraintLayout questionnaireListMainLayout,
      @NonNull LayoutNoDataBinding questionnaireListNoDataTV,
      @NonNull LayoutProgressBarBinding questionnaireListProgress,
      @NonNull RecyclerView questionnaireListRV,
      @NonNull ConstraintLayout questionnaireListRootLayout,
      @NonNull Toolbar questionnaireToolbar, @NonNull TextView questionnaireToolbarText) {
    this.rootView = rootView;
    this.questionnaireBackBtn = questionnaireBackBtn;
    this.questionnaireListErrorPage = questionnaireListErrorPage;
    this.questionnaireListHPBg = questionnaireListHPBg;
    this.questionnaireListHPBgLayout = questionnaireListHPBgLayout;
    this.questionnaireListMainLayout = questionnaireListMainLayout;
    this.questionnaireListNoDataTV = questionnaireListNoDataTV;
    this.questionnaireListProgress = questionnaireListProgress;
    this.questionnaireListRV = questionnaireListRV;
    this.questionnaireListRootLayout = questionnaireListRootLayout;
    this.questionnaireToolbar = questionnaireToolbar;
    this.questionnaireToolbarText = questionnaireToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes attachToRoot false and attaches afterwards with addView; a true
   * attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questionnaire_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its ID.
    int id;
    // A failed lookup breaks out with id still set to that view's ID, skipping the return and
    // reaching the throw. The first absent view in check order is the one reported; later ones are
    // never tried.
    missingId: {
      id = R.id.questionnaireBackBtn;
      ImageButton questionnaireBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireBackBtn == null) {
        break missingId;
      }

      id = R.id.questionnaireListErrorPage;
      View questionnaireListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListErrorPage == null) {
        break missingId;
      }
      // The include's root only has to exist here; resolving its inner views is left to
      // LayoutErrorPageBinding.bind.
      LayoutErrorPageBinding binding_questionnaireListErrorPage = LayoutErrorPageBinding.bind(questionnaireListErrorPage);

      id = R.id.questionnaireListHPBg;
      ImageView questionnaireListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListHPBg == null) {
        break missingId;
      }

      id = R.id.questionnaireListHPBgLayout;
      ConstraintLayout questionnaireListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireListMainLayout;
      ConstraintLayout questionnaireListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListMainLayout == null) {
        break missingId;
      }

      id = R.id.questionnaireListNoDataTV;
      View questionnaireListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_questionnaireListNoDataTV = LayoutNoDataBinding.bind(questionnaireListNoDataTV);

      id = R.id.questionnaireListProgress;
      View questionnaireListProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_questionnaireListProgress = LayoutProgressBarBinding.bind(questionnaireListProgress);

      id = R.id.questionnaireListRV;
      RecyclerView questionnaireListRV = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireListRV == null) {
        break missingId;
      }

      // The cast replaces a lookup, so this entry cannot fail as missing; a non-ConstraintLayout
      // root throws ClassCastException instead.
      ConstraintLayout questionnaireListRootLayout = (ConstraintLayout) rootView;

      id = R.id.questionnaireToolbar;
      Toolbar questionnaireToolbar = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireToolbar == null) {
        break missingId;
      }

      id = R.id.questionnaireToolbarText;
      TextView questionnaireToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireToolbarText == null) {
        break missingId;
      }

      return new ActivityQuestionnaireListBinding((ConstraintLayout) rootView, questionnaireBackBtn,
          binding_questionnaireListErrorPage, questionnaireListHPBg, questionnaireListHPBgLayout,
          questionnaireListMainLayout, binding_questionnaireListNoDataTV,
          binding_questionnaireListProgress, questionnaireListRV, questionnaireListRootLayout,
          questionnaireToolbar, questionnaireToolbarText);
    }
    // getResourceName converts the integer ID to its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

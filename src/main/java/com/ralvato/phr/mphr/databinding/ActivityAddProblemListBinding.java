/*
 * Holds typed references to the views of the add-problem-list screen, including two nested holders
 * for included sub-layouts: an error page and a progress indicator. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required id in a fixed order and
 * binds the two included roots through their own bind methods. It constructs this holder only when
 * every lookup succeeds; otherwise it throws with the resource name of the first absent id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
 * Instances are created only inside bind, so every field refers to a view or nested holder from
 * the same inflated tree and none is null.
 */
public final class ActivityAddProblemListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in
   * addProblemListRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addProblemListBackBtn;

  @NonNull
  public final Button addProblemListBtn;

  @NonNull
  public final MDTextInputEdittext addProblemListDateET;

  @NonNull
  public final MDTextInputLayout addProblemListDateLayout;

  @NonNull
  public final ImageButton addProblemListDeleteBtn;

  /**
   * A nested holder rather than a view. bind finds the included root by id and passes it to
   * LayoutErrorPageBinding.bind, so the error page's inner views are reached through this field.
   */
  @NonNull
  public final LayoutErrorPageBinding addProblemListErrorPage;

  @NonNull
  public final ConstraintLayout addProblemListMainLayout;

  @NonNull
  public final MDTextInputAutoCompleteTextView addProblemListNameET;

  @NonNull
  public final TextInputLayout addProblemListNameLayout;

  @NonNull
  public final MDTextInputEdittext addProblemListNotesET;

  @NonNull
  public final TextInputLayout addProblemListNotesLayout;

  @NonNull
  public final MDClickToSelectEdittext addProblemListPracticeET;

  @NonNull
  public final TextInputLayout addProblemListPracticeLayout;

  /**
   * Also a nested holder: the included progress layout's root is located by id and bound through
   * ProgressBarForWhiteBgBinding.bind.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding addProblemListProgress;

  /**
   * Filled by casting the root view rather than by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout addProblemListRootLayout;

  @NonNull
  public final Toolbar addProblemListToolbar;

  @NonNull
  public final TextView addProblemListToolbarText;

  @NonNull
  public final MDClickToSelectEdittext addProblemListTypeET;

  @NonNull
  public final MDTextInputLayout addProblemListTypeLayout;

  /**
   * Only stores references; all presence checks and the nested binds happen in bind before this
   * runs.
   */
  private ActivityAddProblemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addProblemListBackBtn, @NonNull Button addProblemListBtn,
      @NonNull MDTextInputEdittext addProblemListDateET,
      @NonNull MDTextInputLayout addProblemListDateLayout,
      @NonNull ImageButton addProblemListDeleteBtn,
      @NonNull LayoutErrorPageBinding addProblemListErrorPage,
      @NonNull ConstraintLayout addProblemListMainLayout,
      @NonNull MDTextInputAutoCompleteTextView addProblemListNameET,
      @NonNull TextInputLayout addProblemListNameLayout,
      @NonNull MDTextInputEdittext addProblemListNotesET,
      @NonNull TextInputLayout addProblemListNotesLayout,
      @NonNull MDClickToSelectEdittext addProblemListPracticeET,
      @NonNull TextInputLayout addProblemListPracticeLayout,
      @NonNull ProgressBarForWhiteBgBinding addProblemListProgress,
      @NonNull ConstraintLayout addProblemListRootLayout, @NonNull Toolbar addProblemListToolbar,
      @NonNull TextView addProblemListToolbarText,
      @NonNull MDClickToSelectEdittext addProblemListTypeET,
      @NonNull MDTextInputLayout addProblemListTypeLayout) {
    this.rootView = rootView;
    this.addProblemListBackBtn = addProblemListBackBtn;
    this.addProblemListBtn = addProblemListBtn;
    this.addProblemListDateET = addProblemListDateET;
    this.addProblemListDateLayout = addProblemListDateLayout;
    this.addProblemListDeleteBtn = addProblemListDeleteBtn;
    this.addProblemListErrorPage = addProblemListErrorPage;
    this.addProblemListMainLayout = addProblemListMainLayout;
    this.addProblemListNameET = addProblemListNameET;
    this.addProblemListNameLayout = addProblemListNameLayout;
    this.addProblemListNotesET = addProblemListNotesET;
    this.addProblemListNotesLayout = addProblemListNotesLayout;
    this.addProblemListPracticeET = addProblemListPracticeET;
    this.addProblemListPracticeLayout = addProblemListPracticeLayout;
    this.addProblemListProgress = addProblemListProgress;
    this.addProblemListRootLayout = addProblemListRootLayout;
    this.addProblemListToolbar = addProblemListToolbar;
    this.addProblemListToolbarText = addProblemListToolbarText;
    this.addProblemListTypeET = addProblemListTypeET;
    this.addProblemListTypeLayout = addProblemListTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached; the
   * caller places it.
   */
  @NonNull
  public static ActivityAddProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The root is then added
    // by the explicit addView below, and bind receives the layout's root rather than the parent.
    // Passing parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_problem_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a ConstraintLayout. The two included layouts are bound partway through, so their own bind
   * calls run before the later lookups.
   */
  @NonNull
  public static ActivityAddProblemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a null result that breaks out leaves id naming
    // that very view. Because checks stop at the first failure, a tree missing both the date field
    // and the toolbar reports only the date field.
    missingId: {
      id = R.id.addProblemListBackBtn;
      ImageButton addProblemListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListBackBtn == null) {
        break missingId;
      }

      id = R.id.addProblemListBtn;
      Button addProblemListBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListBtn == null) {
        break missingId;
      }

      id = R.id.addProblemListDateET;
      MDTextInputEdittext addProblemListDateET = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListDateET == null) {
        break missingId;
      }

      id = R.id.addProblemListDateLayout;
      MDTextInputLayout addProblemListDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListDateLayout == null) {
        break missingId;
      }

      id = R.id.addProblemListDeleteBtn;
      ImageButton addProblemListDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addProblemListErrorPage;
      // Fetched as a plain View because only its id is known here; its typed children come from
      // the nested bind on the next step.
      View addProblemListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListErrorPage == null) {
        break missingId;
      }
      // Any check on the error page's own children is left to LayoutErrorPageBinding.bind, which
      // runs here, before the main-layout lookup and the rest below.
      LayoutErrorPageBinding binding_addProblemListErrorPage = LayoutErrorPageBinding.bind(addProblemListErrorPage);

      id = R.id.addProblemListMainLayout;
      ConstraintLayout addProblemListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListMainLayout == null) {
        break missingId;
      }

      id = R.id.addProblemListNameET;
      MDTextInputAutoCompleteTextView addProblemListNameET = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListNameET == null) {
        break missingId;
      }

      id = R.id.addProblemListNameLayout;
      TextInputLayout addProblemListNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListNameLayout == null) {
        break missingId;
      }

      id = R.id.addProblemListNotesET;
      MDTextInputEdittext addProblemListNotesET = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListNotesET == null) {
        break missingId;
      }

      id = R.id.addProblemListNotesLayout;
      TextInputLayout addProblemListNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListNotesLayout == null) {
        break missingId;
      }

      id = R.id.addProblemListPracticeET;
      MDClickToSelectEdittext addProblemListPracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListPracticeET == null) {
        break missingId;
      }

      id = R.id.addProblemListPracticeLayout;
      TextInputLayout addProblemListPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListPracticeLayout == null) {
        break missingId;
      }

      id = R.id.addProblemListProgress;
      // Fetched as a plain View for the same reason as the error page: the nested holder supplies
      // the typed access.
      View addProblemListProgress = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListProgress == null) {
        break missingId;
      }
      // The progress sub-layout is bound here, after the practice fields and before the root cast
      // and toolbar lookups, so any failure inside it surfaces at this point.
      ProgressBarForWhiteBgBinding binding_addProblemListProgress = ProgressBarForWhiteBgBinding.bind(addProblemListProgress);

      // The root is cast rather than searched for by id. A root of another type fails here with
      // ClassCastException, before the toolbar and type lookups run.
      ConstraintLayout addProblemListRootLayout = (ConstraintLayout) rootView;

      id = R.id.addProblemListToolbar;
      Toolbar addProblemListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListToolbar == null) {
        break missingId;
      }

      id = R.id.addProblemListToolbarText;
      TextView addProblemListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListToolbarText == null) {
        break missingId;
      }

      id = R.id.addProblemListTypeET;
      MDClickToSelectEdittext addProblemListTypeET = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListTypeET == null) {
        break missingId;
      }

      id = R.id.addProblemListTypeLayout;
      MDTextInputLayout addProblemListTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProblemListTypeLayout == null) {
        break missingId;
      }

      // Reaching this line means every required lookup returned a view, so the constructor
      // receives no nulls. The nested holders are passed in place of the raw included views.
      return new ActivityAddProblemListBinding((ConstraintLayout) rootView, addProblemListBackBtn,
          addProblemListBtn, addProblemListDateET, addProblemListDateLayout,
          addProblemListDeleteBtn, binding_addProblemListErrorPage, addProblemListMainLayout,
          addProblemListNameET, addProblemListNameLayout, addProblemListNotesET,
          addProblemListNotesLayout, addProblemListPracticeET, addProblemListPracticeLayout,
          binding_addProblemListProgress, addProblemListRootLayout, addProblemListToolbar,
          addProblemListToolbarText, addProblemListTypeET, addProblemListTypeLayout);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message
    // identifies the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

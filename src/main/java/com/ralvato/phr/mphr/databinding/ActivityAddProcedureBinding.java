/*
 * Turns the activity_add_procedure layout into one object whose final fields hold each required
 * child view, so callers skip repeated lookups. Control runs from either inflate overload into
 * bind, which looks up every view by ID in a fixed order, wraps the two included sub-layouts in
 * their own binding objects, and only then calls the private constructor. If any required view is
 * absent, bind stops at the first gap and throws a NullPointerException naming that ID. The
 * instance therefore only exists when every field refers to a real view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, so a caller holding one can
 * rely on every field being set.
 */
public final class ActivityAddProcedureBinding implements ViewBinding {
  /**
   * This is the view passed to bind and the value getRoot hands back for setContentView or a
   * parent container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addProcedureBackBtn;

  @NonNull
  public final Button addProcedureBtn;

  @NonNull
  public final MDTextInputEdittext addProcedureDateET;

  @NonNull
  public final MDTextInputLayout addProcedureDateLayout;

  @NonNull
  public final ImageButton addProcedureDeleteBtn;

  /**
   * The error page is an included layout, so this field is a nested binding over that sub-tree
   * rather than a bare view.
   */
  @NonNull
  public final LayoutErrorPageBinding addProcedureErrorPage;

  @NonNull
  public final ConstraintLayout addProcedureMainLayout;

  @NonNull
  public final MDTextInputEdittext addProcedureNameET;

  @NonNull
  public final TextInputLayout addProcedureNameLayout;

  @NonNull
  public final MDTextInputEdittext addProcedureNotesET;

  @NonNull
  public final TextInputLayout addProcedureNotesLayout;

  @NonNull
  public final MDTextInputEdittext addProcedureOtherTypeET;

  @NonNull
  public final TextInputLayout addProcedureOtherTypeLayout;

  @NonNull
  public final MDClickToSelectEdittext addProcedurePracticeET;

  @NonNull
  public final MDTextInputLayout addProcedurePracticeLayout;

  /**
   * The progress indicator is also an included layout, held as its own binding for the same reason
   * as the error page.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding addProcedureProgress;

  /**
   * This is the same object as rootView, cast from the root in bind, so it is exposed publicly
   * under the layout's own ID.
   */
  @NonNull
  public final ConstraintLayout addProcedureRootLayout;

  @NonNull
  public final ScrollView addProcedureScrollView;

  @NonNull
  public final Toolbar addProcedureToolbar;

  @NonNull
  public final TextView addProcedureToolbarText;

  @NonNull
  public final MDClickToSelectEdittext addProcedureTypeET;

  @NonNull
  public final MDTextInputLayout addProcedureTypeLayout;

  /**
   * The constructor only stores references, and bind has already checked every argument for null
   * before calling it.
   */
  private ActivityAddProcedureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addProcedureBackBtn, @NonNull Button addProcedureBtn,
      @NonNull MDTextInputEdittext addProcedureDateET,
      @NonNull MDTextInputLayout addProcedureDateLayout, @NonNull ImageButton addProcedureDeleteBtn,
      @NonNull LayoutErrorPageBinding addProcedureErrorPage,
      @NonNull ConstraintLayout addProcedureMainLayout,
      @NonNull MDTextInputEdittext addProcedureNameET,
      @NonNull TextInputLayout addProcedureNameLayout,
      @NonNull MDTextInputEdittext addProcedureNotesET,
      @NonNull TextInputLayout addProcedureNotesLayout,
      @NonNull MDTextInputEdittext addProcedureOtherTypeET,
      @NonNull TextInputLayout addProcedureOtherTypeLayout,
      @NonNull MDClickToSelectEdittext addProcedurePracticeET,
      @NonNull MDTextInputLayout addProcedurePracticeLayout,
      @NonNull ProgressBarForWhiteBgBinding addProcedureProgress,
      @NonNull ConstraintLayout addProcedureRootLayout, @NonNull ScrollView addProcedureScrollView,
      @NonNull Toolbar addProcedureToolbar, @NonNull TextView addProcedureToolbarText,
      @NonNull MDClickToSelectEdittext addProcedureTypeET,
      @NonNull MDTextInputLayout addProcedureTypeLayout) {
    this.rootView = rootView;
    this.addProcedureBackBtn = addProcedureBackBtn;
    this.addProcedureBtn = addProcedureBtn;
    this.addProcedureDateET = addProcedureDateET;
    this.addProcedureDateLayout = addProcedureDateLayout;
    this.addProcedureDeleteBtn = addProcedureDeleteBtn;
    this.addProcedureErrorPage = addProcedureErrorPage;
    this.addProcedureMainLayout = addProcedureMainLayout;
    this.addProcedureNameET = addProcedureNameET;
    this.addProcedureNameLayout = addProcedureNameLayout;
    this.addProcedureNotesET = addProcedureNotesET;
    this.addProcedureNotesLayout = addProcedureNotesLayout;
    this.addProcedureOtherTypeET = addProcedureOtherTypeET;
    this.addProcedureOtherTypeLayout = addProcedureOtherTypeLayout;
    this.addProcedurePracticeET = addProcedurePracticeET;
    this.addProcedurePracticeLayout = addProcedurePracticeLayout;
    this.addProcedureProgress = addProcedureProgress;
    this.addProcedureRootLayout = addProcedureRootLayout;
    this.addProcedureScrollView = addProcedureScrollView;
    this.addProcedureToolbar = addProcedureToolbar;
    this.addProcedureToolbarText = addProcedureToolbarText;
    this.addProcedureTypeET = addProcedureTypeET;
    this.addProcedureTypeLayout = addProcedureTypeLayout;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the layout type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout params in the XML root have nothing to resolve against, which
   * suits an activity passing the result to setContentView.
   */
  @NonNull
  public static ActivityAddProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below, so the inflated root stays
    // the returned root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_add_procedure, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the ID checks, so inflation and binding an existing view share one path.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, not only one made by inflate, for example a
   * view already placed in a hierarchy.
   */
  @NonNull
  public static ActivityAddProcedureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw at the end.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID that failed
      // and the error message can name it.
      id = R.id.addProcedureBackBtn;
      ImageButton addProcedureBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureBackBtn == null) {
        break missingId;
      }

      id = R.id.addProcedureBtn;
      Button addProcedureBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureBtn == null) {
        break missingId;
      }

      id = R.id.addProcedureDateET;
      MDTextInputEdittext addProcedureDateET = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureDateET == null) {
        break missingId;
      }

      id = R.id.addProcedureDateLayout;
      MDTextInputLayout addProcedureDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureDateLayout == null) {
        break missingId;
      }

      id = R.id.addProcedureDeleteBtn;
      ImageButton addProcedureDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addProcedureErrorPage;
      // The included layout's root is fetched as a plain View because its concrete type belongs to
      // the nested binding, which checks its own children.
      View addProcedureErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureErrorPage == null) {
        break missingId;
      }
      // The nested bind runs straight away, so a gap inside the error page throws from that
      // binding before the remaining IDs here are checked.
      LayoutErrorPageBinding binding_addProcedureErrorPage = LayoutErrorPageBinding.bind(addProcedureErrorPage);

      id = R.id.addProcedureMainLayout;
      ConstraintLayout addProcedureMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureMainLayout == null) {
        break missingId;
      }

      id = R.id.addProcedureNameET;
      MDTextInputEdittext addProcedureNameET = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureNameET == null) {
        break missingId;
      }

      id = R.id.addProcedureNameLayout;
      TextInputLayout addProcedureNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureNameLayout == null) {
        break missingId;
      }

      id = R.id.addProcedureNotesET;
      MDTextInputEdittext addProcedureNotesET = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureNotesET == null) {
        break missingId;
      }

      id = R.id.addProcedureNotesLayout;
      TextInputLayout addProcedureNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureNotesLayout == null) {
        break missingId;
      }

      id = R.id.addProcedureOtherTypeET;
      MDTextInputEdittext addProcedureOtherTypeET = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureOtherTypeET == null) {
        break missingId;
      }

      id = R.id.addProcedureOtherTypeLayout;
      TextInputLayout addProcedureOtherTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureOtherTypeLayout == null) {
        break missingId;
      }

      id = R.id.addProcedurePracticeET;
      MDClickToSelectEdittext addProcedurePracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addProcedurePracticeET == null) {
        break missingId;
      }

      id = R.id.addProcedurePracticeLayout;
      MDTextInputLayout addProcedurePracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProcedurePracticeLayout == null) {
        break missingId;
      }

      id = R.id.addProcedureProgress;
      View addProcedureProgress = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureProgress == null) {
        break missingId;
      }
      // As with the error page, the included progress layout is checked in full right here, in the
      // middle of the sequence.
      ProgressBarForWhiteBgBinding binding_addProcedureProgress = ProgressBarForWhiteBgBinding.bind(addProcedureProgress);

      // The root layout is not looked up among the children but taken by casting the root itself,
      // so a root of another type fails with a ClassCastException, not the missing-ID error.
      ConstraintLayout addProcedureRootLayout = (ConstraintLayout) rootView;

      id = R.id.addProcedureScrollView;
      ScrollView addProcedureScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureScrollView == null) {
        break missingId;
      }

      id = R.id.addProcedureToolbar;
      Toolbar addProcedureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureToolbar == null) {
        break missingId;
      }

      id = R.id.addProcedureToolbarText;
      TextView addProcedureToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureToolbarText == null) {
        break missingId;
      }

      id = R.id.addProcedureTypeET;
      MDClickToSelectEdittext addProcedureTypeET = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureTypeET == null) {
        break missingId;
      }

      id = R.id.addProcedureTypeLayout;
      MDTextInputLayout addProcedureTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProcedureTypeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each argument is non-null.
      return new ActivityAddProcedureBinding((ConstraintLayout) rootView, addProcedureBackBtn,
          addProcedureBtn, addProcedureDateET, addProcedureDateLayout, addProcedureDeleteBtn,
          binding_addProcedureErrorPage, addProcedureMainLayout, addProcedureNameET,
          addProcedureNameLayout, addProcedureNotesET, addProcedureNotesLayout,
          addProcedureOtherTypeET, addProcedureOtherTypeLayout, addProcedurePracticeET,
          addProcedurePracticeLayout, binding_addProcedureProgress, addProcedureRootLayout,
          addProcedureScrollView, addProcedureToolbar, addProcedureToolbarText, addProcedureTypeET,
          addProcedureTypeLayout);
    }
    // The check order decides which ID is named: if both addProcedureNameET and addProcedureTypeET
    // are missing, the name check comes first, so only addProcedureNameET is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/addProcedureNameET".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

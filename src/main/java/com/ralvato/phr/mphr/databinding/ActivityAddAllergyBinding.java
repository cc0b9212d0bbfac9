/*
 * Binds the activity_add_allergy layout to typed references for its toolbar, buttons, scroll area,
 * input fields and two included sub-layouts. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind resolves every required child by ID in a fixed order,
 * wraps the error-page and progress includes in their own binding classes, and passes all results
 * to the private constructor. The root view is stored twice, as rootView and addAllergyRootLayout.
 * Any absent ID stops binding with a NullPointerException that names that resource.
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
 * Only bind creates instances, because the constructor is private; every public field is final and
 * set once.
 */
public final class ActivityAddAllergyBinding implements ViewBinding {
  /**
   * Same object as addAllergyRootLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addAllergyBackBtn;

  @NonNull
  public final Button addAllergyBtn;

  @NonNull
  public final ImageButton addAllergyDeleteBtn;

  /**
   * Binding of an included layout, built by LayoutErrorPageBinding.bind on the child found under
   * the addAllergyErrorPage ID.
   */
  @NonNull
  public final LayoutErrorPageBinding addAllergyErrorPage;

  /**
   * Looked up by ID among the root's descendants, unlike addAllergyRootLayout, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout addAllergyMainLayout;

  /**
   * The name, observed-on, other-type, reactions and resolved-on entries are MDTextInputEdittext,
   * while practice, severity, status and type are MDClickToSelectEdittext; bind enforces these
   * types when it assigns each lookup.
   */
  @NonNull
  public final MDTextInputEdittext addAllergyNameET;

  /**
   * The name, other-type and reactions fields sit in a plain TextInputLayout; the other field
   * layouts are MDTextInputLayout.
   */
  @NonNull
  public final TextInputLayout addAllergyNameLayout;

  @NonNull
  public final MDTextInputEdittext addAllergyObservedOnET;

  @NonNull
  public final MDTextInputLayout addAllergyObservedOnLayout;

  @NonNull
  public final MDTextInputEdittext addAllergyOtherTypeET;

  @NonNull
  public final TextInputLayout addAllergyOtherTypeLayout;

  @NonNull
  public final MDClickToSelectEdittext addAllergyPracticeET;

  @NonNull
  public final MDTextInputLayout addAllergyPracticeLayout;

  /**
   * Binding of the included progress layout, created by ProgressBarForWhiteBgBinding.bind on the
   * view with ID addAllergyProgress.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding addAllergyProgress;

  @NonNull
  public final MDTextInputEdittext addAllergyReactionsET;

  @NonNull
  public final TextInputLayout addAllergyReactionsLayout;

  @NonNull
  public final MDTextInputEdittext addAllergyResolvedOnET;

  @NonNull
  public final MDTextInputLayout addAllergyResolvedOnLayout;

  /**
   * The root view cast to ConstraintLayout, the same instance held in rootView rather than a
   * looked-up child.
   */
  @NonNull
  public final ConstraintLayout addAllergyRootLayout;

  @NonNull
  public final ScrollView addAllergyScrollLayout;

  @NonNull
  public final MDClickToSelectEdittext addAllergySeverityET;

  @NonNull
  public final MDTextInputLayout addAllergySeverityLayout;

  @NonNull
  public final MDClickToSelectEdittext addAllergyStatusET;

  @NonNull
  public final MDTextInputLayout addAllergyStatusLayout;

  @NonNull
  public final Toolbar addAllergyToolbar;

  @NonNull
  public final TextView addAllergyToolbarText;

  @NonNull
  public final MDClickToSelectEdittext addAllergyTypeET;

  @NonNull
  public final MDTextInputLayout addAllergyTypeLayout;

  /**
   * Called only from bind, which has already checked every lookup for null, so the constructor
   * stores its arguments without validation.
   */
  private ActivityAddAllergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addAllergyBackBtn, @NonNull Button addAllergyBtn,
      @NonNull ImageButton addAllergyDeleteBtn,
      @NonNull LayoutErrorPageBinding addAllergyErrorPage,
      @NonNull ConstraintLayout addAllergyMainLayout,
      @NonNull MDTextInputEdittext addAllergyNameET, @NonNull TextInputLayout addAllergyNameLayout,
      @NonNull MDTextInputEdittext addAllergyObservedOnET,
      @NonNull MDTextInputLayout addAllergyObservedOnLayout,
      @NonNull MDTextInputEdittext addAllergyOtherTypeET,
      @NonNull TextInputLayout addAllergyOtherTypeLayout,
      @NonNull MDClickToSelectEdittext addAllergyPracticeET,
      @NonNull MDTextInputLayout addAllergyPracticeLayout,
      @NonNull ProgressBarForWhiteBgBinding addAllergyProgress,
      @NonNull MDTextInputEdittext addAllergyReactionsET,
      @NonNull TextInputLayout addAllergyReactionsLayout,
      @NonNull MDTextInputEdittext addAllergyResolvedOnET,
      @NonNull MDTextInputLayout addAllergyResolvedOnLayout,
      @NonNull ConstraintLayout addAllergyRootLayout, @NonNull ScrollView addAllergyScrollLayout,
      @NonNull MDClickToSelectEdittext addAllergySeverityET,
      @NonNull MDTextInputLayout addAllergySeverityLayout,
      @NonNull MDClickToSelectEdittext addAllergyStatusET,
      @NonNull MDTextInputLayout addAllergyStatusLayout, @NonNull Toolbar addAllergyToolbar,
      @NonNull TextView addAllergyToolbarText, @NonNull MDClickToSelectEdittext addAllergyTypeET,
      @NonNull MDTextInputLayout addAllergyTypeLayout) {
    this.rootView = rootView;
    this.addAllergyBackBtn = addAllergyBackBtn;
    this.addAllergyBtn = addAllergyBtn;
    this.addAllergyDeleteBtn = addAllergyDeleteBtn;
    this.addAllergyErrorPage = addAllergyErrorPage;
    this.addAllergyMainLayout = addAllergyMainLayout;
    this.addAllergyNameET = addAllergyNameET;
    this.addAllergyNameLayout = addAllergyNameLayout;
    this.addAllergyObservedOnET = addAllergyObservedOnET;
    this.addAllergyObservedOnLayout = addAllergyObservedOnLayout;
    this.addAllergyOtherTypeET = addAllergyOtherTypeET;
    this.addAllergyOtherTypeLayout = addAllergyOtherTypeLayout;
    this.addAllergyPracticeET = addAllergyPracticeET;
    this.addAllergyPracticeLayout = addAllergyPracticeLayout;
    this.addAllergyProgress = addAllergyProgress;
    this.addAllergyReactionsET = addAllergyReactionsET;
    this.addAllergyReactionsLayout = addAllergyReactionsLayout;
    this.addAllergyResolvedOnET = addAllergyResolvedOnET;
    this.addAllergyResolvedOnLayout = addAllergyResolvedOnLayout;
    this.addAllergyRootLayout = addAllergyRootLayout;
    this.addAllergyScrollLayout = addAllergyScrollLayout;
    this.addAllergySeverityET = addAllergySeverityET;
    this.addAllergySeverityLayout = addAllergySeverityLayout;
    this.addAllergyStatusET = addAllergyStatusET;
    this.addAllergyStatusLayout = addAllergyStatusLayout;
    this.addAllergyToolbar = addAllergyToolbar;
    this.addAllergyToolbarText = addAllergyToolbarText;
    this.addAllergyTypeET = addAllergyTypeET;
    this.addAllergyTypeLayout = addAllergyTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityAddAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the layout root, not the parent; any
    // requested attachment happens on the next line.
    View root = inflater.inflate(R.layout.activity_add_allergy, parent, false);
    // A true flag with a null parent fails here with a NullPointerException; the one-argument
    // overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException if any required child is absent, and with a
   * ClassCastException if the root or a found child has a different class than the one assigned.
   */
  @NonNull
  public static ActivityAddAllergyBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break from the labeled block, it holds the
    // ID of the first missing view.
    int id;
    // Each break jumps past the return to the error code after the block; the block can only
    // finish normally by returning the binding.
    missingId: {
      id = R.id.addAllergyBackBtn;
      ImageButton addAllergyBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyBackBtn == null) {
        break missingId;
      }

      id = R.id.addAllergyBtn;
      Button addAllergyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyBtn == null) {
        break missingId;
      }

      id = R.id.addAllergyDeleteBtn;
      ImageButton addAllergyDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyDeleteBtn == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and null-checked before it is handed to
      // LayoutErrorPageBinding.bind.
      id = R.id.addAllergyErrorPage;
      View addAllergyErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyErrorPage == null) {
        break missingId;
      }
      // Any exception from LayoutErrorPageBinding.bind is not caught here and leaves this method
      // before the remaining lookups run.
      LayoutErrorPageBinding binding_addAllergyErrorPage = LayoutErrorPageBinding.bind(addAllergyErrorPage);

      id = R.id.addAllergyMainLayout;
      ConstraintLayout addAllergyMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyMainLayout == null) {
        break missingId;
      }

      // For each edit-text and layout pair, the edit text is looked up first, so if both are
      // missing the message names the edit text.
      id = R.id.addAllergyNameET;
      MDTextInputEdittext addAllergyNameET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyNameET == null) {
        break missingId;
      }

      id = R.id.addAllergyNameLayout;
      TextInputLayout addAllergyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyNameLayout == null) {
        break missingId;
      }

      id = R.id.addAllergyObservedOnET;
      MDTextInputEdittext addAllergyObservedOnET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyObservedOnET == null) {
        break missingId;
      }

      id = R.id.addAllergyObservedOnLayout;
      MDTextInputLayout addAllergyObservedOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyObservedOnLayout == null) {
        break missingId;
      }

      id = R.id.addAllergyOtherTypeET;
      MDTextInputEdittext addAllergyOtherTypeET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyOtherTypeET == null) {
        break missingId;
      }

      id = R.id.addAllergyOtherTypeLayout;
      TextInputLayout addAllergyOtherTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyOtherTypeLayout == null) {
        break missingId;
      }

      id = R.id.addAllergyPracticeET;
      MDClickToSelectEdittext addAllergyPracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyPracticeET == null) {
        break missingId;
      }

      id = R.id.addAllergyPracticeLayout;
      MDTextInputLayout addAllergyPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyPracticeLayout == null) {
        break missingId;
      }

      // Same pattern as the error page: find the included root as a View, null-check it, then wrap
      // it in its own binding.
      id = R.id.addAllergyProgress;
      View addAllergyProgress = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_addAllergyProgress = ProgressBarForWhiteBgBinding.bind(addAllergyProgress);

      id = R.id.addAllergyReactionsET;
      MDTextInputEdittext addAllergyReactionsET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyReactionsET == null) {
        break missingId;
      }

      id = R.id.addAllergyReactionsLayout;
      TextInputLayout addAllergyReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyReactionsLayout == null) {
        break missingId;
      }

      id = R.id.addAllergyResolvedOnET;
      MDTextInputEdittext addAllergyResolvedOnET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyResolvedOnET == null) {
        break missingId;
      }

      id = R.id.addAllergyResolvedOnLayout;
      MDTextInputLayout addAllergyResolvedOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyResolvedOnLayout == null) {
        break missingId;
      }

      // No lookup happens for the root layout, so id keeps its previous value, and a
      // ClassCastException here is not turned into the missing-ID message.
      ConstraintLayout addAllergyRootLayout = (ConstraintLayout) rootView;

      id = R.id.addAllergyScrollLayout;
      ScrollView addAllergyScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyScrollLayout == null) {
        break missingId;
      }

      id = R.id.addAllergySeverityET;
      MDClickToSelectEdittext addAllergySeverityET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergySeverityET == null) {
        break missingId;
      }

      id = R.id.addAllergySeverityLayout;
      MDTextInputLayout addAllergySeverityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergySeverityLayout == null) {
        break missingId;
      }

      id = R.id.addAllergyStatusET;
      MDClickToSelectEdittext addAllergyStatusET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyStatusET == null) {
        break missingId;
      }

      id = R.id.addAllergyStatusLayout;
      MDTextInputLayout addAllergyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyStatusLayout == null) {
        break missingId;
      }

      id = R.id.addAllergyToolbar;
      Toolbar addAllergyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyToolbar == null) {
        break missingId;
      }

      id = R.id.addAllergyToolbarText;
      TextView addAllergyToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyToolbarText == null) {
        break missingId;
      }

      id = R.id.addAllergyTypeET;
      MDClickToSelectEdittext addAllergyTypeET = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyTypeET == null) {
        break missingId;
      }

      id = R.id.addAllergyTypeLayout;
      MDTextInputLayout addAllergyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAllergyTypeLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the root appears twice, first
      // as rootView and again as addAllergyRootLayout.
      return new ActivityAddAllergyBinding((ConstraintLayout) rootView, addAllergyBackBtn,
          addAllergyBtn, addAllergyDeleteBtn, binding_addAllergyErrorPage, addAllergyMainLayout,
          addAllergyNameET, addAllergyNameLayout, addAllergyObservedOnET, addAllergyObservedOnLayout,
          addAllergyOtherTypeET, addAllergyOtherTypeLayout, addAllergyPracticeET,
          addAllergyPracticeLayout, binding_addAllergyProgress, addAllergyReactionsET,
          addAllergyReactionsLayout, addAllergyResolvedOnET, addAllergyResolvedOnLayout,
          addAllergyRootLayout, addAllergyScrollLayout, addAllergySeverityET,
          addAllergySeverityLayout, addAllergyStatusET, addAllergyStatusLayout, addAllergyToolbar,
          addAllergyToolbarText, addAllergyTypeET, addAllergyTypeLayout);
    }
    // getResourceName turns the last assigned id into its full resource name. For example, if only
    // addAllergyStatusET is missing, every earlier lookup passes, id equals
    // R.id.addAllergyStatusET, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the add-wellness screen's layout onto typed widget fields. The inflate methods build the
 * tree from activity_add_wellness and pass its root to bind. Bind looks up each required child in
 * a fixed order, wraps the included error-page and progress layouts in their own bindings, and
 * builds the instance through the private constructor. A missing view makes bind throw before any
 * instance exists, so every field of a returned binding is set.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One final reference per bound widget, set once by the private constructor; instances come only
 * from bind or from the inflate methods that call it.
 */
public final class ActivityAddWellnessBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also stored as addWellnessRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addWellnessBackBtn;

  @NonNull
  public final Button addWellnessBtn;

  @NonNull
  public final ChipGroup addWellnessChipGrp;

  /**
   * Typed as a plain TextView, so only TextView methods are available through this field, unlike
   * the notes and time fields, which use the MD input type.
   */
  @NonNull
  public final TextView addWellnessDateET;

  /**
   * Nested binding for the included error-page layout; its inner widgets are reached through it.
   */
  @NonNull
  public final LayoutErrorPageBinding addWellnessErrorPage;

  @NonNull
  public final LinearLayout addWellnessMainLayout;

  @NonNull
  public final ImageView addWellnessNextDateBtn;

  @NonNull
  public final MDTextInputEdittext addWellnessNotesET;

  @NonNull
  public final TextInputLayout addWellnessNotesLayout;

  @NonNull
  public final ImageView addWellnessPrevDateBtn;

  /**
   * Nested binding for the included progress-bar layout.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding addWellnessProgress;

  @NonNull
  public final ConstraintLayout addWellnessRootLayout;

  @NonNull
  public final ScrollView addWellnessScroll;

  @NonNull
  public final TextView addWellnessSelectParamHeadingTV;

  @NonNull
  public final CardView addWellnessSelectParamLayout;

  /**
   * Declared as a plain View, so any widget class under this ID binds without a cast failure.
   */
  @NonNull
  public final View addWellnessSelectParamSeparator;

  @NonNull
  public final MDTextInputEdittext addWellnessTimeET;

  @NonNull
  public final MDTextInputLayout addWellnessTimeLayout;

  @NonNull
  public final Toolbar addWellnessToolbar;

  @NonNull
  public final TextView addWellnessToolbarText;

  /**
   * Private; bind is the only caller and passes only views whose lookup returned non-null.
   */
  private ActivityAddWellnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addWellnessBackBtn, @NonNull Button addWellnessBtn,
      @NonNull ChipGroup addWellnessChipGrp, @NonNull TextView addWellnessDateET,
      @NonNull LayoutErrorPageBinding addWellnessErrorPage,
      @NonNull LinearLayout addWellnessMainLayout, @NonNull ImageView addWellnessNextDateBtn,
      @NonNull MDTextInputEdittext addWellnessNotesET,
      @NonNull TextInputLayout addWellnessNotesLayout,
      @NonNull ImageView addWellnessPrevDateBtn,
      @NonNull ProgressBarForWhiteBgBinding addWellnessProgress,
      @NonNull ConstraintLayout addWellnessRootLayout, @NonNull ScrollView addWellnessScroll,
      @NonNull TextView addWellnessSelectParamHeadingTV,
      @NonNull CardView addWellnessSelectParamLayout,
      @NonNull View addWellnessSelectParamSeparator,
      @NonNull MDTextInputEdittext addWellnessTimeET,
      @NonNull MDTextInputLayout addWellnessTimeLayout, @NonNull Toolbar addWellnessToolbar,
      @NonNull TextView addWellnessToolbarText) {
    this.rootView = rootView;
    this.addWellnessBackBtn = addWellnessBackBtn;
    this.addWellnessBtn = addWellnessBtn;
    this.addWellnessChipGrp = addWellnessChipGrp;
    this.addWellnessDateET = addWellnessDateET;
    this.addWellnessErrorPage = addWellnessErrorPage;
    this.addWellnessMainLayout = addWellnessMainLayout;
    this.addWellnessNextDateBtn = addWellnessNextDateBtn;
    this.addWellnessNotesET = addWellnessNotesET;
    this.addWellnessNotesLayout = addWellnessNotesLayout;
    this.addWellnessPrevDateBtn = addWellnessPrevDateBtn;
    this.addWellnessProgress = addWellnessProgress;
    this.addWellnessRootLayout = addWellnessRootLayout;
    this.addWellnessScroll = addWellnessScroll;
    this.addWellnessSelectParamHeadingTV = addWellnessSelectParamHeadingTV;
    this.addWellnessSelectParamLayout = addWellnessSelectParamLayout;
    this.addWellnessSelectParamSeparator = addWellnessSelectParamSeparator;
    this.addWellnessTimeET = addWellnessTimeET;
    this.addWellnessTimeLayout = addWellnessTimeLayout;
    this.addWellnessToolbar = addWellnessToolbar;
    this.addWellnessToolbarText = addWellnessToolbarText;
  }

  /**
   * Returns the same view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityAddWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent; a given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_add_wellness, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout; rootView must be a ConstraintLayout whose
   * descendants hold every ID looked up below.
   */
  @NonNull
  public static ActivityAddWellnessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in "id".
    int id;
    // Lookup order decides which ID is reported when more than one view is missing.
    missingId: {
      id = R.id.addWellnessBackBtn;
      // findChildViewById searches the root's descendants, and the result is cast to the local
      // variable's type, so a different widget class under the ID throws a ClassCastException
      // here.
      ImageButton addWellnessBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessBackBtn == null) {
        break missingId;
      }

      id = R.id.addWellnessBtn;
      Button addWellnessBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessBtn == null) {
        break missingId;
      }

      id = R.id.addWellnessChipGrp;
      ChipGroup addWellnessChipGrp = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessChipGrp == null) {
        break missingId;
      }

      id = R.id.addWellnessDateET;
      TextView addWellnessDateET = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessDateET == null) {
        break missingId;
      }

      id = R.id.addWellnessErrorPage;
      // Included layouts are found as a plain View and then bound by their own binding class.
      View addWellnessErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessErrorPage == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view exception for IDs inside the included
      // layout.
      LayoutErrorPageBinding binding_addWellnessErrorPage = LayoutErrorPageBinding.bind(addWellnessErrorPage);

      id = R.id.addWellnessMainLayout;
      LinearLayout addWellnessMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessMainLayout == null) {
        break missingId;
      }

      id = R.id.addWellnessNextDateBtn;
      ImageView addWellnessNextDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessNextDateBtn == null) {
        break missingId;
      }

      id = R.id.addWellnessNotesET;
      MDTextInputEdittext addWellnessNotesET = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessNotesET == null) {
        break missingId;
      }

      id = R.id.addWellnessNotesLayout;
      TextInputLayout addWellnessNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessNotesLayout == null) {
        break missingId;
      }

      id = R.id.addWellnessPrevDateBtn;
      ImageView addWellnessPrevDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessPrevDateBtn == null) {
        break missingId;
      }

      id = R.id.addWellnessProgress;
      View addWellnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_addWellnessProgress = ProgressBarForWhiteBgBinding.bind(addWellnessProgress);

      // No lookup for the root; the cast throws a ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout addWellnessRootLayout = (ConstraintLayout) rootView;

      id = R.id.addWellnessScroll;
      ScrollView addWellnessScroll = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessScroll == null) {
        break missingId;
      }

      id = R.id.addWellnessSelectParamHeadingTV;
      TextView addWellnessSelectParamHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessSelectParamHeadingTV == null) {
        break missingId;
      }

      id = R.id.addWellnessSelectParamLayout;
      CardView addWellnessSelectParamLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessSelectParamLayout == null) {
        break missingId;
      }

      id = R.id.addWellnessSelectParamSeparator;
      View addWellnessSelectParamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessSelectParamSeparator == null) {
        break missingId;
      }

      id = R.id.addWellnessTimeET;
      MDTextInputEdittext addWellnessTimeET = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessTimeET == null) {
        break missingId;
      }

      id = R.id.addWellnessTimeLayout;
      MDTextInputLayout addWellnessTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessTimeLayout == null) {
        break missingId;
      }

      id = R.id.addWellnessToolbar;
      Toolbar addWellnessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessToolbar == null) {
        break missingId;
      }

      id = R.id.addWellnessToolbarText;
      TextView addWellnessToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addWellnessToolbarText == null) {
        break missingId;
      }

      // Reached only when all lookups passed.
      return new ActivityAddWellnessBinding((ConstraintLayout) rootView, addWellnessBackBtn,
          addWellnessBtn, addWellnessChipGrp, addWellnessDateET, binding_addWellnessErrorPage,
          addWellnessMainLayout, addWellnessNextDateBtn, addWellnessNotesET, addWellnessNotesLayout,
          addWellnessPrevDateBtn, binding_addWellnessProgress, addWellnessRootLayout,
          addWellnessScroll, addWellnessSelectParamHeadingTV, addWellnessSelectParamLayout,
          addWellnessSelectParamSeparator, addWellnessTimeET, addWellnessTimeLayout,
          addWellnessToolbar, addWellnessToolbarText);
    }
    // Runs only after a break; id holds the first missing view's ID, which is converted to its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking addWellnessChipGrp would fail here with that ID's name, after the back
    // button and main button had already been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

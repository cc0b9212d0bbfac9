/*
 * Connects the add-vaccine screen's inflated layout to typed references for its widgets, so screen
 * code can reach each control as a field instead of looking it up by ID. The static inflate
 * methods build the view tree from the activity_add_vaccine layout and hand its root to bind. Bind
 * finds every required child in a fixed order, wraps the two included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. If any required view is
 * absent, bind throws before an instance exists, so a returned binding always has all of its
 * fields set.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per bound widget; instances come only from bind, either directly or
 * through inflate, and never change after construction.
 */
public final class ActivityAddVaccineBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and addVaccineRootLayout holds the same object
   * because bind assigns both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MDClickToSelectEdittext addVaccineAdministeredListET;

  @NonNull
  public final MDTextInputLayout addVaccineAdministeredListLayout;

  @NonNull
  public final ImageButton addVaccineBackBtn;

  @NonNull
  public final Button addVaccineBtn;

  @NonNull
  public final MDTextInputEdittext addVaccineCommentsET;

  @NonNull
  public final TextInputLayout addVaccineCommentsLayout;

  @NonNull
  public final MDTextInputEdittext addVaccineDateET;

  @NonNull
  public final MDTextInputLayout addVaccineDateLayout;

  @NonNull
  public final ImageButton addVaccineDeleteBtn;

  /**
   * A nested binding rather than a view: the included error-page layout's own widgets are reached
   * through this object, and its root through that binding's getRoot.
   */
  @NonNull
  public final LayoutErrorPageBinding addVaccineErrorPage;

  @NonNull
  public final ConstraintLayout addVaccineMainLayout;

  @NonNull
  public final MDTextInputEdittext addVaccineManufacturerET;

  @NonNull
  public final TextInputLayout addVaccineManufacturerLayout;

  @NonNull
  public final MDTextInputAutoCompleteTextView addVaccineMemberNameET;

  @NonNull
  public final TextInputLayout addVaccineMemberNameLayout;

  @NonNull
  public final MDTextInputAutoCompleteTextView addVaccineNameET;

  @NonNull
  public final TextInputLayout addVaccineNameLayout;

  @NonNull
  public final MDClickToSelectEdittext addVaccinePracticeET;

  @NonNull
  public final MDTextInputLayout addVaccinePracticeLayout;

  /**
   * Nested binding for the included progress-bar layout, built the same way as the error page.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding addVaccineProgress;

  /**
   * Not looked up by ID; bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout addVaccineRootLayout;

  @NonNull
  public final ScrollView addVaccineScrollView;

  @NonNull
  public final Toolbar addVaccineToolbar;

  @NonNull
  public final TextView addVaccineToolbarText;

  @NonNull
  public final RadioButton addVaccineTypeAdolescent;

  @NonNull
  public final RadioButton addVaccineTypeChildhood;

  @NonNull
  public final RadioGroup addVaccineTypeRadioGrp;

  /**
   * Private so that only bind can create a binding; it stores each argument as given, and bind
   * passes only views whose lookup returned non-null.
   */
  private ActivityAddVaccineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MDClickToSelectEdittext addVaccineAdministeredListET,
      @NonNull MDTextInputLayout addVaccineAdministeredListLayout,
      @NonNull ImageButton addVaccineBackBtn, @NonNull Button addVaccineBtn,
      @NonNull MDTextInputEdittext addVaccineCommentsET,
      @NonNull TextInputLayout addVaccineCommentsLayout,
      @NonNull MDTextInputEdittext addVaccineDateET,
      @NonNull MDTextInputLayout addVaccineDateLayout, @NonNull ImageButton addVaccineDeleteBtn,
      @NonNull LayoutErrorPageBinding addVaccineErrorPage,
      @NonNull ConstraintLayout addVaccineMainLayout,
      @NonNull MDTextInputEdittext addVaccineManufacturerET,
      @NonNull TextInputLayout addVaccineManufacturerLayout,
      @NonNull MDTextInputAutoCompleteTextView addVaccineMemberNameET,
      @NonNull TextInputLayout addVaccineMemberNameLayout,
      @NonNull MDTextInputAutoCompleteTextView addVaccineNameET,
      @NonNull TextInputLayout addVaccineNameLayout,
      @NonNull MDClickToSelectEdittext addVaccinePracticeET,
      @NonNull MDTextInputLayout addVaccinePracticeLayout,
      @NonNull ProgressBarForWhiteBgBinding addVaccineProgress,
      @NonNull ConstraintLayout addVaccineRootLayout, @NonNull ScrollView addVaccineScrollView,
      @NonNull Toolbar addVaccineToolbar, @NonNull TextView addVaccineToolbarText,
      @NonNull RadioButton addVaccineTypeAdolescent, @NonNull RadioButton addVaccineTypeChildhood,
      @NonNull RadioGroup addVaccineTypeRadioGrp) {
    this.rootView = rootView;
    this.addVaccineAdministeredListET = addVaccineAdministeredListET;
    this.addVaccineAdministeredListLayout = addVaccineAdministeredListLayout;
    this.addVaccineBackBtn = addVaccineBackBtn;
    this.addVaccineBtn = addVaccineBtn;
    this.addVaccineCommentsET = addVaccineCommentsET;
    this.addVaccineCommentsLayout = addVaccineCommentsLayout;
    this.addVaccineDateET = addVaccineDateET;
    this.addVaccineDateLayout = addVaccineDateLayout;
    this.addVaccineDeleteBtn = addVaccineDeleteBtn;
    this.addVaccineErrorPage = addVaccineErrorPage;
    this.addVaccineMainLayout = addVaccineMainLayout;
    this.addVaccineManufacturerET = addVaccineManufacturerET;
    this.addVaccineManufacturerLayout = addVaccineManufacturerLayout;
    this.addVaccineMemberNameET = addVaccineMemberNameET;
    this.addVaccineMemberNameLayout = addVaccineMemberNameLayout;
    this.addVaccineNameET = addVaccineNameET;
    this.addVaccineNameLayout = addVaccineNameLayout;
    this.addVaccinePracticeET = addVaccinePracticeET;
    this.addVaccinePracticeLayout = addVaccinePracticeLayout;
    this.addVaccineProgress = addVaccineProgress;
    this.addVaccineRootLayout = addVaccineRootLayout;
    this.addVaccineScrollView = addVaccineScrollView;
    this.addVaccineToolbar = addVaccineToolbar;
    this.addVaccineToolbarText = addVaccineToolbarText;
    this.addVaccineTypeAdolescent = addVaccineTypeAdolescent;
    this.addVaccineTypeChildhood = addVaccineTypeChildhood;
    this.addVaccineTypeRadioGrp = addVaccineTypeRadioGrp;
  }

  /**
   * Returns the root stored at construction, which is the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the inflater does not build
   * layout params for the root from a container.
   */
  @NonNull
  public static ActivityAddVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout params; attachToParent only decides
   * whether the root is then added to it.
   */
  @NonNull
  public static ActivityAddVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_add_vaccine, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree inflated from this layout, not only one from inflate; rootView must be
   * a ConstraintLayout whose descendants include every ID looked up below.
   */
  @NonNull
  public static ActivityAddVaccineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in "id".
    int id;
    // Lookups run in this order, so if several views are missing, only the first in this sequence
    // is named in the exception.
    missingId: {
      id = R.id.addVaccineAdministeredListET;
      // findChildViewById searches rootView's descendants for the ID and returns the view cast to
      // the local variable's type, so a widget of a different class under this ID fails here with
      // a ClassCastException rather than the missing-view error.
      MDClickToSelectEdittext addVaccineAdministeredListET = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineAdministeredListET == null) {
        break missingId;
      }

      id = R.id.addVaccineAdministeredListLayout;
      MDTextInputLayout addVaccineAdministeredListLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineAdministeredListLayout == null) {
        break missingId;
      }

      id = R.id.addVaccineBackBtn;
      ImageButton addVaccineBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineBackBtn == null) {
        break missingId;
      }

      id = R.id.addVaccineBtn;
      Button addVaccineBtn = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineBtn == null) {
        break missingId;
      }

      id = R.id.addVaccineCommentsET;
      MDTextInputEdittext addVaccineCommentsET = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineCommentsET == null) {
        break missingId;
      }

      id = R.id.addVaccineCommentsLayout;
      TextInputLayout addVaccineCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineCommentsLayout == null) {
        break missingId;
      }

      id = R.id.addVaccineDateET;
      MDTextInputEdittext addVaccineDateET = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineDateET == null) {
        break missingId;
      }

      id = R.id.addVaccineDateLayout;
      MDTextInputLayout addVaccineDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineDateLayout == null) {
        break missingId;
      }

      id = R.id.addVaccineDeleteBtn;
      ImageButton addVaccineDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addVaccineErrorPage;
      // Included layouts are fetched as plain View because only their nested binding class is
      // typed; the null check still guards the include's root.
      View addVaccineErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineErrorPage == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view exception naming
      // an ID inside the included layout.
      LayoutErrorPageBinding binding_addVaccineErrorPage = LayoutErrorPageBinding.bind(addVaccineErrorPage);

      id = R.id.addVaccineMainLayout;
      ConstraintLayout addVaccineMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineMainLayout == null) {
        break missingId;
      }

      id = R.id.addVaccineManufacturerET;
      MDTextInputEdittext addVaccineManufacturerET = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineManufacturerET == null) {
        break missingId;
      }

      id = R.id.addVaccineManufacturerLayout;
      TextInputLayout addVaccineManufacturerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineManufacturerLayout == null) {
        break missingId;
      }

      id = R.id.addVaccineMemberNameET;
      MDTextInputAutoCompleteTextView addVaccineMemberNameET = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineMemberNameET == null) {
        break missingId;
      }

      id = R.id.addVaccineMemberNameLayout;
      TextInputLayout addVaccineMemberNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineMemberNameLayout == null) {
        break missingId;
      }

      id = R.id.addVaccineNameET;
      MDTextInputAutoCompleteTextView addVaccineNameET = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineNameET == null) {
        break missingId;
      }

      id = R.id.addVaccineNameLayout;
      TextInputLayout addVaccineNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineNameLayout == null) {
        break missingId;
      }

      id = R.id.addVaccinePracticeET;
      MDClickToSelectEdittext addVaccinePracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addVaccinePracticeET == null) {
        break missingId;
      }

      id = R.id.addVaccinePracticeLayout;
      MDTextInputLayout addVaccinePracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVaccinePracticeLayout == null) {
        break missingId;
      }

      id = R.id.addVaccineProgress;
      View addVaccineProgress = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_addVaccineProgress = ProgressBarForWhiteBgBinding.bind(addVaccineProgress);

      // The root needs no lookup or null check, and id is not updated for it; the cast fails with
      // a ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout addVaccineRootLayout = (ConstraintLayout) rootView;

      id = R.id.addVaccineScrollView;
      ScrollView addVaccineScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineScrollView == null) {
        break missingId;
      }

      id = R.id.addVaccineToolbar;
      Toolbar addVaccineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineToolbar == null) {
        break missingId;
      }

      id = R.id.addVaccineToolbarText;
      TextView addVaccineToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineToolbarText == null) {
        break missingId;
      }

      id = R.id.addVaccineTypeAdolescent;
      RadioButton addVaccineTypeAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineTypeAdolescent == null) {
        break missingId;
      }

      id = R.id.addVaccineTypeChildhood;
      RadioButton addVaccineTypeChildhood = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineTypeChildhood == null) {
        break missingId;
      }

      id = R.id.addVaccineTypeRadioGrp;
      RadioGroup addVaccineTypeRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (addVaccineTypeRadioGrp == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // field, giving the same object as addVaccineRootLayout.
      return new ActivityAddVaccineBinding((ConstraintLayout) rootView, addVaccineAdministeredListET,
          addVaccineAdministeredListLayout, addVaccineBackBtn, addVaccineBtn, addVaccineCommentsET,
          addVaccineCommentsLayout, addVaccineDateET, addVaccineDateLayout, addVaccineDeleteBtn,
          binding_addVaccineErrorPage, addVaccineMainLayout, addVaccineManufacturerET,
          addVaccineManufacturerLayout, addVaccineMemberNameET, addVaccineMemberNameLayout,
          addVaccineNameET, addVaccineNameLayout, addVaccinePracticeET, addVaccinePracticeLayout,
          binding_addVaccineProgress, addVaccineRootLayout, addVaccineScrollView, addVaccineToolbar,
          addVaccineToolbarText, addVaccineTypeAdolescent, addVaccineTypeChildhood,
          addVaccineTypeRadioGrp);
    }
    // Runs only after a break; getResourceName turns the int ID held in id into its full resource
    // name, in package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time rather than as a null field
    // later; for a layout lacking addVaccineBtn, the message would end with that ID's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

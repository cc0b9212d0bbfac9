/*
 * Connects the views of the add-or-edit reminder layout to typed, final fields so that callers
 * reach each one directly instead of looking it up by ID. Both inflate methods build the view tree
 * from R.layout.activity_add_or_edit_reminder and pass its root to bind. bind searches for each
 * required child in a fixed order and stops at the first ID it cannot find, throwing a
 * NullPointerException that names that ID. When every view is found, bind hands them all to the
 * private constructor, and getRoot returns the root ConstraintLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds one reference for each view of the layout. The only code shown that creates an instance is
 * bind, and bind calls the constructor only after every lookup has returned a view, so a user of
 * the binding gets no null field.
 */
public final class ActivityAddOrEditReminderBinding implements ViewBinding {
  /**
   * This is the same object as addOrEditReminderMainLayout, because bind passes the root view in
   * for both. It stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar adReminderToolbar;

  /**
   * This view is not searched for by ID. bind casts the root view itself into this field, so this
   * field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout addOrEditReminderMainLayout;

  @NonNull
  public final LinearLayout addReminderAddTimeLL;

  @NonNull
  public final LinearLayout addReminderAddTimingLL;

  @NonNull
  public final View addReminderAddTimingSeparator;

  @NonNull
  public final ImageButton addReminderBackBtn;

  @NonNull
  public final ConstraintLayout addReminderContentConstraintLayout;

  /**
   * This is one of three RadioButton fields, with addReminderOneTimeFrequency and
   * addReminderWeeklyFrequency, bound next to addReminderFrequencyGroup. This class never reads or
   * sets which of them is checked.
   */
  @NonNull
  public final RadioButton addReminderDailyFrequency;

  @NonNull
  public final ImageButton addReminderDeleteBtn;

  @NonNull
  public final MDTextInputEdittext addReminderEndDateET;

  @NonNull
  public final MDTextInputLayout addReminderEndDateLayout;

  @NonNull
  public final RadioGroup addReminderFrequencyGroup;

  @NonNull
  public final LinearLayout addReminderFrequencyUnitLL;

  /**
   * The seven day fields, Sun through Sat, are typed as TextView. Callers therefore get only the
   * TextView API, and any click or selected-state handling has to be set up by the code that uses
   * this binding.
   */
  @NonNull
  public final TextView addReminderFriBtn;

  @NonNull
  public final CardView addReminderIntakeCV;

  @NonNull
  public final MDClickToSelectEdittext addReminderIntakeET;

  @NonNull
  public final MDTextInputLayout addReminderIntakeLayout;

  @NonNull
  public final CardView addReminderModuleItemCV;

  @NonNull
  public final ConstraintLayout addReminderModuleItemDetailsCL;

  @NonNull
  public final TextView addReminderModuleItemDirectionsTV;

  @NonNull
  public final TextView addReminderModuleItemNameTV;

  @NonNull
  public final TextView addReminderMonBtn;

  @NonNull
  public final RadioButton addReminderOneTimeFrequency;

  @NonNull
  public final TextView addReminderSatBtn;

  @NonNull
  public final LinearLayout addReminderScheduleLL;

  @NonNull
  public final TextView addReminderScheduleTV;

  @NonNull
  public final ScrollView addReminderScrollview;

  @NonNull
  public final MDTextInputEdittext addReminderStartDateET;

  @NonNull
  public final MDTextInputLayout addReminderStartDateLayout;

  @NonNull
  public final TextView addReminderSunBtn;

  @NonNull
  public final TextView addReminderThuBtn;

  @NonNull
  public final TextView addReminderTimeTV;

  @NonNull
  public final CardView addReminderTimingCV;

  @NonNull
  public final TextView addReminderTimingTV;

  @NonNull
  public final TextView addReminderToolbarText;

  @NonNull
  public final TextView addReminderTueBtn;

  @NonNull
  public final TextView addReminderWedBtn;

  @NonNull
  public final RadioButton addReminderWeeklyFrequency;

  @NonNull
  public final FlexboxLayout addReminderWeeklyHSV;

  /**
   * Both the add and the edit buttons are always bound. This class does not change the visibility
   * or enabled state of either one.
   */
  @NonNull
  public final Button reminderAddButton;

  @NonNull
  public final Button reminderEditButton;

  /**
   * The constructor is private, so bind is the only way to build an instance. Each argument goes
   * into the field of the same name. Many parameters share a type, for example the many TextView
   * parameters, so two arguments swapped in the call from bind would still compile but would point
   * fields at the wrong views.
   */
  private ActivityAddOrEditReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar adReminderToolbar, @NonNull ConstraintLayout addOrEditReminderMainLayout,
      @NonNull LinearLayout addReminderAddTimeLL, @NonNull LinearLayout addReminderAddTimingLL,
      @NonNull View addReminderAddTimingSeparator, @NonNull ImageButton addReminderBackBtn,
      @NonNull ConstraintLayout addReminderContentConstraintLayout,
      @NonNull RadioButton addReminderDailyFrequency, @NonNull ImageButton addReminderDeleteBtn,
      @NonNull MDTextInputEdittext addReminderEndDateET,
      @NonNull MDTextInputLayout addReminderEndDateLayout,
      @NonNull RadioGroup addReminderFrequencyGroup,
      @NonNull LinearLayout addReminderFrequencyUnitLL, @NonNull TextView addReminderFriBtn,
      @NonNull CardView addReminderIntakeCV, @NonNull MDClickToSelectEdittext addReminderIntakeET,
      @NonNull MDTextInputLayout addReminderIntakeLayout,
      @NonNull CardView addReminderModuleItemCV,
      @NonNull ConstraintLayout addReminderModuleItemDetailsCL,
      @NonNull TextView addReminderModuleItemDirectionsTV,
      @NonNull TextView addReminderModuleItemNameTV, @NonNull TextView addReminderMonBtn,
      @NonNull RadioButton addReminderOneTimeFrequency, @NonNull TextView addReminderSatBtn,
      @NonNull LinearLayout addReminderScheduleLL, @NonNull TextView addReminderScheduleTV,
      @NonNull ScrollView addReminderScrollview,
      @NonNull MDTextInputEdittext addReminderStartDateET,
      @NonNull MDTextInputLayout addReminderStartDateLayout, @NonNull TextView addReminderSunBtn,
      @NonNull TextView addReminderThuBtn, @NonNull TextView addReminderTimeTV,
      @NonNull CardView addReminderTimingCV, @NonNull TextView addReminderTimingTV,
      @NonNull TextView addReminderToolbarText, @NonNull TextView addReminderTueBtn,
      @NonNull TextView addReminderWedBtn, @NonNull RadioButton addReminderWeeklyFrequency,
      @NonNull FlexboxLayout addReminderWeeklyHSV, @NonNull Button reminderAddButton,
      @NonNull Button reminderEditButton) {
    this.rootView = rootView;
    this.adReminderToolbar = adReminderToolbar;
    this.addOrEditReminderMainLayout = addOrEditReminderMainLayout;
    this.addReminderAddTimeLL = addReminderAddTimeLL;
    this.addReminderAddTimingLL = addReminderAddTimingLL;
    this.addReminderAddTimingSeparator = addReminderAddTimingSeparator;
    this.addReminderBackBtn = addReminderBackBtn;
    this.addReminderContentConstraintLayout = addReminderContentConstraintLayout;
    this.addReminderDailyFrequency = addReminderDailyFrequency;
    this.addReminderDeleteBtn = addReminderDeleteBtn;
    this.addReminderEndDateET = addReminderEndDateET;
    this.addReminderEndDateLayout = addReminderEndDateLayout;
    this.addReminderFrequencyGroup = addReminderFrequencyGroup;
    this.addReminderFrequencyUnitLL = addReminderFrequencyUnitLL;
    this.addReminderFriBtn = addReminderFriBtn;
    this.addReminderIntakeCV = addReminderIntakeCV;
    this.addReminderIntakeET = addReminderIntakeET;
    this.addReminderIntakeLayout = addReminderIntakeLayout;
    this.addReminderModuleItemCV = addReminderModuleItemCV;
    this.addReminderModuleItemDetailsCL = addReminderModuleItemDetailsCL;
    this.addReminderModuleItemDirectionsTV = addReminderModuleItemDirectionsTV;
    this.addReminderModuleItemNameTV = addReminderModuleItemNameTV;
    this.addReminderMonBtn = addReminderMonBtn;
    this.addReminderOneTimeFrequency = addReminderOneTimeFrequency;
    this.addReminderSatBtn = addReminderSatBtn;
    this.addReminderScheduleLL = addReminderScheduleLL;
    this.addReminderScheduleTV = addReminderScheduleTV;
    this.addReminderScrollview = addReminderScrollview;
    this.addReminderStartDateET = addReminderStartDateET;
    this.addReminderStartDateLayout = addReminderStartDateLayout;
    this.addReminderSunBtn = addReminderSunBtn;
    this.addReminderThuBtn = addReminderThuBtn;
    this.addReminderTimeTV = addReminderTimeTV;
    this.addReminderTimingCV = addReminderTimingCV;
    this.addReminderTimingTV = addReminderTimingTV;
    this.addReminderToolbarText = addReminderToolbarText;
    this.addReminderTueBtn = addReminderTueBtn;
    this.addReminderWedBtn = addReminderWedBtn;
    this.addReminderWeeklyFrequency = addReminderWeeklyFrequency;
    this.addReminderWeeklyHSV = addReminderWeeklyHSV;
    this.reminderAddButton = reminderAddButton;
    this.reminderEditButton = reminderEditButton;
  }

  /**
   * The return type is narrowed from View, as declared by ViewBinding, to ConstraintLayout, which
   * Java allows through covariant overriding. It returns whatever root bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent. The root's layout parameters are then not resolved
   * against any container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAddOrEditReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to create the root's LayoutParams, even though
   * attachToRoot is passed as false. Attaching is done in a separate addView step. With
   * attachToRoot true the inflater would return the parent rather than the inflated root, and bind
   * needs the inflated root.
   */
  @NonNull
  public static ActivityAddOrEditReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_or_edit_reminder, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is absent, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. A root of another type that still contains the toolbar
   * fails the cast after the toolbar lookup with ClassCastException. The lookups run in the order
   * the fields are declared, from adReminderToolbar to reminderEditButton, so when several views
   * are absent only the first one in that order is named.
   */
  @NonNull
  public static ActivityAddOrEditReminderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block, id still holds
    // the ID that was not found. The error code below the block depends on that. A break skips the
    // constructor call entirely.
    missingId: {
      id = R.id.adReminderToolbar;
      // ViewBindings.findChildViewById searches the descendants of the root, not the root itself.
      // It returns null when nothing matches, which is why each result is tested for null instead
      // of relying on an exception.
      Toolbar adReminderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adReminderToolbar == null) {
        break missingId;
      }

      // Because the lookups search only descendants, the root is taken by a cast instead of by ID.
      // This cast is also the point where a root of the wrong ViewGroup type fails.
      ConstraintLayout addOrEditReminderMainLayout = (ConstraintLayout) rootView;

      id = R.id.addReminderAddTimeLL;
      // The generic result is cast to the declared type at this assignment. A view that has this
      // ID but a different class throws ClassCastException here instead of being reported as
      // missing. The same holds for every typed lookup below.
      LinearLayout addReminderAddTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (addReminderAddTimeLL == null) {
        break missingId;
      }

      id = R.id.addReminderAddTimingLL;
      LinearLayout addReminderAddTimingLL = ViewBindings.findChildViewById(rootView, id);
      if (addReminderAddTimingLL == null) {
        break missingId;
      }

      id = R.id.addReminderAddTimingSeparator;
      // This view is declared as plain View, so a view of any class with this ID passes, and only
      // a null result stops the binding.
      View addReminderAddTimingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addReminderAddTimingSeparator == null) {
        break missingId;
      }

      id = R.id.addReminderBackBtn;
      ImageButton addReminderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderBackBtn == null) {
        break missingId;
      }

      id = R.id.addReminderContentConstraintLayout;
      ConstraintLayout addReminderContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReminderContentConstraintLayout == null) {
        break missingId;
      }

      // The three frequency RadioButtons are looked up separately from addReminderFrequencyGroup.
      // Each one must exist under its own ID, wherever it sits in the tree.
      id = R.id.addReminderDailyFrequency;
      RadioButton addReminderDailyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (addReminderDailyFrequency == null) {
        break missingId;
      }

      id = R.id.addReminderDeleteBtn;
      ImageButton addReminderDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addReminderEndDateET;
      MDTextInputEdittext addReminderEndDateET = ViewBindings.findChildViewById(rootView, id);
      if (addReminderEndDateET == null) {
        break missingId;
      }

      id = R.id.addReminderEndDateLayout;
      MDTextInputLayout addReminderEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReminderEndDateLayout == null) {
        break missingId;
      }

      id = R.id.addReminderFrequencyGroup;
      RadioGroup addReminderFrequencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (addReminderFrequencyGroup == null) {
        break missingId;
      }

      id = R.id.addReminderFrequencyUnitLL;
      LinearLayout addReminderFrequencyUnitLL = ViewBindings.findChildViewById(rootView, id);
      if (addReminderFrequencyUnitLL == null) {
        break missingId;
      }

      id = R.id.addReminderFriBtn;
      TextView addReminderFriBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderFriBtn == null) {
        break missingId;
      }

      id = R.id.addReminderIntakeCV;
      CardView addReminderIntakeCV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderIntakeCV == null) {
        break missingId;
      }

      id = R.id.addReminderIntakeET;
      // This lookup fails if the view with this ID in the layout is not an MDClickToSelectEdittext
      // or a subclass of it. The three MDTextInputEdittext and MDTextInputLayout lookups follow
      // the same rule.
      MDClickToSelectEdittext addReminderIntakeET = ViewBindings.findChildViewById(rootView, id);
      if (addReminderIntakeET == null) {
        break missingId;
      }

      id = R.id.addReminderIntakeLayout;
      MDTextInputLayout addReminderIntakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReminderIntakeLayout == null) {
        break missingId;
      }

      id = R.id.addReminderModuleItemCV;
      CardView addReminderModuleItemCV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderModuleItemCV == null) {
        break missingId;
      }

      id = R.id.addReminderModuleItemDetailsCL;
      ConstraintLayout addReminderModuleItemDetailsCL = ViewBindings.findChildViewById(rootView, id);
      if (addReminderModuleItemDetailsCL == null) {
        break missingId;
      }

      id = R.id.addReminderModuleItemDirectionsTV;
      TextView addReminderModuleItemDirectionsTV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderModuleItemDirectionsTV == null) {
        break missingId;
      }

      id = R.id.addReminderModuleItemNameTV;
      TextView addReminderModuleItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderModuleItemNameTV == null) {
        break missingId;
      }

      id = R.id.addReminderMonBtn;
      TextView addReminderMonBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderMonBtn == null) {
        break missingId;
      }

      id = R.id.addReminderOneTimeFrequency;
      RadioButton addReminderOneTimeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (addReminderOneTimeFrequency == null) {
        break missingId;
      }

      id = R.id.addReminderSatBtn;
      TextView addReminderSatBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderSatBtn == null) {
        break missingId;
      }

      id = R.id.addReminderScheduleLL;
      LinearLayout addReminderScheduleLL = ViewBindings.findChildViewById(rootView, id);
      if (addReminderScheduleLL == null) {
        break missingId;
      }

      id = R.id.addReminderScheduleTV;
      TextView addReminderScheduleTV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderScheduleTV == null) {
        break missingId;
      }

      id = R.id.addReminderScrollview;
      ScrollView addReminderScrollview = ViewBindings.findChildViewById(rootView, id);
      if (addReminderScrollview == null) {
        break missingId;
      }

      // The start and end date fields each need both their layout and their edit text present. A
      // layout without one of them stops the binding at whichever of the two is checked first.
      id = R.id.addReminderStartDateET;
      MDTextInputEdittext addReminderStartDateET = ViewBindings.findChildViewById(rootView, id);
      if (addReminderStartDateET == null) {
        break missingId;
      }

      id = R.id.addReminderStartDateLayout;
      MDTextInputLayout addReminderStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReminderStartDateLayout == null) {
        break missingId;
      }

      id = R.id.addReminderSunBtn;
      TextView addReminderSunBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderSunBtn == null) {
        break missingId;
      }

      id = R.id.addReminderThuBtn;
      TextView addReminderThuBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderThuBtn == null) {
        break missingId;
      }

      id = R.id.addReminderTimeTV;
      TextView addReminderTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderTimeTV == null) {
        break missingId;
      }

      id = R.id.addReminderTimingCV;
      CardView addReminderTimingCV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderTimingCV == null) {
        break missingId;
      }

      id = R.id.addReminderTimingTV;
      TextView addReminderTimingTV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderTimingTV == null) {
        break missingId;
      }

      id = R.id.addReminderToolbarText;
      TextView addReminderToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addReminderToolbarText == null) {
        break missingId;
      }

      id = R.id.addReminderTueBtn;
      TextView addReminderTueBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderTueBtn == null) {
        break missingId;
      }

      id = R.id.addReminderWedBtn;
      TextView addReminderWedBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderWedBtn == null) {
        break missingId;
      }

      id = R.id.addReminderWeeklyFrequency;
      RadioButton addReminderWeeklyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (addReminderWeeklyFrequency == null) {
        break missingId;
      }

      id = R.id.addReminderWeeklyHSV;
      // If the class of this view in the layout changes, the field type, the constructor parameter
      // and this declaration must change together. Otherwise the assignment cast fails at run
      // time.
      FlexboxLayout addReminderWeeklyHSV = ViewBindings.findChildViewById(rootView, id);
      if (addReminderWeeklyHSV == null) {
        break missingId;
      }

      id = R.id.reminderAddButton;
      Button reminderAddButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddButton == null) {
        break missingId;
      }

      id = R.id.reminderEditButton;
      Button reminderEditButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderEditButton == null) {
        break missingId;
      }

      // This line is reached only when no break has fired, so every argument is non-null. The root
      // is cast again for the rootView parameter, which gives the same object as
      // addOrEditReminderMainLayout. The arguments must stay in the constructor's parameter order.
      return new ActivityAddOrEditReminderBinding((ConstraintLayout) rootView, adReminderToolbar,
          addOrEditReminderMainLayout, addReminderAddTimeLL, addReminderAddTimingLL,
          addReminderAddTimingSeparator, addReminderBackBtn, addReminderContentConstraintLayout,
          addReminderDailyFrequency, addReminderDeleteBtn, addReminderEndDateET,
          addReminderEndDateLayout, addReminderFrequencyGroup, addReminderFrequencyUnitLL,
          addReminderFriBtn, addReminderIntakeCV, addReminderIntakeET, addReminderIntakeLayout,
          addReminderModuleItemCV, addReminderModuleItemDetailsCL, addReminderModuleItemDirectionsTV,
          addReminderModuleItemNameTV, addReminderMonBtn, addReminderOneTimeFrequency,
          addReminderSatBtn, addReminderScheduleLL, addReminderScheduleTV, addReminderScrollview,
          addReminderStartDateET, addReminderStartDateLayout, addReminderSunBtn, addReminderThuBtn,
          addReminderTimeTV, addReminderTimingCV, addReminderTimingTV, addReminderToolbarText,
          addReminderTueBtn, addReminderWedBtn, addReminderWeeklyFrequency, addReminderWeeklyHSV,
          reminderAddButton, reminderEditButton);
    }
    // This runs only after a break. getResourceName turns the stored int into the resource's full
    // name in package:type/entry form, so the message names the view instead of a raw number. For
    // example, for a tree with every view up to addReminderTueBtn present but no
    // addReminderWedBtn, id holds R.id.addReminderWedBtn, and the message ends with that ID's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate methods are not
    // required to catch it. A layout that does not match therefore crashes at the first binding
    // attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the add-medication screen's inflated layout in an object holding a typed, non-null
 * reference to each child view the screen uses, so callers reach views through fields instead of
 * repeated id lookups. Callers start at one of the two inflate methods, which inflate
 * R.layout.activity_add_medication and pass the root to bind. bind can also be called directly on
 * a root that was inflated elsewhere. bind looks up every id in a fixed order, wraps the two
 * included sub-layouts in their own binding objects, and only then calls the private constructor,
 * so an instance exists only when every listed view was found under the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each view id has one final field, assigned once in the constructor and never reassigned, so an
 * instance stays tied to the single view tree it was built from. The declared field types must
 * match the classes the layout actually uses under those ids, because bind assigns each lookup
 * result to a local of the same type.
 */
public final class ActivityAddMedicationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addMedicationBackBtn;

  @NonNull
  public final Button addMedicationBtn;

  /**
   * Most form entries come as an input field plus its surrounding layout under separate ids, and
   * both halves get their own field. Some layouts are the plain library TextInputLayout and others
   * MDTextInputLayout, so code that sets errors or hints must use the declared type of the
   * specific field.
   */
  @NonNull
  public final MDTextInputEdittext addMedicationCommentsET;

  @NonNull
  public final TextInputLayout addMedicationCommentsLayout;

  @NonNull
  public final ImageButton addMedicationDeleteBtn;

  @NonNull
  public final MDTextInputEdittext addMedicationDosageET;

  @NonNull
  public final TextInputLayout addMedicationDosageLayout;

  /**
   * Several fields use MDClickToSelectEdittext rather than MDTextInputEdittext. The two types are
   * not interchangeable, so moving a field between them means changing the field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final MDClickToSelectEdittext addMedicationDosageUnitET;

  @NonNull
  public final MDTextInputLayout addMedicationDosageUnitLayout;

  @NonNull
  public final MDTextInputEdittext addMedicationEndDateET;

  @NonNull
  public final MDTextInputLayout addMedicationEndDateLayout;

  /**
   * Holds a binding object for an included layout, not a View. Its inner views are reached through
   * that object's own fields, and bind builds it from the view found under addMedicationErrorPage.
   */
  @NonNull
  public final LayoutErrorPageBinding addMedicationErrorPage;

  @NonNull
  public final Guideline addMedicationGuideLine;

  @NonNull
  public final MDClickToSelectEdittext addMedicationIntakeET;

  @NonNull
  public final MDTextInputLayout addMedicationIntakeLayout;

  @NonNull
  public final MDClickToSelectEdittext addMedicationIntakeRouteET;

  @NonNull
  public final MDTextInputLayout addMedicationIntakeRouteLayout;

  @NonNull
  public final MDClickToSelectEdittext addMedicationIntakeUnitET;

  @NonNull
  public final MDTextInputLayout addMedicationIntakeUnitLayout;

  @NonNull
  public final MDClickToSelectEdittext addMedicationIntakeWhenET;

  @NonNull
  public final MDTextInputLayout addMedicationIntakeWhenLayout;

  /**
   * A second ConstraintLayout inside the tree, distinct from rootView, even though both share a
   * type; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout addMedicationMainLayout;

  @NonNull
  public final MDClickToSelectEdittext addMedicationMedConditionET;

  @NonNull
  public final MDTextInputLayout addMedicationMedConditionLayout;

  @NonNull
  public final MDClickToSelectEdittext addMedicationMemberNameET;

  @NonNull
  public final MDTextInputLayout addMedicationMemberNameLayout;

  /**
   * The only text field typed as MDTextInputAutoCompleteTextView, so it is the field that can
   * carry suggestion behaviour, unlike the other entry fields.
   */
  @NonNull
  public final MDTextInputAutoCompleteTextView addMedicationNameET;

  @NonNull
  public final TextInputLayout addMedicationNameLayout;

  @NonNull
  public final MDTextInputEdittext addMedicationNoOfIntakeET;

  @NonNull
  public final TextInputLayout addMedicationNoOfIntakeLayout;

  @NonNull
  public final MDClickToSelectEdittext addMedicationPracticeET;

  @NonNull
  public final MDTextInputLayout addMedicationPracticeLayout;

  /**
   * Like addMedicationErrorPage, this is a nested binding built in bind from the view under
   * addMedicationProgress, not the progress view itself.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding addMedicationProgress;

  @NonNull
  public final MDTextInputEdittext addMedicationRefillsET;

  @NonNull
  public final TextInputLayout addMedicationRefillsLayout;

  @NonNull
  public final ScrollView addMedicationScrollView;

  @NonNull
  public final MDTextInputEdittext addMedicationStartDateET;

  @NonNull
  public final MDTextInputLayout addMedicationStartDateLayout;

  @NonNull
  public final Toolbar addMedicationToolbar;

  @NonNull
  public final TextView addMedicationToolbarText;

  /**
   * Private, so bind is the only way to create an instance and every argument has already been
   * checked for null there. Many parameters share a type, for example all the MDTextInputLayout
   * ones. Swapping two of them in the call from bind would still compile but wire a field to the
   * wrong view, so the parameter order and the argument order in bind must be kept in step.
   */
  private ActivityAddMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addMedicationBackBtn, @NonNull Button addMedicationBtn,
      @NonNull MDTextInputEdittext addMedicationCommentsET,
      @NonNull TextInputLayout addMedicationCommentsLayout,
      @NonNull ImageButton addMedicationDeleteBtn,
      @NonNull MDTextInputEdittext addMedicationDosageET,
      @NonNull TextInputLayout addMedicationDosageLayout,
      @NonNull MDClickToSelectEdittext addMedicationDosageUnitET,
      @NonNull MDTextInputLayout addMedicationDosageUnitLayout,
      @NonNull MDTextInputEdittext addMedicationEndDateET,
      @NonNull MDTextInputLayout addMedicationEndDateLayout,
      @NonNull LayoutErrorPageBinding addMedicationErrorPage,
      @NonNull Guideline addMedicationGuideLine,
      @NonNull MDClickToSelectEdittext addMedicationIntakeET,
      @NonNull MDTextInputLayout addMedicationIntakeLayout,
      @NonNull MDClickToSelectEdittext addMedicationIntakeRouteET,
      @NonNull MDTextInputLayout addMedicationIntakeRouteLayout,
      @NonNull MDClickToSelectEdittext addMedicationIntakeUnitET,
      @NonNull MDTextInputLayout addMedicationIntakeUnitLayout,
      @NonNull MDClickToSelectEdittext addMedicationIntakeWhenET,
      @NonNull MDTextInputLayout addMedicationIntakeWhenLayout,
      @NonNull ConstraintLayout addMedicationMainLayout,
      @NonNull MDClickToSelectEdittext addMedicationMedConditionET,
      @NonNull MDTextInputLayout addMedicationMedConditionLayout,
      @NonNull MDClickToSelectEdittext addMedicationMemberNameET,
      @NonNull MDTextInputLayout addMedicationMemberNameLayout,
      @NonNull MDTextInputAutoCompleteTextView addMedicationNameET,
      @NonNull TextInputLayout addMedicationNameLayout,
      @NonNull MDTextInputEdittext addMedicationNoOfIntakeET,
      @NonNull TextInputLayout addMedicationNoOfIntakeLayout,
      @NonNull MDClickToSelectEdittext addMedicationPracticeET,
      @NonNull MDTextInputLayout addMedicationPracticeLayout,
      @NonNull ProgressBarForWhiteBgBinding addMedicationProgress,
      @NonNull MDTextInputEdittext addMedicationRefillsET,
      @NonNull TextInputLayout addMedicationRefillsLayout,
      @NonNull ScrollView addMedicationScrollView,
      @NonNull MDTextInputEdittext addMedicationStartDateET,
      @NonNull MDTextInputLayout addMedicationStartDateLayout,
      @NonNull Toolbar addMedicationToolbar, @NonNull TextView addMedicationToolbarText) {
    // Plain one-to-one stores; no lookups or checks happen here, since bind has done them all.
    this.rootView = rootView;
    this.addMedicationBackBtn = addMedicationBackBtn;
    this.addMedicationBtn = addMedicationBtn;
    this.addMedicationCommentsET = addMedicationCommentsET;
    this.addMedicationCommentsLayout = addMedicationCommentsLayout;
    this.addMedicationDeleteBtn = addMedicationDeleteBtn;
    this.addMedicationDosageET = addMedicationDosageET;
    this.addMedicationDosageLayout = addMedicationDosageLayout;
    this.addMedicationDosageUnitET = addMedicationDosageUnitET;
    this.addMedicationDosageUnitLayout = addMedicationDosageUnitLayout;
    this.addMedicationEndDateET = addMedicationEndDateET;
    this.addMedicationEndDateLayout = addMedicationEndDateLayout;
    this.addMedicationErrorPage = addMedicationErrorPage;
    this.addMedicationGuideLine = addMedicationGuideLine;
    this.addMedicationIntakeET = addMedicationIntakeET;
    this.addMedicationIntakeLayout = addMedicationIntakeLayout;
    this.addMedicationIntakeRouteET = addMedicationIntakeRouteET;
    this.addMedicationIntakeRouteLayout = addMedicationIntakeRouteLayout;
    this.addMedicationIntakeUnitET = addMedicationIntakeUnitET;
    this.addMedicationIntakeUnitLayout = addMedicationIntakeUnitLayout;
    this.addMedicationIntakeWhenET = addMedicationIntakeWhenET;
    this.addMedicationIntakeWhenLayout = addMedicationIntakeWhenLayout;
    this.addMedicationMainLayout = addMedicationMainLayout;
    this.addMedicationMedConditionET = addMedicationMedConditionET;
    this.addMedicationMedConditionLayout = addMedicationMedConditionLayout;
    this.addMedicationMemberNameET = addMedicationMemberNameET;
    this.addMedicationMemberNameLayout = addMedicationMemberNameLayout;
    this.addMedicationNameET = addMedicationNameET;
    this.addMedicationNameLayout = addMedicationNameLayout;
    this.addMedicationNoOfIntakeET = addMedicationNoOfIntakeET;
    this.addMedicationNoOfIntakeLayout = addMedicationNoOfIntakeLayout;
    this.addMedicationPracticeET = addMedicationPracticeET;
    this.addMedicationPracticeLayout = addMedicationPracticeLayout;
    this.addMedicationProgress = addMedicationProgress;
    this.addMedicationRefillsET = addMedicationRefillsET;
    this.addMedicationRefillsLayout = addMedicationRefillsLayout;
    this.addMedicationScrollView = addMedicationScrollView;
    this.addMedicationStartDateET = addMedicationStartDateET;
    this.addMedicationStartDateLayout = addMedicationStartDateLayout;
    this.addMedicationToolbar = addMedicationToolbar;
    this.addMedicationToolbarText = addMedicationToolbarText;
  }

  /**
   * Implements ViewBinding.getRoot with the return type narrowed to ConstraintLayout, so callers
   * get the outer layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root is therefore not attached anywhere, and no
   * parent is supplied to the inflater for layout parameters.
   */
  @NonNull
  public static ActivityAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView;
   * with false, parent may be null and is only handed to the inflater.
   */
  @NonNull
  public static ActivityAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent, which bind needs to find the child views; attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_add_medication, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if a required view is missing, the exception is
      // thrown after the root has already been added to the parent.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the checks and the resulting object are identical
    // whichever entry point is used.
    return bind(root);
  }

  /**
   * Checks every required id in the order the fields are listed and either returns a complete
   * binding or throws. rootView is cast to ConstraintLayout at the end, so a root of any other
   * class fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ActivityAddMedicationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // The labeled block has the success path return from inside it, so control reaches the lines
    // after the block only through a break.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id that failed. If
      // the back button is found but the addMedicationBtn lookup returns null, id equals
      // R.id.addMedicationBtn when control leaves the block.
      id = R.id.addMedicationBackBtn;
      // ViewBindings.findChildViewById searches among rootView's descendants. The assignment to a
      // typed local casts the result, so a view of another class under this id raises
      // ClassCastException here rather than a missing-view error.
      ImageButton addMedicationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationBackBtn == null) {
        break missingId;
      }

      id = R.id.addMedicationBtn;
      Button addMedicationBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationBtn == null) {
        break missingId;
      }

      id = R.id.addMedicationCommentsET;
      MDTextInputEdittext addMedicationCommentsET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationCommentsET == null) {
        break missingId;
      }

      id = R.id.addMedicationCommentsLayout;
      TextInputLayout addMedicationCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationCommentsLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationDeleteBtn;
      ImageButton addMedicationDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addMedicationDosageET;
      MDTextInputEdittext addMedicationDosageET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationDosageET == null) {
        break missingId;
      }

      id = R.id.addMedicationDosageLayout;
      TextInputLayout addMedicationDosageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationDosageLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationDosageUnitET;
      MDClickToSelectEdittext addMedicationDosageUnitET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationDosageUnitET == null) {
        break missingId;
      }

      id = R.id.addMedicationDosageUnitLayout;
      MDTextInputLayout addMedicationDosageUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationDosageUnitLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationEndDateET;
      MDTextInputEdittext addMedicationEndDateET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationEndDateET == null) {
        break missingId;
      }

      id = R.id.addMedicationEndDateLayout;
      MDTextInputLayout addMedicationEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationEndDateLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationErrorPage;
      // Looked up as a plain View, because the stored field is the nested binding built from it,
      // not the view.
      View addMedicationErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationErrorPage == null) {
        break missingId;
      }
      // The nested bind receives the included layout's root found above and supplies the object
      // stored in addMedicationErrorPage; the local gets the binding_ prefix so it does not clash
      // with the View local.
      LayoutErrorPageBinding binding_addMedicationErrorPage = LayoutErrorPageBinding.bind(addMedicationErrorPage);

      id = R.id.addMedicationGuideLine;
      Guideline addMedicationGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationGuideLine == null) {
        break missingId;
      }

      id = R.id.addMedicationIntakeET;
      MDClickToSelectEdittext addMedicationIntakeET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationIntakeET == null) {
        break missingId;
      }

      id = R.id.addMedicationIntakeLayout;
      MDTextInputLayout addMedicationIntakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationIntakeLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationIntakeRouteET;
      MDClickToSelectEdittext addMedicationIntakeRouteET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationIntakeRouteET == null) {
        break missingId;
      }

      id = R.id.addMedicationIntakeRouteLayout;
      MDTextInputLayout addMedicationIntakeRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationIntakeRouteLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationIntakeUnitET;
      MDClickToSelectEdittext addMedicationIntakeUnitET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationIntakeUnitET == null) {
        break missingId;
      }

      id = R.id.addMedicationIntakeUnitLayout;
      MDTextInputLayout addMedicationIntakeUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationIntakeUnitLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationIntakeWhenET;
      MDClickToSelectEdittext addMedicationIntakeWhenET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationIntakeWhenET == null) {
        break missingId;
      }

      id = R.id.addMedicationIntakeWhenLayout;
      MDTextInputLayout addMedicationIntakeWhenLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationIntakeWhenLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationMainLayout;
      // Searched for by id inside rootView like any other child, separate from the cast of
      // rootView itself at the end.
      ConstraintLayout addMedicationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationMainLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationMedConditionET;
      MDClickToSelectEdittext addMedicationMedConditionET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationMedConditionET == null) {
        break missingId;
      }

      id = R.id.addMedicationMedConditionLayout;
      MDTextInputLayout addMedicationMedConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationMedConditionLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationMemberNameET;
      MDClickToSelectEdittext addMedicationMemberNameET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationMemberNameET == null) {
        break missingId;
      }

      id = R.id.addMedicationMemberNameLayout;
      MDTextInputLayout addMedicationMemberNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationMemberNameLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationNameET;
      // The local is declared with the autocomplete type, so the layout must use that class or a
      // subclass under this id.
      MDTextInputAutoCompleteTextView addMedicationNameET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationNameET == null) {
        break missingId;
      }

      id = R.id.addMedicationNameLayout;
      TextInputLayout addMedicationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationNameLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationNoOfIntakeET;
      MDTextInputEdittext addMedicationNoOfIntakeET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationNoOfIntakeET == null) {
        break missingId;
      }

      id = R.id.addMedicationNoOfIntakeLayout;
      TextInputLayout addMedicationNoOfIntakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationNoOfIntakeLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationPracticeET;
      MDClickToSelectEdittext addMedicationPracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationPracticeET == null) {
        break missingId;
      }

      id = R.id.addMedicationPracticeLayout;
      MDTextInputLayout addMedicationPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationPracticeLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationProgress;
      // Same pattern as the error page: the raw view is checked for null and then handed to the
      // nested binding's bind.
      View addMedicationProgress = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationProgress == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind is never called with a missing
      // root.
      ProgressBarForWhiteBgBinding binding_addMedicationProgress = ProgressBarForWhiteBgBinding.bind(addMedicationProgress);

      id = R.id.addMedicationRefillsET;
      MDTextInputEdittext addMedicationRefillsET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationRefillsET == null) {
        break missingId;
      }

      id = R.id.addMedicationRefillsLayout;
      TextInputLayout addMedicationRefillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationRefillsLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationScrollView;
      ScrollView addMedicationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationScrollView == null) {
        break missingId;
      }

      id = R.id.addMedicationStartDateET;
      MDTextInputEdittext addMedicationStartDateET = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationStartDateET == null) {
        break missingId;
      }

      id = R.id.addMedicationStartDateLayout;
      MDTextInputLayout addMedicationStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationStartDateLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationToolbar;
      Toolbar addMedicationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationToolbar == null) {
        break missingId;
      }

      id = R.id.addMedicationToolbarText;
      // The last required lookup; reaching the return below means every earlier check passed.
      TextView addMedicationToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationToolbarText == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is what lets all fields carry @NonNull. The
      // arguments must follow the constructor's parameter order exactly, with the two nested
      // bindings passed in place of their raw views.
      return new ActivityAddMedicationBinding((ConstraintLayout) rootView, addMedicationBackBtn,
          addMedicationBtn, addMedicationCommentsET, addMedicationCommentsLayout,
          addMedicationDeleteBtn, addMedicationDosageET, addMedicationDosageLayout,
          addMedicationDosageUnitET, addMedicationDosageUnitLayout, addMedicationEndDateET,
          addMedicationEndDateLayout, binding_addMedicationErrorPage, addMedicationGuideLine,
          addMedicationIntakeET, addMedicationIntakeLayout, addMedicationIntakeRouteET,
          addMedicationIntakeRouteLayout, addMedicationIntakeUnitET, addMedicationIntakeUnitLayout,
          addMedicationIntakeWhenET, addMedicationIntakeWhenLayout, addMedicationMainLayout,
          addMedicationMedConditionET, addMedicationMedConditionLayout, addMedicationMemberNameET,
          addMedicationMemberNameLayout, addMedicationNameET, addMedicationNameLayout,
          addMedicationNoOfIntakeET, addMedicationNoOfIntakeLayout, addMedicationPracticeET,
          addMedicationPracticeLayout, binding_addMedicationProgress, addMedicationRefillsET,
          addMedicationRefillsLayout, addMedicationScrollView, addMedicationStartDateET,
          addMedicationStartDateLayout, addMedicationToolbar, addMedicationToolbarText);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, in the package:type/entry form, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind and both inflate
    // methods. Only the first missing id is reported, because the block exits at the first failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

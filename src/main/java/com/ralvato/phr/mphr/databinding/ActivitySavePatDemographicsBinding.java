/*
 * Binds the views of the activity_save_pat_demographics layout to typed final fields, so callers
 * reach each widget without doing their own id lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * root straight to bind. bind finds each required view under the root in a fixed order and wraps
 * the two included sub-layouts in their own binding types. It then hands everything to the private
 * constructor, which only stores them. If a required view is absent, no binding is built and a
 * NullPointerException naming that view's resource entry is thrown instead.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances only hold references: every field is final and set once in the constructor, and
 * nothing here looks views up again. A binding therefore stays tied to the view tree it was built
 * from, even if views in that tree are later replaced.
 */
public final class ActivitySavePatDemographicsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that savePatDemoLayout holds, because bind casts the
   * one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton savePatDemoBackBtn;

  /**
   * Blood group and gender pair the click-to-select text type with the MD layout type, while most
   * other text fields pair MDTextInputEdittext with the library TextInputLayout. A view's class in
   * the layout must match its field type here, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MDClickToSelectEdittext savePatDemoBloodGroupET;

  @NonNull
  public final MDTextInputLayout savePatDemoBloodGroupLayout;

  @NonNull
  public final MDTextInputEdittext savePatDemoCaregiverNameET;

  @NonNull
  public final TextInputLayout savePatDemoCaregiverNameLayout;

  @NonNull
  public final MDTextInputEdittext savePatDemoCaregiverNumET;

  @NonNull
  public final TextInputLayout savePatDemoCaregiverNumLayout;

  @NonNull
  public final ImageView savePatDemoChoosePic;

  @NonNull
  public final MDTextInputEdittext savePatDemoCityET;

  @NonNull
  public final TextInputLayout savePatDemoCityLayout;

  /**
   * Country and state use the auto-complete text type, paired with the MD layout type, unlike the
   * plain text fields around them.
   */
  @NonNull
  public final MDTextInputAutoCompleteTextView savePatDemoCountryET;

  @NonNull
  public final MDTextInputLayout savePatDemoCountryLayout;

  @NonNull
  public final MDTextInputEdittext savePatDemoDOBET;

  @NonNull
  public final TextInputLayout savePatDemoDOBLayout;

  @NonNull
  public final TextView savePatDemoDummyTV;

  @NonNull
  public final ImageButton savePatDemoEditBtn;

  @NonNull
  public final MDTextInputEdittext savePatDemoEmgContactNameET;

  @NonNull
  public final TextInputLayout savePatDemoEmgContactNameLayout;

  @NonNull
  public final MDTextInputEdittext savePatDemoEmgContactNumET;

  @NonNull
  public final TextInputLayout savePatDemoEmgContactNumLayout;

  /**
   * A nested binding for an included layout, not a View itself; the included views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutErrorPageBinding savePatDemoErrorPage;

  @NonNull
  public final MDTextInputEdittext savePatDemoFirstNameET;

  @NonNull
  public final TextInputLayout savePatDemoFirstNameLayout;

  @NonNull
  public final MDClickToSelectEdittext savePatDemoGenderET;

  @NonNull
  public final MDTextInputLayout savePatDemoGenderLayout;

  @NonNull
  public final MDTextInputEdittext savePatDemoHomePhoneET;

  @NonNull
  public final TextInputLayout savePatDemoHomePhoneLayout;

  @NonNull
  public final CircleImageView savePatDemoImg;

  @NonNull
  public final MDTextInputEdittext savePatDemoLastNameET;

  @NonNull
  public final TextInputLayout savePatDemoLastNameLayout;

  /**
   * The root ConstraintLayout itself rather than a child, so this is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final ConstraintLayout savePatDemoLayout;

  @NonNull
  public final MDTextInputEdittext savePatDemoLine1ET;

  @NonNull
  public final TextInputLayout savePatDemoLine1Layout;

  @NonNull
  public final MDTextInputEdittext savePatDemoLine2ET;

  @NonNull
  public final TextInputLayout savePatDemoLine2Layout;

  @NonNull
  public final ScrollView savePatDemoMainLayout;

  @NonNull
  public final MDTextInputEdittext savePatDemoMobilePhoneET;

  @NonNull
  public final TextInputLayout savePatDemoMobilePhoneLayout;

  /**
   * Another nested binding, wrapping the included progress layout in the same way as the error
   * page.
   */
  @NonNull
  public final LayoutProgressBarBinding savePatDemoProgress;

  @NonNull
  public final Button savePatDemoSaveBtn;

  @NonNull
  public final MDTextInputAutoCompleteTextView savePatDemoStateET;

  @NonNull
  public final MDTextInputLayout savePatDemoStateLayout;

  @NonNull
  public final Toolbar savePatDemoToolbar;

  @NonNull
  public final TextView savePatDemoToolbarText;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor does no checks of its own. Many neighbouring parameters share a type
   * (TextInputLayout, MDTextInputEdittext), so a swapped pair here or in the call from bind would
   * still compile but would put the wrong widget in a field.
   */
  private ActivitySavePatDemographicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton savePatDemoBackBtn,
      @NonNull MDClickToSelectEdittext savePatDemoBloodGroupET,
      @NonNull MDTextInputLayout savePatDemoBloodGroupLayout,
      @NonNull MDTextInputEdittext savePatDemoCaregiverNameET,
      @NonNull TextInputLayout savePatDemoCaregiverNameLayout,
      @NonNull MDTextInputEdittext savePatDemoCaregiverNumET,
      @NonNull TextInputLayout savePatDemoCaregiverNumLayout,
      @NonNull ImageView savePatDemoChoosePic, @NonNull MDTextInputEdittext savePatDemoCityET,
      @NonNull TextInputLayout savePatDemoCityLayout,
      @NonNull MDTextInputAutoCompleteTextView savePatDemoCountryET,
      @NonNull MDTextInputLayout savePatDemoCountryLayout,
      @NonNull MDTextInputEdittext savePatDemoDOBET, @NonNull TextInputLayout savePatDemoDOBLayout,
      @NonNull TextView savePatDemoDummyTV, @NonNull ImageButton savePatDemoEditBtn,
      @NonNull MDTextInputEdittext savePatDemoEmgContactNameET,
      @NonNull TextInputLayout savePatDemoEmgContactNameLayout,
      @NonNull MDTextInputEdittext savePatDemoEmgContactNumET,
      @NonNull TextInputLayout savePatDemoEmgContactNumLayout,
      @NonNull LayoutErrorPageBinding savePatDemoErrorPage,
      @NonNull MDTextInputEdittext savePatDemoFirstNameET,
      @NonNull TextInputLayout savePatDemoFirstNameLayout,
      @NonNull MDClickToSelectEdittext savePatDemoGenderET,
      @NonNull MDTextInputLayout savePatDemoGenderLayout,
      @NonNull MDTextInputEdittext savePatDemoHomePhoneET,
      @NonNull TextInputLayout savePatDemoHomePhoneLayout, @NonNull CircleImageView savePatDemoImg,
      @NonNull MDTextInputEdittext savePatDemoLastNameET,
      @NonNull TextInputLayout savePatDemoLastNameLayout,
      @NonNull ConstraintLayout savePatDemoLayout, @NonNull MDTextInputEdittext savePatDemoLine1ET,
      @NonNull TextInputLayout savePatDemoLine1Layout,
      @NonNull MDTextInputEdittext savePatDemoLine2ET,
      @NonNull TextInputLayout savePatDemoLine2Layout, @NonNull ScrollView savePatDemoMainLayout,
      @NonNull MDTextInputEdittext savePatDemoMobilePhoneET,
      @NonNull TextInputLayout savePatDemoMobilePhoneLayout,
      @NonNull LayoutProgressBarBinding savePatDemoProgress, @NonNull Button savePatDemoSaveBtn,
      @NonNull MDTextInputAutoCompleteTextView savePatDemoStateET,
      @NonNull MDTextInputLayout savePatDemoStateLayout, @NonNull Toolbar savePatDemoToolbar,
      @NonNull TextView savePatDemoToolbarText) {
    this.rootView = rootView;
    this.savePatDemoBackBtn = savePatDemoBackBtn;
    this.savePatDemoBloodGroupET = savePatDemoBloodGroupET;
    this.savePatDemoBloodGroupLayout = savePatDemoBloodGroupLayout;
    this.savePatDemoCaregiverNameET = savePatDemoCaregiverNameET;
    this.savePatDemoCaregiverNameLayout = savePatDemoCaregiverNameLayout;
    this.savePatDemoCaregiverNumET = savePatDemoCaregiverNumET;
    this.savePatDemoCaregiverNumLayout = savePatDemoCaregiverNumLayout;
    this.savePatDemoChoosePic = savePatDemoChoosePic;
    this.savePatDemoCityET = savePatDemoCityET;
    this.savePatDemoCityLayout = savePatDemoCityLayout;
    this.savePatDemoCountryET = savePatDemoCountryET;
    this.savePatDemoCountryLayout = savePatDemoCountryLayout;
    this.savePatDemoDOBET = savePatDemoDOBET;
    this.savePatDemoDOBLayout = savePatDemoDOBLayout;
    this.savePatDemoDummyTV = savePatDemoDummyTV;
    this.savePatDemoEditBtn = savePatDemoEditBtn;
    this.savePatDemoEmgContactNameET = savePatDemoEmgContactNameET;
    this.savePatDemoEmgContactNameLayout = savePatDemoEmgContactNameLayout;
    this.savePatDemoEmgContactNumET = savePatDemoEmgContactNumET;
    this.savePatDemoEmgContactNumLayout = savePatDemoEmgContactNumLayout;
    // Stores the wrapper built in bind, not the raw included view.
    this.savePatDemoErrorPage = savePatDemoErrorPage;
    this.savePatDemoFirstNameET = savePatDemoFirstNameET;
    this.savePatDemoFirstNameLayout = savePatDemoFirstNameLayout;
    this.savePatDemoGenderET = savePatDemoGenderET;
    this.savePatDemoGenderLayout = savePatDemoGenderLayout;
    this.savePatDemoHomePhoneET = savePatDemoHomePhoneET;
    this.savePatDemoHomePhoneLayout = savePatDemoHomePhoneLayout;
    this.savePatDemoImg = savePatDemoImg;
    this.savePatDemoLastNameET = savePatDemoLastNameET;
    this.savePatDemoLastNameLayout = savePatDemoLastNameLayout;
    // Assigned the same object as rootView above, because bind passes the cast root for both
    // parameters.
    this.savePatDemoLayout = savePatDemoLayout;
    this.savePatDemoLine1ET = savePatDemoLine1ET;
    this.savePatDemoLine1Layout = savePatDemoLine1Layout;
    this.savePatDemoLine2ET = savePatDemoLine2ET;
    this.savePatDemoLine2Layout = savePatDemoLine2Layout;
    this.savePatDemoMainLayout = savePatDemoMainLayout;
    this.savePatDemoMobilePhoneET = savePatDemoMobilePhoneET;
    this.savePatDemoMobilePhoneLayout = savePatDemoMobilePhoneLayout;
    this.savePatDemoProgress = savePatDemoProgress;
    this.savePatDemoSaveBtn = savePatDemoSaveBtn;
    this.savePatDemoStateET = savePatDemoStateET;
    this.savePatDemoStateLayout = savePatDemoStateLayout;
    this.savePatDemoToolbar = savePatDemoToolbar;
    this.savePatDemoToolbarText = savePatDemoToolbarText;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root is returned unattached, and the root's layout_*
   * attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivitySavePatDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePatDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to build the root's
    // LayoutParams. With true, LayoutInflater would return the parent instead of the inflated
    // root, and the binding would be built over the wrong tree.
    View root = inflater.inflate(R.layout.activity_save_pat_demographics, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout. Because parent
    // is dereferenced here, it must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required view makes bind throw, and that exception passes out of
    // inflate unchanged.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere. Beyond holding every required id, the root
   * must be a ConstraintLayout, or the casts below throw a ClassCastException once the earlier
   * lookups have passed.
   */
  @NonNull
  public static ActivitySavePatDemographicsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names the view in the exception below.
    int id;
    // Every break jumps past this labeled block to the throw, and success returns from inside it.
    // Reaching the code after the block therefore always means that some lookup came back null.
    missingId: {
      // The id is set before each lookup, not after it, so that on a break it still holds the view
      // that failed. Setting it afterwards would make the message name the previous view.
      id = R.id.savePatDemoBackBtn;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. The result is assigned to the variable's declared type, which is
      // where a type mismatch would surface.
      ImageButton savePatDemoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoBackBtn == null) {
        break missingId;
      }

      id = R.id.savePatDemoBloodGroupET;
      // Lookups run in field order and stop at the first failure. If both the blood group field
      // and the save button were missing, only the blood group id would be reported, because it is
      // checked first.
      MDClickToSelectEdittext savePatDemoBloodGroupET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoBloodGroupET == null) {
        break missingId;
      }

      id = R.id.savePatDemoBloodGroupLayout;
      MDTextInputLayout savePatDemoBloodGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoBloodGroupLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoCaregiverNameET;
      MDTextInputEdittext savePatDemoCaregiverNameET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoCaregiverNameET == null) {
        break missingId;
      }

      id = R.id.savePatDemoCaregiverNameLayout;
      TextInputLayout savePatDemoCaregiverNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoCaregiverNameLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoCaregiverNumET;
      MDTextInputEdittext savePatDemoCaregiverNumET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoCaregiverNumET == null) {
        break missingId;
      }

      id = R.id.savePatDemoCaregiverNumLayout;
      TextInputLayout savePatDemoCaregiverNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoCaregiverNumLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoChoosePic;
      ImageView savePatDemoChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoChoosePic == null) {
        break missingId;
      }

      id = R.id.savePatDemoCityET;
      MDTextInputEdittext savePatDemoCityET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoCityET == null) {
        break missingId;
      }

      id = R.id.savePatDemoCityLayout;
      TextInputLayout savePatDemoCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoCityLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoCountryET;
      MDTextInputAutoCompleteTextView savePatDemoCountryET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoCountryET == null) {
        break missingId;
      }

      id = R.id.savePatDemoCountryLayout;
      MDTextInputLayout savePatDemoCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoCountryLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoDOBET;
      MDTextInputEdittext savePatDemoDOBET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoDOBET == null) {
        break missingId;
      }

      id = R.id.savePatDemoDOBLayout;
      TextInputLayout savePatDemoDOBLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoDOBLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoDummyTV;
      TextView savePatDemoDummyTV = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoDummyTV == null) {
        break missingId;
      }

      id = R.id.savePatDemoEditBtn;
      ImageButton savePatDemoEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoEditBtn == null) {
        break missingId;
      }

      id = R.id.savePatDemoEmgContactNameET;
      MDTextInputEdittext savePatDemoEmgContactNameET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoEmgContactNameET == null) {
        break missingId;
      }

      id = R.id.savePatDemoEmgContactNameLayout;
      TextInputLayout savePatDemoEmgContactNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoEmgContactNameLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoEmgContactNumET;
      MDTextInputEdittext savePatDemoEmgContactNumET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoEmgContactNumET == null) {
        break missingId;
      }

      id = R.id.savePatDemoEmgContactNumLayout;
      TextInputLayout savePatDemoEmgContactNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoEmgContactNumLayout == null) {
        break missingId;
      }

      // The included error page is first found as a plain View, because the wrapper can only be
      // built once the view is known to exist.
      id = R.id.savePatDemoErrorPage;
      View savePatDemoErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoErrorPage == null) {
        break missingId;
      }
      // bind is called only after the null check above, so it always receives a real view; the
      // lookups inside that binding are its own.
      LayoutErrorPageBinding binding_savePatDemoErrorPage = LayoutErrorPageBinding.bind(savePatDemoErrorPage);

      id = R.id.savePatDemoFirstNameET;
      MDTextInputEdittext savePatDemoFirstNameET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoFirstNameET == null) {
        break missingId;
      }

      id = R.id.savePatDemoFirstNameLayout;
      TextInputLayout savePatDemoFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoGenderET;
      MDClickToSelectEdittext savePatDemoGenderET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoGenderET == null) {
        break missingId;
      }

      id = R.id.savePatDemoGenderLayout;
      MDTextInputLayout savePatDemoGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoGenderLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoHomePhoneET;
      MDTextInputEdittext savePatDemoHomePhoneET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoHomePhoneET == null) {
        break missingId;
      }

      id = R.id.savePatDemoHomePhoneLayout;
      TextInputLayout savePatDemoHomePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoHomePhoneLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoImg;
      CircleImageView savePatDemoImg = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoImg == null) {
        break missingId;
      }

      id = R.id.savePatDemoLastNameET;
      MDTextInputEdittext savePatDemoLastNameET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoLastNameET == null) {
        break missingId;
      }

      id = R.id.savePatDemoLastNameLayout;
      TextInputLayout savePatDemoLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoLastNameLayout == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because this entry is the root itself and cannot
      // be missing. A root of any other class fails this cast with a ClassCastException, not the
      // NullPointerException below.
      ConstraintLayout savePatDemoLayout = (ConstraintLayout) rootView;

      // The id still holds the last-name layout id from the step before the root cast, and it is
      // overwritten here before the next lookup can fail.
      id = R.id.savePatDemoLine1ET;
      MDTextInputEdittext savePatDemoLine1ET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoLine1ET == null) {
        break missingId;
      }

      id = R.id.savePatDemoLine1Layout;
      TextInputLayout savePatDemoLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoLine1Layout == null) {
        break missingId;
      }

      id = R.id.savePatDemoLine2ET;
      MDTextInputEdittext savePatDemoLine2ET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoLine2ET == null) {
        break missingId;
      }

      id = R.id.savePatDemoLine2Layout;
      TextInputLayout savePatDemoLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoLine2Layout == null) {
        break missingId;
      }

      id = R.id.savePatDemoMainLayout;
      ScrollView savePatDemoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoMainLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoMobilePhoneET;
      MDTextInputEdittext savePatDemoMobilePhoneET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoMobilePhoneET == null) {
        break missingId;
      }

      id = R.id.savePatDemoMobilePhoneLayout;
      TextInputLayout savePatDemoMobilePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoMobilePhoneLayout == null) {
        break missingId;
      }

      // The included progress layout is handled like the error page: it is found as a plain View,
      // checked, then wrapped.
      id = R.id.savePatDemoProgress;
      View savePatDemoProgress = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoProgress == null) {
        break missingId;
      }
      // As with the error page, the wrapper is built only from a view that has already passed the
      // null check.
      LayoutProgressBarBinding binding_savePatDemoProgress = LayoutProgressBarBinding.bind(savePatDemoProgress);

      id = R.id.savePatDemoSaveBtn;
      Button savePatDemoSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoSaveBtn == null) {
        break missingId;
      }

      id = R.id.savePatDemoStateET;
      MDTextInputAutoCompleteTextView savePatDemoStateET = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoStateET == null) {
        break missingId;
      }

      id = R.id.savePatDemoStateLayout;
      MDTextInputLayout savePatDemoStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoStateLayout == null) {
        break missingId;
      }

      id = R.id.savePatDemoToolbar;
      Toolbar savePatDemoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoToolbar == null) {
        break missingId;
      }

      // This is the last lookup, and passing it means every required view was found.
      id = R.id.savePatDemoToolbarText;
      TextView savePatDemoToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (savePatDemoToolbarText == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly. The two nested
      // bindings go in their places instead of the raw views, and the root is cast again for both
      // rootView and savePatDemoLayout.
      return new ActivitySavePatDemographicsBinding((ConstraintLayout) rootView, savePatDemoBackBtn,
          savePatDemoBloodGroupET, savePatDemoBloodGroupLayout, savePatDemoCaregiverNameET,
          savePatDemoCaregiverNameLayout, savePatDemoCaregiverNumET, savePatDemoCaregiverNumLayout,
          savePatDemoChoosePic, savePatDemoCityET, savePatDemoCityLayout, savePatDemoCountryET,
          savePatDemoCountryLayout, savePatDemoDOBET, savePatDemoDOBLayout, savePatDemoDummyTV,
          savePatDemoEditBtn, savePatDemoEmgContactNameET, savePatDemoEmgContactNameLayout,
          savePatDemoEmgContactNumET, savePatDemoEmgContactNumLayout, binding_savePatDemoErrorPage,
          savePatDemoFirstNameET, savePatDemoFirstNameLayout, savePatDemoGenderET,
          savePatDemoGenderLayout, savePatDemoHomePhoneET, savePatDemoHomePhoneLayout,
          savePatDemoImg, savePatDemoLastNameET, savePatDemoLastNameLayout, savePatDemoLayout,
          savePatDemoLine1ET, savePatDemoLine1Layout, savePatDemoLine2ET, savePatDemoLine2Layout,
          savePatDemoMainLayout, savePatDemoMobilePhoneET, savePatDemoMobilePhoneLayout,
          binding_savePatDemoProgress, savePatDemoSaveBtn, savePatDemoStateET, savePatDemoStateLayout,
          savePatDemoToolbar, savePatDemoToolbarText);
    }
    // getResourceName gives the full "package:type/entry" form. A missing save button is reported
    // as "Missing required view with ID: com.ralvato.phr.mphr:id/savePatDemoSaveBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing, and a layout missing one of these views
    // fails at the first call instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

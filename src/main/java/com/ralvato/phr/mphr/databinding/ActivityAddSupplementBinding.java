/*
 * Binds the widgets of the add-supplement screen layout to typed final fields, so callers reach
 * each view directly instead of looking it up themselves. A caller either inflates the layout with
 * one of the two inflate methods or passes an already inflated view to bind. Both paths end in
 * bind, which looks up every child id in a fixed order and hands the results to the private
 * constructor. Two children are included layouts, so they are wrapped in their own binding objects
 * instead of being stored as plain views. If any required id is absent, bind stops at the first
 * miss and throws a NullPointerException naming that resource, so a partly filled binding is never
 * returned.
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
 * Immutable holder: every field is final and set once in the constructor, and the only way to
 * obtain an instance is through the static inflate and bind methods.
 */
public final class ActivityAddSupplementBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout reference as addSupplementRootLayout, because bind passes
     * the cast rootView to both parameters; getRoot returns it to satisfy ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton addSupplementBackBtn;

    @NonNull
    public final Button addSupplementBtn;

    @NonNull
    public final MDTextInputEdittext addSupplementCommentsET;

    @NonNull
    public final TextInputLayout addSupplementCommentsLayout;

    @NonNull
    public final ImageButton addSupplementDeleteBtn;

    @NonNull
    public final MDTextInputEdittext addSupplementDosageET;

    @NonNull
    public final TextInputLayout addSupplementDosageLayout;

    @NonNull
    public final MDClickToSelectEdittext addSupplementDosageUnitET;

    @NonNull
    public final MDTextInputLayout addSupplementDosageUnitLayout;

    @NonNull
    public final MDTextInputEdittext addSupplementEndDateET;

    @NonNull
    public final MDTextInputLayout addSupplementEndDateLayout;

    /**
     * Holds a nested binding, not a View: bind finds the included layout's root under this id and
     * wraps it with LayoutErrorPageBinding.bind, so callers reach the error page's own typed
     * children through this object.
     */
    @NonNull
    public final LayoutErrorPageBinding addSupplementErrorPage;

    /**
     * Kept as a field even though a Guideline only positions other views; bind still requires it,
     * so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline addSupplementGuideLine;

    @NonNull
    public final MDClickToSelectEdittext addSupplementIntakeET;

    @NonNull
    public final MDTextInputLayout addSupplementIntakeLayout;

    @NonNull
    public final MDClickToSelectEdittext addSupplementIntakeUnitET;

    @NonNull
    public final MDTextInputLayout addSupplementIntakeUnitLayout;

    @NonNull
    public final MDClickToSelectEdittext addSupplementIntakeWhenET;

    @NonNull
    public final MDTextInputLayout addSupplementIntakeWhenLayout;

    @NonNull
    public final ConstraintLayout addSupplementMainLayout;

    @NonNull
    public final MDTextInputAutoCompleteTextView addSupplementManufacturerET;

    @NonNull
    public final TextInputLayout addSupplementManufacturerLayout;

    @NonNull
    public final MDTextInputAutoCompleteTextView addSupplementNameET;

    @NonNull
    public final TextInputLayout addSupplementNameLayout;

    @NonNull
    public final MDTextInputEdittext addSupplementNoOfIntakeET;

    @NonNull
    public final TextInputLayout addSupplementNoOfIntakeLayout;

    @NonNull
    public final MDClickToSelectEdittext addSupplementPracticeET;

    @NonNull
    public final MDTextInputLayout addSupplementPracticeLayout;

    /**
     * Nested binding for an included layout, built the same way as the error page: the child view
     * under this id is wrapped with ProgressBarForWhiteBgBinding.bind.
     */
    @NonNull
    public final ProgressBarForWhiteBgBinding addSupplementProgress;

    /**
     * Not found by a child lookup; bind fills it by casting rootView itself, so it is always the
     * same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout addSupplementRootLayout;

    @NonNull
    public final ScrollView addSupplementScrollView;

    @NonNull
    public final MDTextInputEdittext addSupplementStartDateET;

    @NonNull
    public final MDTextInputLayout addSupplementStartDateLayout;

    @NonNull
    public final Toolbar addSupplementToolbar;

    @NonNull
    public final TextView addSupplementToolbarText;

    /**
     * Private so that instances only come from bind, which calls it only after every lookup has
     * succeeded; the parameter order must match the argument order at the single call site in
     * bind.
     */
    private ActivityAddSupplementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton addSupplementBackBtn, @NonNull Button addSupplementBtn,
            @NonNull MDTextInputEdittext addSupplementCommentsET,
            @NonNull TextInputLayout addSupplementCommentsLayout,
            @NonNull ImageButton addSupplementDeleteBtn,
            @NonNull MDTextInputEdittext addSupplementDosageET,
            @NonNull TextInputLayout addSupplementDosageLayout,
            @NonNull MDClickToSelectEdittext addSupplementDosageUnitET,
            @NonNull MDTextInputLayout addSupplementDosageUnitLayout,
            @NonNull MDTextInputEdittext addSupplementEndDateET,
            @NonNull MDTextInputLayout addSupplementEndDateLayout,
            @NonNull LayoutErrorPageBinding addSupplementErrorPage,
            @NonNull Guideline addSupplementGuideLine,
            @NonNull MDClickToSelectEdittext addSupplementIntakeET,
            @NonNull MDTextInputLayout addSupplementIntakeLayout,
            @NonNull MDClickToSelectEdittext addSupplementIntakeUnitET,
            @NonNull MDTextInputLayout addSupplementIntakeUnitLayout,
            @NonNull MDClickToSelectEdittext addSupplementIntakeWhenET,
            @NonNull MDTextInputLayout addSupplementIntakeWhenLayout,
            @NonNull ConstraintLayout addSupplementMainLayout,
            @NonNull MDTextInputAutoCompleteTextView addSupplementManufacturerET,
            @NonNull TextInputLayout addSupplementManufacturerLayout,
            @NonNull MDTextInputAutoCompleteTextView addSupplementNameET,
            @NonNull TextInputLayout addSupplementNameLayout,
            @NonNull MDTextInputEdittext addSupplementNoOfIntakeET,
            @NonNull TextInputLayout addSupplementNoOfIntakeLayout,
            @NonNull MDClickToSelectEdittext addSupplementPracticeET,
            @NonNull MDTextInputLayout addSupplementPracticeLayout,
            @NonNull ProgressBarForWhiteBgBinding addSupplementProgress,
            @NonNull ConstraintLayout addSupplementRootLayout,
            @NonNull ScrollView addSupplementScrollView,
            @NonNull MDTextInputEdittext addSupplementStartDateET,
            @NonNull MDTextInputLayout addSupplementStartDateLayout,
            @NonNull Toolbar addSupplementToolbar, @NonNull TextView addSupplementToolbarText) {
        // Stores the references passed in without copying; the binding and the view hierarchy
        // share the same widget objects.
        this.rootView = rootView;
        this.addSupplementBackBtn = addSupplementBackBtn;
        this.addSupplementBtn = addSupplementBtn;
        this.addSupplementCommentsET = addSupplementCommentsET;
        this.addSupplementCommentsLayout = addSupplementCommentsLayout;
        this.addSupplementDeleteBtn = addSupplementDeleteBtn;
        this.addSupplementDosageET = addSupplementDosageET;
        this.addSupplementDosageLayout = addSupplementDosageLayout;
        this.addSupplementDosageUnitET = addSupplementDosageUnitET;
        this.addSupplementDosageUnitLayout = addSupplementDosageUnitLayout;
        this.addSupplementEndDateET = addSupplementEndDateET;
        this.addSupplementEndDateLayout = addSupplementEndDateLayout;
        this.addSupplementErrorPage = addSupplementErrorPage;
        this.addSupplementGuideLine = addSupplementGuideLine;
        this.addSupplementIntakeET = addSupplementIntakeET;
        this.addSupplementIntakeLayout = addSupplementIntakeLayout;
        this.addSupplementIntakeUnitET = addSupplementIntakeUnitET;
        this.addSupplementIntakeUnitLayout = addSupplementIntakeUnitLayout;
        this.addSupplementIntakeWhenET = addSupplementIntakeWhenET;
        this.addSupplementIntakeWhenLayout = addSupplementIntakeWhenLayout;
        this.addSupplementMainLayout = addSupplementMainLayout;
        this.addSupplementManufacturerET = addSupplementManufacturerET;
        this.addSupplementManufacturerLayout = addSupplementManufacturerLayout;
        this.addSupplementNameET = addSupplementNameET;
        this.addSupplementNameLayout = addSupplementNameLayout;
        this.addSupplementNoOfIntakeET = addSupplementNoOfIntakeET;
        this.addSupplementNoOfIntakeLayout = addSupplementNoOfIntakeLayout;
        this.addSupplementPracticeET = addSupplementPracticeET;
        this.addSupplementPracticeLayout = addSupplementPracticeLayout;
        this.addSupplementProgress = addSupplementProgress;
        this.addSupplementRootLayout = addSupplementRootLayout;
        this.addSupplementScrollView = addSupplementScrollView;
        this.addSupplementStartDateET = addSupplementStartDateET;
        this.addSupplementStartDateLayout = addSupplementStartDateLayout;
        this.addSupplementToolbar = addSupplementToolbar;
        this.addSupplementToolbarText = addSupplementToolbarText;
    }

    /**
     * Returns the ConstraintLayout that bind received as rootView, whether it came from inflate or
     * from a caller's own inflation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root has no parent
     * and the inflater is given no parent to build layout params from.
     */
    @NonNull
    public static ActivityAddSupplementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
     * throws a NullPointerException before any binding is created.
     */
    @NonNull
    public static ActivityAddSupplementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so inflate returns the layout's own root rather
        // than the parent. The parent is passed only so the inflater can build fitting layout
        // params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_add_supplement, parent, false);
        // Attaching here rather than through the inflater keeps root pointing at the layout's
        // root, which bind needs in order to cast it to ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs all the lookups on root whether or not it was attached, so a missing view fails the
        // same way on both paths.
        return bind(root);
    }

    /**
     * Checks every required view on an already inflated hierarchy and builds the binding.
     * Preconditions are that rootView is a ConstraintLayout and that each listed id exists among
     * its descendants. Otherwise a ClassCastException or a NullPointerException results.
     */
    @NonNull
    public static ActivityAddSupplementBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception below can name the missing view.
        int id;
        // The labeled block lets each failed lookup jump straight to the error lines after it. The
        // block ends in a return, so those lines run only after a break.
        missingId: {
            id = R.id.addSupplementBackBtn;
            // ViewBindings.findChildViewById searches below rootView rather than matching rootView
            // itself. The generic result is cast on assignment, so a view of a different class
            // under this id fails with a ClassCastException instead of returning null.
            ImageButton addSupplementBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementBackBtn == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, so the first absent id in that order is
            // the one reported. For example, if both addSupplementDosageET and
            // addSupplementToolbar are missing, the message names only addSupplementDosageET.
            id = R.id.addSupplementBtn;
            Button addSupplementBtn = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementBtn == null) {
                break missingId;
            }

            id = R.id.addSupplementCommentsET;
            MDTextInputEdittext addSupplementCommentsET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementCommentsET == null) {
                break missingId;
            }

            id = R.id.addSupplementCommentsLayout;
            TextInputLayout addSupplementCommentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementCommentsLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementDeleteBtn;
            ImageButton addSupplementDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementDeleteBtn == null) {
                break missingId;
            }

            id = R.id.addSupplementDosageET;
            MDTextInputEdittext addSupplementDosageET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementDosageET == null) {
                break missingId;
            }

            id = R.id.addSupplementDosageLayout;
            TextInputLayout addSupplementDosageLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementDosageLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementDosageUnitET;
            MDClickToSelectEdittext addSupplementDosageUnitET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementDosageUnitET == null) {
                break missingId;
            }

            id = R.id.addSupplementDosageUnitLayout;
            MDTextInputLayout addSupplementDosageUnitLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementDosageUnitLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementEndDateET;
            MDTextInputEdittext addSupplementEndDateET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementEndDateET == null) {
                break missingId;
            }

            id = R.id.addSupplementEndDateLayout;
            MDTextInputLayout addSupplementEndDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementEndDateLayout == null) {
                break missingId;
            }

            // Found as a plain View because the id marks the root of an included layout; it is
            // converted to its own binding right after the null check.
            id = R.id.addSupplementErrorPage;
            View addSupplementErrorPage = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementErrorPage == null) {
                break missingId;
            }
            // The null check above proves only that the included root exists. Looking up its inner
            // views is left to LayoutErrorPageBinding.bind.
            LayoutErrorPageBinding binding_addSupplementErrorPage = LayoutErrorPageBinding.bind(addSupplementErrorPage);

            id = R.id.addSupplementGuideLine;
            Guideline addSupplementGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementGuideLine == null) {
                break missingId;
            }

            id = R.id.addSupplementIntakeET;
            MDClickToSelectEdittext addSupplementIntakeET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementIntakeET == null) {
                break missingId;
            }

            id = R.id.addSupplementIntakeLayout;
            MDTextInputLayout addSupplementIntakeLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementIntakeLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementIntakeUnitET;
            MDClickToSelectEdittext addSupplementIntakeUnitET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementIntakeUnitET == null) {
                break missingId;
            }

            id = R.id.addSupplementIntakeUnitLayout;
            MDTextInputLayout addSupplementIntakeUnitLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementIntakeUnitLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementIntakeWhenET;
            MDClickToSelectEdittext addSupplementIntakeWhenET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementIntakeWhenET == null) {
                break missingId;
            }

            id = R.id.addSupplementIntakeWhenLayout;
            MDTextInputLayout addSupplementIntakeWhenLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementIntakeWhenLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementMainLayout;
            ConstraintLayout addSupplementMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementMainLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementManufacturerET;
            MDTextInputAutoCompleteTextView addSupplementManufacturerET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementManufacturerET == null) {
                break missingId;
            }

            id = R.id.addSupplementManufacturerLayout;
            TextInputLayout addSupplementManufacturerLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementManufacturerLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementNameET;
            MDTextInputAutoCompleteTextView addSupplementNameET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementNameET == null) {
                break missingId;
            }

            id = R.id.addSupplementNameLayout;
            TextInputLayout addSupplementNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementNameLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementNoOfIntakeET;
            MDTextInputEdittext addSupplementNoOfIntakeET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementNoOfIntakeET == null) {
                break missingId;
            }

            id = R.id.addSupplementNoOfIntakeLayout;
            TextInputLayout addSupplementNoOfIntakeLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementNoOfIntakeLayout == null) {
                break missingId;
            }

            id = R.id.addSupplementPracticeET;
            MDClickToSelectEdittext addSupplementPracticeET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementPracticeET == null) {
                break missingId;
            }

            id = R.id.addSupplementPracticeLayout;
            MDTextInputLayout addSupplementPracticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementPracticeLayout == null) {
                break missingId;
            }

            // Same pattern as the error page: a plain View lookup followed by wrapping in the
            // included layout's binding class.
            id = R.id.addSupplementProgress;
            View addSupplementProgress = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementProgress == null) {
                break missingId;
            }
            ProgressBarForWhiteBgBinding binding_addSupplementProgress = ProgressBarForWhiteBgBinding.bind(addSupplementProgress);

            // The root layout is rootView itself, so it is taken by cast instead of by child
            // lookup, and id is not updated. A non-ConstraintLayout root therefore throws a
            // ClassCastException here, not the missing-view message below.
            ConstraintLayout addSupplementRootLayout = (ConstraintLayout) rootView;

            id = R.id.addSupplementScrollView;
            ScrollView addSupplementScrollView = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementScrollView == null) {
                break missingId;
            }

            id = R.id.addSupplementStartDateET;
            MDTextInputEdittext addSupplementStartDateET = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementStartDateET == null) {
                break missingId;
            }

            id = R.id.addSupplementStartDateLayout;
            MDTextInputLayout addSupplementStartDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementStartDateLayout == null) {
                break missingId;
            }

            // The toolbar and its title TextView are looked up separately from rootView, so the
            // text view only needs to sit somewhere under rootView, not directly inside the
            // toolbar.
            id = R.id.addSupplementToolbar;
            Toolbar addSupplementToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementToolbar == null) {
                break missingId;
            }

            id = R.id.addSupplementToolbarText;
            TextView addSupplementToolbarText = ViewBindings.findChildViewById(rootView, id);
            if (addSupplementToolbarText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Several arguments share a type, such as
            // the MDTextInputEdittext and MDTextInputLayout fields, so a swapped pair here would
            // still compile but bind the wrong widget to a field.
            return new ActivityAddSupplementBinding((ConstraintLayout) rootView,
                    addSupplementBackBtn, addSupplementBtn, addSupplementCommentsET,
                    addSupplementCommentsLayout, addSupplementDeleteBtn, addSupplementDosageET,
                    addSupplementDosageLayout, addSupplementDosageUnitET,
                    addSupplementDosageUnitLayout, addSupplementEndDateET,
                    addSupplementEndDateLayout, binding_addSupplementErrorPage,
                    addSupplementGuideLine, addSupplementIntakeET, addSupplementIntakeLayout,
                    addSupplementIntakeUnitET, addSupplementIntakeUnitLayout,
                    addSupplementIntakeWhenET, addSupplementIntakeWhenLayout,
                    addSupplementMainLayout, addSupplementManufacturerET,
                    addSupplementManufacturerLayout, addSupplementNameET, addSupplementNameLayout,
                    addSupplementNoOfIntakeET, addSupplementNoOfIntakeLayout,
                    addSupplementPracticeET, addSupplementPracticeLayout,
                    binding_addSupplementProgress, addSupplementRootLayout, addSupplementScrollView,
                    addSupplementStartDateET, addSupplementStartDateLayout, addSupplementToolbar,
                    addSupplementToolbarText);
        }
        // The variable id still holds the last id assigned before the break, which is the one that
        // was missing. getResourceName turns it into the package:type/entry form, for example
        // ending in ":id/addSupplementToolbar", so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding by throwing an unchecked
        // NullPointerException. Nothing in this class catches it, so it propagates out of bind and
        // out of whichever inflate method called it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

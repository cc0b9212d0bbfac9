/*
 * Binds the views of the activity_patient_demographics layout to typed final fields. Both inflate
 * methods turn the layout resource into a view tree and end in bind, the one place that finds each
 * required child by resource id and casts it to its widget type. bind also wraps the two included
 * sub-layouts, patDemographicsErrorPage and patDemographicsProgress, in their own binding objects.
 * Only after all 35 child lookups succeed does bind call the private constructor, so an instance
 * holds a reference for every public field. Otherwise bind throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * Holds one final reference per view in the layout. No field is reassigned after construction, so
 * a binding always reflects the tree it was built from; a newly inflated tree needs a new binding
 * from bind or inflate.
 */
public final class ActivityPatientDemographicsBinding implements ViewBinding {
    @NonNull
    public final TextView patDemographicsAddressLine1TV;

    @NonNull
    public final ImageButton patDemographicsBackBtn;

    @NonNull
    public final TextView patDemographicsBloodGrpTV;

    @NonNull
    public final CardView patDemographicsCard;

    @NonNull
    public final TextView patDemographicsCaregiverNameLabel;

    @NonNull
    public final TextView patDemographicsCaregiverNameTV;

    @NonNull
    public final TextView patDemographicsCaregiverNumberLabel;

    @NonNull
    public final TextView patDemographicsCaregiverNumberTV;

    @NonNull
    public final TextView patDemographicsContactLabel;

    @NonNull
    public final TextView patDemographicsContactTV;

    @NonNull
    public final TextView patDemographicsDOB;

    @NonNull
    public final ImageButton patDemographicsDeleteBtn;

    @NonNull
    public final TextView patDemographicsDetailSeparator1;

    @NonNull
    public final TextView patDemographicsDetailSeparator2;

    /**
     * Typed as the binding of the included layout rather than as a View. bind finds the include's
     * root under this id and passes it to LayoutErrorPageBinding.bind, so callers reach the
     * included widgets through this object.
     */
    @NonNull
    public final LayoutErrorPageBinding patDemographicsErrorPage;

    @NonNull
    public final TextView patDemographicsGender;

    @NonNull
    public final TextView patDemographicsHeading;

    @NonNull
    public final ImageView patDemographicsHealthURLShareImg;

    @NonNull
    public final TextView patDemographicsHealthURLShareTV;

    @NonNull
    public final ImageView patDemographicsImg;

    @NonNull
    public final TextView patDemographicsImgDummyTV;

    @NonNull
    public final CardView patDemographicsImgLayout;

    /**
     * A child NestedScrollView, distinct from the root layout. bind does not check that the other
     * views sit inside it, only that each id exists somewhere below the root.
     */
    @NonNull
    public final NestedScrollView patDemographicsMainLayout;

    @NonNull
    public final TextView patDemographicsNameTV;

    @NonNull
    public final TextView patDemographicsPasscodeBtn;

    /**
     * Same pattern as patDemographicsErrorPage: the view found under this id is wrapped by
     * LayoutProgressBarBinding.bind before it is stored.
     */
    @NonNull
    public final LayoutProgressBarBinding patDemographicsProgress;

    /**
     * The appcompat Toolbar class, the type AppCompatActivity.setSupportActionBar accepts.
     * patDemographicsToolbarText is a separate TextView found by its own id, not read from the
     * toolbar's title.
     */
    @NonNull
    public final Toolbar patDemographicsToolbar;

    @NonNull
    public final TextView patDemographicsToolbarText;

    @NonNull
    public final ConstraintLayout patDemographicsURLLayout;

    @NonNull
    public final TextView patDemographicsURLTV;

    @NonNull
    public final ConstraintLayout patientDemographicsHealthURLConstraintLayout;

    @NonNull
    public final TextView patientDemographicsHealthURLHint;

    @NonNull
    public final ConstraintLayout patientDemographicsPDFConstraintLayout;

    @NonNull
    public final TextView patientDemographicsPDFName;

    @NonNull
    public final ImageView patientDemographicsPDFNxtBtn;

    /**
     * Refers to the same ConstraintLayout object as rootView. bind casts the root itself into this
     * field instead of looking it up by id.
     */
    @NonNull
    public final ConstraintLayout patientDemographicsRootLayout;

    /**
     * Private and read through getRoot; patientDemographicsRootLayout exposes the same object
     * publicly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so an instance can only come from bind, called directly or through inflate, and
     * every argument has been found and cast before this runs. The parameter order must match the
     * argument order in bind's single constructor call, so adding a view means extending both
     * lists in step.
     */
    private ActivityPatientDemographicsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView patDemographicsAddressLine1TV, @NonNull ImageButton patDemographicsBackBtn,
            @NonNull TextView patDemographicsBloodGrpTV, @NonNull CardView patDemographicsCard,
            @NonNull TextView patDemographicsCaregiverNameLabel, @NonNull TextView patDemographicsCaregiverNameTV,
            @NonNull TextView patDemographicsCaregiverNumberLabel, @NonNull TextView patDemographicsCaregiverNumberTV,
            @NonNull TextView patDemographicsContactLabel, @NonNull TextView patDemographicsContactTV,
            @NonNull TextView patDemographicsDOB, @NonNull ImageButton patDemographicsDeleteBtn,
            @NonNull TextView patDemographicsDetailSeparator1,
            @NonNull TextView patDemographicsDetailSeparator2,
            @NonNull LayoutErrorPageBinding patDemographicsErrorPage, @NonNull TextView patDemographicsGender,
            @NonNull TextView patDemographicsHeading, @NonNull ImageView patDemographicsHealthURLShareImg,
            @NonNull TextView patDemographicsHealthURLShareTV, @NonNull ImageView patDemographicsImg,
            @NonNull TextView patDemographicsImgDummyTV, @NonNull CardView patDemographicsImgLayout,
            @NonNull NestedScrollView patDemographicsMainLayout, @NonNull TextView patDemographicsNameTV,
            @NonNull TextView patDemographicsPasscodeBtn, @NonNull LayoutProgressBarBinding patDemographicsProgress,
            @NonNull Toolbar patDemographicsToolbar, @NonNull TextView patDemographicsToolbarText,
            @NonNull ConstraintLayout patDemographicsURLLayout, @NonNull TextView patDemographicsURLTV,
            @NonNull ConstraintLayout patientDemographicsHealthURLConstraintLayout,
            @NonNull TextView patientDemographicsHealthURLHint,
            @NonNull ConstraintLayout patientDemographicsPDFConstraintLayout,
            @NonNull TextView patientDemographicsPDFName, @NonNull ImageView patientDemographicsPDFNxtBtn,
            @NonNull ConstraintLayout patientDemographicsRootLayout) {
        // Plain field copies with no checks; the non-null contract rests on bind having validated
        // each reference.
        this.rootView = rootView;
        this.patDemographicsAddressLine1TV = patDemographicsAddressLine1TV;
        this.patDemographicsBackBtn = patDemographicsBackBtn;
        this.patDemographicsBloodGrpTV = patDemographicsBloodGrpTV;
        this.patDemographicsCard = patDemographicsCard;
        this.patDemographicsCaregiverNameLabel = patDemographicsCaregiverNameLabel;
        this.patDemographicsCaregiverNameTV = patDemographicsCaregiverNameTV;
        this.patDemographicsCaregiverNumberLabel = patDemographicsCaregiverNumberLabel;
        this.patDemographicsCaregiverNumberTV = patDemographicsCaregiverNumberTV;
        this.patDemographicsContactLabel = patDemographicsContactLabel;
        this.patDemographicsContactTV = patDemographicsContactTV;
        this.patDemographicsDOB = patDemographicsDOB;
        this.patDemographicsDeleteBtn = patDemographicsDeleteBtn;
        this.patDemographicsDetailSeparator1 = patDemographicsDetailSeparator1;
        this.patDemographicsDetailSeparator2 = patDemographicsDetailSeparator2;
        this.patDemographicsErrorPage = patDemographicsErrorPage;
        this.patDemographicsGender = patDemographicsGender;
        this.patDemographicsHeading = patDemographicsHeading;
        this.patDemographicsHealthURLShareImg = patDemographicsHealthURLShareImg;
        this.patDemographicsHealthURLShareTV = patDemographicsHealthURLShareTV;
        this.patDemographicsImg = patDemographicsImg;
        this.patDemographicsImgDummyTV = patDemographicsImgDummyTV;
        this.patDemographicsImgLayout = patDemographicsImgLayout;
        this.patDemographicsMainLayout = patDemographicsMainLayout;
        this.patDemographicsNameTV = patDemographicsNameTV;
        this.patDemographicsPasscodeBtn = patDemographicsPasscodeBtn;
        this.patDemographicsProgress = patDemographicsProgress;
        this.patDemographicsToolbar = patDemographicsToolbar;
        this.patDemographicsToolbarText = patDemographicsToolbarText;
        this.patDemographicsURLLayout = patDemographicsURLLayout;
        this.patDemographicsURLTV = patDemographicsURLTV;
        this.patientDemographicsHealthURLConstraintLayout = patientDemographicsHealthURLConstraintLayout;
        this.patientDemographicsHealthURLHint = patientDemographicsHealthURLHint;
        this.patientDemographicsPDFConstraintLayout = patientDemographicsPDFConstraintLayout;
        this.patientDemographicsPDFName = patientDemographicsPDFName;
        this.patientDemographicsPDFNxtBtn = patientDemographicsPDFNxtBtn;
        // This is rootView again under its public name, so changes made through either field
        // affect the same layout.
        this.patientDemographicsRootLayout = patientDemographicsRootLayout;
    }

    /**
     * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the
     * ConstraintLayout without casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not turn
     * the root's layout_ attributes into LayoutParams.
     */
    @NonNull
    public static ActivityPatientDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, which is what makes the null parent acceptable in
        // the three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because it is dereferenced to add the
     * view when attaching.
     */
    @NonNull
    public static ActivityPatientDemographicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so LayoutInflater can build LayoutParams of the parent's type for the
        // root, and always passes false for attach. With true, inflate would return the parent
        // instead of the inflated root, and bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.activity_patient_demographics, parent, false);
        // Attachment is done here after inflation, so the same root is both added to parent and
        // handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here. A layout missing a required id fails in bind even after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Checks the tree in a fixed order, one findChildViewById per required id, each step nested
     * inside the previous null check, so the constructor is reached only when all 35 lookups
     * succeed. Any miss falls out through the closing braces to the throw at the end. It can also
     * be called directly on a tree inflated elsewhere from the same layout.
     */
    @NonNull
    public static ActivityPatientDemographicsBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and never after a failure. When control drops out
        // of the nest, it names exactly the view that was missing, so the error message depends on
        // keeping this assignment ahead of each search.
        int id = R.id.patDemographicsAddressLine1TV;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when nothing matches. The cast throws ClassCastException if a view with this id
        // exists but is not a TextView, so changing a view's class in the layout must be mirrored
        // in the field type.
        TextView patDemographicsAddressLine1TV = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Each if of this shape guards one lookup and has no else. A null here skips every
        // remaining lookup and goes straight to building the error message.
        if (patDemographicsAddressLine1TV != null) {
            id = R.id.patDemographicsBackBtn;
            // ImageButton casts are stricter than the ImageView ones further down. An ImageButton
            // passes an ImageView cast, but a plain ImageView under this id fails here.
            ImageButton patDemographicsBackBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (patDemographicsBackBtn != null) {
                id = R.id.patDemographicsBloodGrpTV;
                TextView patDemographicsBloodGrpTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (patDemographicsBloodGrpTV != null) {
                    // Order decides what is reported. If the three earlier views exist but this
                    // card is absent, id is left as R.id.patDemographicsCard and the exception
                    // names it, even if later views are also missing.
                    id = R.id.patDemographicsCard;
                    CardView patDemographicsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (patDemographicsCard != null) {
                        id = R.id.patDemographicsCaregiverNameLabel;
                        TextView patDemographicsCaregiverNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (patDemographicsCaregiverNameLabel != null) {
                            id = R.id.patDemographicsCaregiverNameTV;
                            TextView patDemographicsCaregiverNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (patDemographicsCaregiverNameTV != null) {
                                id = R.id.patDemographicsCaregiverNumberLabel;
                                TextView patDemographicsCaregiverNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (patDemographicsCaregiverNumberLabel != null) {
                                    id = R.id.patDemographicsCaregiverNumberTV;
                                    TextView patDemographicsCaregiverNumberTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (patDemographicsCaregiverNumberTV != null) {
                                        id = R.id.patDemographicsContactLabel;
                                        TextView patDemographicsContactLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (patDemographicsContactLabel != null) {
                                            id = R.id.patDemographicsContactTV;
                                            TextView patDemographicsContactTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (patDemographicsContactTV != null) {
                                                id = R.id.patDemographicsDOB;
                                                TextView patDemographicsDOB = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (patDemographicsDOB != null) {
                                                    id = R.id.patDemographicsDeleteBtn;
                                                    ImageButton patDemographicsDeleteBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (patDemographicsDeleteBtn != null) {
                                                        id = R.id.patDemographicsDetailSeparator1;
                                                        TextView patDemographicsDetailSeparator1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (patDemographicsDetailSeparator1 != null) {
                                                            id = R.id.patDemographicsDetailSeparator2;
                                                            TextView patDemographicsDetailSeparator2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (patDemographicsDetailSeparator2 != null) {
                                                                // Fetched as a plain View with no cast; the null
                                                                // check covers only the include's root, not the
                                                                // widgets inside it.
                                                                id = R.id.patDemographicsErrorPage;
                                                                View patDemographicsErrorPage = ViewBindings.findChildViewById(rootView, id);
                                                                if (patDemographicsErrorPage != null) {
                                                                    // Built in the middle of the chain, before the
                                                                    // lookups below are tried. The raw View is not kept;
                                                                    // only this binding reaches the constructor.
                                                                    LayoutErrorPageBinding binding_patDemographicsErrorPage = LayoutErrorPageBinding.bind(patDemographicsErrorPage);
                                                                    // Lookups resume on the outer layout. From here on,
                                                                    // a failure leaves id pointing at this layout's
                                                                    // missing view, not at anything inside the include.
                                                                    id = R.id.patDemographicsGender;
                                                                    TextView patDemographicsGender = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (patDemographicsGender != null) {
                                                                        id = R.id.patDemographicsHeading;
                                                                        TextView patDemographicsHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (patDemographicsHeading != null) {
                                                                            id = R.id.patDemographicsHealthURLShareImg;
                                                                            ImageView patDemographicsHealthURLShareImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (patDemographicsHealthURLShareImg != null) {
                                                                                id = R.id.patDemographicsHealthURLShareTV;
                                                                                TextView patDemographicsHealthURLShareTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (patDemographicsHealthURLShareTV != null) {
                                                                                    id = R.id.patDemographicsImg;
                                                                                    ImageView patDemographicsImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (patDemographicsImg != null) {
                                                                                        id = R.id.patDemographicsImgDummyTV;
                                                                                        TextView patDemographicsImgDummyTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (patDemographicsImgDummyTV != null) {
                                                                                            id = R.id.patDemographicsImgLayout;
                                                                                            // androidx.cardview CardView; a class extending it,
                                                                                            // such as MaterialCardView, would still pass the
                                                                                            // cast.
                                                                                            CardView patDemographicsImgLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (patDemographicsImgLayout != null) {
                                                                                                id = R.id.patDemographicsMainLayout;
                                                                                                // Cast to androidx NestedScrollView, so the layout
                                                                                                // must declare that class or a subclass under this
                                                                                                // id.
                                                                                                NestedScrollView patDemographicsMainLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (patDemographicsMainLayout != null) {
                                                                                                    id = R.id.patDemographicsNameTV;
                                                                                                    TextView patDemographicsNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (patDemographicsNameTV != null) {
                                                                                                        id = R.id.patDemographicsPasscodeBtn;
                                                                                                        // Cast to TextView, so any TextView subclass
                                                                                                        // declared under this id passes.
                                                                                                        TextView patDemographicsPasscodeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (patDemographicsPasscodeBtn != null) {
                                                                                                            id = R.id.patDemographicsProgress;
                                                                                                            View patDemographicsProgress = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (patDemographicsProgress != null) {
                                                                                                                LayoutProgressBarBinding binding_patDemographicsProgress = LayoutProgressBarBinding.bind(patDemographicsProgress);
                                                                                                                id = R.id.patDemographicsToolbar;
                                                                                                                // The cast is to the appcompat Toolbar, so a
                                                                                                                // platform android.widget.Toolbar under this id
                                                                                                                // would fail it.
                                                                                                                Toolbar patDemographicsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (patDemographicsToolbar != null) {
                                                                                                                    id = R.id.patDemographicsToolbarText;
                                                                                                                    TextView patDemographicsToolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (patDemographicsToolbarText != null) {
                                                                                                                        id = R.id.patDemographicsURLLayout;
                                                                                                                        ConstraintLayout patDemographicsURLLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (patDemographicsURLLayout != null) {
                                                                                                                            id = R.id.patDemographicsURLTV;
                                                                                                                            TextView patDemographicsURLTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (patDemographicsURLTV != null) {
                                                                                                                                id = R.id.patientDemographicsHealthURLConstraintLayout;
                                                                                                                                // Another child ConstraintLayout. Three children and
                                                                                                                                // the root share this class, so only the id tells
                                                                                                                                // them apart.
                                                                                                                                ConstraintLayout patientDemographicsHealthURLConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (patientDemographicsHealthURLConstraintLayout != null) {
                                                                                                                                    id = R.id.patientDemographicsHealthURLHint;
                                                                                                                                    TextView patientDemographicsHealthURLHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (patientDemographicsHealthURLHint != null) {
                                                                                                                                        id = R.id.patientDemographicsPDFConstraintLayout;
                                                                                                                                        ConstraintLayout patientDemographicsPDFConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (patientDemographicsPDFConstraintLayout != null) {
                                                                                                                                            id = R.id.patientDemographicsPDFName;
                                                                                                                                            TextView patientDemographicsPDFName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (patientDemographicsPDFName != null) {
                                                                                                                                                id = R.id.patientDemographicsPDFNxtBtn;
                                                                                                                                                // Last of the 35 lookups; if this one is missing, id
                                                                                                                                                // holds R.id.patientDemographicsPDFNxtBtn when the
                                                                                                                                                // throw is reached.
                                                                                                                                                ImageView patientDemographicsPDFNxtBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (patientDemographicsPDFNxtBtn != null) {
                                                                                                                                                    // Not looked up, because findChildViewById never
                                                                                                                                                    // examines rootView itself, so the root is cast
                                                                                                                                                    // directly. If the inflated root is not a
                                                                                                                                                    // ConstraintLayout, this cast throws
                                                                                                                                                    // ClassCastException, and only after every child
                                                                                                                                                    // lookup has passed.
                                                                                                                                                    ConstraintLayout patientDemographicsRootLayout = (ConstraintLayout) rootView;
                                                                                                                                                    // Arguments are positional and must follow the
                                                                                                                                                    // constructor's parameter list. rootView is cast
                                                                                                                                                    // again and is the same object as
                                                                                                                                                    // patientDemographicsRootLayout, and the two include
                                                                                                                                                    // bindings take the place of their raw views.
                                                                                                                                                    return new ActivityPatientDemographicsBinding((ConstraintLayout) rootView, patDemographicsAddressLine1TV, patDemographicsBackBtn, patDemographicsBloodGrpTV, patDemographicsCard, patDemographicsCaregiverNameLabel, patDemographicsCaregiverNameTV, patDemographicsCaregiverNumberLabel, patDemographicsCaregiverNumberTV, patDemographicsContactLabel, patDemographicsContactTV, patDemographicsDOB, patDemographicsDeleteBtn, patDemographicsDetailSeparator1, patDemographicsDetailSeparator2, binding_patDemographicsErrorPage, patDemographicsGender, patDemographicsHeading, patDemographicsHealthURLShareImg, patDemographicsHealthURLShareTV, patDemographicsImg, patDemographicsImgDummyTV, patDemographicsImgLayout, patDemographicsMainLayout, patDemographicsNameTV, patDemographicsPasscodeBtn, binding_patDemographicsProgress, patDemographicsToolbar, patDemographicsToolbarText, patDemographicsURLLayout, patDemographicsURLTV, patientDemographicsHealthURLConstraintLayout, patientDemographicsHealthURLHint, patientDemographicsPDFConstraintLayout, patientDemographicsPDFName, patientDemographicsPDFNxtBtn, patientDemographicsRootLayout);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first required view that was not found. getResourceName returns the
        // full name in package:type/entry form, for example
        // com.ralvato.phr.mphr:id/patDemographicsDOB.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when some lookup returned null. The message carries the resource name, so
        // the failure reports which id is absent instead of surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

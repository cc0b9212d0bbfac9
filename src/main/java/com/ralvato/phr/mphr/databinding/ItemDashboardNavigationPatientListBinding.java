/*
 * Wraps the item_dashboard_navigation_patient_list layout: a ConstraintLayout root with five child
 * views found by ID, among them two text views, a name view, a circular image and a Guideline.
 * inflate builds the tree and passes its root to bind, which looks up the five IDs in a fixed
 * order and either returns an instance with every field set or throws a NullPointerException
 * naming the first missing ID. Fields are final and set only through the private constructor, so a
 * returned instance never holds a null view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDashboardNavigationPatientListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dashboardNavigationPatListDetailTV;

    /**
     * A ConstraintLayout Guideline is an invisible helper that other views in the layout are
     * constrained to; code can move it at runtime, for example with setGuidePercent, which shifts
     * every view tied to it.
     */
    @NonNull
    public final Guideline dashboardNavigationPatListGuideline;

    /**
     * Held next to the image view below; both are bound and present together, and which one is
     * shown is left to the code that uses this binding.
     */
    @NonNull
    public final TextView dashboardNavigationPatListPatientDummyPicTV;

    @NonNull
    public final CircleImageView dashboardNavigationPatListPatientImg;

    @NonNull
    public final TextView dashboardNavigationPatListPatientName;

    /**
     * Private, so instances exist only after bind has checked all five views.
     */
    private ItemDashboardNavigationPatientListBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull TextView dashboardNavigationPatListDetailTV,
                                                      @NonNull Guideline dashboardNavigationPatListGuideline,
                                                      @NonNull TextView dashboardNavigationPatListPatientDummyPicTV,
                                                      @NonNull CircleImageView dashboardNavigationPatListPatientImg,
                                                      @NonNull TextView dashboardNavigationPatListPatientName) {
        this.rootView = rootView;
        this.dashboardNavigationPatListDetailTV = dashboardNavigationPatListDetailTV;
        this.dashboardNavigationPatListGuideline = dashboardNavigationPatListGuideline;
        this.dashboardNavigationPatListPatientDummyPicTV = dashboardNavigationPatListPatientDummyPicTV;
        this.dashboardNavigationPatListPatientImg = dashboardNavigationPatListPatientImg;
        this.dashboardNavigationPatListPatientName = dashboardNavigationPatListPatientName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDashboardNavigationPatientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * new root.
     */
    @NonNull
    public static ItemDashboardNavigationPatientListBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // Inflating with attach set to false returns this layout's root rather than the parent,
        // while still letting the parent produce the root's layout parameters; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.item_dashboard_navigation_patient_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDashboardNavigationPatientListBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still holding the ID that was not
        // found; for example, a missing image view leaves id as
        // R.id.dashboardNavigationPatListPatientImg, and the name lookup after it is never tried.
        missingId: {
            id = R.id.dashboardNavigationPatListDetailTV;
            TextView dashboardNavigationPatListDetailTV = ViewBindings.findChildViewById(rootView, id);
            if (dashboardNavigationPatListDetailTV == null) {
                break missingId;
            }

            id = R.id.dashboardNavigationPatListGuideline;
            Guideline dashboardNavigationPatListGuideline = ViewBindings.findChildViewById(rootView, id);
            if (dashboardNavigationPatListGuideline == null) {
                break missingId;
            }

            id = R.id.dashboardNavigationPatListPatientDummyPicTV;
            TextView dashboardNavigationPatListPatientDummyPicTV = ViewBindings.findChildViewById(rootView, id);
            if (dashboardNavigationPatListPatientDummyPicTV == null) {
                break missingId;
            }

            id = R.id.dashboardNavigationPatListPatientImg;
            CircleImageView dashboardNavigationPatListPatientImg = ViewBindings.findChildViewById(rootView, id);
            if (dashboardNavigationPatListPatientImg == null) {
                break missingId;
            }

            id = R.id.dashboardNavigationPatListPatientName;
            TextView dashboardNavigationPatListPatientName = ViewBindings.findChildViewById(rootView, id);
            if (dashboardNavigationPatListPatientName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException instead
            // of the message below.
            return new ItemDashboardNavigationPatientListBinding((ConstraintLayout) rootView,
                    dashboardNavigationPatListDetailTV, dashboardNavigationPatListGuideline,
                    dashboardNavigationPatListPatientDummyPicTV, dashboardNavigationPatListPatientImg,
                    dashboardNavigationPatListPatientName);
        }
        // getResourceName converts the numeric ID into its full resource name so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the physician list item layout so callers get typed access to its views. inflate builds
 * the tree from item_physician_list and passes its root to bind. bind looks up five child views in
 * a fixed order and either returns a binding holding them with the FrameLayout root or throws on
 * the first ID it cannot find. All fields are final and set once, so a binding never changes after
 * bind returns it.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemPhysicianListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both this and physicianLayout are ConstraintLayouts found by separate IDs below the root;
     * neither is the root, which is a FrameLayout.
     */
    @NonNull
    public final ConstraintLayout physicianConstraintLayout;

    @NonNull
    public final ConstraintLayout physicianLayout;

    @NonNull
    public final ImageView physicianMobileImg;

    @NonNull
    public final TextView physicianMobileTV;

    @NonNull
    public final TextView physicianNameTV;

    /**
     * Reached only from bind once all five lookups have returned non-null views.
     */
    private ItemPhysicianListBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout physicianConstraintLayout, @NonNull ConstraintLayout physicianLayout,
            @NonNull ImageView physicianMobileImg, @NonNull TextView physicianMobileTV,
            @NonNull TextView physicianNameTV) {
        this.rootView = rootView;
        this.physicianConstraintLayout = physicianConstraintLayout;
        this.physicianLayout = physicianLayout;
        this.physicianMobileImg = physicianMobileImg;
        this.physicianMobileTV = physicianMobileTV;
        this.physicianNameTV = physicianNameTV;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhysicianListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes yield no layout params until it
        // is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhysicianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater; when attachToParent is true the root is added
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_physician_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhysicianListBinding bind(@NonNull View rootView) {
        // After a failed lookup this still holds that lookup's ID; for example, if
        // physicianMobileImg is absent, the message names it and the two later IDs are not
        // checked.
        int id;
        missingId: {
            id = R.id.physicianConstraintLayout;
            // Searches only descendants of rootView and returns null when the ID is absent; a view
            // of another class under this ID would throw ClassCastException on assignment.
            ConstraintLayout physicianConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (physicianConstraintLayout == null) {
                break missingId;
            }

            id = R.id.physicianLayout;
            ConstraintLayout physicianLayout = ViewBindings.findChildViewById(rootView, id);
            if (physicianLayout == null) {
                break missingId;
            }

            id = R.id.physicianMobileImg;
            ImageView physicianMobileImg = ViewBindings.findChildViewById(rootView, id);
            if (physicianMobileImg == null) {
                break missingId;
            }

            id = R.id.physicianMobileTV;
            TextView physicianMobileTV = ViewBindings.findChildViewById(rootView, id);
            if (physicianMobileTV == null) {
                break missingId;
            }

            id = R.id.physicianNameTV;
            TextView physicianNameTV = ViewBindings.findChildViewById(rootView, id);
            if (physicianNameTV == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException before the
            // binding is built.
            return new ItemPhysicianListBinding((FrameLayout) rootView, physicianConstraintLayout, physicianLayout,
                    physicianMobileImg, physicianMobileTV, physicianNameTV);
        }
        // Converts the int ID into its resource name so the thrown message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

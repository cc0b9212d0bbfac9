/*
 * Binds the activity_patient_list layout: the root ConstraintLayout plus a RecyclerView, a Toolbar
 * and a toolbar TextView, each stored in a final field. The inflate overloads parse the layout and
 * hand its root to bind. bind finds the children by id and throws a NullPointerException naming
 * the first missing one instead of returning a partial binding.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ActivityPatientListBinding implements ViewBinding {
    /**
     * The same object as rootView, taken from the root itself rather than found by id.
     */
    @NonNull
    public final ConstraintLayout patientListMainLayout;

    @NonNull
    public final RecyclerView patientListRecyclerView;

    @NonNull
    public final Toolbar patientListToolbar;

    @NonNull
    public final TextView patientListToolbarText;

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPatientListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout patientListMainLayout,
            @NonNull RecyclerView patientListRecyclerView, @NonNull Toolbar patientListToolbar,
            @NonNull TextView patientListToolbarText) {
        this.rootView = rootView;
        this.patientListMainLayout = patientListMainLayout;
        this.patientListRecyclerView = patientListRecyclerView;
        this.patientListToolbar = patientListToolbar;
        this.patientListToolbarText = patientListToolbarText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, which bind needs; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_patient_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientListBinding bind(@NonNull View rootView) {
        // Cast before any lookup, since findChildViewById does not examine the root. A root of
        // another class throws ClassCastException here, ahead of the child checks.
        ConstraintLayout patientListMainLayout = (ConstraintLayout) rootView;
        // Checked in the order recycler view, toolbar, toolbar text. If the toolbar is missing, id
        // is left as R.id.patientListToolbar and that name goes into the message.
        int id = R.id.patientListRecyclerView;
        RecyclerView patientListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (patientListRecyclerView != null) {
            id = R.id.patientListToolbar;
            Toolbar patientListToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (patientListToolbar != null) {
                id = R.id.patientListToolbarText;
                TextView patientListToolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (patientListToolbarText != null) {
                    return new ActivityPatientListBinding((ConstraintLayout) rootView, patientListMainLayout, patientListRecyclerView, patientListToolbar, patientListToolbarText);
                }
            }
        }
        // Built from the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

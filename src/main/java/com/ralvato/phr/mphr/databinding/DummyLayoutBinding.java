/*
 * Binds the dummy layout, a ConstraintLayout root holding two TextViews named Cancel and pushView,
 * to an object exposing both. The inflate overloads create the view tree and call bind, which
 * looks up the two ids in order and throws naming the first one absent. The root cast happens only
 * after both lookups succeed.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class DummyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Named Cancel with a capital letter to match its view id; it must be a TextView.
     */
    @NonNull
    public final TextView Cancel;

    @NonNull
    public final TextView pushView;

    private DummyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Cancel,
                               @NonNull TextView pushView) {
        this.rootView = rootView;
        this.Cancel = Cancel;
        this.pushView = pushView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dummy_layout, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; the inflater itself was told not to attach, so
            // the returned root is the layout, not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DummyLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cancel is searched first, so if both views are missing the error names Cancel.
            id = R.id.Cancel;
            TextView Cancel = ViewBindings.findChildViewById(rootView, id);
            if (Cancel == null) {
                break missingId;
            }

            id = R.id.pushView;
            TextView pushView = ViewBindings.findChildViewById(rootView, id);
            if (pushView == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs after both lookups, so a wrong root type surfaces
            // only when both children exist.
            return new DummyLayoutBinding((ConstraintLayout) rootView, Cancel, pushView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

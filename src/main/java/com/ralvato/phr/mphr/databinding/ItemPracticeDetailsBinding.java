/*
 * Binds the practice details item layout, whose LinearLayout root holds one required text view.
 * inflate builds the tree from item_practice_details and passes the root to bind, which finds that
 * view by ID and returns a binding or throws if it is absent.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemPracticeDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView practiceDetailTV;

    private ItemPracticeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView practiceDetailTV) {
        this.rootView = rootView;
        this.practiceDetailTV = practiceDetailTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's layout_* attributes yield no layout params here.
     */
    @NonNull
    public static ItemPracticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPracticeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_practice_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPracticeDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only descendants of rootView are searched; if none has this ID the block is left and
            // the exception below names it.
            id = R.id.practiceDetailTV;
            TextView practiceDetailTV = ViewBindings.findChildViewById(rootView, id);
            if (practiceDetailTV == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemPracticeDetailsBinding((LinearLayout) rootView, practiceDetailTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

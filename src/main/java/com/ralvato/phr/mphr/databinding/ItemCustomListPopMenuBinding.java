/*
 * Wraps the item_custom_list_pop_menu layout, whose root is itself a single TextView with no
 * children to look up. bind casts the root and stores it twice, once as the root and once as
 * text1, so both fields point to the same view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvato.phr.mphr.R;

public final class ItemCustomListPopMenuBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private ItemCustomListPopMenuBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomListPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomListPopMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_custom_list_pop_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomListPopMenuBinding bind(@NonNull View rootView) {
        // An explicit null check, since this bind performs no child lookups that would fail on
        // their own.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) rootView;

        // Both arguments are the same object, so text set through text1 is what getRoot shows.
        return new ItemCustomListPopMenuBinding((TextView) rootView, textView);
    }
}

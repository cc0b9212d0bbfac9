/*
 * Wraps the item_chart_select_view layout: a LinearLayout root holding two TextViews found by ID.
 * The inflate overloads build the tree and pass its root to bind, which returns an instance only
 * when both views are present and otherwise throws, naming the first ID it could not find.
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

public final class ItemChartSelectViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chartSelectContent1TV;

    @NonNull
    public final TextView chartSelectContent2TV;

    /**
     * Private, so every instance comes from bind with both text views already checked for null.
     */
    private ItemChartSelectViewBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView chartSelectContent1TV,
                                       @NonNull TextView chartSelectContent2TV) {
        this.rootView = rootView;
        this.chartSelectContent1TV = chartSelectContent1TV;
        this.chartSelectContent2TV = chartSelectContent2TV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChartSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; the inflater is told not to attach so
     * it returns this layout's root rather than the parent.
     */
    @NonNull
    public static ItemChartSelectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chart_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChartSelectViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reused across both lookups; a break leaves it set to the ID that was not found,
        // which the code after the block reports.
        missingId: {
            id = R.id.chartSelectContent1TV;
            TextView chartSelectContent1TV = ViewBindings.findChildViewById(rootView, id);
            if (chartSelectContent1TV == null) {
                break missingId;
            }

            id = R.id.chartSelectContent2TV;
            TextView chartSelectContent2TV = ViewBindings.findChildViewById(rootView, id);
            if (chartSelectContent2TV == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemChartSelectViewBinding((LinearLayout) rootView, chartSelectContent1TV,
                    chartSelectContent2TV);
        }
        // For instance, if only the second text view were missing, id would hold
        // R.id.chartSelectContent2TV and the message would carry its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

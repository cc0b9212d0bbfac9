/*
 * Connects the document screen's layout to typed references for its toolbar buttons, filter
 * anchor, add button, tabs and pager, all under a ConstraintLayout root. The inflate overloads
 * build the tree from the layout and pass it to bind. bind resolves each required view by id and
 * throws, naming the first one missing, so any returned binding has every field filled. Nothing
 * else is stored; each field is assigned once in the private constructor.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDocumentBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; bind also stores the same layout in
     * documentMainLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton documentAddBtn;

    @NonNull
    public final ImageButton documentBackBtn;

    @NonNull
    public final ImageButton documentDeleteBtn;

    @NonNull
    public final ImageButton documentFilterBtn;

    /**
     * Typed as a plain View since only its presence and position matter here, yet bind still
     * treats it as required like the others.
     */
    @NonNull
    public final View documentFilterBtnAnchor;

    @NonNull
    public final ConstraintLayout documentMainLayout;

    @NonNull
    public final ImageButton documentShareBtn;

    @NonNull
    public final TabLayout documentTabLayout;

    @NonNull
    public final Toolbar documentToolbar;

    @NonNull
    public final TextView documentToolbarText;

    @NonNull
    public final ViewPager2 documentViewPager;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private ActivityDocumentBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FloatingActionButton documentAddBtn,
                                    @NonNull ImageButton documentBackBtn,
                                    @NonNull ImageButton documentDeleteBtn,
                                    @NonNull ImageButton documentFilterBtn,
                                    @NonNull View documentFilterBtnAnchor,
                                    @NonNull ConstraintLayout documentMainLayout,
                                    @NonNull ImageButton documentShareBtn,
                                    @NonNull TabLayout documentTabLayout, @NonNull Toolbar documentToolbar,
                                    @NonNull TextView documentToolbarText,
                                    @NonNull ViewPager2 documentViewPager) {
        this.rootView = rootView;
        this.documentAddBtn = documentAddBtn;
        this.documentBackBtn = documentBackBtn;
        this.documentDeleteBtn = documentDeleteBtn;
        this.documentFilterBtn = documentFilterBtn;
        this.documentFilterBtnAnchor = documentFilterBtnAnchor;
        this.documentMainLayout = documentMainLayout;
        this.documentShareBtn = documentShareBtn;
        this.documentTabLayout = documentTabLayout;
        this.documentToolbar = documentToolbar;
        this.documentToolbarText = documentToolbarText;
        this.documentViewPager = documentViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the caller to attach the root, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is always the inflated layout and not the parent;
        // attaching, when asked, happens by hand just below.
        View root = inflater.inflate(R.layout.activity_document, parent, false);
        // parent must not be null when attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the views in a fixed order and stops at the first absent one, so with several
     * missing only the earliest in this order is named.
     */
    @NonNull
    public static ActivityDocumentBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the message after a break names the view that was
        // not found.
        int id;
        // A break from any step skips the return at the end of this labelled block and reaches the
        // exception below.
        missingId: {
            id = R.id.documentAddBtn;
            FloatingActionButton documentAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (documentAddBtn == null) {
                break missingId;
            }

            id = R.id.documentBackBtn;
            ImageButton documentBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (documentBackBtn == null) {
                break missingId;
            }

            id = R.id.documentDeleteBtn;
            ImageButton documentDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (documentDeleteBtn == null) {
                break missingId;
            }

            id = R.id.documentFilterBtn;
            ImageButton documentFilterBtn = ViewBindings.findChildViewById(rootView, id);
            if (documentFilterBtn == null) {
                break missingId;
            }

            id = R.id.documentFilterBtnAnchor;
            View documentFilterBtnAnchor = ViewBindings.findChildViewById(rootView, id);
            if (documentFilterBtnAnchor == null) {
                break missingId;
            }

            // findChildViewById searches the root's children only, so the main layout is the root
            // itself, taken by cast; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout documentMainLayout = (ConstraintLayout) rootView;

            id = R.id.documentShareBtn;
            ImageButton documentShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (documentShareBtn == null) {
                break missingId;
            }

            id = R.id.documentTabLayout;
            TabLayout documentTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentTabLayout == null) {
                break missingId;
            }

            id = R.id.documentToolbar;
            Toolbar documentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (documentToolbar == null) {
                break missingId;
            }

            id = R.id.documentToolbarText;
            TextView documentToolbarText = ViewBindings.findChildViewById(rootView, id);
            if (documentToolbarText == null) {
                break missingId;
            }

            id = R.id.documentViewPager;
            ViewPager2 documentViewPager = ViewBindings.findChildViewById(rootView, id);
            if (documentViewPager == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and documentMainLayout are the same
            // object.
            return new ActivityDocumentBinding((ConstraintLayout) rootView, documentAddBtn, documentBackBtn,
                    documentDeleteBtn, documentFilterBtn, documentFilterBtnAnchor, documentMainLayout,
                    documentShareBtn, documentTabLayout, documentToolbar, documentToolbarText, documentViewPager);
        }
        // For example, if the filter anchor is missing, id holds R.id.documentFilterBtnAnchor and
        // getResourceName yields its full name ending in id/documentFilterBtnAnchor.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the error leaves bind and inflate without a throws clause, and no binding
        // exists with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

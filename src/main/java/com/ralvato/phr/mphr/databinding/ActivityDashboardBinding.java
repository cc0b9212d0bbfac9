/*
 * Connects the dashboard layout, whose root is a DrawerLayout, to typed references for its bottom
 * navigation, toolbar and its announcement icon and unread counter, pager, and two Compose hosts.
 * The inflate overloads build the tree from the layout and hand it to bind. bind resolves each
 * required view by id and throws, naming the first one absent, so a returned binding has every
 * field filled. The object keeps only these references, set once in the private constructor.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvato.phr.mphr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityDashboardBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; bind also stores the same DrawerLayout in
     * dashboardDrawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomNavigationView dashboardBottomSheet;

    @NonNull
    public final DrawerLayout dashboardDrawerLayout;

    /**
     * A ComposeView, so its content is Compose UI set by whoever uses the binding, not by this
     * layout.
     */
    @NonNull
    public final ComposeView dashboardFabAdd;

    @NonNull
    public final RelativeLayout dashboardFabMainRl;

    @NonNull
    public final Toolbar dashboardToolbar;

    @NonNull
    public final ImageView dashboardToolbarAnnoucementImg;

    @NonNull
    public final TextView dashboardToolbarAnnouncementUnreadCount;

    @NonNull
    public final TextView dashboardToolbarText;

    @NonNull
    public final ViewPager2 dashboardViewPager;

    @NonNull
    public final ComposeView patientImageView;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
                                     @NonNull BottomNavigationView dashboardBottomSheet,
                                     @NonNull DrawerLayout dashboardDrawerLayout,
                                     @NonNull ComposeView dashboardFabAdd,
                                     @NonNull RelativeLayout dashboardFabMainRl, @NonNull Toolbar dashboardToolbar,
                                     @NonNull ImageView dashboardToolbarAnnoucementImg,
                                     @NonNull TextView dashboardToolbarAnnouncementUnreadCount,
                                     @NonNull TextView dashboardToolbarText,
                                     @NonNull ViewPager2 dashboardViewPager,
                                     @NonNull ComposeView patientImageView) {
        this.rootView = rootView;
        this.dashboardBottomSheet = dashboardBottomSheet;
        this.dashboardDrawerLayout = dashboardDrawerLayout;
        this.dashboardFabAdd = dashboardFabAdd;
        this.dashboardFabMainRl = dashboardFabMainRl;
        this.dashboardToolbar = dashboardToolbar;
        this.dashboardToolbarAnnoucementImg = dashboardToolbarAnnoucementImg;
        this.dashboardToolbarAnnouncementUnreadCount = dashboardToolbarAnnouncementUnreadCount;
        this.dashboardToolbarText = dashboardToolbarText;
        this.dashboardViewPager = dashboardViewPager;
        this.patientImageView = patientImageView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller must attach the root itself, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is always the inflated DrawerLayout; when attaching, the
        // step below adds it to the parent by hand.
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order and stops at the first one missing, so only the earliest
     * gap in this order is reported.
     */
    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so that, after a break, the message names the view that was
        // not found.
        int id;
        // Every break leaves this labelled block before its return and continues to the exception
        // below.
        missingId: {
            id = R.id.dashboardBottomSheet;
            BottomNavigationView dashboardBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (dashboardBottomSheet == null) {
                break missingId;
            }

            // findChildViewById looks only among the root's children, so the drawer is the root
            // itself, taken by cast; this throws ClassCastException if the bound view is not a
            // DrawerLayout, though only after the bottom navigation lookup has succeeded.
            DrawerLayout dashboardDrawerLayout = (DrawerLayout) rootView;

            id = R.id.dashboardFabAdd;
            ComposeView dashboardFabAdd = ViewBindings.findChildViewById(rootView, id);
            if (dashboardFabAdd == null) {
                break missingId;
            }

            id = R.id.dashboardFabMainRl;
            RelativeLayout dashboardFabMainRl = ViewBindings.findChildViewById(rootView, id);
            if (dashboardFabMainRl == null) {
                break missingId;
            }

            id = R.id.dashboardToolbar;
            Toolbar dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbar == null) {
                break missingId;
            }

            id = R.id.dashboardToolbarAnnoucementImg;
            ImageView dashboardToolbarAnnoucementImg = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarAnnoucementImg == null) {
                break missingId;
            }

            id = R.id.dashboardToolbarAnnouncementUnreadCount;
            TextView dashboardToolbarAnnouncementUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarAnnouncementUnreadCount == null) {
                break missingId;
            }

            id = R.id.dashboardToolbarText;
            TextView dashboardToolbarText = ViewBindings.findChildViewById(rootView, id);
            if (dashboardToolbarText == null) {
                break missingId;
            }

            id = R.id.dashboardViewPager;
            ViewPager2 dashboardViewPager = ViewBindings.findChildViewById(rootView, id);
            if (dashboardViewPager == null) {
                break missingId;
            }

            id = R.id.patientImageView;
            ComposeView patientImageView = ViewBindings.findChildViewById(rootView, id);
            if (patientImageView == null) {
                break missingId;
            }

            // The second cast supplies rootView, making it the same object as
            // dashboardDrawerLayout.
            return new ActivityDashboardBinding((DrawerLayout) rootView, dashboardBottomSheet,
                    dashboardDrawerLayout, dashboardFabAdd, dashboardFabMainRl, dashboardToolbar,
                    dashboardToolbarAnnoucementImg, dashboardToolbarAnnouncementUnreadCount,
                    dashboardToolbarText, dashboardViewPager, patientImageView);
        }
        // For example, if the pager is missing, id still holds R.id.dashboardViewPager and
        // getResourceName returns its full name ending in id/dashboardViewPager.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the failure surfaces from bind or inflate at once instead of leaving a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

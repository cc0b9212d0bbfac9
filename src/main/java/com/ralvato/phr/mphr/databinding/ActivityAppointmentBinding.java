/*
 * Holds typed references to the views of the appointment screen layout, found once from an
 * inflated tree so callers need no repeated id lookups. Both inflate overloads build the tree from
 * R.layout.activity_appointment, attach it to a parent if asked, and hand the root to bind. bind
 * looks up each child id in a fixed order and wraps two included sub-layouts in their own binding
 * objects. It then either calls the private constructor or throws, naming the first id it could
 * not find. The constructor only stores what bind passes in, so each field is set once and never
 * reassigned.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances can only be created through inflate or bind, because the constructor is private; every
 * public field is final and is set before the object is returned.
 */
public final class ActivityAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast object for both this field and
   * appointmentMainView, so the two refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton appointmentBackBtn;

  @NonNull
  public final ConstraintLayout appointmentBgLayout;

  @NonNull
  public final FloatingActionButton appointmentBookFab;

  @NonNull
  public final CoordinatorLayout appointmentCLayout;

  @NonNull
  public final LinearLayout appointmentCardMainLayout;

  /**
   * The binding only keeps the reference to this Compose host and sets no content on it, so
   * whatever it shows must be set through this field.
   */
  @NonNull
  public final ComposeView appointmentComposeview;

  /**
   * An included layout, so this field holds a nested binding rather than a View; its own views are
   * reached through that binding and its root through that binding's getRoot.
   */
  @NonNull
  public final LayoutErrorPageBinding appointmentErrorPage;

  @NonNull
  public final ImageView appointmentListAppointmentNoDataImg;

  @NonNull
  public final TextView appointmentListAppointmentNoDataInfoTV;

  @NonNull
  public final LinearLayout appointmentListAppointmentNoDataLayout;

  @NonNull
  public final TextView appointmentListAppointmentNoDataTV;

  /**
   * The fields prefixed appointmentList come in parallel groups for Appointment, Denied, Requested
   * and WaitingList, each with a LinearLayout tab, a Chip button and a no-data layout with image
   * and text; the Appointment group also has an info TextView, and Upcoming and Past have lists
   * without a tab of their own.
   */
  @NonNull
  public final LinearLayout appointmentListAppointmentTab;

  @NonNull
  public final Chip appointmentListAppointmentTabBtn;

  @NonNull
  public final TextView appointmentListDeniedAppointmentHeadingTV;

  @NonNull
  public final RecyclerView appointmentListDeniedAppointmentRV;

  @NonNull
  public final ImageView appointmentListDeniedNoDataImg;

  @NonNull
  public final LinearLayout appointmentListDeniedNoDataLayout;

  @NonNull
  public final TextView appointmentListDeniedNoDataTV;

  @NonNull
  public final LinearLayout appointmentListDeniedTab;

  @NonNull
  public final Chip appointmentListDeniedTabBtn;

  @NonNull
  public final ImageView appointmentListHPBg;

  /**
   * None of the RecyclerView fields is given an adapter or layout manager here; bind only finds
   * them, so they show nothing until a caller configures them.
   */
  @NonNull
  public final RecyclerView appointmentListPastAppointmentRV;

  @NonNull
  public final TextView appointmentListRequestedAppointmentHeadingTV;

  @NonNull
  public final RecyclerView appointmentListRequestedAppointmentRV;

  @NonNull
  public final ImageView appointmentListRequestedNoDataImg;

  @NonNull
  public final LinearLayout appointmentListRequestedNoDataLayout;

  @NonNull
  public final TextView appointmentListRequestedNoDataTV;

  @NonNull
  public final LinearLayout appointmentListRequestedTab;

  @NonNull
  public final Chip appointmentListRequestedTabBtn;

  @NonNull
  public final TextView appointmentListUpcomingAppointmentHeadingTV;

  @NonNull
  public final RecyclerView appointmentListUpcomingAppointmentRV;

  @NonNull
  public final TextView appointmentListWaitingListAppointmentHeadingTV;

  @NonNull
  public final RecyclerView appointmentListWaitingListAppointmentRV;

  @NonNull
  public final ImageView appointmentListWaitingListNoDataImg;

  @NonNull
  public final LinearLayout appointmentListWaitingListNoDataLayout;

  @NonNull
  public final TextView appointmentListWaitingListNoDataTV;

  @NonNull
  public final LinearLayout appointmentListWaitingListTab;

  @NonNull
  public final Chip appointmentListWaitingListTabBtn;

  /**
   * Unlike the other fields, this is not found by an id lookup; bind casts the layout root itself
   * into it, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout appointmentMainView;

  /**
   * Like appointmentErrorPage, this is an included layout stored as its own nested binding rather
   * than as a raw View.
   */
  @NonNull
  public final LayoutProgressBarBinding appointmentProgress;

  @NonNull
  public final HorizontalScrollView appointmentTabLayout;

  @NonNull
  public final Toolbar appointmentToolbar;

  @NonNull
  public final TextView appointmentToolbarText;

  /**
   * Found by its own id like the other views, even though its name lacks the appointmentList
   * prefix; bind looks it up last.
   */
  @NonNull
  public final TextView pastAppointmentHeadingTV;

  /**
   * Argument order must match the call at the end of bind exactly; many parameters share a type
   * (TextView, LinearLayout, ImageView), so swapping two would still compile but would store the
   * wrong views in those fields.
   */
  private ActivityAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton appointmentBackBtn,
      @NonNull ConstraintLayout appointmentBgLayout,
      @NonNull FloatingActionButton appointmentBookFab,
      @NonNull CoordinatorLayout appointmentCLayout,
      @NonNull LinearLayout appointmentCardMainLayout, @NonNull ComposeView appointmentComposeview,
      @NonNull LayoutErrorPageBinding appointmentErrorPage,
      @NonNull ImageView appointmentListAppointmentNoDataImg,
      @NonNull TextView appointmentListAppointmentNoDataInfoTV,
      @NonNull LinearLayout appointmentListAppointmentNoDataLayout,
      @NonNull TextView appointmentListAppointmentNoDataTV,
      @NonNull LinearLayout appointmentListAppointmentTab,
      @NonNull Chip appointmentListAppointmentTabBtn,
      @NonNull TextView appointmentListDeniedAppointmentHeadingTV,
      @NonNull RecyclerView appointmentListDeniedAppointmentRV,
      @NonNull ImageView appointmentListDeniedNoDataImg,
      @NonNull LinearLayout appointmentListDeniedNoDataLayout,
      @NonNull TextView appointmentListDeniedNoDataTV,
      @NonNull LinearLayout appointmentListDeniedTab,
      @NonNull Chip appointmentListDeniedTabBtn, @NonNull ImageView appointmentListHPBg,
      @NonNull RecyclerView appointmentListPastAppointmentRV,
      @NonNull TextView appointmentListRequestedAppointmentHeadingTV,
      @NonNull RecyclerView appointmentListRequestedAppointmentRV,
      @NonNull ImageView appointmentListRequestedNoDataImg,
      @NonNull LinearLayout appointmentListRequestedNoDataLayout,
      @NonNull TextView appointmentListRequestedNoDataTV,
      @NonNull LinearLayout appointmentListRequestedTab,
      @NonNull Chip appointmentListRequestedTabBtn,
      @NonNull TextView appointmentListUpcomingAppointmentHeadingTV,
      @NonNull RecyclerView appointmentListUpcomingAppointmentRV,
      @NonNull TextView appointmentListWaitingListAppointmentHeadingTV,
      @NonNull RecyclerView appointmentListWaitingListAppointmentRV,
      @NonNull ImageView appointmentListWaitingListNoDataImg,
      @NonNull LinearLayout appointmentListWaitingListNoDataLayout,
      @NonNull TextView appointmentListWaitingListNoDataTV,
      @NonNull LinearLayout appointmentListWaitingListTab,
      @NonNull Chip appointmentListWaitingListTabBtn,
      @NonNull ConstraintLayout appointmentMainView,
      @NonNull LayoutProgressBarBinding appointmentProgress,
      @NonNull HorizontalScrollView appointmentTabLayout, @NonNull Toolbar appointmentToolbar,
      @NonNull TextView appointmentToolbarText, @NonNull TextView pastAppointmentHeadingTV) {
    // No null checks are made here; the constructor relies on bind having already broken out for
    // any missing view before calling it.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appointmentBackBtn = appointmentBackBtn;
    this.appointmentBgLayout = appointmentBgLayout;
    this.appointmentBookFab = appointmentBookFab;
    this.appointmentCLayout = appointmentCLayout;
    this.appointmentCardMainLayout = appointmentCardMainLayout;
    this.appointmentComposeview = appointmentComposeview;
    this.appointmentErrorPage = appointmentErrorPage;
    this.appointmentListAppointmentNoDataImg = appointmentListAppointmentNoDataImg;
    this.appointmentListAppointmentNoDataInfoTV = appointmentListAppointmentNoDataInfoTV;
    this.appointmentListAppointmentNoDataLayout = appointmentListAppointmentNoDataLayout;
    this.appointmentListAppointmentNoDataTV = appointmentListAppointmentNoDataTV;
    this.appointmentListAppointmentTab = appointmentListAppointmentTab;
    this.appointmentListAppointmentTabBtn = appointmentListAppointmentTabBtn;
    this.appointmentListDeniedAppointmentHeadingTV = appointmentListDeniedAppointmentHeadingTV;
    this.appointmentListDeniedAppointmentRV = appointmentListDeniedAppointmentRV;
    this.appointmentListDeniedNoDataImg = appointmentListDeniedNoDataImg;
    this.appointmentListDeniedNoDataLayout = appointmentListDeniedNoDataLayout;
    this.appointmentListDeniedNoDataTV = appointmentListDeniedNoDataTV;
    this.appointmentListDeniedTab = appointmentListDeniedTab;
    this.appointmentListDeniedTabBtn = appointmentListDeniedTabBtn;
    this.appointmentListHPBg = appointmentListHPBg;
    this.appointmentListPastAppointmentRV = appointmentListPastAppointmentRV;
    this.appointmentListRequestedAppointmentHeadingTV = appointmentListRequestedAppointmentHeadingTV;
    this.appointmentListRequestedAppointmentRV = appointmentListRequestedAppointmentRV;
    this.appointmentListRequestedNoDataImg = appointmentListRequestedNoDataImg;
    this.appointmentListRequestedNoDataLayout = appointmentListRequestedNoDataLayout;
    this.appointmentListRequestedNoDataTV = appointmentListRequestedNoDataTV;
    this.appointmentListRequestedTab = appointmentListRequestedTab;
    this.appointmentListRequestedTabBtn = appointmentListRequestedTabBtn;
    this.appointmentListUpcomingAppointmentHeadingTV = appointmentListUpcomingAppointmentHeadingTV;
    this.appointmentListUpcomingAppointmentRV = appointmentListUpcomingAppointmentRV;
    this.appointmentListWaitingListAppointmentHeadingTV = appointmentListWaitingListAppointmentHeadingTV;
    this.appointmentListWaitingListAppointmentRV = appointmentListWaitingListAppointmentRV;
    this.appointmentListWaitingListNoDataImg = appointmentListWaitingListNoDataImg;
    this.appointmentListWaitingListNoDataLayout = appointmentListWaitingListNoDataLayout;
    this.appointmentListWaitingListNoDataTV = appointmentListWaitingListNoDataTV;
    this.appointmentListWaitingListTab = appointmentListWaitingListTab;
    this.appointmentListWaitingListTabBtn = appointmentListWaitingListTabBtn;
    this.appointmentMainView = appointmentMainView;
    this.appointmentProgress = appointmentProgress;
    this.appointmentTabLayout = appointmentTabLayout;
    this.appointmentToolbar = appointmentToolbar;
    this.appointmentToolbarText = appointmentToolbarText;
    this.pastAppointmentHeadingTV = pastAppointmentHeadingTV;
  }

  /**
   * Satisfies the ViewBinding contract by returning the top of the inflated tree, the
   * ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent so that layout params are built for it, and choose whether the
   * binding adds the root to that parent itself.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted; with true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root to find its children and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and a NullPointerException is thrown before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept separate so that views inflated by other means can also be
    // bound through the same bind method.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants carry every looked-up id; the
   * casts further down throw ClassCastException for any other root, and a missing id ends in the
   * exception below.
   */
  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labelled block is the only way to reach the throw: every lookup that finds nothing
    // breaks out of it, while full success returns from inside it and skips the throw.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns a generic type, so the result is cast to AppBarLayout on
      // assignment; if the view with this id is of another class, a ClassCastException is thrown
      // here rather than a break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // From here to the end the pattern repeats: set id, look up, break on null. The order only
      // matters for which id gets reported when more than one view is missing; for example, if
      // both appointmentBackBtn and appointmentToolbar were absent, only appointmentBackBtn would
      // be named.
      id = R.id.appointmentBackBtn;
      ImageButton appointmentBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBackBtn == null) {
        break missingId;
      }

      id = R.id.appointmentBgLayout;
      ConstraintLayout appointmentBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBgLayout == null) {
        break missingId;
      }

      id = R.id.appointmentBookFab;
      FloatingActionButton appointmentBookFab = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookFab == null) {
        break missingId;
      }

      id = R.id.appointmentCLayout;
      CoordinatorLayout appointmentCLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCLayout == null) {
        break missingId;
      }

      id = R.id.appointmentCardMainLayout;
      LinearLayout appointmentCardMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCardMainLayout == null) {
        break missingId;
      }

      id = R.id.appointment_composeview;
      ComposeView appointmentComposeview = ViewBindings.findChildViewById(rootView, id);
      if (appointmentComposeview == null) {
        break missingId;
      }

      id = R.id.appointmentErrorPage;
      // Fetched as a plain View rather than a concrete type because the included layout is wrapped
      // in its own binding on the next step, not stored directly.
      View appointmentErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentErrorPage == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so any failure inside
      // LayoutErrorPageBinding.bind surfaces before this binding finishes its own checks.
      LayoutErrorPageBinding binding_appointmentErrorPage = LayoutErrorPageBinding.bind(appointmentErrorPage);

      id = R.id.appointmentListAppointmentNoDataImg;
      ImageView appointmentListAppointmentNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListAppointmentNoDataImg == null) {
        break missingId;
      }

      id = R.id.appointmentListAppointmentNoDataInfoTV;
      TextView appointmentListAppointmentNoDataInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListAppointmentNoDataInfoTV == null) {
        break missingId;
      }

      id = R.id.appointmentListAppointmentNoDataLayout;
      LinearLayout appointmentListAppointmentNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListAppointmentNoDataLayout == null) {
        break missingId;
      }

      id = R.id.appointmentListAppointmentNoDataTV;
      TextView appointmentListAppointmentNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListAppointmentNoDataTV == null) {
        break missingId;
      }

      id = R.id.appointmentListAppointmentTab;
      LinearLayout appointmentListAppointmentTab = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListAppointmentTab == null) {
        break missingId;
      }

      id = R.id.appointmentListAppointmentTabBtn;
      Chip appointmentListAppointmentTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListAppointmentTabBtn == null) {
        break missingId;
      }

      id = R.id.appointmentListDeniedAppointmentHeadingTV;
      TextView appointmentListDeniedAppointmentHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListDeniedAppointmentHeadingTV == null) {
        break missingId;
      }

      id = R.id.appointmentListDeniedAppointmentRV;
      RecyclerView appointmentListDeniedAppointmentRV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListDeniedAppointmentRV == null) {
        break missingId;
      }

      id = R.id.appointmentListDeniedNoDataImg;
      ImageView appointmentListDeniedNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListDeniedNoDataImg == null) {
        break missingId;
      }

      id = R.id.appointmentListDeniedNoDataLayout;
      LinearLayout appointmentListDeniedNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListDeniedNoDataLayout == null) {
        break missingId;
      }

      id = R.id.appointmentListDeniedNoDataTV;
      TextView appointmentListDeniedNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListDeniedNoDataTV == null) {
        break missingId;
      }

      id = R.id.appointmentListDeniedTab;
      LinearLayout appointmentListDeniedTab = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListDeniedTab == null) {
        break missingId;
      }

      id = R.id.appointmentListDeniedTabBtn;
      Chip appointmentListDeniedTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListDeniedTabBtn == null) {
        break missingId;
      }

      id = R.id.appointmentListHPBg;
      ImageView appointmentListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListHPBg == null) {
        break missingId;
      }

      id = R.id.appointmentListPastAppointmentRV;
      RecyclerView appointmentListPastAppointmentRV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListPastAppointmentRV == null) {
        break missingId;
      }

      id = R.id.appointmentListRequestedAppointmentHeadingTV;
      TextView appointmentListRequestedAppointmentHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListRequestedAppointmentHeadingTV == null) {
        break missingId;
      }

      id = R.id.appointmentListRequestedAppointmentRV;
      RecyclerView appointmentListRequestedAppointmentRV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListRequestedAppointmentRV == null) {
        break missingId;
      }

      id = R.id.appointmentListRequestedNoDataImg;
      ImageView appointmentListRequestedNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListRequestedNoDataImg == null) {
        break missingId;
      }

      id = R.id.appointmentListRequestedNoDataLayout;
      LinearLayout appointmentListRequestedNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListRequestedNoDataLayout == null) {
        break missingId;
      }

      id = R.id.appointmentListRequestedNoDataTV;
      TextView appointmentListRequestedNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListRequestedNoDataTV == null) {
        break missingId;
      }

      id = R.id.appointmentListRequestedTab;
      LinearLayout appointmentListRequestedTab = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListRequestedTab == null) {
        break missingId;
      }

      id = R.id.appointmentListRequestedTabBtn;
      Chip appointmentListRequestedTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListRequestedTabBtn == null) {
        break missingId;
      }

      id = R.id.appointmentListUpcomingAppointmentHeadingTV;
      TextView appointmentListUpcomingAppointmentHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListUpcomingAppointmentHeadingTV == null) {
        break missingId;
      }

      id = R.id.appointmentListUpcomingAppointmentRV;
      RecyclerView appointmentListUpcomingAppointmentRV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListUpcomingAppointmentRV == null) {
        break missingId;
      }

      id = R.id.appointmentListWaitingListAppointmentHeadingTV;
      TextView appointmentListWaitingListAppointmentHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListWaitingListAppointmentHeadingTV == null) {
        break missingId;
      }

      id = R.id.appointmentListWaitingListAppointmentRV;
      RecyclerView appointmentListWaitingListAppointmentRV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListWaitingListAppointmentRV == null) {
        break missingId;
      }

      id = R.id.appointmentListWaitingListNoDataImg;
      ImageView appointmentListWaitingListNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListWaitingListNoDataImg == null) {
        break missingId;
      }

      id = R.id.appointmentListWaitingListNoDataLayout;
      LinearLayout appointmentListWaitingListNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListWaitingListNoDataLayout == null) {
        break missingId;
      }

      id = R.id.appointmentListWaitingListNoDataTV;
      TextView appointmentListWaitingListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListWaitingListNoDataTV == null) {
        break missingId;
      }

      id = R.id.appointmentListWaitingListTab;
      LinearLayout appointmentListWaitingListTab = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListWaitingListTab == null) {
        break missingId;
      }

      id = R.id.appointmentListWaitingListTabBtn;
      Chip appointmentListWaitingListTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (appointmentListWaitingListTabBtn == null) {
        break missingId;
      }

      // No lookup is done here because findChildViewById searches only the children of rootView,
      // never rootView itself, so the root's own id could never be found that way; the id variable
      // is left unchanged, so a wrong root type fails with ClassCastException, not the
      // missing-view exception.
      ConstraintLayout appointmentMainView = (ConstraintLayout) rootView;

      id = R.id.appointmentProgress;
      // The progress include is handled like the error page include: found as a View, checked for
      // null, then wrapped in its own binding.
      View appointmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (appointmentProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_appointmentProgress = LayoutProgressBarBinding.bind(appointmentProgress);

      id = R.id.appointmentTabLayout;
      HorizontalScrollView appointmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTabLayout == null) {
        break missingId;
      }

      id = R.id.appointmentToolbar;
      Toolbar appointmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appointmentToolbar == null) {
        break missingId;
      }

      id = R.id.appointmentToolbarText;
      TextView appointmentToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentToolbarText == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all lookups in this method found
      // a view, since any null would already have broken out of the block.
      id = R.id.pastAppointmentHeadingTV;
      TextView pastAppointmentHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentHeadingTV == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time for the private root field; it is the
      // same object as appointmentMainView, so both fields refer to one view.
      return new ActivityAppointmentBinding((ConstraintLayout) rootView, appBarLayout,
          appointmentBackBtn, appointmentBgLayout, appointmentBookFab, appointmentCLayout,
          appointmentCardMainLayout, appointmentComposeview, binding_appointmentErrorPage,
          appointmentListAppointmentNoDataImg, appointmentListAppointmentNoDataInfoTV,
          appointmentListAppointmentNoDataLayout, appointmentListAppointmentNoDataTV,
          appointmentListAppointmentTab, appointmentListAppointmentTabBtn,
          appointmentListDeniedAppointmentHeadingTV, appointmentListDeniedAppointmentRV,
          appointmentListDeniedNoDataImg, appointmentListDeniedNoDataLayout,
          appointmentListDeniedNoDataTV, appointmentListDeniedTab, appointmentListDeniedTabBtn,
          appointmentListHPBg, appointmentListPastAppointmentRV,
          appointmentListRequestedAppointmentHeadingTV, appointmentListRequestedAppointmentRV,
          appointmentListRequestedNoDataImg, appointmentListRequestedNoDataLayout,
          appointmentListRequestedNoDataTV, appointmentListRequestedTab,
          appointmentListRequestedTabBtn, appointmentListUpcomingAppointmentHeadingTV,
          appointmentListUpcomingAppointmentRV, appointmentListWaitingListAppointmentHeadingTV,
          appointmentListWaitingListAppointmentRV, appointmentListWaitingListNoDataImg,
          appointmentListWaitingListNoDataLayout, appointmentListWaitingListNoDataTV,
          appointmentListWaitingListTab, appointmentListWaitingListTabBtn, appointmentMainView,
          binding_appointmentProgress, appointmentTabLayout, appointmentToolbar,
          appointmentToolbarText, pastAppointmentHeadingTV);
    }
    // Converts the numeric id left by the failing lookup into its qualified resource name; for
    // example, if the toolbar lookup found nothing, id is R.id.appointmentToolbar and the name
    // ends in id/appointmentToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null or a partly filled binding, so callers never receive an
    // instance with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

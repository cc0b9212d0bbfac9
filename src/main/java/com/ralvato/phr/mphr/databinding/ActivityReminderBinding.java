/*
 * Gives typed references to the views of R.layout.activity_reminder, so callers use fields instead
 * of repeated id lookups. An instance comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind on a view tree that already exists. bind looks up each required
 * id under the root in a fixed order and constructs the object only when all are present; the
 * first absent id aborts with a NullPointerException naming it. The root must be a
 * ConstraintLayout and is exposed both by getRoot and as reminderMainLayout.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvato.phr.mphr.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * tree it was bound to; a new tree needs a new inflate or bind call.
 */
public final class ActivityReminderBinding implements ViewBinding {
  /**
   * The same object is also published as reminderMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView reminderFabAdd;

  @NonNull
  public final FrameLayout reminderFabLayout;

  @NonNull
  public final RelativeLayout reminderFabMainRl;

  @NonNull
  public final ImageButton reminderFilterBtn;

  @NonNull
  public final View reminderFilterBtnAnchor;

  @NonNull
  public final LinearLayout reminderLinearFabView;

  @NonNull
  public final ImageButton reminderListBackBtn;

  /**
   * Holds the nested binding for the included no-data layout rather than a plain view.
   */
  @NonNull
  public final LayoutNoDataBinding reminderListNoDataTV;

  @NonNull
  public final Toolbar reminderListToolbar;

  @NonNull
  public final TextView reminderListToolbarText;

  @NonNull
  public final ConstraintLayout reminderMainLayout;

  @NonNull
  public final TabLayout reminderTabLayout;

  @NonNull
  public final ViewPager2 reminderViewPager;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView reminderFabAdd, @NonNull FrameLayout reminderFabLayout,
      @NonNull RelativeLayout reminderFabMainRl, @NonNull ImageButton reminderFilterBtn,
      @NonNull View reminderFilterBtnAnchor, @NonNull LinearLayout reminderLinearFabView,
      @NonNull ImageButton reminderListBackBtn, @NonNull LayoutNoDataBinding reminderListNoDataTV,
      @NonNull Toolbar reminderListToolbar, @NonNull TextView reminderListToolbarText,
      @NonNull ConstraintLayout reminderMainLayout, @NonNull TabLayout reminderTabLayout,
      @NonNull ViewPager2 reminderViewPager) {
    this.rootView = rootView;
    this.reminderFabAdd = reminderFabAdd;
    this.reminderFabLayout = reminderFabLayout;
    this.reminderFabMainRl = reminderFabMainRl;
    this.reminderFilterBtn = reminderFilterBtn;
    this.reminderFilterBtnAnchor = reminderFilterBtnAnchor;
    this.reminderLinearFabView = reminderLinearFabView;
    this.reminderListBackBtn = reminderListBackBtn;
    this.reminderListNoDataTV = reminderListNoDataTV;
    this.reminderListToolbar = reminderListToolbar;
    this.reminderListToolbarText = reminderListToolbarText;
    this.reminderMainLayout = reminderMainLayout;
    this.reminderTabLayout = reminderTabLayout;
    this.reminderViewPager = reminderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated root; attaching is done below so that bind receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      // parent is marked nullable but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // Order matters for the error: if both reminderFilterBtn and reminderViewPager were absent,
      // id would still hold reminderFilterBtn's id when the block is left, so only that one is
      // reported.
      id = R.id.reminderFabAdd;
      ComposeView reminderFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (reminderFabAdd == null) {
        break missingId;
      }

      id = R.id.reminderFabLayout;
      FrameLayout reminderFabLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderFabLayout == null) {
        break missingId;
      }

      id = R.id.reminderFabMainRl;
      RelativeLayout reminderFabMainRl = ViewBindings.findChildViewById(rootView, id);
      if (reminderFabMainRl == null) {
        break missingId;
      }

      id = R.id.reminderFilterBtn;
      ImageButton reminderFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderFilterBtn == null) {
        break missingId;
      }

      id = R.id.reminderFilterBtnAnchor;
      View reminderFilterBtnAnchor = ViewBindings.findChildViewById(rootView, id);
      if (reminderFilterBtnAnchor == null) {
        break missingId;
      }

      id = R.id.reminderLinearFabView;
      LinearLayout reminderLinearFabView = ViewBindings.findChildViewById(rootView, id);
      if (reminderLinearFabView == null) {
        break missingId;
      }

      id = R.id.reminderListBackBtn;
      ImageButton reminderListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderListBackBtn == null) {
        break missingId;
      }

      id = R.id.reminderListNoDataTV;
      View reminderListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (reminderListNoDataTV == null) {
        break missingId;
      }
      // Runs only after the include's view was found, so the nested bind never receives null.
      LayoutNoDataBinding binding_reminderListNoDataTV = LayoutNoDataBinding.bind(reminderListNoDataTV);

      id = R.id.reminderListToolbar;
      Toolbar reminderListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reminderListToolbar == null) {
        break missingId;
      }

      id = R.id.reminderListToolbarText;
      TextView reminderListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (reminderListToolbarText == null) {
        break missingId;
      }

      // No lookup: the main layout is the root itself, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-id error.
      ConstraintLayout reminderMainLayout = (ConstraintLayout) rootView;

      id = R.id.reminderTabLayout;
      TabLayout reminderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderTabLayout == null) {
        break missingId;
      }

      id = R.id.reminderViewPager;
      ViewPager2 reminderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reminderViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, which is what lets all fields be marked
      // non-null.
      return new ActivityReminderBinding((ConstraintLayout) rootView, reminderFabAdd,
          reminderFabLayout, reminderFabMainRl, reminderFilterBtn, reminderFilterBtnAnchor,
          reminderLinearFabView, reminderListBackBtn, binding_reminderListNoDataTV,
          reminderListToolbar, reminderListToolbarText, reminderMainLayout, reminderTabLayout,
          reminderViewPager);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

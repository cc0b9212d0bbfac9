/*
 * Binds the activity_lab layout, which pairs a TabLayout with a ViewPager2 under a toolbar holding
 * a back button and title text. The inflate overloads produce the view tree. bind resolves each
 * required id in turn, keeps the root itself as the main layout, and hands all references to the
 * private constructor. The first absent id ends bind with an exception that names it.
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
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("ALL")
public final class ActivityLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton labBackBtn;

  /**
   * Same object as the root. bind assigns it by a cast, between the back-button and tab lookups,
   * without an id check.
   */
  @NonNull
  public final ConstraintLayout labMainLayout;

  @NonNull
  public final TabLayout labTabLayout;

  @NonNull
  public final Toolbar labToolbar;

  @NonNull
  public final TextView labToolbarText;

  @NonNull
  public final ViewPager2 labViewPager;

  private ActivityLabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton labBackBtn, @NonNull ConstraintLayout labMainLayout,
      @NonNull TabLayout labTabLayout, @NonNull Toolbar labToolbar,
      @NonNull TextView labToolbarText, @NonNull ViewPager2 labViewPager) {
    this.rootView = rootView;
    this.labBackBtn = labBackBtn;
    this.labMainLayout = labMainLayout;
    this.labTabLayout = labTabLayout;
    this.labToolbar = labToolbar;
    this.labToolbarText = labToolbarText;
    this.labViewPager = labViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is a separate addView,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.labBackBtn;
      ImageButton labBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (labBackBtn == null) {
        break missingId;
      }

      // No lookup, so it cannot trigger the missing-view error. A root of another type fails here
      // with ClassCastException before the tab layout is searched.
      ConstraintLayout labMainLayout = (ConstraintLayout) rootView;

      id = R.id.labTabLayout;
      TabLayout labTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (labTabLayout == null) {
        break missingId;
      }

      id = R.id.labToolbar;
      Toolbar labToolbar = ViewBindings.findChildViewById(rootView, id);
      if (labToolbar == null) {
        break missingId;
      }

      id = R.id.labToolbarText;
      TextView labToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (labToolbarText == null) {
        break missingId;
      }

      id = R.id.labViewPager;
      ViewPager2 labViewPager = ViewBindings.findChildViewById(rootView, id);
      if (labViewPager == null) {
        break missingId;
      }

      // labMainLayout and the first argument are both the cast root, so the binding holds that
      // object twice.
      return new ActivityLabBinding((ConstraintLayout) rootView, labBackBtn, labMainLayout,
          labTabLayout, labToolbar, labToolbarText, labViewPager);
    }
    // For example, if only the view pager is missing, every earlier lookup passes and id is
    // R.id.labViewPager when the name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

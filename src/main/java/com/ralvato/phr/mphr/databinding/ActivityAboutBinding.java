/*
 * Binds the activity_about layout to typed view references. inflate builds the view tree,
 * optionally attaches it to a parent, and passes its root to bind. bind looks up each required
 * child by ID and casts the root itself to ConstraintLayout for both rootView and aboutMainLayout.
 * If any lookup returns null, bind throws a NullPointerException that names the missing resource,
 * and getRoot returns the stored root.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton aboutBackBtn;

  @NonNull
  public final ConstraintLayout aboutMainLayout;

  @NonNull
  public final TabLayout aboutTabLayout;

  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final TextView aboutToolbarText;

  @NonNull
  public final ViewPager2 aboutViewPager;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton aboutBackBtn, @NonNull ConstraintLayout aboutMainLayout,
      @NonNull TabLayout aboutTabLayout, @NonNull Toolbar aboutToolbar,
      @NonNull TextView aboutToolbarText, @NonNull ViewPager2 aboutViewPager) {
    this.rootView = rootView;
    this.aboutBackBtn = aboutBackBtn;
    this.aboutMainLayout = aboutMainLayout;
    this.aboutTabLayout = aboutTabLayout;
    this.aboutToolbar = aboutToolbar;
    this.aboutToolbarText = aboutToolbarText;
    this.aboutViewPager = aboutViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the inflated
    // layout rather than the parent; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the one-argument inflate passes null with false, so
      // it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was missing, and later lookups are skipped.
    missingId: {
      id = R.id.aboutBackBtn;
      ImageButton aboutBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackBtn == null) {
        break missingId;
      }

      // The root is itself the main layout, so it is cast rather than searched for; a root of
      // another class throws ClassCastException.
      ConstraintLayout aboutMainLayout = (ConstraintLayout) rootView;

      id = R.id.aboutTabLayout;
      TabLayout aboutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutTabLayout == null) {
        break missingId;
      }

      id = R.id.aboutToolbar;
      Toolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      id = R.id.aboutToolbarText;
      TextView aboutToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbarText == null) {
        break missingId;
      }

      id = R.id.aboutViewPager;
      ViewPager2 aboutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewPager == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutBackBtn, aboutMainLayout,
          aboutTabLayout, aboutToolbar, aboutToolbarText, aboutViewPager);
    }
    // Example: if only aboutToolbar is absent, id still holds R.id.aboutToolbar and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

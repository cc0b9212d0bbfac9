/*
 * Holds typed references to the views of the activity_billing layout, so callers do not have to
 * look each one up. Either inflate overload loads the layout and passes its root to bind. bind
 * resolves each required child by id and builds the holder, and it can also be called on a root
 * inflated elsewhere. All fields are final and set once in the private constructor, so a binding
 * never changes which views it points to.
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

public final class ActivityBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton billingBackBtn;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this is not a separate nested
   * layout.
   */
  @NonNull
  public final ConstraintLayout billingMainLayout;

  @NonNull
  public final TabLayout billingTabLayout;

  @NonNull
  public final Toolbar billingToolbar;

  @NonNull
  public final TextView billingToolbarText;

  @NonNull
  public final ViewPager2 billingViewPager;

  private ActivityBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton billingBackBtn, @NonNull ConstraintLayout billingMainLayout,
      @NonNull TabLayout billingTabLayout, @NonNull Toolbar billingToolbar,
      @NonNull TextView billingToolbarText, @NonNull ViewPager2 billingViewPager) {
    this.rootView = rootView;
    this.billingBackBtn = billingBackBtn;
    this.billingMainLayout = billingMainLayout;
    this.billingTabLayout = billingTabLayout;
    this.billingToolbar = billingToolbar;
    this.billingToolbarText = billingToolbarText;
    this.billingViewPager = billingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so a null parent with attachToParent false yields a detached view.
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.billingBackBtn;
      ImageButton billingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (billingBackBtn == null) {
        break missingId;
      }

      // The main layout is the root itself, so no lookup can fail here. A root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      ConstraintLayout billingMainLayout = (ConstraintLayout) rootView;

      id = R.id.billingTabLayout;
      TabLayout billingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingTabLayout == null) {
        break missingId;
      }

      id = R.id.billingToolbar;
      Toolbar billingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billingToolbar == null) {
        break missingId;
      }

      id = R.id.billingToolbarText;
      TextView billingToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (billingToolbarText == null) {
        break missingId;
      }

      id = R.id.billingViewPager;
      ViewPager2 billingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (billingViewPager == null) {
        break missingId;
      }

      return new ActivityBillingBinding((ConstraintLayout) rootView, billingBackBtn,
          billingMainLayout, billingTabLayout, billingToolbar, billingToolbarText, billingViewPager);
    }
    // Reached only by a break, with id holding the first missing view checked. For example, with
    // billingTabLayout absent the message ends in its full resource name, of the form
    // package:id/billingTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

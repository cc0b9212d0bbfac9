/*
 * Binds the activity_message layout: a toolbar with back and delete buttons and title text, a tab
 * layout, a ViewPager2 and a floating compose button. inflate builds the layout from a
 * LayoutInflater and passes its root to bind. bind looks up each child by id, takes the root
 * itself as messageMainLayout, and returns a filled binding only if every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton messageBackBtn;

  /**
   * Typed as the Material FloatingActionButton, so callers get its show and hide methods without a
   * cast.
   */
  @NonNull
  public final FloatingActionButton messageComposeBtn;

  @NonNull
  public final ImageButton messageDeleteBtn;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout messageMainLayout;

  @NonNull
  public final TabLayout messageTabLayout;

  @NonNull
  public final Toolbar messageToolbar;

  @NonNull
  public final TextView messageToolbarText;

  /**
   * A ViewPager2, typed so that callers can attach an adapter and link it to the tab layout.
   */
  @NonNull
  public final ViewPager2 messageViewPager;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton messageBackBtn, @NonNull FloatingActionButton messageComposeBtn,
      @NonNull ImageButton messageDeleteBtn, @NonNull ConstraintLayout messageMainLayout,
      @NonNull TabLayout messageTabLayout, @NonNull Toolbar messageToolbar,
      @NonNull TextView messageToolbarText, @NonNull ViewPager2 messageViewPager) {
    this.rootView = rootView;
    this.messageBackBtn = messageBackBtn;
    this.messageComposeBtn = messageComposeBtn;
    this.messageDeleteBtn = messageDeleteBtn;
    this.messageMainLayout = messageMainLayout;
    this.messageTabLayout = messageTabLayout;
    this.messageToolbar = messageToolbar;
    this.messageToolbarText = messageToolbarText;
    this.messageViewPager = messageViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually when asked; parent is still
    // used for layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was
    // missing.
    missingId: {
      id = R.id.messageBackBtn;
      ImageButton messageBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBackBtn == null) {
        break missingId;
      }

      id = R.id.messageComposeBtn;
      // The found view is cast to the declared local type, so a view of a different class under
      // this id fails with ClassCastException, not with the missing-id exception.
      FloatingActionButton messageComposeBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageComposeBtn == null) {
        break missingId;
      }

      id = R.id.messageDeleteBtn;
      ImageButton messageDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageDeleteBtn == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is used, so this step can never cause a
      // break.
      ConstraintLayout messageMainLayout = (ConstraintLayout) rootView;

      // If the tab layout is absent, id stays R.id.messageTabLayout, the break skips the remaining
      // lookups, and the message names that resource.
      id = R.id.messageTabLayout;
      TabLayout messageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTabLayout == null) {
        break missingId;
      }

      id = R.id.messageToolbar;
      Toolbar messageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbar == null) {
        break missingId;
      }

      id = R.id.messageToolbarText;
      TextView messageToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbarText == null) {
        break missingId;
      }

      id = R.id.messageViewPager;
      ViewPager2 messageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMessageBinding((ConstraintLayout) rootView, messageBackBtn,
          messageComposeBtn, messageDeleteBtn, messageMainLayout, messageTabLayout, messageToolbar,
          messageToolbarText, messageViewPager);
    }
    // Runs only after a break; getResourceName turns the stored id into a name such as the
    // package's id entry for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the wellness screen's layout to typed references for a floating add button, a back button,
 * a LinearLayout body and a toolbar with its title text. inflate builds the tree from
 * activity_wellness and hands the root to bind. bind checks five ids in a fixed order and takes
 * the root itself as wellnessRootLayout. The first missing id stops the lookups with a
 * NullPointerException that names it.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityWellnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FloatingActionButton, the only Material widget this binding holds; bind assigns the view
   * found under its id to this type.
   */
  @NonNull
  public final FloatingActionButton wellnessAddBtn;

  @NonNull
  public final ImageButton wellnessBackBtn;

  @NonNull
  public final LinearLayout wellnessMainLayout;

  /**
   * Always the same object as rootView, so it and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout wellnessRootLayout;

  @NonNull
  public final Toolbar wellnessToolbar;

  @NonNull
  public final TextView wellnessToolbarText;

  private ActivityWellnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton wellnessAddBtn, @NonNull ImageButton wellnessBackBtn,
      @NonNull LinearLayout wellnessMainLayout, @NonNull ConstraintLayout wellnessRootLayout,
      @NonNull Toolbar wellnessToolbar, @NonNull TextView wellnessToolbarText) {
    this.rootView = rootView;
    this.wellnessAddBtn = wellnessAddBtn;
    this.wellnessBackBtn = wellnessBackBtn;
    this.wellnessMainLayout = wellnessMainLayout;
    this.wellnessRootLayout = wellnessRootLayout;
    this.wellnessToolbar = wellnessToolbar;
    this.wellnessToolbarText = wellnessToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, since attaching through the inflater would return the
    // parent instead of the new root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.wellnessAddBtn;
      // Checked first, so if the add button and any later view are both missing, only
      // wellnessAddBtn is named.
      FloatingActionButton wellnessAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (wellnessAddBtn == null) {
        break missingId;
      }

      id = R.id.wellnessBackBtn;
      ImageButton wellnessBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (wellnessBackBtn == null) {
        break missingId;
      }

      id = R.id.wellnessMainLayout;
      LinearLayout wellnessMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessMainLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so this field cannot cause a missing-view
      // error, and a root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout wellnessRootLayout = (ConstraintLayout) rootView;

      id = R.id.wellnessToolbar;
      Toolbar wellnessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wellnessToolbar == null) {
        break missingId;
      }

      id = R.id.wellnessToolbarText;
      TextView wellnessToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (wellnessToolbarText == null) {
        break missingId;
      }

      // Five looked-up views and the root go to the constructor; rootView is passed twice in
      // effect, once as the root and once as wellnessRootLayout.
      return new ActivityWellnessBinding((ConstraintLayout) rootView, wellnessAddBtn,
          wellnessBackBtn, wellnessMainLayout, wellnessRootLayout, wellnessToolbar,
          wellnessToolbarText);
    }
    // For a missing toolbar the message would read Missing required view with ID:
    // com.ralvato.phr.mphr:id/wellnessToolbar, and wellnessToolbarText would not have been
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_health_passport layout. The inflate overloads build the view tree, and bind
 * resolves its child views into public final fields, stopping at the first id it cannot find. Two
 * recycler views, a menu button, a toolbar and two toolbar text views are looked up under the
 * root. The drawer layout field is the root view itself, so it and getRoot refer to the same
 * object. Callers read the fields after bind returns; the class keeps no state beyond these
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

@SuppressWarnings("ALL")
public final class ActivityHealthPassportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout healthPassportDrawerLayout;

  @NonNull
  public final RecyclerView healthPassportGridRV;

  @NonNull
  public final RecyclerView healthPassportListRV;

  @NonNull
  public final ImageButton healthPassportMenuBtn;

  @NonNull
  public final Toolbar healthPassportToolbar;

  @NonNull
  public final TextView healthPassportToolbarInfoText;

  @NonNull
  public final TextView healthPassportToolbarText;

  private ActivityHealthPassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout healthPassportDrawerLayout,
      @NonNull RecyclerView healthPassportGridRV, @NonNull RecyclerView healthPassportListRV,
      @NonNull ImageButton healthPassportMenuBtn, @NonNull Toolbar healthPassportToolbar,
      @NonNull TextView healthPassportToolbarInfoText,
      @NonNull TextView healthPassportToolbarText) {
    this.rootView = rootView;
    this.healthPassportDrawerLayout = healthPassportDrawerLayout;
    this.healthPassportGridRV = healthPassportGridRV;
    this.healthPassportListRV = healthPassportListRV;
    this.healthPassportMenuBtn = healthPassportMenuBtn;
    this.healthPassportToolbar = healthPassportToolbar;
    this.healthPassportToolbarInfoText = healthPassportToolbarInfoText;
    this.healthPassportToolbarText = healthPassportToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflate; the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // params without adding it. addView follows only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_health_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthPassportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    missingId: {
      // Taken before any lookup and needs no id. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout healthPassportDrawerLayout = (ConstraintLayout) rootView;

      // Lookups run in field order. If both recycler views were absent, the error would name
      // healthPassportGridRV, because it is tried first.
      id = R.id.healthPassportGridRV;
      RecyclerView healthPassportGridRV = ViewBindings.findChildViewById(rootView, id);
      if (healthPassportGridRV == null) {
        break missingId;
      }

      id = R.id.healthPassportListRV;
      RecyclerView healthPassportListRV = ViewBindings.findChildViewById(rootView, id);
      if (healthPassportListRV == null) {
        break missingId;
      }

      id = R.id.healthPassportMenuBtn;
      ImageButton healthPassportMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (healthPassportMenuBtn == null) {
        break missingId;
      }

      id = R.id.healthPassportToolbar;
      Toolbar healthPassportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (healthPassportToolbar == null) {
        break missingId;
      }

      id = R.id.healthPassportToolbarInfoText;
      TextView healthPassportToolbarInfoText = ViewBindings.findChildViewById(rootView, id);
      if (healthPassportToolbarInfoText == null) {
        break missingId;
      }

      id = R.id.healthPassportToolbarText;
      TextView healthPassportToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (healthPassportToolbarText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the drawer layout, so both fields
      // hold one instance.
      return new ActivityHealthPassportBinding((ConstraintLayout) rootView,
          healthPassportDrawerLayout, healthPassportGridRV, healthPassportListRV,
          healthPassportMenuBtn, healthPassportToolbar, healthPassportToolbarInfoText,
          healthPassportToolbarText);
    }
    // Reached only through a break, with id holding the lookup that failed. The name is resolved
    // from the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

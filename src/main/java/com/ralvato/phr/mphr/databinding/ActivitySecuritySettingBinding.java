/*
 * Wraps the security setting screen's layout in typed view references. inflate builds the tree
 * from R.layout.activity_security_setting and passes its root to bind. bind looks up each required
 * child by ID and returns a binding that holds them, or throws naming the first ID it could not
 * find.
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

public final class ActivitySecuritySettingBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton passcodeSettingBackBtn;

  @NonNull
  public final LinearLayout passcodeSettingLV;

  /**
   * The same object as rootView, exposed under the layout's own ID name; bind takes it from the
   * root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout passcodeSettingMainLayout;

  @NonNull
  public final Toolbar passcodeSettingToolbar;

  @NonNull
  public final TextView passcodeSettingToolbarText;

  private ActivitySecuritySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton passcodeSettingBackBtn, @NonNull LinearLayout passcodeSettingLV,
      @NonNull ConstraintLayout passcodeSettingMainLayout, @NonNull Toolbar passcodeSettingToolbar,
      @NonNull TextView passcodeSettingToolbarText) {
    this.rootView = rootView;
    this.passcodeSettingBackBtn = passcodeSettingBackBtn;
    this.passcodeSettingLV = passcodeSettingLV;
    this.passcodeSettingMainLayout = passcodeSettingMainLayout;
    this.passcodeSettingToolbar = passcodeSettingToolbar;
    this.passcodeSettingToolbarText = passcodeSettingToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because attaching would make
    // LayoutInflater return the parent instead of the new layout. The parent still supplies layout
    // params, and the view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id at
    // the first required view that was not found.
    missingId: {
      id = R.id.passcodeSettingBackBtn;
      ImageButton passcodeSettingBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSettingBackBtn == null) {
        break missingId;
      }

      id = R.id.passcodeSettingLV;
      LinearLayout passcodeSettingLV = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSettingLV == null) {
        break missingId;
      }

      ConstraintLayout passcodeSettingMainLayout = (ConstraintLayout) rootView;

      id = R.id.passcodeSettingToolbar;
      Toolbar passcodeSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSettingToolbar == null) {
        break missingId;
      }

      id = R.id.passcodeSettingToolbarText;
      TextView passcodeSettingToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSettingToolbarText == null) {
        break missingId;
      }

      return new ActivitySecuritySettingBinding((ConstraintLayout) rootView,
          passcodeSettingBackBtn, passcodeSettingLV, passcodeSettingMainLayout,
          passcodeSettingToolbar, passcodeSettingToolbarText);
    }
    // If passcodeSettingLV were absent, for example, the thrown message would end with that view's
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_google_fit_sync layout, so callers do not
 * repeat findViewById calls. Either inflate overload turns the layout into a view tree and passes
 * it to bind. bind looks up five child views by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. All references are final and set once in the
 * private constructor, so instances come only from bind.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

@SuppressWarnings("ALL")
public final class ActivityGoogleFitSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton googleFitBackBtn;

  @NonNull
  public final LinearLayout googleFitMainLayout;

  @NonNull
  public final Button googleFitSyncBtn;

  @NonNull
  public final Toolbar googleFitToolbar;

  @NonNull
  public final TextView googleFitToolbarText;

  private ActivityGoogleFitSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton googleFitBackBtn, @NonNull LinearLayout googleFitMainLayout,
      @NonNull Button googleFitSyncBtn, @NonNull Toolbar googleFitToolbar,
      @NonNull TextView googleFitToolbarText) {
    this.rootView = rootView;
    this.googleFitBackBtn = googleFitBackBtn;
    this.googleFitMainLayout = googleFitMainLayout;
    this.googleFitSyncBtn = googleFitSyncBtn;
    this.googleFitToolbar = googleFitToolbar;
    this.googleFitToolbarText = googleFitToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to work out the root's layout params. Attaching
    // happens separately below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_fit_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFitSyncBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.googleFitBackBtn;
      ImageButton googleFitBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleFitBackBtn == null) {
        break missingId;
      }

      id = R.id.googleFitMainLayout;
      LinearLayout googleFitMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleFitMainLayout == null) {
        break missingId;
      }

      id = R.id.googleFitSyncBtn;
      Button googleFitSyncBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleFitSyncBtn == null) {
        break missingId;
      }

      id = R.id.googleFitToolbar;
      Toolbar googleFitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (googleFitToolbar == null) {
        break missingId;
      }

      id = R.id.googleFitToolbarText;
      TextView googleFitToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (googleFitToolbarText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, or it fails with ClassCastException.
      return new ActivityGoogleFitSyncBinding((ConstraintLayout) rootView, googleFitBackBtn,
          googleFitMainLayout, googleFitSyncBtn, googleFitToolbar, googleFitToolbarText);
    }
    // getResourceName turns the int id into its package:type/name form. For example, if the back
    // button and main layout are found but the sync button is absent, id still holds
    // R.id.googleFitSyncBtn and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

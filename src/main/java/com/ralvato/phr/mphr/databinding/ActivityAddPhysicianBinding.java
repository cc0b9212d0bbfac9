/*
 * Holds typed references to the views of the add-physician screen layout so that calling code can
 * reach them without its own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id in a fixed order and constructs the
 * holder only once all of them are found; otherwise it throws, naming the first absent id. The
 * finished object exposes the views as final fields and the root through getRoot.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are created only inside bind, so every field points into one inflated tree and none is
 * null.
 */
public final class ActivityAddPhysicianBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as addPhysicianRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addPhysicianBackBtn;

  @NonNull
  public final Button addPhysicianBtn;

  @NonNull
  public final ImageButton addPhysicianDeleteBtn;

  @NonNull
  public final ConstraintLayout addPhysicianMainLayout;

  @NonNull
  public final MDTextInputEdittext addPhysicianMobileET;

  @NonNull
  public final TextInputLayout addPhysicianMobileLayout;

  @NonNull
  public final MDTextInputEdittext addPhysicianNameET;

  @NonNull
  public final TextInputLayout addPhysicianNameLayout;

  @NonNull
  public final MDClickToSelectEdittext addPhysicianPracticeET;

  @NonNull
  public final MDTextInputLayout addPhysicianPracticeLayout;

  /**
   * Not looked up by id: bind fills this with the root view cast to ConstraintLayout, so it and
   * getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout addPhysicianRootLayout;

  @NonNull
  public final Toolbar addPhysicianToolbar;

  @NonNull
  public final TextView addPhysicianToolbarText;

  /**
   * Only stores references; every check on the views happens in bind before this is reached.
   */
  private ActivityAddPhysicianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addPhysicianBackBtn, @NonNull Button addPhysicianBtn,
      @NonNull ImageButton addPhysicianDeleteBtn, @NonNull ConstraintLayout addPhysicianMainLayout,
      @NonNull MDTextInputEdittext addPhysicianMobileET,
      @NonNull TextInputLayout addPhysicianMobileLayout,
      @NonNull MDTextInputEdittext addPhysicianNameET,
      @NonNull TextInputLayout addPhysicianNameLayout,
      @NonNull MDClickToSelectEdittext addPhysicianPracticeET,
      @NonNull MDTextInputLayout addPhysicianPracticeLayout,
      @NonNull ConstraintLayout addPhysicianRootLayout, @NonNull Toolbar addPhysicianToolbar,
      @NonNull TextView addPhysicianToolbarText) {
    this.rootView = rootView;
    this.addPhysicianBackBtn = addPhysicianBackBtn;
    this.addPhysicianBtn = addPhysicianBtn;
    this.addPhysicianDeleteBtn = addPhysicianDeleteBtn;
    this.addPhysicianMainLayout = addPhysicianMainLayout;
    this.addPhysicianMobileET = addPhysicianMobileET;
    this.addPhysicianMobileLayout = addPhysicianMobileLayout;
    this.addPhysicianNameET = addPhysicianNameET;
    this.addPhysicianNameLayout = addPhysicianNameLayout;
    this.addPhysicianPracticeET = addPhysicianPracticeET;
    this.addPhysicianPracticeLayout = addPhysicianPracticeLayout;
    this.addPhysicianRootLayout = addPhysicianRootLayout;
    this.addPhysicianToolbar = addPhysicianToolbar;
    this.addPhysicianToolbarText = addPhysicianToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityAddPhysicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. This way the root is
    // added by the explicit addView below, and bind always receives the layout's own root rather
    // than the parent. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_physician, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required id is absent below rootView. For example, a tree
   * lacking addPhysicianDeleteBtn passes the first two lookups, breaks at the third and reports
   * that id's name.
   */
  @NonNull
  public static ActivityAddPhysicianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds the number of the view that was not found.
    missingId: {
      id = R.id.addPhysicianBackBtn;
      ImageButton addPhysicianBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianBackBtn == null) {
        break missingId;
      }

      id = R.id.addPhysicianBtn;
      Button addPhysicianBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianBtn == null) {
        break missingId;
      }

      id = R.id.addPhysicianDeleteBtn;
      ImageButton addPhysicianDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addPhysicianMainLayout;
      ConstraintLayout addPhysicianMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianMainLayout == null) {
        break missingId;
      }

      id = R.id.addPhysicianMobileET;
      MDTextInputEdittext addPhysicianMobileET = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianMobileET == null) {
        break missingId;
      }

      id = R.id.addPhysicianMobileLayout;
      TextInputLayout addPhysicianMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianMobileLayout == null) {
        break missingId;
      }

      id = R.id.addPhysicianNameET;
      MDTextInputEdittext addPhysicianNameET = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianNameET == null) {
        break missingId;
      }

      id = R.id.addPhysicianNameLayout;
      TextInputLayout addPhysicianNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianNameLayout == null) {
        break missingId;
      }

      id = R.id.addPhysicianPracticeET;
      MDClickToSelectEdittext addPhysicianPracticeET = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianPracticeET == null) {
        break missingId;
      }

      id = R.id.addPhysicianPracticeLayout;
      MDTextInputLayout addPhysicianPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianPracticeLayout == null) {
        break missingId;
      }

      // The root is taken by casting rather than searched for by id. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the toolbar lookups run.
      ConstraintLayout addPhysicianRootLayout = (ConstraintLayout) rootView;

      id = R.id.addPhysicianToolbar;
      Toolbar addPhysicianToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianToolbar == null) {
        break missingId;
      }

      id = R.id.addPhysicianToolbarText;
      TextView addPhysicianToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicianToolbarText == null) {
        break missingId;
      }

      return new ActivityAddPhysicianBinding((ConstraintLayout) rootView, addPhysicianBackBtn,
          addPhysicianBtn, addPhysicianDeleteBtn, addPhysicianMainLayout, addPhysicianMobileET,
          addPhysicianMobileLayout, addPhysicianNameET, addPhysicianNameLayout,
          addPhysicianPracticeET, addPhysicianPracticeLayout, addPhysicianRootLayout,
          addPhysicianToolbar, addPhysicianToolbarText);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // points at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

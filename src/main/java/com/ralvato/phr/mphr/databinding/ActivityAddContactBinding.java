/*
 * Binds the views of the activity_add_contact layout to typed final fields, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by ID in a fixed order, stops at the first one that is null, and otherwise hands them all
 * to the private constructor. The root must be a ConstraintLayout, and a missing view ends in a
 * NullPointerException that names its ID.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * Instances come only from bind, through the private constructor, after every lookup has returned
 * non-null, so no field is null. No field is reassigned after construction.
 */
public final class ActivityAddContactBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind stores the same object here and in
   * addContactMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addContactBackBtn;

  @NonNull
  public final Button addContactBtn;

  @NonNull
  public final LinearLayout addContactLinearLayout;

  /**
   * This field is not a separate child: bind fills it by casting the root, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout addContactMainLayout;

  @NonNull
  public final LinearLayout addContactParentLinearLayout;

  @NonNull
  public final ScrollView addContactScroll;

  @NonNull
  public final Toolbar addContactToolbar;

  @NonNull
  public final TextView addContactToolbarText;

  @NonNull
  public final TextView addMoreContactTV;

  /**
   * Only bind calls this, once every view has been found.
   */
  private ActivityAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addContactBackBtn, @NonNull Button addContactBtn,
      @NonNull LinearLayout addContactLinearLayout, @NonNull ConstraintLayout addContactMainLayout,
      @NonNull LinearLayout addContactParentLinearLayout, @NonNull ScrollView addContactScroll,
      @NonNull Toolbar addContactToolbar, @NonNull TextView addContactToolbarText,
      @NonNull TextView addMoreContactTV) {
    this.rootView = rootView;
    this.addContactBackBtn = addContactBackBtn;
    this.addContactBtn = addContactBtn;
    this.addContactLinearLayout = addContactLinearLayout;
    this.addContactMainLayout = addContactMainLayout;
    this.addContactParentLinearLayout = addContactParentLinearLayout;
    this.addContactScroll = addContactScroll;
    this.addContactToolbar = addContactToolbar;
    this.addContactToolbarText = addContactToolbarText;
    this.addMoreContactTV = addMoreContactTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater, which LayoutInflater uses to build the root's
    // layout params. Attaching is left false here because, when requested, it is done below with
    // addView.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the tree is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null. The return inside the
    // block is reached only when every view was found, so the code after it runs only on failure,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.addContactBackBtn;
      // findChildViewById searches below rootView. Its generic result is cast to the declared type
      // at this assignment, so a view with this ID but of another class throws ClassCastException
      // instead of breaking out.
      ImageButton addContactBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addContactBackBtn == null) {
        break missingId;
      }

      id = R.id.addContactBtn;
      Button addContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (addContactBtn == null) {
        break missingId;
      }

      id = R.id.addContactLinearLayout;
      LinearLayout addContactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addContactLinearLayout == null) {
        break missingId;
      }

      // The root is taken by casting, with no lookup and no change to id. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout addContactMainLayout = (ConstraintLayout) rootView;

      id = R.id.addContactParentLinearLayout;
      LinearLayout addContactParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addContactParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.addContactScroll;
      ScrollView addContactScroll = ViewBindings.findChildViewById(rootView, id);
      if (addContactScroll == null) {
        break missingId;
      }

      id = R.id.addContactToolbar;
      Toolbar addContactToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addContactToolbar == null) {
        break missingId;
      }

      id = R.id.addContactToolbarText;
      TextView addContactToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addContactToolbarText == null) {
        break missingId;
      }

      id = R.id.addMoreContactTV;
      TextView addMoreContactTV = ViewBindings.findChildViewById(rootView, id);
      if (addMoreContactTV == null) {
        break missingId;
      }

      return new ActivityAddContactBinding((ConstraintLayout) rootView, addContactBackBtn,
          addContactBtn, addContactLinearLayout, addContactMainLayout, addContactParentLinearLayout,
          addContactScroll, addContactToolbar, addContactToolbarText, addMoreContactTV);
    }
    // Example: if addContactBtn is absent, the break leaves id as R.id.addContactBtn.
    // getResourceName then returns a package:type/entry name ending in id/addContactBtn, and that
    // name is appended to the message. Lookups run in order, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the add-insurance screen layout to typed fields, so an activity can reach
 * each widget without looking it up by ID. Callers either inflate the layout through one of the
 * two inflate methods or hand an existing root view to bind. Both paths end in bind, which finds
 * every required child by ID and builds the immutable holder. If any child is missing, bind throws
 * instead of returning a partial object.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
 * Holds one reference per view, filled once in the private constructor and never reassigned.
 */
public final class ActivityAddInsuranceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in addInsuranceRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addInsuranceBackBtn;

  @NonNull
  public final Button addInsuranceBtn;

  @NonNull
  public final ImageButton addInsuranceDeleteBtn;

  /**
   * Included layouts are exposed as their own nested binding objects rather than raw views, so
   * callers reach their children through those bindings.
   */
  @NonNull
  public final LayoutErrorPageBinding addInsuranceErrorPage;

  @NonNull
  public final ConstraintLayout addInsuranceMainLayout;

  @NonNull
  public final ProgressBarForWhiteBgBinding addInsuranceProgress;

  @NonNull
  public final ConstraintLayout addInsuranceRootLayout;

  @NonNull
  public final ScrollView addInsuranceScrollView;

  @NonNull
  public final Toolbar addInsuranceToolbar;

  @NonNull
  public final TextView addInsuranceToolbarText;

  @NonNull
  public final LayoutPatientInsuranceBinding insuranceRoot;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAddInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addInsuranceBackBtn, @NonNull Button addInsuranceBtn,
      @NonNull ImageButton addInsuranceDeleteBtn, @NonNull LayoutErrorPageBinding addInsuranceErrorPage,
      @NonNull ConstraintLayout addInsuranceMainLayout,
      @NonNull ProgressBarForWhiteBgBinding addInsuranceProgress,
      @NonNull ConstraintLayout addInsuranceRootLayout, @NonNull ScrollView addInsuranceScrollView,
      @NonNull Toolbar addInsuranceToolbar, @NonNull TextView addInsuranceToolbarText,
      @NonNull LayoutPatientInsuranceBinding insuranceRoot) {
    this.rootView = rootView;
    this.addInsuranceBackBtn = addInsuranceBackBtn;
    this.addInsuranceBtn = addInsuranceBtn;
    this.addInsuranceDeleteBtn = addInsuranceDeleteBtn;
    this.addInsuranceErrorPage = addInsuranceErrorPage;
    this.addInsuranceMainLayout = addInsuranceMainLayout;
    this.addInsuranceProgress = addInsuranceProgress;
    this.addInsuranceRootLayout = addInsuranceRootLayout;
    this.addInsuranceScrollView = addInsuranceScrollView;
    this.addInsuranceToolbar = addInsuranceToolbar;
    this.addInsuranceToolbarText = addInsuranceToolbarText;
    this.insuranceRoot = insuranceRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_add_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInsuranceBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.addInsuranceBackBtn;
      ImageButton addInsuranceBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceBackBtn == null) {
        break missingId;
      }

      id = R.id.addInsuranceBtn;
      Button addInsuranceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceBtn == null) {
        break missingId;
      }

      id = R.id.addInsuranceDeleteBtn;
      ImageButton addInsuranceDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addInsuranceErrorPage;
      // The included layout is first found as a plain View, then wrapped by its own binding's bind
      // method.
      View addInsuranceErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_addInsuranceErrorPage = LayoutErrorPageBinding.bind(addInsuranceErrorPage);

      id = R.id.addInsuranceMainLayout;
      ConstraintLayout addInsuranceMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceMainLayout == null) {
        break missingId;
      }

      id = R.id.addInsuranceProgress;
      View addInsuranceProgress = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_addInsuranceProgress = ProgressBarForWhiteBgBinding.bind(addInsuranceProgress);

      // The root itself is the root layout, so it needs no lookup. The cast throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout addInsuranceRootLayout = (ConstraintLayout) rootView;

      id = R.id.addInsuranceScrollView;
      ScrollView addInsuranceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceScrollView == null) {
        break missingId;
      }

      id = R.id.addInsuranceToolbar;
      Toolbar addInsuranceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceToolbar == null) {
        break missingId;
      }

      id = R.id.addInsuranceToolbarText;
      TextView addInsuranceToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceToolbarText == null) {
        break missingId;
      }

      id = R.id.insuranceRoot;
      View insuranceRoot = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRoot == null) {
        break missingId;
      }
      LayoutPatientInsuranceBinding binding_insuranceRoot = LayoutPatientInsuranceBinding.bind(insuranceRoot);

      // Reached only when every lookup above returned a view.
      return new ActivityAddInsuranceBinding((ConstraintLayout) rootView, addInsuranceBackBtn,
          addInsuranceBtn, addInsuranceDeleteBtn, binding_addInsuranceErrorPage,
          addInsuranceMainLayout, binding_addInsuranceProgress, addInsuranceRootLayout,
          addInsuranceScrollView, addInsuranceToolbar, addInsuranceToolbarText,
          binding_insuranceRoot);
    }
    // Turns the numeric ID into its resource name, in package:id/entry form. For example, a
    // missing toolbar yields a message ending in id/addInsuranceToolbar, which makes the layout
    // mismatch easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the physician list screen's inflated layout and holds a typed, non-null reference to each
 * of its named views so callers skip repeated view lookups. Callers get an instance from one of
 * the inflate methods or from bind. Both inflate methods end in bind, which finds every required
 * view in a fixed order and builds the object through the private constructor. Three children are
 * included layouts, so they are held as nested bindings rather than raw views. The first required
 * view that cannot be found stops the lookup and raises a NullPointerException that names that
 * view's id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPhysicianBinding implements ViewBinding {
  /**
   * Top view of the layout that getRoot returns; it is the same object as physicianMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton physicianBackBtn;

  @NonNull
  public final ImageButton physicianDeleteBtn;

  @NonNull
  public final FloatingActionButton physicianListAddFab;

  /**
   * Nested binding for the included error page; its inner views are reached through this object,
   * not through lookups on this layout.
   */
  @NonNull
  public final LayoutErrorPageBinding physicianListErrorPage;

  @NonNull
  public final ImageView physicianListHPBg;

  @NonNull
  public final ConstraintLayout physicianListHPBgLayout;

  @NonNull
  public final LayoutNoDataBinding physicianListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding physicianListProgress;

  @NonNull
  public final RecyclerView physicianListRV;

  @NonNull
  public final SwipeRefreshLayout physicianListSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout physicianMainLayout;

  @NonNull
  public final Toolbar physicianToolbar;

  @NonNull
  public final TextView physicianToolbarText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view; this is why each public field can be marked non-null.
   */
  private ActivityPhysicianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton physicianBackBtn, @NonNull ImageButton physicianDeleteBtn,
      @NonNull FloatingActionButton physicianListAddFab,
      @NonNull LayoutErrorPageBinding physicianListErrorPage,
      @NonNull ImageView physicianListHPBg, @NonNull ConstraintLayout physicianListHPBgLayout,
      @NonNull LayoutNoDataBinding physicianListNoDataTV,
      @NonNull LayoutProgressBarBinding physicianListProgress, @NonNull RecyclerView physicianListRV,
      @NonNull SwipeRefreshLayout physicianListSwipeRefreshLayout,
      @NonNull ConstraintLayout physicianMainLayout, @NonNull Toolbar physicianToolbar,
      @NonNull TextView physicianToolbarText) {
    this.rootView = rootView;
    this.physicianBackBtn = physicianBackBtn;
    this.physicianDeleteBtn = physicianDeleteBtn;
    this.physicianListAddFab = physicianListAddFab;
    this.physicianListErrorPage = physicianListErrorPage;
    this.physicianListHPBg = physicianListHPBg;
    this.physicianListHPBgLayout = physicianListHPBgLayout;
    this.physicianListNoDataTV = physicianListNoDataTV;
    this.physicianListProgress = physicianListProgress;
    this.physicianListRV = physicianListRV;
    this.physicianListSwipeRefreshLayout = physicianListSwipeRefreshLayout;
    this.physicianMainLayout = physicianMainLayout;
    this.physicianToolbar = physicianToolbar;
    this.physicianToolbarText = physicianToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicianBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // view is added by hand below; passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_physician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicianBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was missing;
    // reaching the return means every view was found.
    missingId: {
      id = R.id.physicianBackBtn;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class throws ClassCastException here instead of the missing-view error.
      ImageButton physicianBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (physicianBackBtn == null) {
        break missingId;
      }

      id = R.id.physicianDeleteBtn;
      ImageButton physicianDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (physicianDeleteBtn == null) {
        break missingId;
      }

      id = R.id.physicianListAddFab;
      FloatingActionButton physicianListAddFab = ViewBindings.findChildViewById(rootView, id);
      if (physicianListAddFab == null) {
        break missingId;
      }

      id = R.id.physicianListErrorPage;
      View physicianListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (physicianListErrorPage == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by its own binding's bind,
      // which resolves the views inside it.
      LayoutErrorPageBinding binding_physicianListErrorPage = LayoutErrorPageBinding.bind(physicianListErrorPage);

      id = R.id.physicianListHPBg;
      ImageView physicianListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (physicianListHPBg == null) {
        break missingId;
      }

      id = R.id.physicianListHPBgLayout;
      ConstraintLayout physicianListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicianListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.physicianListNoDataTV;
      View physicianListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (physicianListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_physicianListNoDataTV = LayoutNoDataBinding.bind(physicianListNoDataTV);

      id = R.id.physicianListProgress;
      View physicianListProgress = ViewBindings.findChildViewById(rootView, id);
      if (physicianListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_physicianListProgress = LayoutProgressBarBinding.bind(physicianListProgress);

      id = R.id.physicianListRV;
      RecyclerView physicianListRV = ViewBindings.findChildViewById(rootView, id);
      if (physicianListRV == null) {
        break missingId;
      }

      id = R.id.physicianListSwipeRefreshLayout;
      SwipeRefreshLayout physicianListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicianListSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is this layout itself, so it is cast instead of looked up and id is left as it
      // was; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout physicianMainLayout = (ConstraintLayout) rootView;

      id = R.id.physicianToolbar;
      Toolbar physicianToolbar = ViewBindings.findChildViewById(rootView, id);
      if (physicianToolbar == null) {
        break missingId;
      }

      id = R.id.physicianToolbarText;
      TextView physicianToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (physicianToolbarText == null) {
        break missingId;
      }

      return new ActivityPhysicianBinding((ConstraintLayout) rootView, physicianBackBtn,
          physicianDeleteBtn, physicianListAddFab, binding_physicianListErrorPage, physicianListHPBg,
          physicianListHPBgLayout, binding_physicianListNoDataTV, binding_physicianListProgress,
          physicianListRV, physicianListSwipeRefreshLayout, physicianMainLayout, physicianToolbar,
          physicianToolbarText);
    }
    // Turns the last id into its full resource name; for example, if the delete button is missing,
    // the message ends in the package name followed by ":id/physicianDeleteBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

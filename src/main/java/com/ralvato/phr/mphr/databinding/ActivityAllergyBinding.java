/*
 * Binds the allergy screen's layout to typed, final fields so callers reach each view directly
 * instead of searching by id. Callers either call inflate, which builds the tree from
 * activity_allergy and hands its root to bind, or call bind on a tree they already hold. Bind
 * resolves every required view below the root in a fixed order and wraps the three included
 * sub-layouts in their own binding objects. It calls the private constructor only after every
 * lookup has succeeded. Otherwise it throws a NullPointerException naming the first id it could
 * not find, so a partly filled binding is never returned.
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

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityAllergyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores this same object in allergyMainLayout as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the included layout's own binding rather than as a View, so the views inside the error
   * page are reached through that object.
   */
  @NonNull
  public final LayoutErrorPageBinding activeAllergyListErrorPage;

  @NonNull
  public final ImageView activeAllergyListHPBg;

  @NonNull
  public final ConstraintLayout activeAllergyListHPBgLayout;

  @NonNull
  public final LayoutNoDataBinding activeAllergyListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding activeAllergyListProgress;

  @NonNull
  public final RecyclerView activeAllergyListRV;

  @NonNull
  public final SwipeRefreshLayout activeAllergyListSwipeRefreshLayout;

  @NonNull
  public final FloatingActionButton allergyAddFab;

  @NonNull
  public final ImageButton allergyBackBtn;

  @NonNull
  public final ImageButton allergyDeleteBtn;

  @NonNull
  public final ImageButton allergyFilterBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View allergyFilterBtnAnchor;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout allergyMainLayout;

  @NonNull
  public final TextView allergyStatusTV;

  @NonNull
  public final Toolbar allergyToolbar;

  @NonNull
  public final TextView allergyToolbarText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private ActivityAllergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorPageBinding activeAllergyListErrorPage,
      @NonNull ImageView activeAllergyListHPBg,
      @NonNull ConstraintLayout activeAllergyListHPBgLayout,
      @NonNull LayoutNoDataBinding activeAllergyListNoDataTV,
      @NonNull LayoutProgressBarBinding activeAllergyListProgress,
      @NonNull RecyclerView activeAllergyListRV,
      @NonNull SwipeRefreshLayout activeAllergyListSwipeRefreshLayout,
      @NonNull FloatingActionButton allergyAddFab, @NonNull ImageButton allergyBackBtn,
      @NonNull ImageButton allergyDeleteBtn, @NonNull ImageButton allergyFilterBtn,
      @NonNull View allergyFilterBtnAnchor, @NonNull ConstraintLayout allergyMainLayout,
      @NonNull TextView allergyStatusTV, @NonNull Toolbar allergyToolbar,
      @NonNull TextView allergyToolbarText) {
    this.rootView = rootView;
    this.activeAllergyListErrorPage = activeAllergyListErrorPage;
    this.activeAllergyListHPBg = activeAllergyListHPBg;
    this.activeAllergyListHPBgLayout = activeAllergyListHPBgLayout;
    this.activeAllergyListNoDataTV = activeAllergyListNoDataTV;
    this.activeAllergyListProgress = activeAllergyListProgress;
    this.activeAllergyListRV = activeAllergyListRV;
    this.activeAllergyListSwipeRefreshLayout = activeAllergyListSwipeRefreshLayout;
    this.allergyAddFab = allergyAddFab;
    this.allergyBackBtn = allergyBackBtn;
    this.allergyDeleteBtn = allergyDeleteBtn;
    this.allergyFilterBtn = allergyFilterBtn;
    this.allergyFilterBtnAnchor = allergyFilterBtnAnchor;
    this.allergyMainLayout = allergyMainLayout;
    this.allergyStatusTV = allergyStatusTV;
    this.allergyToolbar = allergyToolbar;
    this.allergyToolbarText = allergyToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view that was passed to bind, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller decides where the returned root is placed; with a null
    // parent the inflater has no container to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the inflated root rather than
    // the parent; the parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_allergy, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Nothing is returned until bind has resolved every view, so a layout lacking a required id
    // fails here with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityAllergyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor; a result is reached only by running through to the return inside.
    missingId: {
      id = R.id.activeAllergyListErrorPage;
      View activeAllergyListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListErrorPage == null) {
        break missingId;
      }
      // The included view is found as a plain View first and then passed to the nested binding's
      // bind, which resolves its own children.
      LayoutErrorPageBinding binding_activeAllergyListErrorPage = LayoutErrorPageBinding.bind(activeAllergyListErrorPage);

      id = R.id.activeAllergyListHPBg;
      ImageView activeAllergyListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListHPBg == null) {
        break missingId;
      }

      id = R.id.activeAllergyListHPBgLayout;
      ConstraintLayout activeAllergyListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.activeAllergyListNoDataTV;
      View activeAllergyListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_activeAllergyListNoDataTV = LayoutNoDataBinding.bind(activeAllergyListNoDataTV);

      id = R.id.activeAllergyListProgress;
      View activeAllergyListProgress = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_activeAllergyListProgress = LayoutProgressBarBinding.bind(activeAllergyListProgress);

      id = R.id.activeAllergyListRV;
      RecyclerView activeAllergyListRV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListRV == null) {
        break missingId;
      }

      id = R.id.activeAllergyListSwipeRefreshLayout;
      SwipeRefreshLayout activeAllergyListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.allergyAddFab;
      FloatingActionButton allergyAddFab = ViewBindings.findChildViewById(rootView, id);
      if (allergyAddFab == null) {
        break missingId;
      }

      id = R.id.allergyBackBtn;
      ImageButton allergyBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (allergyBackBtn == null) {
        break missingId;
      }

      id = R.id.allergyDeleteBtn;
      ImageButton allergyDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (allergyDeleteBtn == null) {
        break missingId;
      }

      id = R.id.allergyFilterBtn;
      ImageButton allergyFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (allergyFilterBtn == null) {
        break missingId;
      }

      id = R.id.allergyFilterBtnAnchor;
      View allergyFilterBtnAnchor = ViewBindings.findChildViewById(rootView, id);
      if (allergyFilterBtnAnchor == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so bind needs a ConstraintLayout root. Because
      // the cast sits between lookups, a wrong root type surfaces as a ClassCastException only
      // after the twelve earlier ids have been found.
      ConstraintLayout allergyMainLayout = (ConstraintLayout) rootView;

      id = R.id.allergyStatusTV;
      TextView allergyStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (allergyStatusTV == null) {
        break missingId;
      }

      id = R.id.allergyToolbar;
      Toolbar allergyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allergyToolbar == null) {
        break missingId;
      }

      id = R.id.allergyToolbarText;
      TextView allergyToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (allergyToolbarText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. For example, if every id resolves except
      // allergyStatusTV, control leaves the block before this line with id still holding
      // R.id.allergyStatusTV, and the message names that resource.
      return new ActivityAllergyBinding((ConstraintLayout) rootView,
          binding_activeAllergyListErrorPage, activeAllergyListHPBg, activeAllergyListHPBgLayout,
          binding_activeAllergyListNoDataTV, binding_activeAllergyListProgress, activeAllergyListRV,
          activeAllergyListSwipeRefreshLayout, allergyAddFab, allergyBackBtn, allergyDeleteBtn,
          allergyFilterBtn, allergyFilterBtnAnchor, allergyMainLayout, allergyStatusTV,
          allergyToolbar, allergyToolbarText);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_card_on_file layout: a refreshable card list, a tab strip, a
 * filter button with a separate anchor view, an add button, a practice name label, a toolbar and
 * an included empty-state layout. Both inflate overloads create the view tree and delegate to
 * bind. bind collects the children by id, wraps the included layout in its own binding, and throws
 * if any is absent. The root is cast to ConstraintLayout and serves both as the root reference and
 * as the main layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCardOnFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton cofAddBtn;

  @NonNull
  public final ImageButton cofBackBtn;

  @NonNull
  public final ImageButton cofFilterBtn;

  /**
   * Kept as a plain View, since bind only fetches and null-checks it like the other children
   * without needing a concrete type.
   */
  @NonNull
  public final View cofFilterBtnAnchor;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout cofMainLayout;

  /**
   * Nested binding for the included empty-state layout, built by LayoutNoCardBinding.bind from the
   * view found under the cofNoDataLayout id.
   */
  @NonNull
  public final LayoutNoCardBinding cofNoDataLayout;

  @NonNull
  public final TextView cofPracticeNameTv;

  @NonNull
  public final RecyclerView cofRecyclerView;

  @NonNull
  public final SwipeRefreshLayout cofRefreshLayout;

  @NonNull
  public final TabLayout cofTabLayout;

  @NonNull
  public final Toolbar cofToolbar;

  @NonNull
  public final TextView cofToolbarText;

  private ActivityCardOnFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton cofAddBtn, @NonNull ImageButton cofBackBtn,
      @NonNull ImageButton cofFilterBtn, @NonNull View cofFilterBtnAnchor,
      @NonNull ConstraintLayout cofMainLayout, @NonNull LayoutNoCardBinding cofNoDataLayout,
      @NonNull TextView cofPracticeNameTv, @NonNull RecyclerView cofRecyclerView,
      @NonNull SwipeRefreshLayout cofRefreshLayout, @NonNull TabLayout cofTabLayout,
      @NonNull Toolbar cofToolbar, @NonNull TextView cofToolbarText) {
    this.rootView = rootView;
    this.cofAddBtn = cofAddBtn;
    this.cofBackBtn = cofBackBtn;
    this.cofFilterBtn = cofFilterBtn;
    this.cofFilterBtnAnchor = cofFilterBtnAnchor;
    this.cofMainLayout = cofMainLayout;
    this.cofNoDataLayout = cofNoDataLayout;
    this.cofPracticeNameTv = cofPracticeNameTv;
    this.cofRecyclerView = cofRecyclerView;
    this.cofRefreshLayout = cofRefreshLayout;
    this.cofTabLayout = cofTabLayout;
    this.cofToolbar = cofToolbar;
    this.cofToolbarText = cofToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOnFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOnFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by addView below when requested. With no parent the
    // view stays detached, and bind still runs on it.
    View root = inflater.inflate(R.layout.activity_card_on_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOnFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null breaks out, leaving that id for the error
      // message; later views are not checked.
      id = R.id.cofAddBtn;
      FloatingActionButton cofAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (cofAddBtn == null) {
        break missingId;
      }

      id = R.id.cofBackBtn;
      ImageButton cofBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (cofBackBtn == null) {
        break missingId;
      }

      id = R.id.cofFilterBtn;
      ImageButton cofFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (cofFilterBtn == null) {
        break missingId;
      }

      id = R.id.cofFilterBtnAnchor;
      View cofFilterBtnAnchor = ViewBindings.findChildViewById(rootView, id);
      if (cofFilterBtnAnchor == null) {
        break missingId;
      }

      // The cast cannot produce null, so no break follows. A root that is not a ConstraintLayout
      // would throw ClassCastException here.
      ConstraintLayout cofMainLayout = (ConstraintLayout) rootView;

      id = R.id.cofNoDataLayout;
      View cofNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (cofNoDataLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the included layout's binding always gets a real
      // view.
      LayoutNoCardBinding binding_cofNoDataLayout = LayoutNoCardBinding.bind(cofNoDataLayout);

      id = R.id.cofPracticeNameTv;
      TextView cofPracticeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cofPracticeNameTv == null) {
        break missingId;
      }

      id = R.id.cofRecyclerView;
      RecyclerView cofRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cofRecyclerView == null) {
        break missingId;
      }

      id = R.id.cofRefreshLayout;
      SwipeRefreshLayout cofRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cofRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cofTabLayout;
      TabLayout cofTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cofTabLayout == null) {
        break missingId;
      }

      id = R.id.cofToolbar;
      Toolbar cofToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cofToolbar == null) {
        break missingId;
      }

      id = R.id.cofToolbarText;
      TextView cofToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (cofToolbarText == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cofMainLayout, so getRoot and
      // cofMainLayout return the same view.
      return new ActivityCardOnFileBinding((ConstraintLayout) rootView, cofAddBtn, cofBackBtn,
          cofFilterBtn, cofFilterBtnAnchor, cofMainLayout, binding_cofNoDataLayout, cofPracticeNameTv,
          cofRecyclerView, cofRefreshLayout, cofTabLayout, cofToolbar, cofToolbarText);
    }
    // Example: if cofRefreshLayout is absent, the checks before it pass, id equals
    // R.id.cofRefreshLayout, and the exception names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the procedure list screen, so callers reach them without
 * repeated lookups. The short inflate builds the view tree from R.layout.activity_procedure, and
 * bind then finds each required child by ID. bind wraps the three included sub-layouts in their
 * own binding classes and passes everything to the private constructor. If any required view is
 * absent, bind throws a NullPointerException naming the first missing ID, so a binding object
 * exists only when every lookup succeeded. The root ConstraintLayout is returned by getRoot and is
 * also exposed as procedureMainLayout.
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

public final class ActivityProcedureBinding implements ViewBinding {
  /**
   * Top of the view tree; it is the same object as procedureMainLayout, because bind casts
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton procedureBackBtn;

  @NonNull
  public final ImageButton procedureDeleteBtn;

  @NonNull
  public final FloatingActionButton procedureListAddFab;

  /**
   * Kept as the included layout's own binding rather than a bare view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutErrorPageBinding procedureListErrorPage;

  @NonNull
  public final ImageView procedureListHPBg;

  @NonNull
  public final ConstraintLayout procedureListHPBgLayout;

  @NonNull
  public final LayoutNoDataBinding procedureListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding procedureListProgress;

  @NonNull
  public final RecyclerView procedureListRV;

  @NonNull
  public final SwipeRefreshLayout procedureListSwipeRefreshLayout;

  /**
   * Not looked up by ID: bind fills this with the root itself.
   */
  @NonNull
  public final ConstraintLayout procedureMainLayout;

  @NonNull
  public final Toolbar procedureToolbar;

  @NonNull
  public final TextView procedureToolbarText;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so each
   * non-null field annotation holds.
   */
  private ActivityProcedureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton procedureBackBtn, @NonNull ImageButton procedureDeleteBtn,
      @NonNull FloatingActionButton procedureListAddFab,
      @NonNull LayoutErrorPageBinding procedureListErrorPage, @NonNull ImageView procedureListHPBg,
      @NonNull ConstraintLayout procedureListHPBgLayout,
      @NonNull LayoutNoDataBinding procedureListNoDataTV,
      @NonNull LayoutProgressBarBinding procedureListProgress,
      @NonNull RecyclerView procedureListRV,
      @NonNull SwipeRefreshLayout procedureListSwipeRefreshLayout,
      @NonNull ConstraintLayout procedureMainLayout, @NonNull Toolbar procedureToolbar,
      @NonNull TextView procedureToolbarText) {
    this.rootView = rootView;
    this.procedureBackBtn = procedureBackBtn;
    this.procedureDeleteBtn = procedureDeleteBtn;
    this.procedureListAddFab = procedureListAddFab;
    this.procedureListErrorPage = procedureListErrorPage;
    this.procedureListHPBg = procedureListHPBg;
    this.procedureListHPBgLayout = procedureListHPBgLayout;
    this.procedureListNoDataTV = procedureListNoDataTV;
    this.procedureListProgress = procedureListProgress;
    this.procedureListRV = procedureListRV;
    this.procedureListSwipeRefreshLayout = procedureListSwipeRefreshLayout;
    this.procedureMainLayout = procedureMainLayout;
    this.procedureToolbar = procedureToolbar;
    this.procedureToolbarText = procedureToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false; the parent is given only so the inflater can build
   * layout params. Attaching is done here by addView instead, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_procedure tree and must be a
   * ConstraintLayout, since it is cast for both the root and procedureMainLayout.
   */
  @NonNull
  public static ActivityProcedureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its ID.
    int id;
    // A break from any failed lookup skips the return and lands on the throw below, with id still
    // set to the ID that failed. The checks run in field order, so only the first gap is reported:
    // if procedureDeleteBtn and procedureToolbar are both missing, the message names
    // procedureDeleteBtn.
    missingId: {
      id = R.id.procedureBackBtn;
      ImageButton procedureBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (procedureBackBtn == null) {
        break missingId;
      }

      id = R.id.procedureDeleteBtn;
      ImageButton procedureDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (procedureDeleteBtn == null) {
        break missingId;
      }

      id = R.id.procedureListAddFab;
      FloatingActionButton procedureListAddFab = ViewBindings.findChildViewById(rootView, id);
      if (procedureListAddFab == null) {
        break missingId;
      }

      id = R.id.procedureListErrorPage;
      View procedureListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (procedureListErrorPage == null) {
        break missingId;
      }
      // Here the included layout's root is only checked for presence; finding the views inside it
      // is left to LayoutErrorPageBinding.bind.
      LayoutErrorPageBinding binding_procedureListErrorPage = LayoutErrorPageBinding.bind(procedureListErrorPage);

      id = R.id.procedureListHPBg;
      ImageView procedureListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (procedureListHPBg == null) {
        break missingId;
      }

      id = R.id.procedureListHPBgLayout;
      ConstraintLayout procedureListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (procedureListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.procedureListNoDataTV;
      View procedureListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (procedureListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_procedureListNoDataTV = LayoutNoDataBinding.bind(procedureListNoDataTV);

      id = R.id.procedureListProgress;
      View procedureListProgress = ViewBindings.findChildViewById(rootView, id);
      if (procedureListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_procedureListProgress = LayoutProgressBarBinding.bind(procedureListProgress);

      id = R.id.procedureListRV;
      RecyclerView procedureListRV = ViewBindings.findChildViewById(rootView, id);
      if (procedureListRV == null) {
        break missingId;
      }

      id = R.id.procedureListSwipeRefreshLayout;
      SwipeRefreshLayout procedureListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (procedureListSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      ConstraintLayout procedureMainLayout = (ConstraintLayout) rootView;

      id = R.id.procedureToolbar;
      Toolbar procedureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (procedureToolbar == null) {
        break missingId;
      }

      id = R.id.procedureToolbarText;
      TextView procedureToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (procedureToolbarText == null) {
        break missingId;
      }

      return new ActivityProcedureBinding((ConstraintLayout) rootView, procedureBackBtn,
          procedureDeleteBtn, procedureListAddFab, binding_procedureListErrorPage, procedureListHPBg,
          procedureListHPBgLayout, binding_procedureListNoDataTV, binding_procedureListProgress,
          procedureListRV, procedureListSwipeRefreshLayout, procedureMainLayout, procedureToolbar,
          procedureToolbarText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_document_list_for_folder layout in an object holding typed references to its
 * required views, so callers reach them through fields instead of repeated id lookups. Either
 * inflate overload creates the view tree and hands it to bind. bind finds every required child by
 * id, wraps the three included sub-layouts in their own bindings, and passes everything to the
 * private constructor. Instances come only from bind and every field is final, so a binding refers
 * to one fixed view tree. A layout lacking any required id fails when bind runs rather than when a
 * field is first used.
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

public final class ActivityDocumentListForFolderBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton documentListForFolderAddBtn;

  @NonNull
  public final ImageButton documentListForFolderBackBtn;

  @NonNull
  public final ImageButton documentListForFolderDeleteBtn;

  /**
   * Nested binding for an included layout. bind finds the include's root as a plain View and hands
   * it to LayoutErrorPageBinding.bind, so its inner views are reached through this object. The
   * no-data and progress fields below are built the same way.
   */
  @NonNull
  public final LayoutErrorPageBinding documentListForFolderErrorPage;

  @NonNull
  public final ImageButton documentListForFolderFilterBtn;

  @NonNull
  public final View documentListForFolderFilterBtnAnchor;

  @NonNull
  public final LayoutNoDataBinding documentListForFolderNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding documentListForFolderProgress;

  @NonNull
  public final RecyclerView documentListForFolderRV;

  @NonNull
  public final ImageButton documentListForFolderShareBtn;

  @NonNull
  public final SwipeRefreshLayout documentListForFolderSwipeRefreshLayout;

  @NonNull
  public final Toolbar documentListForFolderToolbar;

  @NonNull
  public final TextView documentListForFolderToolbarText;

  @NonNull
  public final TextView documentListForFolderTypeTV;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both, so changes
   * made through either affect one view.
   */
  @NonNull
  public final ConstraintLayout documentMainLayout;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * does no checks, because bind has already rejected missing views.
   */
  private ActivityDocumentListForFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton documentListForFolderAddBtn,
      @NonNull ImageButton documentListForFolderBackBtn,
      @NonNull ImageButton documentListForFolderDeleteBtn,
      @NonNull LayoutErrorPageBinding documentListForFolderErrorPage,
      @NonNull ImageButton documentListForFolderFilterBtn,
      @NonNull View documentListForFolderFilterBtnAnchor,
      @NonNull LayoutNoDataBinding documentListForFolderNoDataTV,
      @NonNull LayoutProgressBarBinding documentListForFolderProgress,
      @NonNull RecyclerView documentListForFolderRV,
      @NonNull ImageButton documentListForFolderShareBtn,
      @NonNull SwipeRefreshLayout documentListForFolderSwipeRefreshLayout,
      @NonNull Toolbar documentListForFolderToolbar,
      @NonNull TextView documentListForFolderToolbarText,
      @NonNull TextView documentListForFolderTypeTV,
      @NonNull ConstraintLayout documentMainLayout) {
    this.rootView = rootView;
    this.documentListForFolderAddBtn = documentListForFolderAddBtn;
    this.documentListForFolderBackBtn = documentListForFolderBackBtn;
    this.documentListForFolderDeleteBtn = documentListForFolderDeleteBtn;
    this.documentListForFolderErrorPage = documentListForFolderErrorPage;
    this.documentListForFolderFilterBtn = documentListForFolderFilterBtn;
    this.documentListForFolderFilterBtnAnchor = documentListForFolderFilterBtnAnchor;
    this.documentListForFolderNoDataTV = documentListForFolderNoDataTV;
    this.documentListForFolderProgress = documentListForFolderProgress;
    this.documentListForFolderRV = documentListForFolderRV;
    this.documentListForFolderShareBtn = documentListForFolderShareBtn;
    this.documentListForFolderSwipeRefreshLayout = documentListForFolderSwipeRefreshLayout;
    this.documentListForFolderToolbar = documentListForFolderToolbar;
    this.documentListForFolderToolbarText = documentListForFolderToolbarText;
    this.documentListForFolderTypeTV = documentListForFolderTypeTV;
    this.documentMainLayout = documentMainLayout;
  }

  /**
   * Returns the top of the tree that inflate produced or that bind received, the same object as
   * documentMainLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static ActivityDocumentListForFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityDocumentListForFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit
    // parent. The attaching itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_document_list_for_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first missing one decides the error: if both the
   * add button and the list are absent, the message names documentListForFolderAddBtn. The root is
   * not looked up by id here; it is reused directly as documentMainLayout.
   */
  @NonNull
  public static ActivityDocumentListForFolderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.documentListForFolderAddBtn;
      FloatingActionButton documentListForFolderAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderAddBtn == null) {
        break missingId;
      }

      id = R.id.documentListForFolderBackBtn;
      ImageButton documentListForFolderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderBackBtn == null) {
        break missingId;
      }

      id = R.id.documentListForFolderDeleteBtn;
      ImageButton documentListForFolderDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderDeleteBtn == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View because only their root is needed here; the
      // matching binding class then resolves the views inside.
      id = R.id.documentListForFolderErrorPage;
      View documentListForFolderErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderErrorPage == null) {
        break missingId;
      }
      LayoutErrorPageBinding binding_documentListForFolderErrorPage = LayoutErrorPageBinding.bind(documentListForFolderErrorPage);

      id = R.id.documentListForFolderFilterBtn;
      ImageButton documentListForFolderFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderFilterBtn == null) {
        break missingId;
      }

      id = R.id.documentListForFolderFilterBtnAnchor;
      View documentListForFolderFilterBtnAnchor = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderFilterBtnAnchor == null) {
        break missingId;
      }

      id = R.id.documentListForFolderNoDataTV;
      View documentListForFolderNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_documentListForFolderNoDataTV = LayoutNoDataBinding.bind(documentListForFolderNoDataTV);

      id = R.id.documentListForFolderProgress;
      View documentListForFolderProgress = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_documentListForFolderProgress = LayoutProgressBarBinding.bind(documentListForFolderProgress);

      id = R.id.documentListForFolderRV;
      RecyclerView documentListForFolderRV = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderRV == null) {
        break missingId;
      }

      id = R.id.documentListForFolderShareBtn;
      ImageButton documentListForFolderShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderShareBtn == null) {
        break missingId;
      }

      id = R.id.documentListForFolderSwipeRefreshLayout;
      SwipeRefreshLayout documentListForFolderSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.documentListForFolderToolbar;
      Toolbar documentListForFolderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderToolbar == null) {
        break missingId;
      }

      id = R.id.documentListForFolderToolbarText;
      TextView documentListForFolderToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderToolbarText == null) {
        break missingId;
      }

      id = R.id.documentListForFolderTypeTV;
      TextView documentListForFolderTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (documentListForFolderTypeTV == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing view is reported before a wrong root type
      // would surface as ClassCastException.
      ConstraintLayout documentMainLayout = (ConstraintLayout) rootView;

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new ActivityDocumentListForFolderBinding((ConstraintLayout) rootView,
          documentListForFolderAddBtn, documentListForFolderBackBtn, documentListForFolderDeleteBtn,
          binding_documentListForFolderErrorPage, documentListForFolderFilterBtn,
          documentListForFolderFilterBtnAnchor, binding_documentListForFolderNoDataTV,
          binding_documentListForFolderProgress, documentListForFolderRV,
          documentListForFolderShareBtn, documentListForFolderSwipeRefreshLayout,
          documentListForFolderToolbar, documentListForFolderToolbarText,
          documentListForFolderTypeTV, documentMainLayout);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // its full package:type/entry form, for example one ending in id/documentListForFolderRV when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching by type must catch that rather than a
    // resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

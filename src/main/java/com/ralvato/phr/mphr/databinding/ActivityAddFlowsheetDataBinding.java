/*
 * Binds the views of the activity_add_flowsheet_data layout to typed final fields so callers need
 * no lookups of their own. Either inflate overload builds the tree and hands its root to bind.
 * bind finds each child by ID in a fixed order and fills addFlowsheetDataRootLayout by casting the
 * root. It then builds the instance through the private constructor. The first lookup that returns
 * null stops bind with a NullPointerException naming that view's ID.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * Instances exist only through bind, so every field was found non-null, and none is reassigned
 * after the constructor.
 */
public final class ActivityAddFlowsheetDataBinding implements ViewBinding {
  /**
   * Same object as addFlowsheetDataRootLayout, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addFlowsheetDataBackBtn;

  @NonNull
  public final Button addFlowsheetDataBtn;

  /**
   * This is a LinearLayout child found by ID, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout addFlowsheetDataMainLayout;

  @NonNull
  public final CardView addFlowsheetDataObservedOnCardview;

  @NonNull
  public final ImageView addFlowsheetDataObservedOnImg;

  @NonNull
  public final TextView addFlowsheetDataObservedOnLabel;

  @NonNull
  public final TextView addFlowsheetDataObservedOnTV;

  /**
   * Filled by casting the root rather than by lookup, so it equals what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout addFlowsheetDataRootLayout;

  /**
   * The declared type here is NestedScrollView. A plain ScrollView under this ID would fail the
   * cast in bind.
   */
  @NonNull
  public final NestedScrollView addFlowsheetDataScroll;

  @NonNull
  public final Toolbar addFlowsheetDataToolbar;

  @NonNull
  public final TextView addFlowsheetDataToolbarText;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityAddFlowsheetDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addFlowsheetDataBackBtn, @NonNull Button addFlowsheetDataBtn,
      @NonNull LinearLayout addFlowsheetDataMainLayout,
      @NonNull CardView addFlowsheetDataObservedOnCardview,
      @NonNull ImageView addFlowsheetDataObservedOnImg,
      @NonNull TextView addFlowsheetDataObservedOnLabel,
      @NonNull TextView addFlowsheetDataObservedOnTV,
      @NonNull ConstraintLayout addFlowsheetDataRootLayout,
      @NonNull NestedScrollView addFlowsheetDataScroll, @NonNull Toolbar addFlowsheetDataToolbar,
      @NonNull TextView addFlowsheetDataToolbarText) {
    this.rootView = rootView;
    this.addFlowsheetDataBackBtn = addFlowsheetDataBackBtn;
    this.addFlowsheetDataBtn = addFlowsheetDataBtn;
    this.addFlowsheetDataMainLayout = addFlowsheetDataMainLayout;
    this.addFlowsheetDataObservedOnCardview = addFlowsheetDataObservedOnCardview;
    this.addFlowsheetDataObservedOnImg = addFlowsheetDataObservedOnImg;
    this.addFlowsheetDataObservedOnLabel = addFlowsheetDataObservedOnLabel;
    this.addFlowsheetDataObservedOnTV = addFlowsheetDataObservedOnTV;
    this.addFlowsheetDataRootLayout = addFlowsheetDataRootLayout;
    this.addFlowsheetDataScroll = addFlowsheetDataScroll;
    this.addFlowsheetDataToolbar = addFlowsheetDataToolbar;
    this.addFlowsheetDataToolbarText = addFlowsheetDataToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFlowsheetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFlowsheetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params. Attaching stays
    // false here and is done below, when requested, with addView.
    View root = inflater.inflate(R.layout.activity_add_flowsheet_data, parent, false);
    // attachToParent true requires a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the tree is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddFlowsheetDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // A break exits this labeled block at the first null lookup, skipping the return. The throw
    // after the block therefore runs only on failure, with id set to the ID that failed.
    missingId: {
      id = R.id.addFlowsheetDataBackBtn;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // this assignment. A view with the right ID but the wrong class throws ClassCastException
      // instead of reaching the missingId path.
      ImageButton addFlowsheetDataBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataBackBtn == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataBtn;
      Button addFlowsheetDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataBtn == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataMainLayout;
      LinearLayout addFlowsheetDataMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataMainLayout == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataObservedOnCardview;
      CardView addFlowsheetDataObservedOnCardview = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataObservedOnCardview == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataObservedOnImg;
      ImageView addFlowsheetDataObservedOnImg = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataObservedOnImg == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataObservedOnLabel;
      TextView addFlowsheetDataObservedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataObservedOnLabel == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataObservedOnTV;
      TextView addFlowsheetDataObservedOnTV = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataObservedOnTV == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so id keeps the previous ID. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout addFlowsheetDataRootLayout = (ConstraintLayout) rootView;

      id = R.id.addFlowsheetDataScroll;
      NestedScrollView addFlowsheetDataScroll = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataScroll == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataToolbar;
      Toolbar addFlowsheetDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataToolbar == null) {
        break missingId;
      }

      id = R.id.addFlowsheetDataToolbarText;
      TextView addFlowsheetDataToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (addFlowsheetDataToolbarText == null) {
        break missingId;
      }

      // The root appears twice in the arguments: once as rootView and once as
      // addFlowsheetDataRootLayout.
      return new ActivityAddFlowsheetDataBinding((ConstraintLayout) rootView, addFlowsheetDataBackBtn,
          addFlowsheetDataBtn, addFlowsheetDataMainLayout, addFlowsheetDataObservedOnCardview,
          addFlowsheetDataObservedOnImg, addFlowsheetDataObservedOnLabel, addFlowsheetDataObservedOnTV,
          addFlowsheetDataRootLayout, addFlowsheetDataScroll, addFlowsheetDataToolbar,
          addFlowsheetDataToolbarText);
    }
    // Example: if addFlowsheetDataObservedOnTV is absent, the lookups before it succeed and the
    // root cast and later lookups never run. id stays R.id.addFlowsheetDataObservedOnTV, and the
    // message ends in that entry's name, id/addFlowsheetDataObservedOnTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_active_allergy_list layout, so callers can fill
 * one allergy row without repeating id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves seventeen child views by id in a fixed order and gives
 * them, with the root, to the private constructor. Every field is final and set once, so a binding
 * always describes the one tree it was built from. bind stops at the first id it cannot find and
 * throws a NullPointerException that names it, so no partly filled binding exists.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

public final class ItemActiveAllergyListBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. bind casts the root to FrameLayout only after all
   * child lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is a view found under the root by its id. None can be null, because
   * bind throws before the constructor runs if any lookup misses.
   */
  @NonNull
  public final ConstraintLayout activeAllergyListConstraintLayout;

  @NonNull
  public final TextView activeAllergyListDateTV;

  @NonNull
  public final ImageView activeAllergyListEditBtn;

  @NonNull
  public final TextView activeAllergyListHPDateTV;

  @NonNull
  public final ConstraintLayout activeAllergyListHPLayout;

  @NonNull
  public final TextView activeAllergyListHPNameAndTypeTV;

  @NonNull
  public final TextView activeAllergyListHPSeverityTV;

  @NonNull
  public final ConstraintLayout activeAllergyListLayout;

  @NonNull
  public final TextView activeAllergyListNameAndTypeTV;

  @NonNull
  public final TextView activeAllergyListReactionsTV;

  /**
   * Typed as MDmPHRConstraintLayout. If the view with this id is of another class, the assignment
   * in bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final MDmPHRConstraintLayout activeAllergyListSeverityLayout;

  @NonNull
  public final TextView activeAllergyListSeverityTV;

  @NonNull
  public final TextView inactiveAllergyListSeverityLabel;

  @NonNull
  public final MDmPHRConstraintLayout inactiveAllergyListSeverityLayout;

  @NonNull
  public final TextView inactiveAllergyListSeverityTV;

  @NonNull
  public final TextView resolvedOnDateTV;

  @NonNull
  public final TextView resolvedOnTV;

  /**
   * Private so that instances come only from bind, which calls it only after every argument has
   * been found.
   */
  private ItemActiveAllergyListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout activeAllergyListConstraintLayout,
      @NonNull TextView activeAllergyListDateTV, @NonNull ImageView activeAllergyListEditBtn,
      @NonNull TextView activeAllergyListHPDateTV,
      @NonNull ConstraintLayout activeAllergyListHPLayout,
      @NonNull TextView activeAllergyListHPNameAndTypeTV,
      @NonNull TextView activeAllergyListHPSeverityTV,
      @NonNull ConstraintLayout activeAllergyListLayout,
      @NonNull TextView activeAllergyListNameAndTypeTV,
      @NonNull TextView activeAllergyListReactionsTV,
      @NonNull MDmPHRConstraintLayout activeAllergyListSeverityLayout,
      @NonNull TextView activeAllergyListSeverityTV,
      @NonNull TextView inactiveAllergyListSeverityLabel,
      @NonNull MDmPHRConstraintLayout inactiveAllergyListSeverityLayout,
      @NonNull TextView inactiveAllergyListSeverityTV, @NonNull TextView resolvedOnDateTV,
      @NonNull TextView resolvedOnTV) {
    this.rootView = rootView;
    this.activeAllergyListConstraintLayout = activeAllergyListConstraintLayout;
    this.activeAllergyListDateTV = activeAllergyListDateTV;
    this.activeAllergyListEditBtn = activeAllergyListEditBtn;
    this.activeAllergyListHPDateTV = activeAllergyListHPDateTV;
    this.activeAllergyListHPLayout = activeAllergyListHPLayout;
    this.activeAllergyListHPNameAndTypeTV = activeAllergyListHPNameAndTypeTV;
    this.activeAllergyListHPSeverityTV = activeAllergyListHPSeverityTV;
    this.activeAllergyListLayout = activeAllergyListLayout;
    this.activeAllergyListNameAndTypeTV = activeAllergyListNameAndTypeTV;
    this.activeAllergyListReactionsTV = activeAllergyListReactionsTV;
    this.activeAllergyListSeverityLayout = activeAllergyListSeverityLayout;
    this.activeAllergyListSeverityTV = activeAllergyListSeverityTV;
    this.inactiveAllergyListSeverityLabel = inactiveAllergyListSeverityLabel;
    this.inactiveAllergyListSeverityLayout = inactiveAllergyListSeverityLayout;
    this.inactiveAllergyListSeverityTV = inactiveAllergyListSeverityTV;
    this.resolvedOnDateTV = resolvedOnDateTV;
    this.resolvedOnTV = resolvedOnTV;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers that need the frame do not
   * have to cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater turns none of the root's layout_ attributes into
   * LayoutParams; use the three-argument form when the target container is known.
   */
  @NonNull
  public static ItemActiveAllergyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that the root's LayoutParams are generated for that
   * parent type. Inflation is always detached (false), because attaching through the inflater
   * would return the parent instead of the item root; addView then attaches it separately.
   * attachToParent set to true needs a non-null parent, otherwise addView is called on null and
   * throws.
   */
  @NonNull
  public static ItemActiveAllergyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_allergy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so when a lookup returns null the labeled break leaves the
   * block with id still naming the view that was not found. Later ids are never checked. For
   * example, if the layout lacks activeAllergyListHPLayout, the first four lookups succeed, the
   * fifth breaks, and the message ends with that view's resource name.
   */
  @NonNull
  public static ItemActiveAllergyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeAllergyListConstraintLayout;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is cast to the declared type at this assignment.
      ConstraintLayout activeAllergyListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.activeAllergyListDateTV;
      TextView activeAllergyListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListDateTV == null) {
        break missingId;
      }

      id = R.id.activeAllergyListEditBtn;
      ImageView activeAllergyListEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListEditBtn == null) {
        break missingId;
      }

      id = R.id.activeAllergyListHPDateTV;
      TextView activeAllergyListHPDateTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListHPDateTV == null) {
        break missingId;
      }

      id = R.id.activeAllergyListHPLayout;
      ConstraintLayout activeAllergyListHPLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListHPLayout == null) {
        break missingId;
      }

      id = R.id.activeAllergyListHPNameAndTypeTV;
      TextView activeAllergyListHPNameAndTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListHPNameAndTypeTV == null) {
        break missingId;
      }

      id = R.id.activeAllergyListHPSeverityTV;
      TextView activeAllergyListHPSeverityTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListHPSeverityTV == null) {
        break missingId;
      }

      id = R.id.activeAllergyListLayout;
      ConstraintLayout activeAllergyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListLayout == null) {
        break missingId;
      }

      id = R.id.activeAllergyListNameAndTypeTV;
      TextView activeAllergyListNameAndTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListNameAndTypeTV == null) {
        break missingId;
      }

      id = R.id.activeAllergyListReactionsTV;
      TextView activeAllergyListReactionsTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListReactionsTV == null) {
        break missingId;
      }

      id = R.id.activeAllergyListSeverityLayout;
      MDmPHRConstraintLayout activeAllergyListSeverityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListSeverityLayout == null) {
        break missingId;
      }

      id = R.id.activeAllergyListSeverityTV;
      TextView activeAllergyListSeverityTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListSeverityTV == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListSeverityLabel;
      TextView inactiveAllergyListSeverityLabel = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListSeverityLabel == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListSeverityLayout;
      MDmPHRConstraintLayout inactiveAllergyListSeverityLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListSeverityLayout == null) {
        break missingId;
      }

      id = R.id.inactiveAllergyListSeverityTV;
      TextView inactiveAllergyListSeverityTV = ViewBindings.findChildViewById(rootView, id);
      if (inactiveAllergyListSeverityTV == null) {
        break missingId;
      }

      id = R.id.resolvedOnDateTV;
      TextView resolvedOnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (resolvedOnDateTV == null) {
        break missingId;
      }

      id = R.id.resolvedOnTV;
      TextView resolvedOnTV = ViewBindings.findChildViewById(rootView, id);
      if (resolvedOnTV == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast expects the layout's top
      // element to be a FrameLayout, the type getRoot returns, and throws ClassCastException
      // otherwise.
      return new ItemActiveAllergyListBinding((FrameLayout) rootView, activeAllergyListConstraintLayout,
          activeAllergyListDateTV, activeAllergyListEditBtn, activeAllergyListHPDateTV,
          activeAllergyListHPLayout, activeAllergyListHPNameAndTypeTV, activeAllergyListHPSeverityTV,
          activeAllergyListLayout, activeAllergyListNameAndTypeTV, activeAllergyListReactionsTV,
          activeAllergyListSeverityLayout, activeAllergyListSeverityTV, inactiveAllergyListSeverityLabel,
          inactiveAllergyListSeverityLayout, inactiveAllergyListSeverityTV, resolvedOnDateTV,
          resolvedOnTV);
    }
    // Reached only through a break. It turns the numeric id into its "package:type/entry" name,
    // for example "com.ralvato.phr.mphr:id/resolvedOnTV", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Goes to whoever called bind or inflate. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

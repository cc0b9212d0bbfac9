/*
 * Holds typed references to the views of the item_vaccine_list layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through an inflate method or pass an
 * already inflated view to bind. Both paths end in bind, which resolves thirteen child views by id
 * in a fixed order and hands them to the private constructor. The object is immutable: every
 * reference is final and non-null, and getRoot returns the FrameLayout root. A layout that lacks
 * any of the ids makes bind throw instead of returning a partly filled binding.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemVaccineListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to FrameLayout, so a root of any other
   * type fails with ClassCastException once the lookups are done.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once, from a lookup of the R.id with the same name. None is
   * ever null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout vaccineListConstraintLayout;

  @NonNull
  public final TextView vaccineListDateTV;

  @NonNull
  public final TextView vaccineListDetailTV;

  @NonNull
  public final ImageView vaccineListEditBtn;

  @NonNull
  public final TextView vaccineListMoreLabel;

  @NonNull
  public final LinearLayout vaccineListMoreLayout;

  @NonNull
  public final TextView vaccineListMoreTV;

  @NonNull
  public final TextView vaccineListNameTV;

  @NonNull
  public final TextView vaccineListNotesTV;

  @NonNull
  public final TextView vaccineListProviderNameLabelTV;

  @NonNull
  public final LinearLayout vaccineListProviderNameLayout;

  @NonNull
  public final TextView vaccineListProviderNameTV;

  @NonNull
  public final TextView vaccineListShowMore;

  /**
   * Private so that instances come only from bind, which ensures every argument was found under
   * the same root view.
   */
  private ItemVaccineListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout vaccineListConstraintLayout, @NonNull TextView vaccineListDateTV,
      @NonNull TextView vaccineListDetailTV, @NonNull ImageView vaccineListEditBtn,
      @NonNull TextView vaccineListMoreLabel, @NonNull LinearLayout vaccineListMoreLayout,
      @NonNull TextView vaccineListMoreTV, @NonNull TextView vaccineListNameTV,
      @NonNull TextView vaccineListNotesTV, @NonNull TextView vaccineListProviderNameLabelTV,
      @NonNull LinearLayout vaccineListProviderNameLayout,
      @NonNull TextView vaccineListProviderNameTV, @NonNull TextView vaccineListShowMore) {
    this.rootView = rootView;
    this.vaccineListConstraintLayout = vaccineListConstraintLayout;
    this.vaccineListDateTV = vaccineListDateTV;
    this.vaccineListDetailTV = vaccineListDetailTV;
    this.vaccineListEditBtn = vaccineListEditBtn;
    this.vaccineListMoreLabel = vaccineListMoreLabel;
    this.vaccineListMoreLayout = vaccineListMoreLayout;
    this.vaccineListMoreTV = vaccineListMoreTV;
    this.vaccineListNameTV = vaccineListNameTV;
    this.vaccineListNotesTV = vaccineListNotesTV;
    this.vaccineListProviderNameLabelTV = vaccineListProviderNameLabelTV;
    this.vaccineListProviderNameLayout = vaccineListProviderNameLayout;
    this.vaccineListProviderNameTV = vaccineListProviderNameTV;
    this.vaccineListShowMore = vaccineListShowMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the inflater does
    // not apply the root's layout_ attributes from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with false, which lets the inflater build the root's
    // LayoutParams from it without attaching yet; attaching happens separately through addView.
    View root = inflater.inflate(R.layout.item_vaccine_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineListBinding bind(@NonNull View rootView) {
    // id keeps the last resource id tried, so after a break it names the first view that could not
    // be found.
    int id;
    // A failed lookup leaves this labelled block with break, skipping the return and falling
    // through to the exception below. The lookup order decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.vaccineListConstraintLayout;
      ConstraintLayout vaccineListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vaccineListDateTV;
      TextView vaccineListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListDateTV == null) {
        break missingId;
      }

      id = R.id.vaccineListDetailTV;
      TextView vaccineListDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListDetailTV == null) {
        break missingId;
      }

      id = R.id.vaccineListEditBtn;
      ImageView vaccineListEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListEditBtn == null) {
        break missingId;
      }

      id = R.id.vaccineListMoreLabel;
      TextView vaccineListMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListMoreLabel == null) {
        break missingId;
      }

      id = R.id.vaccineListMoreLayout;
      LinearLayout vaccineListMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListMoreLayout == null) {
        break missingId;
      }

      id = R.id.vaccineListMoreTV;
      TextView vaccineListMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListMoreTV == null) {
        break missingId;
      }

      id = R.id.vaccineListNameTV;
      TextView vaccineListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListNameTV == null) {
        break missingId;
      }

      id = R.id.vaccineListNotesTV;
      TextView vaccineListNotesTV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListNotesTV == null) {
        break missingId;
      }

      id = R.id.vaccineListProviderNameLabelTV;
      TextView vaccineListProviderNameLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListProviderNameLabelTV == null) {
        break missingId;
      }

      id = R.id.vaccineListProviderNameLayout;
      LinearLayout vaccineListProviderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListProviderNameLayout == null) {
        break missingId;
      }

      id = R.id.vaccineListProviderNameTV;
      TextView vaccineListProviderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListProviderNameTV == null) {
        break missingId;
      }

      id = R.id.vaccineListShowMore;
      TextView vaccineListShowMore = ViewBindings.findChildViewById(rootView, id);
      if (vaccineListShowMore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemVaccineListBinding((FrameLayout) rootView, vaccineListConstraintLayout,
          vaccineListDateTV, vaccineListDetailTV, vaccineListEditBtn, vaccineListMoreLabel,
          vaccineListMoreLayout, vaccineListMoreTV, vaccineListNameTV, vaccineListNotesTV,
          vaccineListProviderNameLabelTV, vaccineListProviderNameLayout, vaccineListProviderNameTV,
          vaccineListShowMore);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

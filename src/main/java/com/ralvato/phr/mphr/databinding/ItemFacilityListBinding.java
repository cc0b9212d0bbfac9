/*
 * Binds an inflated item_facility_list layout and exposes five child views as non-null fields: a
 * ConstraintLayout container, a location image and three TextViews. The inflate overloads inflate
 * the layout, add it to the parent only when asked, and pass the root to bind. bind resolves each
 * id in a fixed order and returns the binding only when all five are present; otherwise it throws,
 * naming the first id that was not found.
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

public final class ItemFacilityListBinding implements ViewBinding {
  /**
   * A FrameLayout because bind casts the root view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout aboutFacilityListConstraintLayout;

  @NonNull
  public final TextView aboutFacilityListDirectionTV;

  @NonNull
  public final ImageView aboutFacilityListLocationImg;

  @NonNull
  public final TextView aboutFacilityListNameTV;

  @NonNull
  public final TextView aboutFacilityListPhoneTV;

  /**
   * Private so that instances exist only through bind, where every argument has already been
   * checked for null.
   */
  private ItemFacilityListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout aboutFacilityListConstraintLayout,
      @NonNull TextView aboutFacilityListDirectionTV,
      @NonNull ImageView aboutFacilityListLocationImg, @NonNull TextView aboutFacilityListNameTV,
      @NonNull TextView aboutFacilityListPhoneTV) {
    this.rootView = rootView;
    this.aboutFacilityListConstraintLayout = aboutFacilityListConstraintLayout;
    this.aboutFacilityListDirectionTV = aboutFacilityListDirectionTV;
    this.aboutFacilityListLocationImg = aboutFacilityListLocationImg;
    this.aboutFacilityListNameTV = aboutFacilityListNameTV;
    this.aboutFacilityListPhoneTV = aboutFacilityListPhoneTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows getRoot to FrameLayout for callers.
    return rootView;
  }

  @NonNull
  public static ItemFacilityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below with addView, so that the view returned here is the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_facility_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true would throw here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The id variable tracks the current lookup; a break leaves it at the failing id, which the
      // code after the block reports.
      id = R.id.aboutFacilityListConstraintLayout;
      ConstraintLayout aboutFacilityListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacilityListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.aboutFacilityListDirectionTV;
      TextView aboutFacilityListDirectionTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacilityListDirectionTV == null) {
        break missingId;
      }

      // The image lookup sits between the direction and name lookups, so a missing image is
      // reported before a missing name or phone view.
      id = R.id.aboutFacilityListLocationImg;
      ImageView aboutFacilityListLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacilityListLocationImg == null) {
        break missingId;
      }

      id = R.id.aboutFacilityListNameTV;
      TextView aboutFacilityListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacilityListNameTV == null) {
        break missingId;
      }

      id = R.id.aboutFacilityListPhoneTV;
      TextView aboutFacilityListPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacilityListPhoneTV == null) {
        break missingId;
      }

      // All five views were found non-null by this point; the root must be a FrameLayout for the
      // cast to succeed.
      return new ItemFacilityListBinding((FrameLayout) rootView,
          aboutFacilityListConstraintLayout, aboutFacilityListDirectionTV,
          aboutFacilityListLocationImg, aboutFacilityListNameTV, aboutFacilityListPhoneTV);
    }
    // Maps the failing numeric id to its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_annoucement_list layout: a FrameLayout root wrapping a ConstraintLayout with date
 * and subject TextViews. inflate creates the tree and calls bind, which looks up the three
 * children by id in that order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemAnnoucementListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the FrameLayout root by id and held as its own field, separate from what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout announcementListConstraintLayout;

  @NonNull
  public final TextView announcementListDateTV;

  @NonNull
  public final TextView announcementListSubjectTV;

  private ItemAnnoucementListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout announcementListConstraintLayout,
      @NonNull TextView announcementListDateTV, @NonNull TextView announcementListSubjectTV) {
    this.rootView = rootView;
    this.announcementListConstraintLayout = announcementListConstraintLayout;
    this.announcementListDateTV = announcementListDateTV;
    this.announcementListSubjectTV = announcementListSubjectTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnoucementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with false gives the root layout params for that parent without attaching
   * it; addView attaches it only when asked, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemAnnoucementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_annoucement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnoucementListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup; a layout lacking announcementListSubjectTV gets
    // past two lookups and exits with id set to R.id.announcementListSubjectTV.
    missingId: {
      id = R.id.announcementListConstraintLayout;
      ConstraintLayout announcementListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.announcementListDateTV;
      TextView announcementListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (announcementListDateTV == null) {
        break missingId;
      }

      id = R.id.announcementListSubjectTV;
      TextView announcementListSubjectTV = ViewBindings.findChildViewById(rootView, id);
      if (announcementListSubjectTV == null) {
        break missingId;
      }

      return new ItemAnnoucementListBinding((FrameLayout) rootView,
          announcementListConstraintLayout, announcementListDateTV, announcementListSubjectTV);
    }
    // getResourceName turns that numeric id into its full package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

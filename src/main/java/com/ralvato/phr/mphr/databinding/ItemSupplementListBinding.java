/*
 * Wraps one supplement-list item, whose FrameLayout root holds a ConstraintLayout with name, date
 * and direction texts, edit and icon images, a label/value row, refill and show-more texts, their
 * containers, and an included practice-details layout. Both inflate methods build the tree and
 * call bind, which resolves thirteen children in a fixed order, stopping at the first absent ID
 * and throwing with its resource name. The practice-details child is not stored as a plain View:
 * bind passes it to ItemPracticeDetailsBinding.bind and keeps the returned binding, so callers
 * reach that section's views through this nested object. An instance is created only after every
 * lookup and the nested bind have returned.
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

public final class ItemSupplementListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID like the other children, separate from the FrameLayout root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout supplementListConstraintLayout;

  @NonNull
  public final TextView supplementListDateTV;

  @NonNull
  public final TextView supplementListDirectionTV;

  @NonNull
  public final ImageView supplementListEditBtn;

  @NonNull
  public final ImageView supplementListIcon;

  @NonNull
  public final TextView supplementListMoreLabel1;

  @NonNull
  public final LinearLayout supplementListMoreLayout1;

  @NonNull
  public final TextView supplementListMoreValue1;

  @NonNull
  public final TextView supplementListNameTV;

  /**
   * Holds a binding object rather than a View, so code that needs the included layout's root has
   * to go through this binding instead of reading the view directly.
   */
  @NonNull
  public final ItemPracticeDetailsBinding supplementListPracticeLayout;

  @NonNull
  public final LinearLayout supplementListRefillAndEditLayout;

  @NonNull
  public final TextView supplementListRefillBtn;

  @NonNull
  public final TextView supplementListShowMore;

  /**
   * Private: instances are created only through bind, which guarantees all arguments were found
   * before this runs.
   */
  private ItemSupplementListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout supplementListConstraintLayout,
      @NonNull TextView supplementListDateTV, @NonNull TextView supplementListDirectionTV,
      @NonNull ImageView supplementListEditBtn, @NonNull ImageView supplementListIcon,
      @NonNull TextView supplementListMoreLabel1, @NonNull LinearLayout supplementListMoreLayout1,
      @NonNull TextView supplementListMoreValue1, @NonNull TextView supplementListNameTV,
      @NonNull ItemPracticeDetailsBinding supplementListPracticeLayout,
      @NonNull LinearLayout supplementListRefillAndEditLayout,
      @NonNull TextView supplementListRefillBtn, @NonNull TextView supplementListShowMore) {
    this.rootView = rootView;
    this.supplementListConstraintLayout = supplementListConstraintLayout;
    this.supplementListDateTV = supplementListDateTV;
    this.supplementListDirectionTV = supplementListDirectionTV;
    this.supplementListEditBtn = supplementListEditBtn;
    this.supplementListIcon = supplementListIcon;
    this.supplementListMoreLabel1 = supplementListMoreLabel1;
    this.supplementListMoreLayout1 = supplementListMoreLayout1;
    this.supplementListMoreValue1 = supplementListMoreValue1;
    this.supplementListNameTV = supplementListNameTV;
    this.supplementListPracticeLayout = supplementListPracticeLayout;
    this.supplementListRefillAndEditLayout = supplementListRefillAndEditLayout;
    this.supplementListRefillBtn = supplementListRefillBtn;
    this.supplementListShowMore = supplementListShowMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplementListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_supplement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was missing; the nested
    // bind call does not reassign it.
    int id;
    missingId: {
      // The thirteen lookups follow this order; with several IDs missing, only the earliest here
      // is named in the exception.
      id = R.id.supplementListConstraintLayout;
      ConstraintLayout supplementListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.supplementListDateTV;
      TextView supplementListDateTV = ViewBindings.findChildViewById(rootView, id);
      if (supplementListDateTV == null) {
        break missingId;
      }

      id = R.id.supplementListDirectionTV;
      TextView supplementListDirectionTV = ViewBindings.findChildViewById(rootView, id);
      if (supplementListDirectionTV == null) {
        break missingId;
      }

      id = R.id.supplementListEditBtn;
      ImageView supplementListEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplementListEditBtn == null) {
        break missingId;
      }

      id = R.id.supplementListIcon;
      ImageView supplementListIcon = ViewBindings.findChildViewById(rootView, id);
      if (supplementListIcon == null) {
        break missingId;
      }

      id = R.id.supplementListMoreLabel1;
      TextView supplementListMoreLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (supplementListMoreLabel1 == null) {
        break missingId;
      }

      // The label and value for the extra row are looked up along with their container; all three
      // IDs must be present in the layout.
      id = R.id.supplementListMoreLayout1;
      LinearLayout supplementListMoreLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (supplementListMoreLayout1 == null) {
        break missingId;
      }

      id = R.id.supplementListMoreValue1;
      TextView supplementListMoreValue1 = ViewBindings.findChildViewById(rootView, id);
      if (supplementListMoreValue1 == null) {
        break missingId;
      }

      id = R.id.supplementListNameTV;
      TextView supplementListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (supplementListNameTV == null) {
        break missingId;
      }

      id = R.id.supplementListPracticeLayout;
      // Looked up as a plain View, since the included layout's root type is settled by
      // ItemPracticeDetailsBinding.bind rather than here.
      View supplementListPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementListPracticeLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view;
      // whatever it throws propagates out of this method unchanged.
      ItemPracticeDetailsBinding binding_supplementListPracticeLayout = ItemPracticeDetailsBinding.bind(supplementListPracticeLayout);

      id = R.id.supplementListRefillAndEditLayout;
      LinearLayout supplementListRefillAndEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementListRefillAndEditLayout == null) {
        break missingId;
      }

      id = R.id.supplementListRefillBtn;
      TextView supplementListRefillBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplementListRefillBtn == null) {
        break missingId;
      }

      id = R.id.supplementListShowMore;
      TextView supplementListShowMore = ViewBindings.findChildViewById(rootView, id);
      if (supplementListShowMore == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast to FrameLayout unchecked, so
      // another root type throws ClassCastException.
      return new ItemSupplementListBinding((FrameLayout) rootView, supplementListConstraintLayout,
          supplementListDateTV, supplementListDirectionTV, supplementListEditBtn, supplementListIcon,
          supplementListMoreLabel1, supplementListMoreLayout1, supplementListMoreValue1,
          supplementListNameTV, binding_supplementListPracticeLayout, supplementListRefillAndEditLayout,
          supplementListRefillBtn, supplementListShowMore);
    }
    // Reached only via break; getResourceName renders the failing ID as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

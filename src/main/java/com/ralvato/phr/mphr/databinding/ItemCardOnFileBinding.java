/*
 * Binds a saved card item: a FrameLayout root holding two background images, the nickname, number,
 * type and expiry TextViews, and edit and delete ImageViews. inflate creates the layout and calls
 * bind. bind looks up the ten children in a fixed order, then passes the root twice, as rootView
 * and as cofMainLayout. A missing child aborts with a NullPointerException naming the first absent
 * ID, so a binding that is returned has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemCardOnFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cofBackGroundImgBottom;

  @NonNull
  public final ImageView cofBackGroundImgTop;

  @NonNull
  public final TextView cofCardNickNameLableTv;

  @NonNull
  public final TextView cofCardNickNameValueTv;

  @NonNull
  public final TextView cofCardNumberTv;

  @NonNull
  public final TextView cofCardTypeTv;

  @NonNull
  public final ImageView cofDeleteBtn;

  @NonNull
  public final ImageView cofEditBtn;

  @NonNull
  public final TextView cofExpiresLabelTv;

  @NonNull
  public final TextView cofExpiresValueTv;

  /**
   * This is the same object as rootView, because bind reuses the root view for it instead of
   * looking it up.
   */
  @NonNull
  public final FrameLayout cofMainLayout;

  /**
   * The constructor is private, so bind is its only caller and has already null-checked every view
   * passed in.
   */
  private ItemCardOnFileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cofBackGroundImgBottom, @NonNull ImageView cofBackGroundImgTop,
      @NonNull TextView cofCardNickNameLableTv, @NonNull TextView cofCardNickNameValueTv,
      @NonNull TextView cofCardNumberTv, @NonNull TextView cofCardTypeTv,
      @NonNull ImageView cofDeleteBtn, @NonNull ImageView cofEditBtn,
      @NonNull TextView cofExpiresLabelTv, @NonNull TextView cofExpiresValueTv,
      @NonNull FrameLayout cofMainLayout) {
    this.rootView = rootView;
    this.cofBackGroundImgBottom = cofBackGroundImgBottom;
    this.cofBackGroundImgTop = cofBackGroundImgTop;
    this.cofCardNickNameLableTv = cofCardNickNameLableTv;
    this.cofCardNickNameValueTv = cofCardNickNameValueTv;
    this.cofCardNumberTv = cofCardNumberTv;
    this.cofCardTypeTv = cofCardTypeTv;
    this.cofDeleteBtn = cofDeleteBtn;
    this.cofEditBtn = cofEditBtn;
    this.cofExpiresLabelTv = cofExpiresLabelTv;
    this.cofExpiresValueTv = cofExpiresValueTv;
    this.cofMainLayout = cofMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attachment.
   */
  @NonNull
  public static ItemCardOnFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardOnFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root rather than the parent.
    // Attaching, when asked, happens with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_on_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardOnFileBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its ID for the error message.
    int id;
    // Lookups follow field order. For example, with cofEditBtn and cofExpiresValueTv both absent,
    // the break happens at cofEditBtn and the message names it.
    missingId: {
      id = R.id.cofBackGroundImgBottom;
      ImageView cofBackGroundImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (cofBackGroundImgBottom == null) {
        break missingId;
      }

      id = R.id.cofBackGroundImgTop;
      ImageView cofBackGroundImgTop = ViewBindings.findChildViewById(rootView, id);
      if (cofBackGroundImgTop == null) {
        break missingId;
      }

      id = R.id.cofCardNickNameLableTv;
      TextView cofCardNickNameLableTv = ViewBindings.findChildViewById(rootView, id);
      if (cofCardNickNameLableTv == null) {
        break missingId;
      }

      id = R.id.cofCardNickNameValueTv;
      TextView cofCardNickNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cofCardNickNameValueTv == null) {
        break missingId;
      }

      id = R.id.cofCardNumberTv;
      TextView cofCardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cofCardNumberTv == null) {
        break missingId;
      }

      id = R.id.cofCardTypeTv;
      TextView cofCardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cofCardTypeTv == null) {
        break missingId;
      }

      id = R.id.cofDeleteBtn;
      ImageView cofDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cofDeleteBtn == null) {
        break missingId;
      }

      id = R.id.cofEditBtn;
      ImageView cofEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (cofEditBtn == null) {
        break missingId;
      }

      id = R.id.cofExpiresLabelTv;
      TextView cofExpiresLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (cofExpiresLabelTv == null) {
        break missingId;
      }

      id = R.id.cofExpiresValueTv;
      TextView cofExpiresValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cofExpiresValueTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout cofMainLayout = (FrameLayout) rootView;

      return new ItemCardOnFileBinding((FrameLayout) rootView, cofBackGroundImgBottom,
          cofBackGroundImgTop, cofCardNickNameLableTv, cofCardNickNameValueTv, cofCardNumberTv,
          cofCardTypeTv, cofDeleteBtn, cofEditBtn, cofExpiresLabelTv, cofExpiresValueTv,
          cofMainLayout);
    }
    // id still holds the failed lookup's ID here, because every exit from the block before the
    // return is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

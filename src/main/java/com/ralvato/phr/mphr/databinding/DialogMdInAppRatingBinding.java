/*
 * Inflates or wraps the dialog_md_in_app_rating layout and holds the root plus six descendant
 * views as final fields. Both inflate overloads end in bind, which casts the root and looks up
 * each id in order. It builds the object only if all six are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.google.android.material.button.MaterialButton;

public final class DialogMdInAppRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind sets it to the root itself, so it and rootView reference the same
   * CardView.
   */
  @NonNull
  public final CardView inAppRatingDialogLayout;

  @NonNull
  public final TextView inAppRatingHeading;

  @NonNull
  public final ImageView inAppRatingIV;

  @NonNull
  public final LinearLayout inAppRatingLL;

  @NonNull
  public final MaterialButton inAppRatingNoBtn;

  @NonNull
  public final TextView inAppRatingText;

  @NonNull
  public final Button inAppRatingYesBtn;

  private DialogMdInAppRatingBinding(@NonNull CardView rootView,
      @NonNull CardView inAppRatingDialogLayout, @NonNull TextView inAppRatingHeading,
      @NonNull ImageView inAppRatingIV, @NonNull LinearLayout inAppRatingLL,
      @NonNull MaterialButton inAppRatingNoBtn, @NonNull TextView inAppRatingText,
      @NonNull Button inAppRatingYesBtn) {
    this.rootView = rootView;
    this.inAppRatingDialogLayout = inAppRatingDialogLayout;
    this.inAppRatingHeading = inAppRatingHeading;
    this.inAppRatingIV = inAppRatingIV;
    this.inAppRatingLL = inAppRatingLL;
    this.inAppRatingNoBtn = inAppRatingNoBtn;
    this.inAppRatingText = inAppRatingText;
    this.inAppRatingYesBtn = inAppRatingYesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller must place getRoot wherever the view is
   * shown.
   */
  @NonNull
  public static DialogMdInAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMdInAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. parent, if given, only supplies layout params, and attaching
    // happens through addView, which throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_md_in_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMdInAppRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before the six
      // lookups run.
      CardView inAppRatingDialogLayout = (CardView) rootView;

      id = R.id.inAppRatingHeading;
      TextView inAppRatingHeading = ViewBindings.findChildViewById(rootView, id);
      if (inAppRatingHeading == null) {
        break missingId;
      }

      id = R.id.inAppRatingIV;
      ImageView inAppRatingIV = ViewBindings.findChildViewById(rootView, id);
      if (inAppRatingIV == null) {
        break missingId;
      }

      id = R.id.inAppRatingLL;
      LinearLayout inAppRatingLL = ViewBindings.findChildViewById(rootView, id);
      if (inAppRatingLL == null) {
        break missingId;
      }

      // inAppRatingNoBtn is requested as a MaterialButton while inAppRatingYesBtn is requested
      // only as a Button, so a plain Button under the No id would fail the assignment with
      // ClassCastException.
      id = R.id.inAppRatingNoBtn;
      MaterialButton inAppRatingNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (inAppRatingNoBtn == null) {
        break missingId;
      }

      id = R.id.inAppRatingText;
      TextView inAppRatingText = ViewBindings.findChildViewById(rootView, id);
      if (inAppRatingText == null) {
        break missingId;
      }

      id = R.id.inAppRatingYesBtn;
      Button inAppRatingYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (inAppRatingYesBtn == null) {
        break missingId;
      }

      return new DialogMdInAppRatingBinding((CardView) rootView, inAppRatingDialogLayout,
          inAppRatingHeading, inAppRatingIV, inAppRatingLL, inAppRatingNoBtn, inAppRatingText,
          inAppRatingYesBtn);
    }
    // Names the id left by the break. For example, a layout without inAppRatingText passes four
    // lookups, and the message ends in :id/inAppRatingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

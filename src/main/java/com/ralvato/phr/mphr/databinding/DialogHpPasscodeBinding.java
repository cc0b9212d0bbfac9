/*
 * Inflates or wraps the dialog_hp_passcode layout and holds the root plus 12 descendant views as
 * final fields for direct access. The inflate overloads hand off to bind, which first casts the
 * root to CardView. bind then looks up each id in order and builds the object through the private
 * constructor only if none is missing. The first absent id stops the lookups and is reported by
 * name in a NullPointerException; nothing else is kept between calls.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.CircleView;

public final class DialogHpPasscodeBinding implements ViewBinding {
  /**
   * The root of the hierarchy, and also the value of patDemographicsPasscodeCard, since bind
   * assigns both from the same cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView patDemographicsPasscodeCard;

  @NonNull
  public final CircleView patDemographicsPasscodeContent1Img;

  @NonNull
  public final TextView patDemographicsPasscodeContent1TV;

  @NonNull
  public final CircleView patDemographicsPasscodeContent2Img;

  @NonNull
  public final TextView patDemographicsPasscodeContent2TV;

  @NonNull
  public final CircleView patDemographicsPasscodeContent3Img;

  @NonNull
  public final TextView patDemographicsPasscodeContent3TV;

  @NonNull
  public final TextView patDemographicsPasscodeHeading;

  @NonNull
  public final ImageView patDemographicsPasscodeIV;

  @NonNull
  public final TextView patDemographicsPasscodeInfo;

  @NonNull
  public final TextView patDemographicsPasscodeLabel;

  @NonNull
  public final LinearLayout patDemographicsPasscodeLayout;

  @NonNull
  public final TextView patDemographicsPasscodeTV;

  /**
   * Private, and only bind calls it after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private DialogHpPasscodeBinding(@NonNull CardView rootView,
      @NonNull CardView patDemographicsPasscodeCard,
      @NonNull CircleView patDemographicsPasscodeContent1Img,
      @NonNull TextView patDemographicsPasscodeContent1TV,
      @NonNull CircleView patDemographicsPasscodeContent2Img,
      @NonNull TextView patDemographicsPasscodeContent2TV,
      @NonNull CircleView patDemographicsPasscodeContent3Img,
      @NonNull TextView patDemographicsPasscodeContent3TV,
      @NonNull TextView patDemographicsPasscodeHeading, @NonNull ImageView patDemographicsPasscodeIV,
      @NonNull TextView patDemographicsPasscodeInfo, @NonNull TextView patDemographicsPasscodeLabel,
      @NonNull LinearLayout patDemographicsPasscodeLayout,
      @NonNull TextView patDemographicsPasscodeTV) {
    this.rootView = rootView;
    this.patDemographicsPasscodeCard = patDemographicsPasscodeCard;
    this.patDemographicsPasscodeContent1Img = patDemographicsPasscodeContent1Img;
    this.patDemographicsPasscodeContent1TV = patDemographicsPasscodeContent1TV;
    this.patDemographicsPasscodeContent2Img = patDemographicsPasscodeContent2Img;
    this.patDemographicsPasscodeContent2TV = patDemographicsPasscodeContent2TV;
    this.patDemographicsPasscodeContent3Img = patDemographicsPasscodeContent3Img;
    this.patDemographicsPasscodeContent3TV = patDemographicsPasscodeContent3TV;
    this.patDemographicsPasscodeHeading = patDemographicsPasscodeHeading;
    this.patDemographicsPasscodeIV = patDemographicsPasscodeIV;
    this.patDemographicsPasscodeInfo = patDemographicsPasscodeInfo;
    this.patDemographicsPasscodeLabel = patDemographicsPasscodeLabel;
    this.patDemographicsPasscodeLayout = patDemographicsPasscodeLayout;
    this.patDemographicsPasscodeTV = patDemographicsPasscodeTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument form with no parent and no attaching. The caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static DialogHpPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so parent only gives layout params and
    // the addView below does the attaching. If the flag is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_hp_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. Each id is set before its lookup, so a null result
   * leaves id pointing at the missing view, and views past that point go unchecked. A view found
   * under the right id but of a different class throws ClassCastException on assignment.
   */
  @NonNull
  public static DialogHpPasscodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than looked up. A root that is not a
      // CardView throws ClassCastException here, before any child is searched.
      CardView patDemographicsPasscodeCard = (CardView) rootView;

      // The three CircleView and TextView pairs are checked in numeric order, image before text.
      // So if only patDemographicsPasscodeContent2TV is absent, the block exits after three
      // successful lookups.
      id = R.id.patDemographicsPasscodeContent1Img;
      CircleView patDemographicsPasscodeContent1Img = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeContent1Img == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeContent1TV;
      TextView patDemographicsPasscodeContent1TV = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeContent1TV == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeContent2Img;
      CircleView patDemographicsPasscodeContent2Img = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeContent2Img == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeContent2TV;
      TextView patDemographicsPasscodeContent2TV = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeContent2TV == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeContent3Img;
      CircleView patDemographicsPasscodeContent3Img = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeContent3Img == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeContent3TV;
      TextView patDemographicsPasscodeContent3TV = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeContent3TV == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeHeading;
      TextView patDemographicsPasscodeHeading = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeHeading == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeIV;
      ImageView patDemographicsPasscodeIV = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeIV == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeInfo;
      TextView patDemographicsPasscodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeInfo == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeLabel;
      TextView patDemographicsPasscodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeLabel == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeLayout;
      LinearLayout patDemographicsPasscodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeLayout == null) {
        break missingId;
      }

      id = R.id.patDemographicsPasscodeTV;
      TextView patDemographicsPasscodeTV = ViewBindings.findChildViewById(rootView, id);
      if (patDemographicsPasscodeTV == null) {
        break missingId;
      }

      // Reached only after all 12 lookups returned non-null. The root is cast again for rootView,
      // so rootView and patDemographicsPasscodeCard are the same object.
      return new DialogHpPasscodeBinding((CardView) rootView, patDemographicsPasscodeCard,
          patDemographicsPasscodeContent1Img, patDemographicsPasscodeContent1TV,
          patDemographicsPasscodeContent2Img, patDemographicsPasscodeContent2TV,
          patDemographicsPasscodeContent3Img, patDemographicsPasscodeContent3TV,
          patDemographicsPasscodeHeading, patDemographicsPasscodeIV, patDemographicsPasscodeInfo,
          patDemographicsPasscodeLabel, patDemographicsPasscodeLayout, patDemographicsPasscodeTV);
    }
    // Converts the id left by the break into a package:id/entry name for the message. For example,
    // a missing patDemographicsPasscodeLabel gives a message ending in
    // :id/patDemographicsPasscodeLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

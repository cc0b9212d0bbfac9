/*
 * Wraps the tour-page item layout, exposing a LinearLayout, two TextViews and an ImageView under a
 * ConstraintLayout root. Both inflate methods end in bind. bind looks up the four children by ID
 * and constructs the binding only when all of them are present. A missing one ends in a
 * NullPointerException that names its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class LayoutTourPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up this container and the two TextViews separately, each below the root. So nothing
   * here checks that the TextViews sit inside the container.
   */
  @NonNull
  public final LinearLayout tp1TextViewContainer;

  @NonNull
  public final TextView tpItemContent;

  @NonNull
  public final TextView tpItemHeading;

  @NonNull
  public final ImageView tpItemImg;

  private LayoutTourPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tp1TextViewContainer, @NonNull TextView tpItemContent,
      @NonNull TextView tpItemHeading, @NonNull ImageView tpItemImg) {
    this.rootView = rootView;
    this.tp1TextViewContainer = tp1TextViewContainer;
    this.tpItemContent = tpItemContent;
    this.tpItemHeading = tpItemHeading;
    this.tpItemImg = tpItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is created without layout parameters from the XML. A
   * caller that needs them should use the three-argument form with the intended parent.
   */
  @NonNull
  public static LayoutTourPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTourPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tour_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTourPageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run container, content, heading, image. The first one missing decides which ID the
      // error names, for example tpItemHeading when both the heading and the image are absent.
      id = R.id.tp1TextViewContainer;
      LinearLayout tp1TextViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tp1TextViewContainer == null) {
        break missingId;
      }

      id = R.id.tpItemContent;
      TextView tpItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tpItemContent == null) {
        break missingId;
      }

      id = R.id.tpItemHeading;
      TextView tpItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (tpItemHeading == null) {
        break missingId;
      }

      id = R.id.tpItemImg;
      ImageView tpItemImg = ViewBindings.findChildViewById(rootView, id);
      if (tpItemImg == null) {
        break missingId;
      }

      return new LayoutTourPageItemBinding((ConstraintLayout) rootView, tp1TextViewContainer,
          tpItemContent, tpItemHeading, tpItemImg);
    }
    // id still holds the ID of the failed lookup here, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

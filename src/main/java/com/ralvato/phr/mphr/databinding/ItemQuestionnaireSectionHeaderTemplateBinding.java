/*
 * Gives callers typed, non-null references to the three child views of a questionnaire section
 * header and to its ConstraintLayout root, so nothing outside has to search by id. Both inflate
 * overloads inflate the layout detached, add it to a parent only on request, and pass the root to
 * bind. bind can also be called directly on a root the caller inflated another way. Either every
 * required view is found or construction throws, so a half-filled binding never exists.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

/**
 * Binds item_questionnaire_section_header_template: the heading, the collapse arrow and the
 * separator line of a questionnaire section header.
 */
public final class ItemQuestionnaireSectionHeaderTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quesSectionCollapseImg;

  @NonNull
  public final TextView quesSectionHeadingTV;

  @NonNull
  public final View quesSectionSeparatorView;

  /**
   * Private, so bind is the only way in and each field is sure to hold a view that was actually
   * found under the root.
   */
  private ItemQuestionnaireSectionHeaderTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quesSectionCollapseImg, @NonNull TextView quesSectionHeadingTV,
      @NonNull View quesSectionSeparatorView) {
    this.rootView = rootView;
    this.quesSectionCollapseImg = quesSectionCollapseImg;
    this.quesSectionHeadingTV = quesSectionHeadingTV;
    this.quesSectionSeparatorView = quesSectionSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireSectionHeaderTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the header is returned unattached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireSectionHeaderTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The framework is always told not to attach. With true it would return the parent instead of
    // the header root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_questionnaire_section_header_template, parent, false);
    // Asking to attach while passing a null parent throws NullPointerException here, before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireSectionHeaderTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run collapse image, heading, separator. id is written before each search, so a
      // break carries the id of the view that failed.
      id = R.id.quesSectionCollapseImg;
      ImageView quesSectionCollapseImg = ViewBindings.findChildViewById(rootView, id);
      if (quesSectionCollapseImg == null) {
        break missingId;
      }

      id = R.id.quesSectionHeadingTV;
      TextView quesSectionHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (quesSectionHeadingTV == null) {
        break missingId;
      }

      id = R.id.quesSectionSeparatorView;
      View quesSectionSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (quesSectionSeparatorView == null) {
        break missingId;
      }

      // The layout's top-level view must be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new ItemQuestionnaireSectionHeaderTemplateBinding((ConstraintLayout) rootView,
          quesSectionCollapseImg, quesSectionHeadingTV, quesSectionSeparatorView);
    }
    // For example, if quesSectionHeadingTV is absent the message ends in
    // "com.ralvato.phr.mphr:id/quesSectionHeadingTV", and the separator is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to one recent-message row. The row has a ConstraintLayout root with date,
 * member name and subject texts, a TextView named recentMessageProfileDummyTV, and a round profile
 * image. Rows are made through inflate, which inflates detached, optionally attaches, and calls
 * bind. bind finds each child in order and throws on the first missing one, so every field of a
 * returned binding refers to a real view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_recent_message, one row of the dashboard's recent messages.
 */
public final class ItemRecentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recentMessageDateTV;

  @NonNull
  public final TextView recentMessageMemberNameTV;

  @NonNull
  public final TextView recentMessageProfileDummyTV;

  /**
   * CircleImageView from the circleimageview library. A view with this id of any other class makes
   * bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final CircleImageView recentMessageProfilePic;

  @NonNull
  public final TextView recentMessageSubjectTV;

  /**
   * Private; built only after all five lookups return views.
   */
  private ItemRecentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recentMessageDateTV, @NonNull TextView recentMessageMemberNameTV,
      @NonNull TextView recentMessageProfileDummyTV,
      @NonNull CircleImageView recentMessageProfilePic, @NonNull TextView recentMessageSubjectTV) {
    this.rootView = rootView;
    this.recentMessageDateTV = recentMessageDateTV;
    this.recentMessageMemberNameTV = recentMessageMemberNameTV;
    this.recentMessageProfileDummyTV = recentMessageProfileDummyTV;
    this.recentMessageProfilePic = recentMessageProfilePic;
    this.recentMessageSubjectTV = recentMessageSubjectTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container, so no layout parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Told not to attach, so the returned view is the row root that bind must search.
    View root = inflater.inflate(R.layout.item_recent_message, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order: date, member name, recentMessageProfileDummyTV, profile picture, subject. id always
      // names the view currently being searched.
      id = R.id.recentMessageDateTV;
      // The search covers the root's descendants, not the root itself, so a root that carries one
      // of these ids does not satisfy the lookup.
      TextView recentMessageDateTV = ViewBindings.findChildViewById(rootView, id);
      if (recentMessageDateTV == null) {
        break missingId;
      }

      id = R.id.recentMessageMemberNameTV;
      TextView recentMessageMemberNameTV = ViewBindings.findChildViewById(rootView, id);
      if (recentMessageMemberNameTV == null) {
        break missingId;
      }

      id = R.id.recentMessageProfileDummyTV;
      TextView recentMessageProfileDummyTV = ViewBindings.findChildViewById(rootView, id);
      if (recentMessageProfileDummyTV == null) {
        break missingId;
      }

      id = R.id.recentMessageProfilePic;
      CircleImageView recentMessageProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (recentMessageProfilePic == null) {
        break missingId;
      }

      id = R.id.recentMessageSubjectTV;
      TextView recentMessageSubjectTV = ViewBindings.findChildViewById(rootView, id);
      if (recentMessageSubjectTV == null) {
        break missingId;
      }

      // Requires the row's top-level view to be a ConstraintLayout.
      return new ItemRecentMessageBinding((ConstraintLayout) rootView, recentMessageDateTV,
          recentMessageMemberNameTV, recentMessageProfileDummyTV, recentMessageProfilePic,
          recentMessageSubjectTV);
    }
    // For example, a layout without the picture reports
    // "com.ralvato.phr.mphr:id/recentMessageProfilePic", and the subject is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_about_member_list layout, a FrameLayout root with a ConstraintLayout and two
 * TextViews found beneath it. Either inflate overload inflates the layout, attaches it to the
 * parent only on request, and returns what bind gives; bind resolves the three ids in order and
 * either builds the immutable binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ItemAboutMemberListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from the FrameLayout that getRoot returns; it is found by id beneath the root.
   */
  @NonNull
  public final ConstraintLayout aboutMemberListConstraintLayout;

  @NonNull
  public final TextView aboutMemberListNameTV;

  @NonNull
  public final TextView aboutMemberListSpecializationTV;

  private ItemAboutMemberListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout aboutMemberListConstraintLayout,
      @NonNull TextView aboutMemberListNameTV,
      @NonNull TextView aboutMemberListSpecializationTV) {
    this.rootView = rootView;
    this.aboutMemberListConstraintLayout = aboutMemberListConstraintLayout;
    this.aboutMemberListNameTV = aboutMemberListNameTV;
    this.aboutMemberListSpecializationTV = aboutMemberListSpecializationTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent and leaves the adding to the check below.
    View root = inflater.inflate(R.layout.item_about_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, for example, only the name view is absent, the first lookup passes, id becomes
    // R.id.aboutMemberListNameTV, the break fires, and the specialization view is never looked up.
    missingId: {
      id = R.id.aboutMemberListConstraintLayout;
      ConstraintLayout aboutMemberListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.aboutMemberListNameTV;
      TextView aboutMemberListNameTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListNameTV == null) {
        break missingId;
      }

      id = R.id.aboutMemberListSpecializationTV;
      TextView aboutMemberListSpecializationTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberListSpecializationTV == null) {
        break missingId;
      }

      return new ItemAboutMemberListBinding((FrameLayout) rootView,
          aboutMemberListConstraintLayout, aboutMemberListNameTV, aboutMemberListSpecializationTV);
    }
    // The message joins the fixed prefix with the resource name, so it identifies the absent view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the problem list screen's layout, which has a toolbar, tabs over a ViewPager2 and an add
 * button, to typed, non-null fields. The inflate methods create the layout and pass it to bind.
 * bind checks each required view in order and calls the private constructor only after all of them
 * are found. A missing view throws a NullPointerException naming the first id that could not be
 * found, and no instance is created.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProblemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton problemListAddBtn;

  @NonNull
  public final ImageButton problemListBackBtn;

  @NonNull
  public final ConstraintLayout problemListMainLayout;

  @NonNull
  public final TabLayout problemListTabLayout;

  @NonNull
  public final Toolbar problemListToolbar;

  @NonNull
  public final TextView problemListToolbarText;

  @NonNull
  public final ViewPager2 problemListViewPager;

  /**
   * Private, so every instance comes from bind after its checks.
   */
  private ActivityProblemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton problemListAddBtn, @NonNull ImageButton problemListBackBtn,
      @NonNull ConstraintLayout problemListMainLayout, @NonNull TabLayout problemListTabLayout,
      @NonNull Toolbar problemListToolbar, @NonNull TextView problemListToolbarText,
      @NonNull ViewPager2 problemListViewPager) {
    this.rootView = rootView;
    this.problemListAddBtn = problemListAddBtn;
    this.problemListBackBtn = problemListBackBtn;
    this.problemListMainLayout = problemListMainLayout;
    this.problemListTabLayout = problemListTabLayout;
    this.problemListToolbar = problemListToolbar;
    this.problemListToolbarText = problemListToolbarText;
    this.problemListViewPager = problemListViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and addView does the attaching afterwards;
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Setting id before each lookup means any break leaves it on the missing view's id for the
    // error below.
    missingId: {
      id = R.id.problemListAddBtn;
      FloatingActionButton problemListAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListAddBtn == null) {
        break missingId;
      }

      id = R.id.problemListBackBtn;
      ImageButton problemListBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListBackBtn == null) {
        break missingId;
      }

      // The root is this layout itself, so it is cast rather than looked up and id is left
      // unchanged.
      ConstraintLayout problemListMainLayout = (ConstraintLayout) rootView;

      id = R.id.problemListTabLayout;
      TabLayout problemListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListTabLayout == null) {
        break missingId;
      }

      id = R.id.problemListToolbar;
      Toolbar problemListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (problemListToolbar == null) {
        break missingId;
      }

      id = R.id.problemListToolbarText;
      TextView problemListToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (problemListToolbarText == null) {
        break missingId;
      }

      id = R.id.problemListViewPager;
      ViewPager2 problemListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (problemListViewPager == null) {
        break missingId;
      }

      return new ActivityProblemListBinding((ConstraintLayout) rootView, problemListAddBtn,
          problemListBackBtn, problemListMainLayout, problemListTabLayout, problemListToolbar,
          problemListToolbarText, problemListViewPager);
    }
    // getResourceName gives the package:id/name form; for example, a missing view pager makes the
    // message end in ":id/problemListViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

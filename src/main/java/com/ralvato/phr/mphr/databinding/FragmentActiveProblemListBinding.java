/*
 * Binds the active problem-list screen, rooted at a SwipeRefreshLayout, to an object holding its
 * list, background views and the bindings of three included layouts for error, empty and loading
 * states. The inflate overloads create the tree and defer to bind for all lookups. bind checks six
 * children in a fixed order, converting each include into its own binding as soon as it is found.
 * The first child not found ends the search with an exception naming it.
 * problemListSwipeRefreshLayout and getRoot return the same object.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentActiveProblemListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding, so the error page's inner views are reached as fields of this object rather
   * than by further lookups.
   */
  @NonNull
  public final LayoutErrorPageBinding problemListErrorPage;

  @NonNull
  public final ImageView problemListHPBg;

  @NonNull
  public final ConstraintLayout problemListHPBgLayout;

  /**
   * Binding of an included no-data layout; the name ends in TV but the field is not a TextView.
   */
  @NonNull
  public final LayoutNoDataBinding problemListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding problemListProgress;

  @NonNull
  public final RecyclerView problemListRV;

  /**
   * The root itself, not a child; bind assigns it from the same cast as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout problemListSwipeRefreshLayout;

  private FragmentActiveProblemListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorPageBinding problemListErrorPage, @NonNull ImageView problemListHPBg,
      @NonNull ConstraintLayout problemListHPBgLayout,
      @NonNull LayoutNoDataBinding problemListNoDataTV,
      @NonNull LayoutProgressBarBinding problemListProgress, @NonNull RecyclerView problemListRV,
      @NonNull SwipeRefreshLayout problemListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.problemListErrorPage = problemListErrorPage;
    this.problemListHPBg = problemListHPBg;
    this.problemListHPBgLayout = problemListHPBgLayout;
    this.problemListNoDataTV = problemListNoDataTV;
    this.problemListProgress = problemListProgress;
    this.problemListRV = problemListRV;
    this.problemListSwipeRefreshLayout = problemListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, keeping the return value the layout
    // root; a true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_active_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveProblemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error page is searched first; when it is absent, no other child is looked up.
      id = R.id.problemListErrorPage;
      View problemListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (problemListErrorPage == null) {
        break missingId;
      }
      // Converts the found include root into its binding; this nested call is reached only for a
      // non-null view.
      LayoutErrorPageBinding binding_problemListErrorPage = LayoutErrorPageBinding.bind(problemListErrorPage);

      id = R.id.problemListHPBg;
      ImageView problemListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (problemListHPBg == null) {
        break missingId;
      }

      id = R.id.problemListHPBgLayout;
      ConstraintLayout problemListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.problemListNoDataTV;
      View problemListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (problemListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_problemListNoDataTV = LayoutNoDataBinding.bind(problemListNoDataTV);

      id = R.id.problemListProgress;
      View problemListProgress = ViewBindings.findChildViewById(rootView, id);
      if (problemListProgress == null) {
        break missingId;
      }
      // All three includes are wrapped by the time the RecyclerView is searched, so a missing list
      // still leaves those nested bindings unused when the block breaks.
      LayoutProgressBarBinding binding_problemListProgress = LayoutProgressBarBinding.bind(problemListProgress);

      id = R.id.problemListRV;
      RecyclerView problemListRV = ViewBindings.findChildViewById(rootView, id);
      if (problemListRV == null) {
        break missingId;
      }

      // A root of the wrong class is detected only here, after all six children were found, as a
      // ClassCastException.
      SwipeRefreshLayout problemListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentActiveProblemListBinding((SwipeRefreshLayout) rootView,
          binding_problemListErrorPage, problemListHPBg, problemListHPBgLayout,
          binding_problemListNoDataTV, binding_problemListProgress, problemListRV,
          problemListSwipeRefreshLayout);
    }
    // id is whichever lookup broke first, e.g. "com.ralvato.phr.mphr:id/problemListErrorPage" when
    // the error page is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the fragment_practice_cof layout into one object of typed, final fields.
 * Both inflate overloads end in bind, which callers may also use directly on a root that is
 * already inflated. bind looks up six children by id in a fixed order, wraps the three included
 * layouts in their own bindings, and constructs the object only when none is missing. The root
 * view is reused as the swipe-refresh field, and all references belong to one tree, so every new
 * tree needs a new binding.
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

public final class FragmentPracticeCofBinding implements ViewBinding {
  /**
   * Root of the tree, cast by bind to SwipeRefreshLayout; the same object is also held in
   * practiceCofListSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout practiceCofBgLayout;

  /**
   * Nested binding wrapping the view found under the practiceCofListErrorPage id, giving access to
   * the included layout's inner views.
   */
  @NonNull
  public final LayoutErrorPageBinding practiceCofListErrorPage;

  @NonNull
  public final ImageView practiceCofListHPBg;

  @NonNull
  public final LayoutNoDataBinding practiceCofListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding practiceCofListProgress;

  @NonNull
  public final RecyclerView practiceCofListRV;

  /**
   * Set from the root rather than from an id lookup, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout practiceCofListSwipeRefreshLayout;

  /**
   * Only bind calls this, once all six lookups have passed, so every field is non-null.
   */
  private FragmentPracticeCofBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout practiceCofBgLayout,
      @NonNull LayoutErrorPageBinding practiceCofListErrorPage,
      @NonNull ImageView practiceCofListHPBg, @NonNull LayoutNoDataBinding practiceCofListNoDataTV,
      @NonNull LayoutProgressBarBinding practiceCofListProgress,
      @NonNull RecyclerView practiceCofListRV,
      @NonNull SwipeRefreshLayout practiceCofListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.practiceCofBgLayout = practiceCofBgLayout;
    this.practiceCofListErrorPage = practiceCofListErrorPage;
    this.practiceCofListHPBg = practiceCofListHPBg;
    this.practiceCofListNoDataTV = practiceCofListNoDataTV;
    this.practiceCofListProgress = practiceCofListProgress;
    this.practiceCofListRV = practiceCofListRV;
    this.practiceCofListSwipeRefreshLayout = practiceCofListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeCofBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means root attributes that need a parent to produce layout params are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeCofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching happens through addView, and the parent
    // only lets the inflater build layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_practice_cof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeCofBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A null result breaks out of the block with id holding that view's id, so the return is
    // skipped. For example, if only practiceCofListHPBg is absent, the first two lookups pass and
    // the message names practiceCofListHPBg.
    missingId: {
      id = R.id.practiceCofBgLayout;
      ConstraintLayout practiceCofBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceCofBgLayout == null) {
        break missingId;
      }

      id = R.id.practiceCofListErrorPage;
      View practiceCofListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (practiceCofListErrorPage == null) {
        break missingId;
      }
      // Runs only after the null check, so the included layout's binding is never handed null.
      LayoutErrorPageBinding binding_practiceCofListErrorPage = LayoutErrorPageBinding.bind(practiceCofListErrorPage);

      id = R.id.practiceCofListHPBg;
      ImageView practiceCofListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (practiceCofListHPBg == null) {
        break missingId;
      }

      id = R.id.practiceCofListNoDataTV;
      View practiceCofListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (practiceCofListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_practiceCofListNoDataTV = LayoutNoDataBinding.bind(practiceCofListNoDataTV);

      id = R.id.practiceCofListProgress;
      View practiceCofListProgress = ViewBindings.findChildViewById(rootView, id);
      if (practiceCofListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_practiceCofListProgress = LayoutProgressBarBinding.bind(practiceCofListProgress);

      id = R.id.practiceCofListRV;
      RecyclerView practiceCofListRV = ViewBindings.findChildViewById(rootView, id);
      if (practiceCofListRV == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, which bypasses the missing-id
      // message.
      SwipeRefreshLayout practiceCofListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentPracticeCofBinding((SwipeRefreshLayout) rootView, practiceCofBgLayout,
          binding_practiceCofListErrorPage, practiceCofListHPBg, binding_practiceCofListNoDataTV,
          binding_practiceCofListProgress, practiceCofListRV, practiceCofListSwipeRefreshLayout);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is all-or-nothing: a complete binding or this exception, never partly filled
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

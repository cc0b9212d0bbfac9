/*
 * Gives typed access to the fragment_health_data layout, rooted at a ConstraintLayout whose only
 * bound children are three included layouts: an error page, a no-data view and a progress bar.
 * inflate creates the tree from the layout, attaches it on request, and calls bind. bind finds
 * each include by id in turn, wraps it in its own binding, and returns an instance or throws
 * naming the first id not found.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentHealthDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutErrorPageBinding healthDataErrorPage;

  @NonNull
  public final LayoutNoDataBinding healthDataNoDataLayout;

  @NonNull
  public final ProgressBarForWhiteBgBinding healthDataProgress;

  /**
   * Only bind calls this, after all three includes were found and bound.
   */
  private FragmentHealthDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorPageBinding healthDataErrorPage,
      @NonNull LayoutNoDataBinding healthDataNoDataLayout,
      @NonNull ProgressBarForWhiteBgBinding healthDataProgress) {
    this.rootView = rootView;
    this.healthDataErrorPage = healthDataErrorPage;
    this.healthDataNoDataLayout = healthDataNoDataLayout;
    this.healthDataProgress = healthDataProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root, not the parent, reaches bind. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDataBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set to that include's id, while success returns from within
    // the block.
    missingId: {
      id = R.id.healthDataErrorPage;
      View healthDataErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (healthDataErrorPage == null) {
        break missingId;
      }
      // Binding the include here means views missing inside it are reported by
      // LayoutErrorPageBinding.bind before the next id is tried.
      LayoutErrorPageBinding binding_healthDataErrorPage = LayoutErrorPageBinding.bind(healthDataErrorPage);

      id = R.id.healthDataNoDataLayout;
      View healthDataNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthDataNoDataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_healthDataNoDataLayout = LayoutNoDataBinding.bind(healthDataNoDataLayout);

      id = R.id.healthDataProgress;
      View healthDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (healthDataProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_healthDataProgress = ProgressBarForWhiteBgBinding.bind(healthDataProgress);

      // Casting the root requires a ConstraintLayout; another class throws ClassCastException.
      return new FragmentHealthDataBinding((ConstraintLayout) rootView, binding_healthDataErrorPage,
          binding_healthDataNoDataLayout, binding_healthDataProgress);
    }
    // id holds the last id tried, which is the absent one, for example
    // "com.ralvato.phr.mphr:id/healthDataProgress".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

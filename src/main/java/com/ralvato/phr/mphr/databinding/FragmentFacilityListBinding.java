/*
 * Gives typed access to the views of the fragment_facility_list layout, rooted at a
 * SwipeRefreshLayout. inflate creates the tree from the layout, attaches it to the parent only on
 * request, and passes the root to bind. bind looks up six children by id in field order and wraps
 * the error, no-data and progress includes in their own bindings. It either returns an instance
 * with every field set or throws naming the first id it could not find.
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

public final class FragmentFacilityListBinding implements ViewBinding {
  /**
   * Shares its object with aboutFacilityListSwipeRefreshLayout, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout aboutFacilityListBgLayout;

  /**
   * Wraps the included view found under this id, and binding it requires that include's own inner
   * views.
   */
  @NonNull
  public final LayoutErrorPageBinding aboutFacilityListErrorPageLayout;

  @NonNull
  public final ImageView aboutFacilityListHPBg;

  @NonNull
  public final LayoutNoDataBinding aboutFacilityListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding aboutFacilityListProgress;

  @NonNull
  public final RecyclerView aboutFacilityListRV;

  @NonNull
  public final SwipeRefreshLayout aboutFacilityListSwipeRefreshLayout;

  /**
   * Reached only through bind once all lookups have succeeded, and the argument order must match
   * the call in bind.
   */
  private FragmentFacilityListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout aboutFacilityListBgLayout,
      @NonNull LayoutErrorPageBinding aboutFacilityListErrorPageLayout,
      @NonNull ImageView aboutFacilityListHPBg, @NonNull LayoutNoDataBinding aboutFacilityListNoDataTV,
      @NonNull LayoutProgressBarBinding aboutFacilityListProgress,
      @NonNull RecyclerView aboutFacilityListRV,
      @NonNull SwipeRefreshLayout aboutFacilityListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.aboutFacilityListBgLayout = aboutFacilityListBgLayout;
    this.aboutFacilityListErrorPageLayout = aboutFacilityListErrorPageLayout;
    this.aboutFacilityListHPBg = aboutFacilityListHPBg;
    this.aboutFacilityListNoDataTV = aboutFacilityListNoDataTV;
    this.aboutFacilityListProgress = aboutFacilityListProgress;
    this.aboutFacilityListRV = aboutFacilityListRV;
    this.aboutFacilityListSwipeRefreshLayout = aboutFacilityListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacilityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned View is the new root, not the parent.
    // addView then does the attaching, and it throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_facility_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacilityListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside this block. A miss exits it with id holding the missing view's id,
    // and only a complete set of views returns early.
    missingId: {
      id = R.id.aboutFacilityListBgLayout;
      ConstraintLayout aboutFacilityListBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacilityListBgLayout == null) {
        break missingId;
      }

      id = R.id.aboutFacilityListErrorPageLayout;
      View aboutFacilityListErrorPageLayout = ViewBindings.findChildViewById(rootView, id);
      // A null here skips to the end of the block just as a break does, with id still naming the
      // error page.
      if (aboutFacilityListErrorPageLayout != null) {
        LayoutErrorPageBinding binding_aboutFacilityListErrorPageLayout = LayoutErrorPageBinding.bind(aboutFacilityListErrorPageLayout);
        id = R.id.aboutFacilityListHPBg;
        ImageView aboutFacilityListHPBg = ViewBindings.findChildViewById(rootView, id);
        if (aboutFacilityListHPBg == null) {
          break missingId;
        }

        id = R.id.aboutFacilityListNoDataTV;
        View aboutFacilityListNoDataTV = ViewBindings.findChildViewById(rootView, id);
        if (aboutFacilityListNoDataTV != null) {
          LayoutNoDataBinding binding_aboutFacilityListNoDataTV = LayoutNoDataBinding.bind(aboutFacilityListNoDataTV);
          id = R.id.aboutFacilityListProgress;
          View aboutFacilityListProgress = ViewBindings.findChildViewById(rootView, id);
          if (aboutFacilityListProgress != null) {
            LayoutProgressBarBinding binding_aboutFacilityListProgress = LayoutProgressBarBinding.bind(aboutFacilityListProgress);
            id = R.id.aboutFacilityListRV;
            RecyclerView aboutFacilityListRV = ViewBindings.findChildViewById(rootView, id);
            if (aboutFacilityListRV == null) {
              break missingId;
            }

            // Taken from the root rather than searched for; a root of another class fails with
            // ClassCastException.
            SwipeRefreshLayout aboutFacilityListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentFacilityListBinding((SwipeRefreshLayout) rootView,
                aboutFacilityListBgLayout, binding_aboutFacilityListErrorPageLayout,
                aboutFacilityListHPBg, binding_aboutFacilityListNoDataTV,
                binding_aboutFacilityListProgress, aboutFacilityListRV,
                aboutFacilityListSwipeRefreshLayout);
          }
        }
      }
    }
    // getResourceName yields "package:type/entry", for example
    // "com.ralvato.phr.mphr:id/aboutFacilityListRV".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException carrying the resource name of the first id not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the active-allergy list screen, whose root is a SwipeRefreshLayout, to an object that
 * exposes its background image and layout, its RecyclerView and three included sub-layouts for the
 * error, empty and progress states. Both inflate overloads produce the root and pass it to bind.
 * bind finds each child by id in declaration order and wraps each included layout in its own
 * binding class. The first child not found stops the process and raises an exception naming its
 * id. The swipe layout field and getRoot refer to the same view.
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

public final class FragmentActiveAllergyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds a binding object for the included error page, not the raw view, so callers reach its
   * inner views through it.
   */
  @NonNull
  public final LayoutErrorPageBinding activeAllergyListErrorPage;

  @NonNull
  public final ImageView activeAllergyListHPBg;

  @NonNull
  public final ConstraintLayout activeAllergyListHPBgLayout;

  /**
   * Despite the TV suffix, this is the binding of an included no-data layout, not a TextView.
   */
  @NonNull
  public final LayoutNoDataBinding activeAllergyListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding activeAllergyListProgress;

  @NonNull
  public final RecyclerView activeAllergyListRV;

  /**
   * Identical to rootView: bind casts the root and passes it for both, so refresh handling uses
   * the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout activeAllergyListSwipeRefreshLayout;

  private FragmentActiveAllergyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorPageBinding activeAllergyListErrorPage,
      @NonNull ImageView activeAllergyListHPBg,
      @NonNull ConstraintLayout activeAllergyListHPBgLayout,
      @NonNull LayoutNoDataBinding activeAllergyListNoDataTV,
      @NonNull LayoutProgressBarBinding activeAllergyListProgress,
      @NonNull RecyclerView activeAllergyListRV,
      @NonNull SwipeRefreshLayout activeAllergyListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.activeAllergyListErrorPage = activeAllergyListErrorPage;
    this.activeAllergyListHPBg = activeAllergyListHPBg;
    this.activeAllergyListHPBgLayout = activeAllergyListHPBgLayout;
    this.activeAllergyListNoDataTV = activeAllergyListNoDataTV;
    this.activeAllergyListProgress = activeAllergyListProgress;
    this.activeAllergyListRV = activeAllergyListRV;
    this.activeAllergyListSwipeRefreshLayout = activeAllergyListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the SwipeRefreshLayout root, which bind requires; adding
    // it to parent is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_active_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveAllergyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still names the child that
      // failed.
      id = R.id.activeAllergyListErrorPage;
      View activeAllergyListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListErrorPage == null) {
        break missingId;
      }
      // Runs only after a null check, so the nested bind always receives a real view; any failure
      // inside the included layout comes from that bind, not from this method's missing-id path.
      LayoutErrorPageBinding binding_activeAllergyListErrorPage = LayoutErrorPageBinding.bind(activeAllergyListErrorPage);

      id = R.id.activeAllergyListHPBg;
      ImageView activeAllergyListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListHPBg == null) {
        break missingId;
      }

      id = R.id.activeAllergyListHPBgLayout;
      ConstraintLayout activeAllergyListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.activeAllergyListNoDataTV;
      View activeAllergyListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListNoDataTV == null) {
        break missingId;
      }
      // The no-data include is wrapped the same way as the error page, so its field type is
      // LayoutNoDataBinding.
      LayoutNoDataBinding binding_activeAllergyListNoDataTV = LayoutNoDataBinding.bind(activeAllergyListNoDataTV);

      id = R.id.activeAllergyListProgress;
      View activeAllergyListProgress = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListProgress == null) {
        break missingId;
      }
      // The progress include likewise becomes a LayoutProgressBarBinding before the next lookup.
      LayoutProgressBarBinding binding_activeAllergyListProgress = LayoutProgressBarBinding.bind(activeAllergyListProgress);

      id = R.id.activeAllergyListRV;
      RecyclerView activeAllergyListRV = ViewBindings.findChildViewById(rootView, id);
      if (activeAllergyListRV == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException only when all children were found.
      SwipeRefreshLayout activeAllergyListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentActiveAllergyBinding((SwipeRefreshLayout) rootView,
          binding_activeAllergyListErrorPage, activeAllergyListHPBg, activeAllergyListHPBgLayout,
          binding_activeAllergyListNoDataTV, binding_activeAllergyListProgress, activeAllergyListRV,
          activeAllergyListSwipeRefreshLayout);
    }
    // id holds the first missing view, e.g. "com.ralvato.phr.mphr:id/activeAllergyListRV" when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

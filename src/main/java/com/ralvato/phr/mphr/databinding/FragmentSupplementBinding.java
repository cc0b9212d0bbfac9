/*
 * Binds the supplement list layout, whose root is a SwipeRefreshLayout holding a status text, a
 * ComposeView, background image layouts and three included sub-layouts. inflate creates the view
 * tree from R.layout.fragment_supplement. bind then resolves nine children by id, wraps the error,
 * no-data and progress ones in their own binding types, and calls the private constructor. The
 * root is both getRoot's result and supplementListSwipeRefreshLayout. Any absent required child
 * stops bind with a NullPointerException naming that id, so a half-filled instance is never built.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentSupplementBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is a binding for an included layout, not a plain view; the error page's children are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorPageBinding supplementListErrorPage;

  @NonNull
  public final ImageView supplementListHPBg;

  @NonNull
  public final ConstraintLayout supplementListHPBgLayout;

  @NonNull
  public final LayoutNoDataBinding supplementListNoDataTV;

  @NonNull
  public final LayoutProgressBarBinding supplementListProgress;

  /**
   * This binding only finds this ComposeView; it sets no content on it.
   */
  @NonNull
  public final ComposeView supplementListRVComposeView;

  @NonNull
  public final ConstraintLayout supplementListRVLayout;

  @NonNull
  public final TextView supplementListStatusTV;

  /**
   * This is the same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout supplementListSwipeRefreshLayout;

  @NonNull
  public final LinearLayout supplementStatusRVLayout;

  private FragmentSupplementBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorPageBinding supplementListErrorPage,
      @NonNull ImageView supplementListHPBg,
      @NonNull ConstraintLayout supplementListHPBgLayout,
      @NonNull LayoutNoDataBinding supplementListNoDataTV,
      @NonNull LayoutProgressBarBinding supplementListProgress,
      @NonNull ComposeView supplementListRVComposeView,
      @NonNull ConstraintLayout supplementListRVLayout, @NonNull TextView supplementListStatusTV,
      @NonNull SwipeRefreshLayout supplementListSwipeRefreshLayout,
      @NonNull LinearLayout supplementStatusRVLayout) {
    this.rootView = rootView;
    this.supplementListErrorPage = supplementListErrorPage;
    this.supplementListHPBg = supplementListHPBg;
    this.supplementListHPBgLayout = supplementListHPBgLayout;
    this.supplementListNoDataTV = supplementListNoDataTV;
    this.supplementListProgress = supplementListProgress;
    this.supplementListRVComposeView = supplementListRVComposeView;
    this.supplementListRVLayout = supplementListRVLayout;
    this.supplementListStatusTV = supplementListStatusTV;
    this.supplementListSwipeRefreshLayout = supplementListSwipeRefreshLayout;
    this.supplementStatusRVLayout = supplementStatusRVLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs. Attaching
    // is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in this order. For example, if supplementListHPBg and supplementListStatusTV are both
    // absent, the error reports supplementListHPBg and the later lookups are skipped.
    missingId: {
      id = R.id.supplementListErrorPage;
      View supplementListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (supplementListErrorPage == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in that layout's
      // binding type before being stored.
      LayoutErrorPageBinding binding_supplementListErrorPage = LayoutErrorPageBinding.bind(supplementListErrorPage);

      id = R.id.supplementListHPBg;
      ImageView supplementListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (supplementListHPBg == null) {
        break missingId;
      }

      id = R.id.supplementListHPBgLayout;
      ConstraintLayout supplementListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.supplementListNoDataTV;
      View supplementListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (supplementListNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_supplementListNoDataTV = LayoutNoDataBinding.bind(supplementListNoDataTV);

      id = R.id.supplementListProgress;
      View supplementListProgress = ViewBindings.findChildViewById(rootView, id);
      if (supplementListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_supplementListProgress = LayoutProgressBarBinding.bind(supplementListProgress);

      id = R.id.supplementListRVComposeView;
      ComposeView supplementListRVComposeView = ViewBindings.findChildViewById(rootView, id);
      if (supplementListRVComposeView == null) {
        break missingId;
      }

      id = R.id.supplementListRVLayout;
      ConstraintLayout supplementListRVLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementListRVLayout == null) {
        break missingId;
      }

      id = R.id.supplementListStatusTV;
      TextView supplementListStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (supplementListStatusTV == null) {
        break missingId;
      }

      // The swipe-refresh view is the root itself and needs no lookup. Because this cast sits
      // before the last lookup, a root of another type throws ClassCastException before
      // supplementStatusRVLayout is checked.
      SwipeRefreshLayout supplementListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.supplementStatusRVLayout;
      LinearLayout supplementStatusRVLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementStatusRVLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. The first and
      // the tenth argument are the same root object.
      return new FragmentSupplementBinding((SwipeRefreshLayout) rootView,
          binding_supplementListErrorPage, supplementListHPBg, supplementListHPBgLayout,
          binding_supplementListNoDataTV, binding_supplementListProgress,
          supplementListRVComposeView, supplementListRVLayout, supplementListStatusTV,
          supplementListSwipeRefreshLayout, supplementStatusRVLayout);
    }
    // This point is reached only through a break. getResourceName turns the stored numeric id into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

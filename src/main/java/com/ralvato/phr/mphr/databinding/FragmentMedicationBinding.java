/*
 * Gives typed access to the medication list layout, R.layout.fragment_medication, whose root is a
 * SwipeRefreshLayout. bind looks up nine children in a fixed order. Three of them, the error page,
 * no-data and progress views, are included layouts and are wrapped in their own bindings right
 * after each is found; the rest are stored as plain views. The root is kept twice, as rootView and
 * as medicationListSwipeRefreshLayout. inflate only adds creating the tree and optionally
 * attaching it before calling bind.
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

public final class FragmentMedicationBinding implements ViewBinding {
  /**
   * The same object that medicationListSwipeRefreshLayout holds; getRoot returns it with its
   * SwipeRefreshLayout type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding over the included error-page view, so its children are reached through this
   * object, not through findViewById on the root.
   */
  @NonNull
  public final LayoutErrorPageBinding medicationListErrorPage;

  @NonNull
  public final ImageView medicationListHPBg;

  @NonNull
  public final ConstraintLayout medicationListHPBgLayout;

  @NonNull
  public final LinearLayout medicationListLL;

  /**
   * Also a nested binding over an included view, not a view itself, whatever its name suggests.
   */
  @NonNull
  public final LayoutNoDataBinding medicationListNoDataTV;

  /**
   * Nested binding for the included progress view; its inner views are exposed by
   * LayoutProgressBarBinding.
   */
  @NonNull
  public final LayoutProgressBarBinding medicationListProgress;

  /**
   * A ComposeView that hosts Compose content inside this view-based layout; the content is
   * supplied later, for example with setContent.
   */
  @NonNull
  public final ComposeView medicationListRVComposeView;

  @NonNull
  public final ConstraintLayout medicationListRVLayout;

  @NonNull
  public final TextView medicationListStatusTV;

  /**
   * Refers to the root itself, so refresh calls such as setRefreshing can go through either this
   * field or getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout medicationListSwipeRefreshLayout;

  private FragmentMedicationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutErrorPageBinding medicationListErrorPage,
      @NonNull ImageView medicationListHPBg, @NonNull ConstraintLayout medicationListHPBgLayout,
      @NonNull LinearLayout medicationListLL, @NonNull LayoutNoDataBinding medicationListNoDataTV,
      @NonNull LayoutProgressBarBinding medicationListProgress,
      @NonNull ComposeView medicationListRVComposeView,
      @NonNull ConstraintLayout medicationListRVLayout, @NonNull TextView medicationListStatusTV,
      @NonNull SwipeRefreshLayout medicationListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.medicationListErrorPage = medicationListErrorPage;
    this.medicationListHPBg = medicationListHPBg;
    this.medicationListHPBgLayout = medicationListHPBgLayout;
    this.medicationListLL = medicationListLL;
    this.medicationListNoDataTV = medicationListNoDataTV;
    this.medicationListProgress = medicationListProgress;
    this.medicationListRVComposeView = medicationListRVComposeView;
    this.medicationListRVLayout = medicationListRVLayout;
    this.medicationListStatusTV = medicationListStatusTV;
    this.medicationListSwipeRefreshLayout = medicationListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below; the parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_medication, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.medicationListErrorPage;
      // Kept as a plain View because only LayoutErrorPageBinding relies on what the included
      // layout's root is.
      View medicationListErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (medicationListErrorPage == null) {
        break missingId;
      }
      // Binding happens right after this lookup, before the later views are checked, so a failure
      // inside LayoutErrorPageBinding.bind comes before any missing-view check further down.
      LayoutErrorPageBinding binding_medicationListErrorPage = LayoutErrorPageBinding.bind(medicationListErrorPage);

      id = R.id.medicationListHPBg;
      ImageView medicationListHPBg = ViewBindings.findChildViewById(rootView, id);
      if (medicationListHPBg == null) {
        break missingId;
      }

      id = R.id.medicationListHPBgLayout;
      ConstraintLayout medicationListHPBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationListHPBgLayout == null) {
        break missingId;
      }

      id = R.id.medicationListLL;
      LinearLayout medicationListLL = ViewBindings.findChildViewById(rootView, id);
      if (medicationListLL == null) {
        break missingId;
      }

      id = R.id.medicationListNoDataTV;
      View medicationListNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (medicationListNoDataTV == null) {
        break missingId;
      }
      // Only reached when medicationListNoDataTV was found, so the nested bind never receives
      // null.
      LayoutNoDataBinding binding_medicationListNoDataTV = LayoutNoDataBinding.bind(medicationListNoDataTV);

      id = R.id.medicationListProgress;
      View medicationListProgress = ViewBindings.findChildViewById(rootView, id);
      if (medicationListProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_medicationListProgress = LayoutProgressBarBinding.bind(medicationListProgress);

      id = R.id.medicationListRVComposeView;
      // findChildViewById checks descendants only, never rootView itself.
      ComposeView medicationListRVComposeView = ViewBindings.findChildViewById(rootView, id);
      if (medicationListRVComposeView == null) {
        break missingId;
      }

      id = R.id.medicationListRVLayout;
      ConstraintLayout medicationListRVLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationListRVLayout == null) {
        break missingId;
      }

      id = R.id.medicationListStatusTV;
      TextView medicationListStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (medicationListStatusTV == null) {
        break missingId;
      }

      // The root is not found by ID, because findChildViewById skips it; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout medicationListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMedicationBinding((SwipeRefreshLayout) rootView,
          binding_medicationListErrorPage, medicationListHPBg, medicationListHPBgLayout,
          medicationListLL, binding_medicationListNoDataTV, binding_medicationListProgress,
          medicationListRVComposeView, medicationListRVLayout, medicationListStatusTV,
          medicationListSwipeRefreshLayout);
    }
    // Example: if medicationListRVLayout is missing, id was last set to
    // R.id.medicationListRVLayout, so that name is reported and medicationListStatusTV is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_wellness_list1 layout in an object whose final fields point at its
 * chart, list, tab, switch, text and scroll views and at three nested layout bindings, so callers
 * reach views without repeated lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and then calls bind, or call bind directly on a view tree they already
 * have. bind resolves every id before the private constructor runs, so each public field is
 * non-null for the life of the object. If any view is absent, no instance is created and bind
 * throws a NullPointerException naming the first absent id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.iconSwitch.IconSwitch;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable: every field is final and is set only by the private constructor, which
 * only bind calls.
 */
public final class FragmentWellnessList1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * layout with another top element fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart wellnessChart;

  @NonNull
  public final ConstraintLayout wellnessChartLayout;

  /**
   * Holds the nested binding for the included error page rather than the raw view; bind builds it
   * by passing the found view to LayoutErrorPageBinding.bind.
   */
  @NonNull
  public final LayoutErrorPageBinding wellnessErrorPage;

  @NonNull
  public final TextView wellnessLatestVitalDateTV;

  @NonNull
  public final TextView wellnessLatestVitalHint;

  @NonNull
  public final View wellnessLatestVitalSeparator;

  @NonNull
  public final TextView wellnessLatestVitalTV;

  @NonNull
  public final IconSwitch wellnessListSwitch;

  /**
   * Like wellnessErrorPage, this field and wellnessProgress hold wrapper bindings built from the
   * found views, so their inner views are reached through them.
   */
  @NonNull
  public final LayoutNoDataBinding wellnessNoDataTV;

  @NonNull
  public final ProgressBarForWhiteBgBinding wellnessProgress;

  @NonNull
  public final RecyclerView wellnessRV;

  @NonNull
  public final LinearLayout wellnessRVLayout;

  @NonNull
  public final TextView wellnessRVShowMoreTV;

  @NonNull
  public final NestedScrollView wellnessScroll;

  @NonNull
  public final TabLayout wellnessTabLayout;

  /**
   * Private so that bind is the only way in; it stores its arguments without checks, relying on
   * bind having rejected every null first.
   */
  private FragmentWellnessList1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart wellnessChart, @NonNull ConstraintLayout wellnessChartLayout,
      @NonNull LayoutErrorPageBinding wellnessErrorPage,
      @NonNull TextView wellnessLatestVitalDateTV, @NonNull TextView wellnessLatestVitalHint,
      @NonNull View wellnessLatestVitalSeparator, @NonNull TextView wellnessLatestVitalTV,
      @NonNull IconSwitch wellnessListSwitch, @NonNull LayoutNoDataBinding wellnessNoDataTV,
      @NonNull ProgressBarForWhiteBgBinding wellnessProgress, @NonNull RecyclerView wellnessRV,
      @NonNull LinearLayout wellnessRVLayout, @NonNull TextView wellnessRVShowMoreTV,
      @NonNull NestedScrollView wellnessScroll, @NonNull TabLayout wellnessTabLayout) {
    this.rootView = rootView;
    this.wellnessChart = wellnessChart;
    this.wellnessChartLayout = wellnessChartLayout;
    this.wellnessErrorPage = wellnessErrorPage;
    this.wellnessLatestVitalDateTV = wellnessLatestVitalDateTV;
    this.wellnessLatestVitalHint = wellnessLatestVitalHint;
    this.wellnessLatestVitalSeparator = wellnessLatestVitalSeparator;
    this.wellnessLatestVitalTV = wellnessLatestVitalTV;
    this.wellnessListSwitch = wellnessListSwitch;
    this.wellnessNoDataTV = wellnessNoDataTV;
    this.wellnessProgress = wellnessProgress;
    this.wellnessRV = wellnessRV;
    this.wellnessRVLayout = wellnessRVLayout;
    this.wellnessRVShowMoreTV = wellnessRVShowMoreTV;
    this.wellnessScroll = wellnessScroll;
    this.wellnessTabLayout = wellnessTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root detached and without layout params from a container.
   */
  @NonNull
  public static FragmentWellnessList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent still lets the inflater build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wellness_list1, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it looks up views on the same tree the caller will show.
    return bind(root);
  }

  @NonNull
  public static FragmentWellnessList1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block exits at the first null; id keeps the value last assigned, so the code
    // after the block knows which lookup failed, and only that first absent view is reported.
    missingId: {
      id = R.id.wellnessChart;
      LineChart wellnessChart = ViewBindings.findChildViewById(rootView, id);
      if (wellnessChart == null) {
        break missingId;
      }

      // For example, if wellnessChart is found but wellnessChartLayout is not, the break leaves id
      // equal to R.id.wellnessChartLayout and the exception names that id.
      id = R.id.wellnessChartLayout;
      ConstraintLayout wellnessChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessChartLayout == null) {
        break missingId;
      }

      id = R.id.wellnessErrorPage;
      View wellnessErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (wellnessErrorPage == null) {
        break missingId;
      }
      // Wrapping comes right after the null check, so the nested bind always receives a non-null
      // view.
      LayoutErrorPageBinding binding_wellnessErrorPage = LayoutErrorPageBinding.bind(wellnessErrorPage);

      id = R.id.wellnessLatestVitalDateTV;
      TextView wellnessLatestVitalDateTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessLatestVitalDateTV == null) {
        break missingId;
      }

      id = R.id.wellnessLatestVitalHint;
      TextView wellnessLatestVitalHint = ViewBindings.findChildViewById(rootView, id);
      if (wellnessLatestVitalHint == null) {
        break missingId;
      }

      id = R.id.wellnessLatestVitalSeparator;
      View wellnessLatestVitalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wellnessLatestVitalSeparator == null) {
        break missingId;
      }

      id = R.id.wellnessLatestVitalTV;
      TextView wellnessLatestVitalTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessLatestVitalTV == null) {
        break missingId;
      }

      id = R.id.wellnessListSwitch;
      IconSwitch wellnessListSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wellnessListSwitch == null) {
        break missingId;
      }

      id = R.id.wellnessNoDataTV;
      View wellnessNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessNoDataTV == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_wellnessNoDataTV = LayoutNoDataBinding.bind(wellnessNoDataTV);

      id = R.id.wellnessProgress;
      View wellnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (wellnessProgress == null) {
        break missingId;
      }
      ProgressBarForWhiteBgBinding binding_wellnessProgress = ProgressBarForWhiteBgBinding.bind(wellnessProgress);

      id = R.id.wellnessRV;
      RecyclerView wellnessRV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessRV == null) {
        break missingId;
      }

      id = R.id.wellnessRVLayout;
      LinearLayout wellnessRVLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessRVLayout == null) {
        break missingId;
      }

      id = R.id.wellnessRVShowMoreTV;
      TextView wellnessRVShowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (wellnessRVShowMoreTV == null) {
        break missingId;
      }

      id = R.id.wellnessScroll;
      NestedScrollView wellnessScroll = ViewBindings.findChildViewById(rootView, id);
      if (wellnessScroll == null) {
        break missingId;
      }

      id = R.id.wellnessTabLayout;
      TabLayout wellnessTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellnessTabLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new FragmentWellnessList1Binding((ConstraintLayout) rootView, wellnessChart,
          wellnessChartLayout, binding_wellnessErrorPage, wellnessLatestVitalDateTV,
          wellnessLatestVitalHint, wellnessLatestVitalSeparator, wellnessLatestVitalTV,
          wellnessListSwitch, binding_wellnessNoDataTV, binding_wellnessProgress, wellnessRV,
          wellnessRVLayout, wellnessRVShowMoreTV, wellnessScroll, wellnessTabLayout);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.ralvato.phr.mphr:id/wellnessChart", so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the week heading: a FrameLayout root that holds one included month header layout. bind
 * finds the included view by ID and hands it to ItemCalendarMonthViewBinding.bind, so that
 * binding's seven legend views are checked as well. A failure there throws from the nested bind
 * and names its own missing ID. The root is stored both as rootView and as the container-parent
 * field.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemCalendarWeekHeadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is a nested binding rather than a view, and its getRoot returns the included
   * LinearLayout.
   */
  @NonNull
  public final ItemCalendarMonthViewBinding monthHeaderLayoutContainer;

  @NonNull
  public final FrameLayout monthHeaderLayoutContainerParent;

  private ItemCalendarWeekHeadingBinding(@NonNull FrameLayout rootView,
      @NonNull ItemCalendarMonthViewBinding monthHeaderLayoutContainer,
      @NonNull FrameLayout monthHeaderLayoutContainerParent) {
    this.rootView = rootView;
    this.monthHeaderLayoutContainer = monthHeaderLayoutContainer;
    this.monthHeaderLayoutContainerParent = monthHeaderLayoutContainerParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_week_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekHeadingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the throw below can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.monthHeaderLayoutContainer;
      View monthHeaderLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthHeaderLayoutContainer == null) {
        break missingId;
      }
      // This runs only with a non-null view, which the nested bind requires to be a LinearLayout
      // with all seven legend children; otherwise it throws.
      ItemCalendarMonthViewBinding binding_monthHeaderLayoutContainer = ItemCalendarMonthViewBinding.bind(monthHeaderLayoutContainer);

      FrameLayout monthHeaderLayoutContainerParent = (FrameLayout) rootView;

      return new ItemCalendarWeekHeadingBinding((FrameLayout) rootView,
          binding_monthHeaderLayoutContainer, monthHeaderLayoutContainerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

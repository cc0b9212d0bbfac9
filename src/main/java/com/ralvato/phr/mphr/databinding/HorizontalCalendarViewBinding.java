/*
 * Binds the horizontal_calendar_view layout: inflate inflates it and hands the root to bind, which
 * looks up the two scroll buttons, the calendar list and the month-and-year container and stores
 * them in final fields behind a ConstraintLayout root. An instance exists only when all four
 * lookups succeed; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.HorizontalCalendar.CalendarRecyclerView;

public final class HorizontalCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarLeftScrollBtn;

  @NonNull
  public final ImageView calendarRightScrollBtn;

  /**
   * Typed as CalendarRecyclerView, so the element with this id must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CalendarRecyclerView calendarViewComponent;

  @NonNull
  public final RelativeLayout monthAndYearContainerLayout;

  private HorizontalCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarLeftScrollBtn, @NonNull ImageView calendarRightScrollBtn,
      @NonNull CalendarRecyclerView calendarViewComponent,
      @NonNull RelativeLayout monthAndYearContainerLayout) {
    this.rootView = rootView;
    this.calendarLeftScrollBtn = calendarLeftScrollBtn;
    this.calendarRightScrollBtn = calendarRightScrollBtn;
    this.calendarViewComponent = calendarViewComponent;
    this.monthAndYearContainerLayout = monthAndYearContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_calendar_view, parent, false);
    // The parent must be non-null whenever attachToParent is true, as addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order left button, right button, calendar list, container; if both buttons
    // are absent, id still holds R.id.calendarLeftScrollBtn and only that name reaches the
    // message.
    missingId: {
      id = R.id.calendarLeftScrollBtn;
      ImageView calendarLeftScrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftScrollBtn == null) {
        break missingId;
      }

      id = R.id.calendarRightScrollBtn;
      ImageView calendarRightScrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightScrollBtn == null) {
        break missingId;
      }

      id = R.id.calendarViewComponent;
      CalendarRecyclerView calendarViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewComponent == null) {
        break missingId;
      }

      id = R.id.monthAndYearContainerLayout;
      RelativeLayout monthAndYearContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthAndYearContainerLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new HorizontalCalendarViewBinding((ConstraintLayout) rootView, calendarLeftScrollBtn,
          calendarRightScrollBtn, calendarViewComponent, monthAndYearContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_horizontal_calendar layout to three text views and to its ConstraintLayout root,
 * which is also exposed as a separate field. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up the date, day, and month-and-year views by id and takes the
 * layout field from the root without any lookup. It builds the instance only when all three text
 * views exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemHorizontalCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as horizontalCalendarLayout, so changes through
   * either field affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizontalCalendarDateTv;

  @NonNull
  public final TextView horizontalCalendarDayTv;

  @NonNull
  public final ConstraintLayout horizontalCalendarLayout;

  @NonNull
  public final TextView horizontalCalendarMonthAndYearTv;

  private ItemHorizontalCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizontalCalendarDateTv, @NonNull TextView horizontalCalendarDayTv,
      @NonNull ConstraintLayout horizontalCalendarLayout,
      @NonNull TextView horizontalCalendarMonthAndYearTv) {
    this.rootView = rootView;
    this.horizontalCalendarDateTv = horizontalCalendarDateTv;
    this.horizontalCalendarDayTv = horizontalCalendarDayTv;
    // Receives the root again, because bind fills this field by casting the root rather than by
    // searching for a child.
    this.horizontalCalendarLayout = horizontalCalendarLayout;
    this.horizontalCalendarMonthAndYearTv = horizontalCalendarMonthAndYearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it in the next branch, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_horizontal_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCalendarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.horizontalCalendarDateTv;
      TextView horizontalCalendarDateTv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarDateTv == null) {
        break missingId;
      }

      id = R.id.horizontalCalendarDayTv;
      TextView horizontalCalendarDayTv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarDayTv == null) {
        break missingId;
      }

      // The layout field is the root view itself.
      ConstraintLayout horizontalCalendarLayout = (ConstraintLayout) rootView;

      // The layout step cannot break, so only the date, day, or month-and-year id can ever be
      // reported. Because the root cast above runs first, a root of the wrong type throws
      // ClassCastException before this lookup, even if this view is also missing.
      id = R.id.horizontalCalendarMonthAndYearTv;
      TextView horizontalCalendarMonthAndYearTv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarMonthAndYearTv == null) {
        break missingId;
      }

      // Repeats the root cast; by this point it has already succeeded once, so it cannot fail
      // here.
      return new ItemHorizontalCalendarBinding((ConstraintLayout) rootView,
          horizontalCalendarDateTv, horizontalCalendarDayTv, horizontalCalendarLayout,
          horizontalCalendarMonthAndYearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

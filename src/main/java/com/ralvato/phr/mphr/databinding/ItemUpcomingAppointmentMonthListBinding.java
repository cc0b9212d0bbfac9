/*
 * Gives the item_upcoming_appointment_month_list layout typed access to a heading TextView and a
 * RecyclerView under its LinearLayout root. Both inflate overloads end in bind, which returns a
 * binding only when both children are found and otherwise throws naming the missing ID.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemUpcomingAppointmentMonthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView upcomingAppointmentItemHeading;

  @NonNull
  public final RecyclerView upcomingAppointmentRV;

  private ItemUpcomingAppointmentMonthListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView upcomingAppointmentItemHeading,
      @NonNull RecyclerView upcomingAppointmentRV) {
    this.rootView = rootView;
    this.upcomingAppointmentItemHeading = upcomingAppointmentItemHeading;
    this.upcomingAppointmentRV = upcomingAppointmentRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingAppointmentMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingAppointmentMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item; the parent, which must be non-null
    // when attachToParent is true, only supplies layout parameters until addView.
    View root = inflater.inflate(R.layout.item_upcoming_appointment_month_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingAppointmentMonthListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run heading first, so when both children are absent the heading's ID is the one
    // reported.
    missingId: {
      id = R.id.upcomingAppointmentItemHeading;
      TextView upcomingAppointmentItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentItemHeading == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentRV;
      RecyclerView upcomingAppointmentRV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentRV == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes after the lookups, so a root of another type with
      // both children present throws ClassCastException here.
      return new ItemUpcomingAppointmentMonthListBinding((LinearLayout) rootView,
          upcomingAppointmentItemHeading, upcomingAppointmentRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

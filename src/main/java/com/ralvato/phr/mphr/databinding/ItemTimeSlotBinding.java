/*
 * Binds the item_time_slot layout, whose root linear layout also serves as appTimeSlotContainer,
 * and the single button beneath it; both inflate overloads end in bind, which throws naming the
 * button's ID when it is absent.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appTimeSlotContainer;

  @NonNull
  public final Button appointmentSlotTv;

  private ItemTimeSlotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appTimeSlotContainer, @NonNull Button appointmentSlotTv) {
    this.rootView = rootView;
    this.appTimeSlotContainer = appTimeSlotContainer;
    this.appointmentSlotTv = appointmentSlotTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // The container is the root itself, so appTimeSlotContainer and getRoot return the same
    // object; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout appTimeSlotContainer = (LinearLayout) rootView;

      // findChildViewById searches only the root's descendants, so the root itself never matches
      // this ID.
      Button appointmentSlotTv = ViewBindings.findChildViewById(rootView, R.id.appointmentSlotTv);

      if (appointmentSlotTv == null) {
        // getResourceName gives the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(R.id.appointmentSlotTv);
        throw new NullPointerException("Missing required view with ID: " + missingId);
      }

      return new ItemTimeSlotBinding((LinearLayout) rootView, appTimeSlotContainer, appointmentSlotTv);

  }
}

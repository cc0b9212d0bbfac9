/*
 * Gives one upcoming-appointment row typed access to its root constraint layout and the nine views
 * found beneath it in item_upcoming_appointment_list. Each inflate overload ends in bind. bind
 * looks the children up in a fixed order and either returns a binding holding all of them or
 * throws naming the first missing ID. Every public field of a returned binding is therefore
 * non-null, and the root is reachable both through getRoot and through
 * itemUpcomingAppointmentLisMainLayout.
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
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

public final class ItemUpcomingAppointmentListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, filled by casting in bind because child lookups skip the root view itself.
   */
  @NonNull
  public final ConstraintLayout itemUpcomingAppointmentLisMainLayout;

  @NonNull
  public final MDmPHRConstraintLayout upcomingAppointmentDateAndDayLayout;

  @NonNull
  public final TextView upcomingAppointmentDateTV;

  @NonNull
  public final TextView upcomingAppointmentDayTV;

  @NonNull
  public final TextView upcomingAppointmentFacilityNameTV;

  @NonNull
  public final TextView upcomingAppointmentProviderNameTV;

  @NonNull
  public final MDmPHRConstraintLayout upcomingAppointmentQuestionnaireLayout;

  @NonNull
  public final TextView upcomingAppointmentQuestionnaireTV;

  @NonNull
  public final TextView upcomingAppointmentStartTimeTV;

  @NonNull
  public final TextView upcomingAppointmentTimezoneTV;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemUpcomingAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemUpcomingAppointmentLisMainLayout,
      @NonNull MDmPHRConstraintLayout upcomingAppointmentDateAndDayLayout,
      @NonNull TextView upcomingAppointmentDateTV, @NonNull TextView upcomingAppointmentDayTV,
      @NonNull TextView upcomingAppointmentFacilityNameTV,
      @NonNull TextView upcomingAppointmentProviderNameTV,
      @NonNull MDmPHRConstraintLayout upcomingAppointmentQuestionnaireLayout,
      @NonNull TextView upcomingAppointmentQuestionnaireTV,
      @NonNull TextView upcomingAppointmentStartTimeTV,
      @NonNull TextView upcomingAppointmentTimezoneTV) {
    this.rootView = rootView;
    this.itemUpcomingAppointmentLisMainLayout = itemUpcomingAppointmentLisMainLayout;
    this.upcomingAppointmentDateAndDayLayout = upcomingAppointmentDateAndDayLayout;
    this.upcomingAppointmentDateTV = upcomingAppointmentDateTV;
    this.upcomingAppointmentDayTV = upcomingAppointmentDayTV;
    this.upcomingAppointmentFacilityNameTV = upcomingAppointmentFacilityNameTV;
    this.upcomingAppointmentProviderNameTV = upcomingAppointmentProviderNameTV;
    this.upcomingAppointmentQuestionnaireLayout = upcomingAppointmentQuestionnaireLayout;
    this.upcomingAppointmentQuestionnaireTV = upcomingAppointmentQuestionnaireTV;
    this.upcomingAppointmentStartTimeTV = upcomingAppointmentStartTimeTV;
    this.upcomingAppointmentTimezoneTV = upcomingAppointmentTimezoneTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item rather than the parent while still
    // letting the parent supply layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_upcoming_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingAppointmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block is exited at the first null lookup, leaving id set to that lookup's ID,
    // and later lookups are skipped; with upcomingAppointmentDayTV and
    // upcomingAppointmentTimezoneTV both absent, the error names upcomingAppointmentDayTV.
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any child is
      // searched.
      ConstraintLayout itemUpcomingAppointmentLisMainLayout = (ConstraintLayout) rootView;

      id = R.id.upcomingAppointmentDateAndDayLayout;
      // The generic result is cast to the declared type on assignment, so a view under this ID
      // that is not an MDmPHRConstraintLayout throws ClassCastException instead of being treated
      // as missing.
      MDmPHRConstraintLayout upcomingAppointmentDateAndDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentDateAndDayLayout == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentDateTV;
      TextView upcomingAppointmentDateTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentDateTV == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentDayTV;
      TextView upcomingAppointmentDayTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentDayTV == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentFacilityNameTV;
      TextView upcomingAppointmentFacilityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentFacilityNameTV == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentProviderNameTV;
      TextView upcomingAppointmentProviderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentProviderNameTV == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentQuestionnaireLayout;
      MDmPHRConstraintLayout upcomingAppointmentQuestionnaireLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentQuestionnaireLayout == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentQuestionnaireTV;
      TextView upcomingAppointmentQuestionnaireTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentQuestionnaireTV == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentStartTimeTV;
      TextView upcomingAppointmentStartTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentStartTimeTV == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentTimezoneTV;
      TextView upcomingAppointmentTimezoneTV = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentTimezoneTV == null) {
        break missingId;
      }

      // The same root object fills both the private root and itemUpcomingAppointmentLisMainLayout.
      return new ItemUpcomingAppointmentListBinding((ConstraintLayout) rootView,
          itemUpcomingAppointmentLisMainLayout, upcomingAppointmentDateAndDayLayout,
          upcomingAppointmentDateTV, upcomingAppointmentDayTV, upcomingAppointmentFacilityNameTV,
          upcomingAppointmentProviderNameTV, upcomingAppointmentQuestionnaireLayout,
          upcomingAppointmentQuestionnaireTV, upcomingAppointmentStartTimeTV,
          upcomingAppointmentTimezoneTV);
    }
    // Reached only through a break, so id is the ID that failed; getResourceName supplies its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

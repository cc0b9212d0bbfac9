/*
 * Binds the prescription screen's layout, which has a toolbar, a filter button with an anchor
 * view, tabs over a ViewPager2 and an add button, to typed, non-null fields. The inflate methods
 * inflate the layout resource and pass it to bind. bind looks up each required view in turn and
 * builds the object through the private constructor only after all of them are found. If any view
 * is missing, no instance is made and a NullPointerException names the first missing id.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvato.phr.mphr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton prescriptionAddBtn;

  @NonNull
  public final ImageButton prescriptionBackBtn;

  @NonNull
  public final ImageButton prescriptionDeleteBtn;

  @NonNull
  public final ImageButton prescriptionFilterBtn;

  /**
   * A plain View with no widget type; only its presence is checked here, and code elsewhere uses
   * it as a reference point for the filter button.
   */
  @NonNull
  public final View prescriptionFilterBtnAnchor;

  @NonNull
  public final ConstraintLayout prescriptionMainLayout;

  @NonNull
  public final TabLayout prescriptionTabLayout;

  @NonNull
  public final Toolbar prescriptionToolbar;

  @NonNull
  public final TextView prescriptionToolbarText;

  @NonNull
  public final ViewPager2 prescriptionViewPager;

  /**
   * Reachable only from bind, so an instance never exists with an unresolved view.
   */
  private ActivityPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton prescriptionAddBtn, @NonNull ImageButton prescriptionBackBtn,
      @NonNull ImageButton prescriptionDeleteBtn, @NonNull ImageButton prescriptionFilterBtn,
      @NonNull View prescriptionFilterBtnAnchor, @NonNull ConstraintLayout prescriptionMainLayout,
      @NonNull TabLayout prescriptionTabLayout, @NonNull Toolbar prescriptionToolbar,
      @NonNull TextView prescriptionToolbarText, @NonNull ViewPager2 prescriptionViewPager) {
    this.rootView = rootView;
    this.prescriptionAddBtn = prescriptionAddBtn;
    this.prescriptionBackBtn = prescriptionBackBtn;
    this.prescriptionDeleteBtn = prescriptionDeleteBtn;
    this.prescriptionFilterBtn = prescriptionFilterBtn;
    this.prescriptionFilterBtnAnchor = prescriptionFilterBtnAnchor;
    this.prescriptionMainLayout = prescriptionMainLayout;
    this.prescriptionTabLayout = prescriptionTabLayout;
    this.prescriptionToolbar = prescriptionToolbar;
    this.prescriptionToolbarText = prescriptionToolbarText;
    this.prescriptionViewPager = prescriptionViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, then adds the root with addView; a null
    // parent with attachToParent set to true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that was being searched for.
    missingId: {
      id = R.id.prescriptionAddBtn;
      // The view's class comes from the variable's declared type; a view with a matching id but
      // another class fails with ClassCastException, not with the missing-view message.
      FloatingActionButton prescriptionAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionAddBtn == null) {
        break missingId;
      }

      id = R.id.prescriptionBackBtn;
      ImageButton prescriptionBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBackBtn == null) {
        break missingId;
      }

      id = R.id.prescriptionDeleteBtn;
      ImageButton prescriptionDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDeleteBtn == null) {
        break missingId;
      }

      id = R.id.prescriptionFilterBtn;
      ImageButton prescriptionFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionFilterBtn == null) {
        break missingId;
      }

      id = R.id.prescriptionFilterBtnAnchor;
      View prescriptionFilterBtnAnchor = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionFilterBtnAnchor == null) {
        break missingId;
      }

      // The root is the main layout, so it is cast and never searched for; this step does not
      // change id, and the same object is also stored as rootView.
      ConstraintLayout prescriptionMainLayout = (ConstraintLayout) rootView;

      id = R.id.prescriptionTabLayout;
      TabLayout prescriptionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionTabLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionToolbar;
      Toolbar prescriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionToolbar == null) {
        break missingId;
      }

      id = R.id.prescriptionToolbarText;
      TextView prescriptionToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionToolbarText == null) {
        break missingId;
      }

      id = R.id.prescriptionViewPager;
      ViewPager2 prescriptionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionViewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields end up pointing at the
      // same object.
      return new ActivityPrescriptionBinding((ConstraintLayout) rootView, prescriptionAddBtn,
          prescriptionBackBtn, prescriptionDeleteBtn, prescriptionFilterBtn,
          prescriptionFilterBtnAnchor, prescriptionMainLayout, prescriptionTabLayout,
          prescriptionToolbar, prescriptionToolbarText, prescriptionViewPager);
    }
    // getResourceName turns the numeric id into its package:id/name form, so if the tab layout
    // were missing the message would end in ":id/prescriptionTabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

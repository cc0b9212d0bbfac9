/*
 * Gives typed access to the race list dialog: a heading, a scrolling main list, a checkbox with
 * its separator, and OK and cancel buttons in an action row. bind finds nine children by id and
 * casts the root to CardView. It returns the binding once all are present, or throws with the name
 * of the first id not found. The inflate overloads only inflate the layout and delegate to bind,
 * and the root card is exposed as raceListCardView as well as through getRoot.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class DialogRaceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout raceListActionBtnLayout;

  @NonNull
  public final Button raceListCancelBtn;

  /**
   * Same view as rootView; bind assigns the one cast root to both.
   */
  @NonNull
  public final CardView raceListCardView;

  @NonNull
  public final CheckBox raceListDTSCheckbox;

  @NonNull
  public final View raceListDTSSeparator;

  @NonNull
  public final TextView raceListHeadingTV;

  @NonNull
  public final LinearLayout raceListMainLayout;

  @NonNull
  public final Button raceListOkBtn;

  /**
   * Only the ScrollView itself is bound; any views placed inside it at runtime are not tracked by
   * this binding.
   */
  @NonNull
  public final ScrollView raceListScroll;

  @NonNull
  public final View raceListScrollSeparator;

  private DialogRaceListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout raceListActionBtnLayout, @NonNull Button raceListCancelBtn,
      @NonNull CardView raceListCardView, @NonNull CheckBox raceListDTSCheckbox,
      @NonNull View raceListDTSSeparator, @NonNull TextView raceListHeadingTV,
      @NonNull LinearLayout raceListMainLayout, @NonNull Button raceListOkBtn,
      @NonNull ScrollView raceListScroll, @NonNull View raceListScrollSeparator) {
    this.rootView = rootView;
    this.raceListActionBtnLayout = raceListActionBtnLayout;
    this.raceListCancelBtn = raceListCancelBtn;
    this.raceListCardView = raceListCardView;
    this.raceListDTSCheckbox = raceListDTSCheckbox;
    this.raceListDTSSeparator = raceListDTSSeparator;
    this.raceListHeadingTV = raceListHeadingTV;
    this.raceListMainLayout = raceListMainLayout;
    this.raceListOkBtn = raceListOkBtn;
    this.raceListScroll = raceListScroll;
    this.raceListScrollSeparator = raceListScrollSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is told not to attach so it returns the card rather than parent, which would
    // break the cast in bind. The card is then added manually, so attachToRoot true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_race_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and the first null ends the block, so later views are not
    // searched once one is missing.
    missingId: {
      id = R.id.raceListActionBtnLayout;
      LinearLayout raceListActionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (raceListActionBtnLayout == null) {
        break missingId;
      }

      id = R.id.raceListCancelBtn;
      Button raceListCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (raceListCancelBtn == null) {
        break missingId;
      }

      // The root is cast right after the cancel button is found. If it is not a CardView,
      // ClassCastException is thrown there, before the checkbox and later views are checked.
      CardView raceListCardView = (CardView) rootView;

      // A CheckBox is required here; a layout using another class for this id makes the assignment
      // throw ClassCastException.
      id = R.id.raceListDTSCheckbox;
      CheckBox raceListDTSCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (raceListDTSCheckbox == null) {
        break missingId;
      }

      id = R.id.raceListDTSSeparator;
      View raceListDTSSeparator = ViewBindings.findChildViewById(rootView, id);
      if (raceListDTSSeparator == null) {
        break missingId;
      }

      id = R.id.raceListHeadingTV;
      TextView raceListHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (raceListHeadingTV == null) {
        break missingId;
      }

      id = R.id.raceListMainLayout;
      LinearLayout raceListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (raceListMainLayout == null) {
        break missingId;
      }

      id = R.id.raceListOkBtn;
      Button raceListOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (raceListOkBtn == null) {
        break missingId;
      }

      id = R.id.raceListScroll;
      ScrollView raceListScroll = ViewBindings.findChildViewById(rootView, id);
      if (raceListScroll == null) {
        break missingId;
      }

      id = R.id.raceListScrollSeparator;
      View raceListScrollSeparator = ViewBindings.findChildViewById(rootView, id);
      if (raceListScrollSeparator == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so every public field of the
      // new binding is non-null.
      return new DialogRaceListBinding((CardView) rootView, raceListActionBtnLayout,
          raceListCancelBtn, raceListCardView, raceListDTSCheckbox, raceListDTSSeparator,
          raceListHeadingTV, raceListMainLayout, raceListOkBtn, raceListScroll,
          raceListScrollSeparator);
    }
    // id names the failed lookup, so a missing OK button puts the resource name of
    // R.id.raceListOkBtn into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

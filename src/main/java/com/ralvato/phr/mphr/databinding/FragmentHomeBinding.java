/*
 * Holds typed references to the views of the fragment_home layout listed below, so callers can
 * reach them as fields instead of looking each one up by ID. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up each ID beneath the root and wraps the two included layouts in their own
 * binding classes. It calls the private constructor only after every lookup has succeeded. All
 * fields are final and set once, and a missing view makes bind throw rather than return a partly
 * filled binding.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDNestedScrollView;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

/**
 * The class is final and its constructor private, so every instance comes out of bind and every
 * field has passed a null check. getRoot returns the same view that bind received.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout
   * before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ComposeView in the binding. bind finds it by ID like any other view, and nothing in
   * this class sets its content.
   */
  @NonNull
  public final ComposeView appointmentCV;

  /**
   * Active medication card group: a heading, a list, a show-more text, and a no-data layout
   * holding an image and a text. Fields are sorted alphabetically, so the singular
   * homeActiveMedication members come before the plural homeActiveMedications ones; search for
   * both prefixes when changing this card.
   */
  @NonNull
  public final ImageView homeActiveMedicationNoDataImg;

  @NonNull
  public final TextView homeActiveMedicationNoDataTV;

  @NonNull
  public final TextView homeActiveMedicationShowMoreTV;

  @NonNull
  public final MDmPHRConstraintLayout homeActiveMedicationsCard;

  @NonNull
  public final TextView homeActiveMedicationsHeadingTV;

  @NonNull
  public final LinearLayout homeActiveMedicationsNoDataLayout;

  @NonNull
  public final RecyclerView homeActiveMedicationsRV;

  /**
   * Holds the binding of the included error page, not its root view. bind wraps the found view
   * with LayoutErrorPageBinding.bind, so the error page's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutErrorPageBinding homeErrorLayout;

  /**
   * Invoice card group, with the same shape as the active medication group: a heading, a list, a
   * show-more text, and a LinearLayout no-data block with an image and a text.
   */
  @NonNull
  public final MDmPHRConstraintLayout homeInvoiceCard;

  @NonNull
  public final TextView homeInvoiceHeadingTV;

  @NonNull
  public final ImageView homeInvoiceNoDataImg;

  @NonNull
  public final LinearLayout homeInvoiceNoDataLayout;

  @NonNull
  public final TextView homeInvoiceNoDataTV;

  @NonNull
  public final RecyclerView homeInvoiceRV;

  @NonNull
  public final TextView homeInvoiceShowMoreTV;

  /**
   * Nested binding for the included progress layout, built the same way as homeErrorLayout.
   */
  @NonNull
  public final LayoutProgressBarBinding homeProgress;

  /**
   * Questionnaire card group, with the same seven-view shape as the invoice group.
   */
  @NonNull
  public final MDmPHRConstraintLayout homeQuestionnaireCard;

  @NonNull
  public final TextView homeQuestionnaireHeadingTV;

  @NonNull
  public final ImageView homeQuestionnaireNoDataImg;

  @NonNull
  public final LinearLayout homeQuestionnaireNoDataLayout;

  @NonNull
  public final TextView homeQuestionnaireNoDataTV;

  @NonNull
  public final RecyclerView homeQuestionnaireRV;

  @NonNull
  public final TextView homeQuestionnaireShowMoreTV;

  /**
   * Recent message card group, again a heading, a list, a show-more text and a LinearLayout
   * no-data block with an image and a text.
   */
  @NonNull
  public final MDmPHRConstraintLayout homeRecentMessageCard;

  @NonNull
  public final TextView homeRecentMessageHeadingTV;

  @NonNull
  public final ImageView homeRecentMessageNoDataImg;

  @NonNull
  public final LinearLayout homeRecentMessageNoDataLayout;

  @NonNull
  public final TextView homeRecentMessageNoDataTV;

  @NonNull
  public final RecyclerView homeRecentMessageRV;

  @NonNull
  public final TextView homeRecentMessageShowMoreTV;

  /**
   * Typed as the custom MDNestedScrollView, so callers can use that class's members without a
   * cast.
   */
  @NonNull
  public final MDNestedScrollView homeScrollView;

  /**
   * This card binds only a heading and a list. Unlike the other cards, it has no no-data or
   * show-more views.
   */
  @NonNull
  public final MDmPHRConstraintLayout homeTodayAppointmentCard;

  @NonNull
  public final TextView homeTodayAppointmentHeadingTV;

  @NonNull
  public final RecyclerView homeTodayAppointmentRV;

  /**
   * Upcoming appointment group: a book button plus a heading, a list and no-data views, but no
   * show-more text.
   */
  @NonNull
  public final Button homeUpcomingAppointmentBookBtn;

  @NonNull
  public final MDmPHRConstraintLayout homeUpcomingAppointmentCard;

  @NonNull
  public final TextView homeUpcomingAppointmentHeadingTV;

  @NonNull
  public final ImageView homeUpcomingAppointmentNoDataImg;

  /**
   * Typed as ConstraintLayout, while every other no-data container here is a LinearLayout. Code
   * that handles these containers together should rely only on View or ViewGroup members.
   */
  @NonNull
  public final ConstraintLayout homeUpcomingAppointmentNoDataLayout;

  @NonNull
  public final TextView homeUpcomingAppointmentNoDataTV;

  @NonNull
  public final RecyclerView homeUpcomingAppointmentRV;

  /**
   * Vital slot 1 of three slots with identical shape. Each slot binds a date, a divider, a label,
   * its layout, a unit, a value layout and a value text, using the same types and suffixes in
   * slots 2 and 3.
   */
  @NonNull
  public final TextView homeVital1DateTV;

  /**
   * Bound as a plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View homeVital1Divider;

  @NonNull
  public final TextView homeVital1LabelTV;

  @NonNull
  public final MDmPHRConstraintLayout homeVital1Layout;

  @NonNull
  public final TextView homeVital1UnitTV;

  @NonNull
  public final LinearLayout homeVital1ValueLayout;

  @NonNull
  public final TextView homeVital1ValueTV;

  /**
   * Vital slot 2, with the same seven members and types as slot 1.
   */
  @NonNull
  public final TextView homeVital2DateTV;

  @NonNull
  public final View homeVital2Divider;

  @NonNull
  public final TextView homeVital2LabelTV;

  @NonNull
  public final MDmPHRConstraintLayout homeVital2Layout;

  @NonNull
  public final TextView homeVital2UnitTV;

  @NonNull
  public final LinearLayout homeVital2ValueLayout;

  @NonNull
  public final TextView homeVital2ValueTV;

  /**
   * Vital slot 3, with the same seven members and types as slot 1.
   */
  @NonNull
  public final TextView homeVital3DateTV;

  @NonNull
  public final View homeVital3Divider;

  @NonNull
  public final TextView homeVital3LabelTV;

  @NonNull
  public final MDmPHRConstraintLayout homeVital3Layout;

  @NonNull
  public final TextView homeVital3UnitTV;

  @NonNull
  public final LinearLayout homeVital3ValueLayout;

  @NonNull
  public final TextView homeVital3ValueTV;

  /**
   * Sorts after the homeVital3 fields, so it comes last in the field list, in the constructor and
   * in bind.
   */
  @NonNull
  public final LinearLayout homeVitalsLayout;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order. Adding or
   * removing a view therefore means editing the field, this parameter list, the assignment and the
   * call in bind together. Many neighbouring parameters share a type, such as TextView, so swapped
   * arguments would still compile and silently bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView appointmentCV,
      @NonNull ImageView homeActiveMedicationNoDataImg,
      @NonNull TextView homeActiveMedicationNoDataTV,
      @NonNull TextView homeActiveMedicationShowMoreTV,
      @NonNull MDmPHRConstraintLayout homeActiveMedicationsCard,
      @NonNull TextView homeActiveMedicationsHeadingTV,
      @NonNull LinearLayout homeActiveMedicationsNoDataLayout,
      @NonNull RecyclerView homeActiveMedicationsRV,
      @NonNull LayoutErrorPageBinding homeErrorLayout,
      @NonNull MDmPHRConstraintLayout homeInvoiceCard, @NonNull TextView homeInvoiceHeadingTV,
      @NonNull ImageView homeInvoiceNoDataImg, @NonNull LinearLayout homeInvoiceNoDataLayout,
      @NonNull TextView homeInvoiceNoDataTV, @NonNull RecyclerView homeInvoiceRV,
      @NonNull TextView homeInvoiceShowMoreTV, @NonNull LayoutProgressBarBinding homeProgress,
      @NonNull MDmPHRConstraintLayout homeQuestionnaireCard,
      @NonNull TextView homeQuestionnaireHeadingTV,
      @NonNull ImageView homeQuestionnaireNoDataImg,
      @NonNull LinearLayout homeQuestionnaireNoDataLayout,
      @NonNull TextView homeQuestionnaireNoDataTV, @NonNull RecyclerView homeQuestionnaireRV,
      @NonNull TextView homeQuestionnaireShowMoreTV,
      @NonNull MDmPHRConstraintLayout homeRecentMessageCard,
      @NonNull TextView homeRecentMessageHeadingTV, @NonNull ImageView homeRecentMessageNoDataImg,
      @NonNull LinearLayout homeRecentMessageNoDataLayout,
      @NonNull TextView homeRecentMessageNoDataTV, @NonNull RecyclerView homeRecentMessageRV,
      @NonNull TextView homeRecentMessageShowMoreTV, @NonNull MDNestedScrollView homeScrollView,
      @NonNull MDmPHRConstraintLayout homeTodayAppointmentCard,
      @NonNull TextView homeTodayAppointmentHeadingTV,
      @NonNull RecyclerView homeTodayAppointmentRV, @NonNull Button homeUpcomingAppointmentBookBtn,
      @NonNull MDmPHRConstraintLayout homeUpcomingAppointmentCard,
      @NonNull TextView homeUpcomingAppointmentHeadingTV,
      @NonNull ImageView homeUpcomingAppointmentNoDataImg,
      @NonNull ConstraintLayout homeUpcomingAppointmentNoDataLayout,
      @NonNull TextView homeUpcomingAppointmentNoDataTV,
      @NonNull RecyclerView homeUpcomingAppointmentRV, @NonNull TextView homeVital1DateTV,
      @NonNull View homeVital1Divider, @NonNull TextView homeVital1LabelTV,
      @NonNull MDmPHRConstraintLayout homeVital1Layout, @NonNull TextView homeVital1UnitTV,
      @NonNull LinearLayout homeVital1ValueLayout, @NonNull TextView homeVital1ValueTV,
      @NonNull TextView homeVital2DateTV, @NonNull View homeVital2Divider,
      @NonNull TextView homeVital2LabelTV, @NonNull MDmPHRConstraintLayout homeVital2Layout,
      @NonNull TextView homeVital2UnitTV, @NonNull LinearLayout homeVital2ValueLayout,
      @NonNull TextView homeVital2ValueTV, @NonNull TextView homeVital3DateTV,
      @NonNull View homeVital3Divider, @NonNull TextView homeVital3LabelTV,
      @NonNull MDmPHRConstraintLayout homeVital3Layout, @NonNull TextView homeVital3UnitTV,
      @NonNull LinearLayout homeVital3ValueLayout, @NonNull TextView homeVital3ValueTV,
      @NonNull LinearLayout homeVitalsLayout) {
    // These are plain reference stores, so the binding and the live view tree share the same view
    // objects. Changes made through a field show up on screen directly.
    this.rootView = rootView;
    this.appointmentCV = appointmentCV;
    this.homeActiveMedicationNoDataImg = homeActiveMedicationNoDataImg;
    this.homeActiveMedicationNoDataTV = homeActiveMedicationNoDataTV;
    this.homeActiveMedicationShowMoreTV = homeActiveMedicationShowMoreTV;
    this.homeActiveMedicationsCard = homeActiveMedicationsCard;
    this.homeActiveMedicationsHeadingTV = homeActiveMedicationsHeadingTV;
    this.homeActiveMedicationsNoDataLayout = homeActiveMedicationsNoDataLayout;
    this.homeActiveMedicationsRV = homeActiveMedicationsRV;
    this.homeErrorLayout = homeErrorLayout;
    this.homeInvoiceCard = homeInvoiceCard;
    this.homeInvoiceHeadingTV = homeInvoiceHeadingTV;
    this.homeInvoiceNoDataImg = homeInvoiceNoDataImg;
    this.homeInvoiceNoDataLayout = homeInvoiceNoDataLayout;
    this.homeInvoiceNoDataTV = homeInvoiceNoDataTV;
    this.homeInvoiceRV = homeInvoiceRV;
    this.homeInvoiceShowMoreTV = homeInvoiceShowMoreTV;
    this.homeProgress = homeProgress;
    this.homeQuestionnaireCard = homeQuestionnaireCard;
    this.homeQuestionnaireHeadingTV = homeQuestionnaireHeadingTV;
    this.homeQuestionnaireNoDataImg = homeQuestionnaireNoDataImg;
    this.homeQuestionnaireNoDataLayout = homeQuestionnaireNoDataLayout;
    this.homeQuestionnaireNoDataTV = homeQuestionnaireNoDataTV;
    this.homeQuestionnaireRV = homeQuestionnaireRV;
    this.homeQuestionnaireShowMoreTV = homeQuestionnaireShowMoreTV;
    this.homeRecentMessageCard = homeRecentMessageCard;
    this.homeRecentMessageHeadingTV = homeRecentMessageHeadingTV;
    this.homeRecentMessageNoDataImg = homeRecentMessageNoDataImg;
    this.homeRecentMessageNoDataLayout = homeRecentMessageNoDataLayout;
    this.homeRecentMessageNoDataTV = homeRecentMessageNoDataTV;
    this.homeRecentMessageRV = homeRecentMessageRV;
    this.homeRecentMessageShowMoreTV = homeRecentMessageShowMoreTV;
    this.homeScrollView = homeScrollView;
    this.homeTodayAppointmentCard = homeTodayAppointmentCard;
    this.homeTodayAppointmentHeadingTV = homeTodayAppointmentHeadingTV;
    this.homeTodayAppointmentRV = homeTodayAppointmentRV;
    this.homeUpcomingAppointmentBookBtn = homeUpcomingAppointmentBookBtn;
    this.homeUpcomingAppointmentCard = homeUpcomingAppointmentCard;
    this.homeUpcomingAppointmentHeadingTV = homeUpcomingAppointmentHeadingTV;
    this.homeUpcomingAppointmentNoDataImg = homeUpcomingAppointmentNoDataImg;
    this.homeUpcomingAppointmentNoDataLayout = homeUpcomingAppointmentNoDataLayout;
    this.homeUpcomingAppointmentNoDataTV = homeUpcomingAppointmentNoDataTV;
    this.homeUpcomingAppointmentRV = homeUpcomingAppointmentRV;
    this.homeVital1DateTV = homeVital1DateTV;
    this.homeVital1Divider = homeVital1Divider;
    this.homeVital1LabelTV = homeVital1LabelTV;
    this.homeVital1Layout = homeVital1Layout;
    this.homeVital1UnitTV = homeVital1UnitTV;
    this.homeVital1ValueLayout = homeVital1ValueLayout;
    this.homeVital1ValueTV = homeVital1ValueTV;
    this.homeVital2DateTV = homeVital2DateTV;
    this.homeVital2Divider = homeVital2Divider;
    this.homeVital2LabelTV = homeVital2LabelTV;
    this.homeVital2Layout = homeVital2Layout;
    this.homeVital2UnitTV = homeVital2UnitTV;
    this.homeVital2ValueLayout = homeVital2ValueLayout;
    this.homeVital2ValueTV = homeVital2ValueTV;
    this.homeVital3DateTV = homeVital3DateTV;
    this.homeVital3Divider = homeVital3Divider;
    this.homeVital3LabelTV = homeVital3LabelTV;
    this.homeVital3Layout = homeVital3Layout;
    this.homeVital3UnitTV = homeVital3UnitTV;
    this.homeVital3ValueLayout = homeVital3ValueLayout;
    this.homeVital3ValueTV = homeVital3ValueTV;
    this.homeVitalsLayout = homeVitalsLayout;
  }

  /**
   * Returns the ConstraintLayout given to bind. The narrower return type overrides
   * ViewBinding.getRoot, which declares View, so callers need no cast to use ConstraintLayout
   * members.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout parameters are not resolved against any
   * container, and the new hierarchy is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView would otherwise
   * throw NullPointerException. If a parent is given but attachToParent is false, the parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater.inflate
    // returns the parent instead of the layout root, and bind must receive the layout's own top
    // view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same tree as inflating into the parent, while
      // root still points at the layout's top view.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a bound ID fails at inflation time
    // rather than later, when a field is first read.
    return bind(root);
  }

  /**
   * Takes a view that already holds the fragment_home hierarchy and checks every bound ID before
   * creating the binding. It never returns null: a failed lookup ends in NullPointerException, and
   * a root that is not a ConstraintLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's ID.
    int id;
    // The labeled block lets any failed check jump past the constructor call straight to the error
    // code after it. The block's only normal exit is the return statement, so reaching the code
    // after the block always means a view was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      // Checking stops at the first miss, so only one ID is reported even when several views are
      // absent.
      id = R.id.appointmentCV;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // Its generic result is cast to the local's declared type, so a view with the right ID but
      // an incompatible class throws ClassCastException here instead of the missing-view error.
      ComposeView appointmentCV = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCV == null) {
        break missingId;
      }

      id = R.id.homeActiveMedicationNoDataImg;
      ImageView homeActiveMedicationNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveMedicationNoDataImg == null) {
        break missingId;
      }

      id = R.id.homeActiveMedicationNoDataTV;
      TextView homeActiveMedicationNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveMedicationNoDataTV == null) {
        break missingId;
      }

      id = R.id.homeActiveMedicationShowMoreTV;
      TextView homeActiveMedicationShowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveMedicationShowMoreTV == null) {
        break missingId;
      }

      // The card containers are looked up as the custom MDmPHRConstraintLayout type, so the layout
      // must declare that class under each card ID.
      id = R.id.homeActiveMedicationsCard;
      MDmPHRConstraintLayout homeActiveMedicationsCard = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveMedicationsCard == null) {
        break missingId;
      }

      id = R.id.homeActiveMedicationsHeadingTV;
      TextView homeActiveMedicationsHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveMedicationsHeadingTV == null) {
        break missingId;
      }

      id = R.id.homeActiveMedicationsNoDataLayout;
      LinearLayout homeActiveMedicationsNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveMedicationsNoDataLayout == null) {
        break missingId;
      }

      id = R.id.homeActiveMedicationsRV;
      RecyclerView homeActiveMedicationsRV = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveMedicationsRV == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, because at this level only its presence
      // is checked.
      id = R.id.homeErrorLayout;
      View homeErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorLayout == null) {
        break missingId;
      }
      // The nested bind receives the include's root view. It runs at this point in the sequence,
      // before any of this screen's later views are looked up.
      LayoutErrorPageBinding binding_homeErrorLayout = LayoutErrorPageBinding.bind(homeErrorLayout);

      // Invoice lookups. Checks run in field order, so a view's place in this sequence decides
      // which ID is reported when several are missing.
      id = R.id.homeInvoiceCard;
      MDmPHRConstraintLayout homeInvoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceCard == null) {
        break missingId;
      }

      id = R.id.homeInvoiceHeadingTV;
      TextView homeInvoiceHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceHeadingTV == null) {
        break missingId;
      }

      id = R.id.homeInvoiceNoDataImg;
      ImageView homeInvoiceNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceNoDataImg == null) {
        break missingId;
      }

      id = R.id.homeInvoiceNoDataLayout;
      LinearLayout homeInvoiceNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceNoDataLayout == null) {
        break missingId;
      }

      id = R.id.homeInvoiceNoDataTV;
      TextView homeInvoiceNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceNoDataTV == null) {
        break missingId;
      }

      id = R.id.homeInvoiceRV;
      RecyclerView homeInvoiceRV = ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceRV == null) {
        break missingId;
      }

      id = R.id.homeInvoiceShowMoreTV;
      TextView homeInvoiceShowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (homeInvoiceShowMoreTV == null) {
        break missingId;
      }

      // Same pattern as homeErrorLayout: a presence check on a plain View, followed by creation of
      // the nested binding.
      id = R.id.homeProgress;
      View homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_homeProgress = LayoutProgressBarBinding.bind(homeProgress);

      // Questionnaire lookups, covering the same seven views in the same order as its fields.
      id = R.id.homeQuestionnaireCard;
      MDmPHRConstraintLayout homeQuestionnaireCard = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionnaireCard == null) {
        break missingId;
      }

      id = R.id.homeQuestionnaireHeadingTV;
      TextView homeQuestionnaireHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionnaireHeadingTV == null) {
        break missingId;
      }

      id = R.id.homeQuestionnaireNoDataImg;
      ImageView homeQuestionnaireNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionnaireNoDataImg == null) {
        break missingId;
      }

      id = R.id.homeQuestionnaireNoDataLayout;
      LinearLayout homeQuestionnaireNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionnaireNoDataLayout == null) {
        break missingId;
      }

      id = R.id.homeQuestionnaireNoDataTV;
      TextView homeQuestionnaireNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionnaireNoDataTV == null) {
        break missingId;
      }

      id = R.id.homeQuestionnaireRV;
      RecyclerView homeQuestionnaireRV = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionnaireRV == null) {
        break missingId;
      }

      id = R.id.homeQuestionnaireShowMoreTV;
      TextView homeQuestionnaireShowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (homeQuestionnaireShowMoreTV == null) {
        break missingId;
      }

      // Recent message lookups, again seven views in field order.
      id = R.id.homeRecentMessageCard;
      MDmPHRConstraintLayout homeRecentMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMessageCard == null) {
        break missingId;
      }

      id = R.id.homeRecentMessageHeadingTV;
      TextView homeRecentMessageHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMessageHeadingTV == null) {
        break missingId;
      }

      id = R.id.homeRecentMessageNoDataImg;
      ImageView homeRecentMessageNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMessageNoDataImg == null) {
        break missingId;
      }

      id = R.id.homeRecentMessageNoDataLayout;
      LinearLayout homeRecentMessageNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMessageNoDataLayout == null) {
        break missingId;
      }

      id = R.id.homeRecentMessageNoDataTV;
      TextView homeRecentMessageNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMessageNoDataTV == null) {
        break missingId;
      }

      id = R.id.homeRecentMessageRV;
      RecyclerView homeRecentMessageRV = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMessageRV == null) {
        break missingId;
      }

      id = R.id.homeRecentMessageShowMoreTV;
      TextView homeRecentMessageShowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMessageShowMoreTV == null) {
        break missingId;
      }

      // Looked up as MDNestedScrollView to match its field. A view of another class under this ID
      // fails the cast, not the null check.
      id = R.id.homeScrollView;
      MDNestedScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.homeTodayAppointmentCard;
      MDmPHRConstraintLayout homeTodayAppointmentCard = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayAppointmentCard == null) {
        break missingId;
      }

      id = R.id.homeTodayAppointmentHeadingTV;
      TextView homeTodayAppointmentHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayAppointmentHeadingTV == null) {
        break missingId;
      }

      // The today appointment card's checks end with its list; no no-data or show-more IDs are
      // checked for it, matching its fields.
      id = R.id.homeTodayAppointmentRV;
      RecyclerView homeTodayAppointmentRV = ViewBindings.findChildViewById(rootView, id);
      if (homeTodayAppointmentRV == null) {
        break missingId;
      }

      // The book button must be a Button, or a subclass of it, for this lookup to pass its cast.
      id = R.id.homeUpcomingAppointmentBookBtn;
      Button homeUpcomingAppointmentBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpcomingAppointmentBookBtn == null) {
        break missingId;
      }

      id = R.id.homeUpcomingAppointmentCard;
      MDmPHRConstraintLayout homeUpcomingAppointmentCard = ViewBindings.findChildViewById(rootView, id);
      if (homeUpcomingAppointmentCard == null) {
        break missingId;
      }

      id = R.id.homeUpcomingAppointmentHeadingTV;
      TextView homeUpcomingAppointmentHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (homeUpcomingAppointmentHeadingTV == null) {
        break missingId;
      }

      id = R.id.homeUpcomingAppointmentNoDataImg;
      ImageView homeUpcomingAppointmentNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (homeUpcomingAppointmentNoDataImg == null) {
        break missingId;
      }

      id = R.id.homeUpcomingAppointmentNoDataLayout;
      // Looked up as ConstraintLayout to match its field, while the other no-data containers are
      // checked as LinearLayout. Changing this container's class in the layout requires changing
      // the field, the constructor parameter and this local.
      ConstraintLayout homeUpcomingAppointmentNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeUpcomingAppointmentNoDataLayout == null) {
        break missingId;
      }

      id = R.id.homeUpcomingAppointmentNoDataTV;
      TextView homeUpcomingAppointmentNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (homeUpcomingAppointmentNoDataTV == null) {
        break missingId;
      }

      id = R.id.homeUpcomingAppointmentRV;
      RecyclerView homeUpcomingAppointmentRV = ViewBindings.findChildViewById(rootView, id);
      if (homeUpcomingAppointmentRV == null) {
        break missingId;
      }

      // Vital slots 1, 2 and 3 are checked in turn with seven lookups each, 21 in all, always in
      // the order date, divider, label, layout, unit, value layout, value text.
      id = R.id.homeVital1DateTV;
      TextView homeVital1DateTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital1DateTV == null) {
        break missingId;
      }

      id = R.id.homeVital1Divider;
      // Declared as View, so this lookup checks only that the view exists and never fails on its
      // class.
      View homeVital1Divider = ViewBindings.findChildViewById(rootView, id);
      if (homeVital1Divider == null) {
        break missingId;
      }

      id = R.id.homeVital1LabelTV;
      TextView homeVital1LabelTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital1LabelTV == null) {
        break missingId;
      }

      id = R.id.homeVital1Layout;
      MDmPHRConstraintLayout homeVital1Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeVital1Layout == null) {
        break missingId;
      }

      id = R.id.homeVital1UnitTV;
      TextView homeVital1UnitTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital1UnitTV == null) {
        break missingId;
      }

      id = R.id.homeVital1ValueLayout;
      LinearLayout homeVital1ValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeVital1ValueLayout == null) {
        break missingId;
      }

      id = R.id.homeVital1ValueTV;
      TextView homeVital1ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital1ValueTV == null) {
        break missingId;
      }

      // Vital slot 2 lookups, with the same seven IDs and types as slot 1.
      id = R.id.homeVital2DateTV;
      TextView homeVital2DateTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital2DateTV == null) {
        break missingId;
      }

      id = R.id.homeVital2Divider;
      View homeVital2Divider = ViewBindings.findChildViewById(rootView, id);
      if (homeVital2Divider == null) {
        break missingId;
      }

      id = R.id.homeVital2LabelTV;
      TextView homeVital2LabelTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital2LabelTV == null) {
        break missingId;
      }

      id = R.id.homeVital2Layout;
      MDmPHRConstraintLayout homeVital2Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeVital2Layout == null) {
        break missingId;
      }

      id = R.id.homeVital2UnitTV;
      TextView homeVital2UnitTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital2UnitTV == null) {
        break missingId;
      }

      id = R.id.homeVital2ValueLayout;
      LinearLayout homeVital2ValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeVital2ValueLayout == null) {
        break missingId;
      }

      id = R.id.homeVital2ValueTV;
      TextView homeVital2ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital2ValueTV == null) {
        break missingId;
      }

      // Vital slot 3 lookups, the last group before the container check.
      id = R.id.homeVital3DateTV;
      TextView homeVital3DateTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital3DateTV == null) {
        break missingId;
      }

      id = R.id.homeVital3Divider;
      View homeVital3Divider = ViewBindings.findChildViewById(rootView, id);
      if (homeVital3Divider == null) {
        break missingId;
      }

      id = R.id.homeVital3LabelTV;
      TextView homeVital3LabelTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital3LabelTV == null) {
        break missingId;
      }

      id = R.id.homeVital3Layout;
      MDmPHRConstraintLayout homeVital3Layout = ViewBindings.findChildViewById(rootView, id);
      if (homeVital3Layout == null) {
        break missingId;
      }

      id = R.id.homeVital3UnitTV;
      TextView homeVital3UnitTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital3UnitTV == null) {
        break missingId;
      }

      id = R.id.homeVital3ValueLayout;
      LinearLayout homeVital3ValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeVital3ValueLayout == null) {
        break missingId;
      }

      id = R.id.homeVital3ValueTV;
      TextView homeVital3ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (homeVital3ValueTV == null) {
        break missingId;
      }

      // Last lookup. The constructor below runs only if this check and every earlier one found its
      // view.
      id = R.id.homeVitalsLayout;
      LinearLayout homeVitalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeVitalsLayout == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException even though every child was found. The two nested bindings are
      // passed in place of the raw include views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appointmentCV,
          homeActiveMedicationNoDataImg, homeActiveMedicationNoDataTV,
          homeActiveMedicationShowMoreTV, homeActiveMedicationsCard, homeActiveMedicationsHeadingTV,
          homeActiveMedicationsNoDataLayout, homeActiveMedicationsRV, binding_homeErrorLayout,
          homeInvoiceCard, homeInvoiceHeadingTV, homeInvoiceNoDataImg, homeInvoiceNoDataLayout,
          homeInvoiceNoDataTV, homeInvoiceRV, homeInvoiceShowMoreTV, binding_homeProgress,
          homeQuestionnaireCard, homeQuestionnaireHeadingTV, homeQuestionnaireNoDataImg,
          homeQuestionnaireNoDataLayout, homeQuestionnaireNoDataTV, homeQuestionnaireRV,
          homeQuestionnaireShowMoreTV, homeRecentMessageCard, homeRecentMessageHeadingTV,
          homeRecentMessageNoDataImg, homeRecentMessageNoDataLayout, homeRecentMessageNoDataTV,
          homeRecentMessageRV, homeRecentMessageShowMoreTV, homeScrollView, homeTodayAppointmentCard,
          homeTodayAppointmentHeadingTV, homeTodayAppointmentRV, homeUpcomingAppointmentBookBtn,
          homeUpcomingAppointmentCard, homeUpcomingAppointmentHeadingTV,
          homeUpcomingAppointmentNoDataImg, homeUpcomingAppointmentNoDataLayout,
          homeUpcomingAppointmentNoDataTV, homeUpcomingAppointmentRV, homeVital1DateTV,
          homeVital1Divider, homeVital1LabelTV, homeVital1Layout, homeVital1UnitTV,
          homeVital1ValueLayout, homeVital1ValueTV, homeVital2DateTV, homeVital2Divider,
          homeVital2LabelTV, homeVital2Layout, homeVital2UnitTV, homeVital2ValueLayout,
          homeVital2ValueTV, homeVital3DateTV, homeVital3Divider, homeVital3LabelTV,
          homeVital3Layout, homeVital3UnitTV, homeVital3ValueLayout, homeVital3ValueTV,
          homeVitalsLayout);
    }
    // getResourceName returns the full "package:type/entry" form. For a missing homeInvoiceRV, the
    // message reads "Missing required view with ID: com.ralvato.phr.mphr:id/homeInvoiceRV".
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed check ends here, so callers get either a complete binding or this exception.
    // The local missingId shares the block label's name, which Java allows because labels and
    // variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

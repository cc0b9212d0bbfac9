/*
 * Turns the activity_book_appointment layout into one object whose final fields point at its
 * views, so calling code reaches each widget by field instead of searching the tree. Control runs
 * from either inflate overload into bind, which looks up every required id under the root and
 * hands the views to the private constructor only when all are present. Two entries are wrapped in
 * their own binding objects instead of stored as raw views, and the root is cast rather than
 * looked up. A missing id, or a root that is not a ConstraintLayout, ends in an exception, never a
 * partly filled binding.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext;
import com.ralvato.phr.mphr.ui.components.MDScrollView;
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.kizitonwose.calendarview.CalendarView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 * Instances come only from bind, since the constructor is private. Every public field is final, so
 * a binding never points at a different view after creation, and a re-inflated layout needs a new
 * binding.
 */
public final class ActivityBookAppointmentBinding implements ViewBinding {
  /**
   * The view the binding was built from, returned by getRoot. bind casts it to ConstraintLayout,
   * so a root of any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bkAppNextMonth;

  /**
   * Declared as a plain android.widget.Button, so the layout may use a Button or any subclass of
   * it. A view of an unrelated type under this id makes the assignment in bind throw
   * ClassCastException rather than break out.
   */
  @NonNull
  public final Button bkAppPreviousMonth;

  /**
   * An ImageButton, not a Button. ImageButton extends ImageView, so switching the layout element
   * between the two also requires changing this field's type.
   */
  @NonNull
  public final ImageButton bookAppointmentBackBtn;

  @NonNull
  public final Button bookAppointmentBtn;

  @NonNull
  public final TextView bookAppointmentCalendarMonthTV;

  /**
   * This is the CalendarView from the kizitonwose library imported above, not
   * android.widget.CalendarView. The layout must declare that library class under this id for the
   * cast in bind to pass.
   */
  @NonNull
  public final CalendarView bookAppointmentCalendarView;

  /**
   * MDTextInputEdittext and MDClickToSelectEdittext are two separate component types. Each field's
   * declared type must match the class used for its id in the layout; otherwise bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final MDTextInputEdittext bookAppointmentCardCvvET;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentCardExpMonthET;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentCardExpYearET;

  @NonNull
  public final LinearLayout bookAppointmentCardExpiryLayout;

  @NonNull
  public final LinearLayout bookAppointmentCardLayout;

  @NonNull
  public final MDTextInputEdittext bookAppointmentCardNameET;

  @NonNull
  public final MDTextInputEdittext bookAppointmentCardNickNameET;

  @NonNull
  public final MDTextInputEdittext bookAppointmentCardNumberET;

  /**
   * MaterialButton from Material Components. A plain Button under this id fails the cast in bind,
   * because MaterialButton is a subclass of Button and not the reverse.
   */
  @NonNull
  public final MaterialButton bookAppointmentCardOnFile;

  /**
   * MaterialButtonToggleGroup is the Material Components container for MaterialButton children.
   * This field exposes the group itself, as its own lookup, apart from any buttons held in other
   * fields.
   */
  @NonNull
  public final MaterialButtonToggleGroup bookAppointmentCardSelectionToggle;

  @NonNull
  public final TextView bookAppointmentCardTV;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentChooseCardET;

  @NonNull
  public final LinearLayout bookAppointmentChooseCardLayout;

  @NonNull
  public final TextView bookAppointmentChooseCardTV;

  @NonNull
  public final MDTextInputEdittext bookAppointmentDateET;

  @NonNull
  public final LinearLayout bookAppointmentDateLayout;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentDatePreferenceET;

  @NonNull
  public final LinearLayout bookAppointmentDatePreferenceLayout;

  @NonNull
  public final LinearLayout bookAppointmentDateTimeLayout;

  @NonNull
  public final MDTextInputEdittext bookAppointmentEndTimeET;

  @NonNull
  public final LinearLayout bookAppointmentEndTimeLayout;

  /**
   * The androidx CardView, as imported from androidx.cardview. The layout must use that class, or
   * a subclass of it, for this id.
   */
  @NonNull
  public final CardView bookAppointmentErrorMsgLayout;

  @NonNull
  public final TextView bookAppointmentErrorMsgTV;

  /**
   * Holds a LayoutErrorPageBinding rather than a View. bind finds the view under
   * R.id.bookAppointmentErrorPage and passes it to LayoutErrorPageBinding.bind, so the included
   * layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutErrorPageBinding bookAppointmentErrorPage;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentFacilityNameET;

  @NonNull
  public final LinearLayout bookAppointmentFacilityNameLayout;

  /**
   * A ConstraintLayout found by id beneath the root. It is always a different object from rootView
   * and bookAppointmentRootLayout, which both hold the root itself.
   */
  @NonNull
  public final ConstraintLayout bookAppointmentMainLayout;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentMemberNameET;

  @NonNull
  public final LinearLayout bookAppointmentMemberNameLayout;

  @NonNull
  public final TextView bookAppointmentMemberNameTV;

  @NonNull
  public final ConstraintLayout bookAppointmentNavLayout;

  @NonNull
  public final MaterialButton bookAppointmentNewCard;

  @NonNull
  public final TextView bookAppointmentPaymentAmtLabel;

  @NonNull
  public final LinearLayout bookAppointmentPaymentAmtLayout;

  @NonNull
  public final TextView bookAppointmentPaymentAmtTV;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentPracticeNameET;

  @NonNull
  public final LinearLayout bookAppointmentPracticeNameLayout;

  /**
   * Follows the same pattern as bookAppointmentErrorPage. The view under
   * R.id.bookAppointmentProgress is wrapped by ProgressBarForWhiteBgBinding.bind, and only that
   * wrapper is kept.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding bookAppointmentProgress;

  @NonNull
  public final MDTextInputEdittext bookAppointmentReasonET;

  @NonNull
  public final LinearLayout bookAppointmentReasonLayout;

  @NonNull
  public final TextView bookAppointmentReasonTV;

  /**
   * Not found by id. bind assigns the root view itself here after casting it, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout bookAppointmentRootLayout;

  /**
   * MDScrollView is a component type of its own. As with every field, the layout must declare that
   * class or a subclass under this id.
   */
  @NonNull
  public final MDScrollView bookAppointmentScrollView;

  @NonNull
  public final TextView bookAppointmentSelectedSlotDate;

  @NonNull
  public final CardView bookAppointmentSelectedSlotDateCV;

  @NonNull
  public final ImageView bookAppointmentSelectedSlotIV;

  @NonNull
  public final TextView bookAppointmentSelectedSlotTV;

  @NonNull
  public final LinearLayout bookAppointmentSlotButtonLayout;

  /**
   * The three slot Button fields and the three slot FlowLayout fields are independent lookups.
   * Nothing in this class ties a button to a layout; any such link lives in the code that uses the
   * binding.
   */
  @NonNull
  public final Button bookAppointmentSlotEveningButton;

  /**
   * FlowLayout from the nex3z library. The morning, noon and evening slot fields share this type,
   * and each is looked up by its own id.
   */
  @NonNull
  public final FlowLayout bookAppointmentSlotEveningLayout;

  @NonNull
  public final LinearLayout bookAppointmentSlotLayout;

  @NonNull
  public final Button bookAppointmentSlotMorningButton;

  @NonNull
  public final FlowLayout bookAppointmentSlotMorningLayout;

  @NonNull
  public final TextView bookAppointmentSlotNoDataTV;

  @NonNull
  public final Button bookAppointmentSlotNoonButton;

  @NonNull
  public final FlowLayout bookAppointmentSlotNoonLayout;

  @NonNull
  public final ConstraintLayout bookAppointmentSlotViewLayout;

  /**
   * bind refers to R.id.bookAppointmentSlotWaitingLisCheckbox by this exact spelling. Renaming the
   * id in the layout stops the lookup in bind from compiling until both names agree again.
   */
  @NonNull
  public final CheckBox bookAppointmentSlotWaitingLisCheckbox;

  @NonNull
  public final LinearLayout bookAppointmentSlotWaitingListLayout;

  @NonNull
  public final MDTextInputEdittext bookAppointmentStartTimeET;

  @NonNull
  public final LinearLayout bookAppointmentStartTimeLayout;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentTimePreferenceET;

  @NonNull
  public final LinearLayout bookAppointmentTimePreferenceLayout;

  @NonNull
  public final TextView bookAppointmentTimeZoneTV;

  /**
   * The androidx.appcompat Toolbar, chosen by the import. A framework android.widget.Toolbar in
   * the layout would fail the cast in bind.
   */
  @NonNull
  public final Toolbar bookAppointmentToolbar;

  @NonNull
  public final TextView bookAppointmentToolbarText;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentTypeET;

  @NonNull
  public final LinearLayout bookAppointmentTypeLayout;

  @NonNull
  public final TextView bookAppointmentTypeTV;

  @NonNull
  public final MDClickToSelectEdittext bookAppointmentVisitTypeET;

  @NonNull
  public final LinearLayout bookAppointmentVisitTypeLayout;

  @NonNull
  public final TextView bookAppointmentVisitTypeSelectInfoTV;

  @NonNull
  public final TextView bookAppointmentVisitTypeTV;

  /**
   * Only bind calls this, after every argument has been checked for null, so the constructor makes
   * no checks of its own. The parameter order must match the argument list in bind exactly. Many
   * parameters share a type, so a swap there would still compile but would wire fields to the
   * wrong views.
   */
  private ActivityBookAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bkAppNextMonth, @NonNull Button bkAppPreviousMonth,
      @NonNull ImageButton bookAppointmentBackBtn, @NonNull Button bookAppointmentBtn,
      @NonNull TextView bookAppointmentCalendarMonthTV,
      @NonNull CalendarView bookAppointmentCalendarView,
      @NonNull MDTextInputEdittext bookAppointmentCardCvvET,
      @NonNull MDClickToSelectEdittext bookAppointmentCardExpMonthET,
      @NonNull MDClickToSelectEdittext bookAppointmentCardExpYearET,
      @NonNull LinearLayout bookAppointmentCardExpiryLayout,
      @NonNull LinearLayout bookAppointmentCardLayout,
      @NonNull MDTextInputEdittext bookAppointmentCardNameET,
      @NonNull MDTextInputEdittext bookAppointmentCardNickNameET,
      @NonNull MDTextInputEdittext bookAppointmentCardNumberET,
      @NonNull MaterialButton bookAppointmentCardOnFile,
      @NonNull MaterialButtonToggleGroup bookAppointmentCardSelectionToggle,
      @NonNull TextView bookAppointmentCardTV,
      @NonNull MDClickToSelectEdittext bookAppointmentChooseCardET,
      @NonNull LinearLayout bookAppointmentChooseCardLayout,
      @NonNull TextView bookAppointmentChooseCardTV,
      @NonNull MDTextInputEdittext bookAppointmentDateET,
      @NonNull LinearLayout bookAppointmentDateLayout,
      @NonNull MDClickToSelectEdittext bookAppointmentDatePreferenceET,
      @NonNull LinearLayout bookAppointmentDatePreferenceLayout,
      @NonNull LinearLayout bookAppointmentDateTimeLayout,
      @NonNull MDTextInputEdittext bookAppointmentEndTimeET,
      @NonNull LinearLayout bookAppointmentEndTimeLayout,
      @NonNull CardView bookAppointmentErrorMsgLayout, @NonNull TextView bookAppointmentErrorMsgTV,
      @NonNull LayoutErrorPageBinding bookAppointmentErrorPage,
      @NonNull MDClickToSelectEdittext bookAppointmentFacilityNameET,
      @NonNull LinearLayout bookAppointmentFacilityNameLayout,
      @NonNull ConstraintLayout bookAppointmentMainLayout,
      @NonNull MDClickToSelectEdittext bookAppointmentMemberNameET,
      @NonNull LinearLayout bookAppointmentMemberNameLayout,
      @NonNull TextView bookAppointmentMemberNameTV,
      @NonNull ConstraintLayout bookAppointmentNavLayout, @NonNull MaterialButton bookAppointmentNewCard,
      @NonNull TextView bookAppointmentPaymentAmtLabel,
      @NonNull LinearLayout bookAppointmentPaymentAmtLayout,
      @NonNull TextView bookAppointmentPaymentAmtTV,
      @NonNull MDClickToSelectEdittext bookAppointmentPracticeNameET,
      @NonNull LinearLayout bookAppointmentPracticeNameLayout,
      @NonNull ProgressBarForWhiteBgBinding bookAppointmentProgress,
      @NonNull MDTextInputEdittext bookAppointmentReasonET,
      @NonNull LinearLayout bookAppointmentReasonLayout, @NonNull TextView bookAppointmentReasonTV,
      @NonNull ConstraintLayout bookAppointmentRootLayout,
      @NonNull MDScrollView bookAppointmentScrollView,
      @NonNull TextView bookAppointmentSelectedSlotDate,
      @NonNull CardView bookAppointmentSelectedSlotDateCV,
      @NonNull ImageView bookAppointmentSelectedSlotIV,
      @NonNull TextView bookAppointmentSelectedSlotTV,
      @NonNull LinearLayout bookAppointmentSlotButtonLayout,
      @NonNull Button bookAppointmentSlotEveningButton,
      @NonNull FlowLayout bookAppointmentSlotEveningLayout,
      @NonNull LinearLayout bookAppointmentSlotLayout,
      @NonNull Button bookAppointmentSlotMorningButton,
      @NonNull FlowLayout bookAppointmentSlotMorningLayout,
      @NonNull TextView bookAppointmentSlotNoDataTV, @NonNull Button bookAppointmentSlotNoonButton,
      @NonNull FlowLayout bookAppointmentSlotNoonLayout,
      @NonNull ConstraintLayout bookAppointmentSlotViewLayout,
      @NonNull CheckBox bookAppointmentSlotWaitingLisCheckbox,
      @NonNull LinearLayout bookAppointmentSlotWaitingListLayout,
      @NonNull MDTextInputEdittext bookAppointmentStartTimeET,
      @NonNull LinearLayout bookAppointmentStartTimeLayout,
      @NonNull MDClickToSelectEdittext bookAppointmentTimePreferenceET,
      @NonNull LinearLayout bookAppointmentTimePreferenceLayout,
      @NonNull TextView bookAppointmentTimeZoneTV, @NonNull Toolbar bookAppointmentToolbar,
      @NonNull TextView bookAppointmentToolbarText,
      @NonNull MDClickToSelectEdittext bookAppointmentTypeET,
      @NonNull LinearLayout bookAppointmentTypeLayout, @NonNull TextView bookAppointmentTypeTV,
      @NonNull MDClickToSelectEdittext bookAppointmentVisitTypeET,
      @NonNull LinearLayout bookAppointmentVisitTypeLayout,
      @NonNull TextView bookAppointmentVisitTypeSelectInfoTV,
      @NonNull TextView bookAppointmentVisitTypeTV) {
    // Plain stores with no copying or validation. Their order does not matter, because each field
    // is final and written exactly once.
    this.rootView = rootView;
    this.bkAppNextMonth = bkAppNextMonth;
    this.bkAppPreviousMonth = bkAppPreviousMonth;
    this.bookAppointmentBackBtn = bookAppointmentBackBtn;
    this.bookAppointmentBtn = bookAppointmentBtn;
    this.bookAppointmentCalendarMonthTV = bookAppointmentCalendarMonthTV;
    this.bookAppointmentCalendarView = bookAppointmentCalendarView;
    this.bookAppointmentCardCvvET = bookAppointmentCardCvvET;
    this.bookAppointmentCardExpMonthET = bookAppointmentCardExpMonthET;
    this.bookAppointmentCardExpYearET = bookAppointmentCardExpYearET;
    this.bookAppointmentCardExpiryLayout = bookAppointmentCardExpiryLayout;
    this.bookAppointmentCardLayout = bookAppointmentCardLayout;
    this.bookAppointmentCardNameET = bookAppointmentCardNameET;
    this.bookAppointmentCardNickNameET = bookAppointmentCardNickNameET;
    this.bookAppointmentCardNumberET = bookAppointmentCardNumberET;
    this.bookAppointmentCardOnFile = bookAppointmentCardOnFile;
    this.bookAppointmentCardSelectionToggle = bookAppointmentCardSelectionToggle;
    this.bookAppointmentCardTV = bookAppointmentCardTV;
    this.bookAppointmentChooseCardET = bookAppointmentChooseCardET;
    this.bookAppointmentChooseCardLayout = bookAppointmentChooseCardLayout;
    this.bookAppointmentChooseCardTV = bookAppointmentChooseCardTV;
    this.bookAppointmentDateET = bookAppointmentDateET;
    this.bookAppointmentDateLayout = bookAppointmentDateLayout;
    this.bookAppointmentDatePreferenceET = bookAppointmentDatePreferenceET;
    this.bookAppointmentDatePreferenceLayout = bookAppointmentDatePreferenceLayout;
    this.bookAppointmentDateTimeLayout = bookAppointmentDateTimeLayout;
    this.bookAppointmentEndTimeET = bookAppointmentEndTimeET;
    this.bookAppointmentEndTimeLayout = bookAppointmentEndTimeLayout;
    this.bookAppointmentErrorMsgLayout = bookAppointmentErrorMsgLayout;
    this.bookAppointmentErrorMsgTV = bookAppointmentErrorMsgTV;
    this.bookAppointmentErrorPage = bookAppointmentErrorPage;
    this.bookAppointmentFacilityNameET = bookAppointmentFacilityNameET;
    this.bookAppointmentFacilityNameLayout = bookAppointmentFacilityNameLayout;
    this.bookAppointmentMainLayout = bookAppointmentMainLayout;
    this.bookAppointmentMemberNameET = bookAppointmentMemberNameET;
    this.bookAppointmentMemberNameLayout = bookAppointmentMemberNameLayout;
    this.bookAppointmentMemberNameTV = bookAppointmentMemberNameTV;
    this.bookAppointmentNavLayout = bookAppointmentNavLayout;
    this.bookAppointmentNewCard = bookAppointmentNewCard;
    this.bookAppointmentPaymentAmtLabel = bookAppointmentPaymentAmtLabel;
    this.bookAppointmentPaymentAmtLayout = bookAppointmentPaymentAmtLayout;
    this.bookAppointmentPaymentAmtTV = bookAppointmentPaymentAmtTV;
    this.bookAppointmentPracticeNameET = bookAppointmentPracticeNameET;
    this.bookAppointmentPracticeNameLayout = bookAppointmentPracticeNameLayout;
    this.bookAppointmentProgress = bookAppointmentProgress;
    this.bookAppointmentReasonET = bookAppointmentReasonET;
    this.bookAppointmentReasonLayout = bookAppointmentReasonLayout;
    this.bookAppointmentReasonTV = bookAppointmentReasonTV;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.bookAppointmentRootLayout = bookAppointmentRootLayout;
    this.bookAppointmentScrollView = bookAppointmentScrollView;
    this.bookAppointmentSelectedSlotDate = bookAppointmentSelectedSlotDate;
    this.bookAppointmentSelectedSlotDateCV = bookAppointmentSelectedSlotDateCV;
    this.bookAppointmentSelectedSlotIV = bookAppointmentSelectedSlotIV;
    this.bookAppointmentSelectedSlotTV = bookAppointmentSelectedSlotTV;
    this.bookAppointmentSlotButtonLayout = bookAppointmentSlotButtonLayout;
    this.bookAppointmentSlotEveningButton = bookAppointmentSlotEveningButton;
    this.bookAppointmentSlotEveningLayout = bookAppointmentSlotEveningLayout;
    this.bookAppointmentSlotLayout = bookAppointmentSlotLayout;
    this.bookAppointmentSlotMorningButton = bookAppointmentSlotMorningButton;
    this.bookAppointmentSlotMorningLayout = bookAppointmentSlotMorningLayout;
    this.bookAppointmentSlotNoDataTV = bookAppointmentSlotNoDataTV;
    this.bookAppointmentSlotNoonButton = bookAppointmentSlotNoonButton;
    this.bookAppointmentSlotNoonLayout = bookAppointmentSlotNoonLayout;
    this.bookAppointmentSlotViewLayout = bookAppointmentSlotViewLayout;
    this.bookAppointmentSlotWaitingLisCheckbox = bookAppointmentSlotWaitingLisCheckbox;
    this.bookAppointmentSlotWaitingListLayout = bookAppointmentSlotWaitingListLayout;
    this.bookAppointmentStartTimeET = bookAppointmentStartTimeET;
    this.bookAppointmentStartTimeLayout = bookAppointmentStartTimeLayout;
    this.bookAppointmentTimePreferenceET = bookAppointmentTimePreferenceET;
    this.bookAppointmentTimePreferenceLayout = bookAppointmentTimePreferenceLayout;
    this.bookAppointmentTimeZoneTV = bookAppointmentTimeZoneTV;
    this.bookAppointmentToolbar = bookAppointmentToolbar;
    this.bookAppointmentToolbarText = bookAppointmentToolbarText;
    this.bookAppointmentTypeET = bookAppointmentTypeET;
    this.bookAppointmentTypeLayout = bookAppointmentTypeLayout;
    this.bookAppointmentTypeTV = bookAppointmentTypeTV;
    this.bookAppointmentVisitTypeET = bookAppointmentVisitTypeET;
    this.bookAppointmentVisitTypeLayout = bookAppointmentVisitTypeLayout;
    this.bookAppointmentVisitTypeSelectInfoTV = bookAppointmentVisitTypeSelectInfoTV;
    this.bookAppointmentVisitTypeTV = bookAppointmentVisitTypeTV;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get a ConstraintLayout
   * without casting. The value is the view that bind was called with.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch in the
    // three-argument overload is never taken from here. With no parent, LayoutInflater builds no
    // parent-specific layout parameters for the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true the caller
   * must pass a non-null parent, because the code then calls parent.addView directly.
   */
  @NonNull
  public static ActivityBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. Passing true would
    // make LayoutInflater return the parent instead of the inflated root, and bind needs the
    // layout's own top view. Passing parent still lets the inflater build layout parameters suited
    // to it.
    View root = inflater.inflate(R.layout.activity_book_appointment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view while giving
    // the same end result as inflating with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the freshly inflated tree either way. If
    // bind throws when attachToParent was true, the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, whatever inflated it. rootView must be a
   * ConstraintLayout containing every required id; otherwise an exception is thrown and nothing is
   * constructed.
   */
  @NonNull
  public static ActivityBookAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, with its id kept in "id".
    int id;
    // The block holds the method's only return, so control can leave it only through one of the
    // breaks. Each break skips straight to building the error message after the block.
    missingId: {
      // id is reassigned before each lookup so that, when a break happens, it names the view that
      // was not found. findChildViewById returns null when rootView is not a ViewGroup, so a root
      // that is not a container fails right here, and the message names bkAppNextMonth.
      id = R.id.bkAppNextMonth;
      // findChildViewById searches each direct child of rootView in turn and returns the first
      // match. The root itself is therefore never matched, and with duplicate ids the earliest
      // child subtree wins. The declared variable type fixes the generic result type, so a view of
      // the wrong class throws ClassCastException here instead of yielding null.
      Button bkAppNextMonth = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view, and later ids are never checked. When several views are
      // missing, only the one earliest in this sequence is reported.
      if (bkAppNextMonth == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, with one tree search per id. Adding a view to the
      // binding means adding its lookup here, a constructor parameter and a constructor argument,
      // all in matching positions.
      id = R.id.bkAppPreviousMonth;
      Button bkAppPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (bkAppPreviousMonth == null) {
        break missingId;
      }

      id = R.id.bookAppointmentBackBtn;
      ImageButton bookAppointmentBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentBackBtn == null) {
        break missingId;
      }

      id = R.id.bookAppointmentBtn;
      Button bookAppointmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCalendarMonthTV;
      TextView bookAppointmentCalendarMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCalendarMonthTV == null) {
        break missingId;
      }

      // The generic lookup casts to the kizitonwose CalendarView named in the imports. A layout
      // using the framework calendar class under this id throws ClassCastException at this
      // assignment rather than breaking out.
      id = R.id.bookAppointmentCalendarView;
      CalendarView bookAppointmentCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCalendarView == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardCvvET;
      MDTextInputEdittext bookAppointmentCardCvvET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardCvvET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardExpMonthET;
      MDClickToSelectEdittext bookAppointmentCardExpMonthET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardExpMonthET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardExpYearET;
      MDClickToSelectEdittext bookAppointmentCardExpYearET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardExpYearET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardExpiryLayout;
      LinearLayout bookAppointmentCardExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardExpiryLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardLayout;
      LinearLayout bookAppointmentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardNameET;
      MDTextInputEdittext bookAppointmentCardNameET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardNameET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardNickNameET;
      MDTextInputEdittext bookAppointmentCardNickNameET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardNickNameET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardNumberET;
      MDTextInputEdittext bookAppointmentCardNumberET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardNumberET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardOnFile;
      MaterialButton bookAppointmentCardOnFile = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardOnFile == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardSelectionToggle;
      MaterialButtonToggleGroup bookAppointmentCardSelectionToggle = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardSelectionToggle == null) {
        break missingId;
      }

      id = R.id.bookAppointmentCardTV;
      TextView bookAppointmentCardTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentCardTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentChooseCardET;
      MDClickToSelectEdittext bookAppointmentChooseCardET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentChooseCardET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentChooseCardLayout;
      LinearLayout bookAppointmentChooseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentChooseCardLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentChooseCardTV;
      TextView bookAppointmentChooseCardTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentChooseCardTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentDateET;
      MDTextInputEdittext bookAppointmentDateET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentDateET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentDateLayout;
      LinearLayout bookAppointmentDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentDateLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentDatePreferenceET;
      MDClickToSelectEdittext bookAppointmentDatePreferenceET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentDatePreferenceET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentDatePreferenceLayout;
      LinearLayout bookAppointmentDatePreferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentDatePreferenceLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentDateTimeLayout;
      LinearLayout bookAppointmentDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentEndTimeET;
      MDTextInputEdittext bookAppointmentEndTimeET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentEndTimeET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentEndTimeLayout;
      LinearLayout bookAppointmentEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentErrorMsgLayout;
      CardView bookAppointmentErrorMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentErrorMsgLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentErrorMsgTV;
      TextView bookAppointmentErrorMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentErrorMsgTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentErrorPage;
      // Looked up as a plain View because the included layout is bound by its own class on the
      // next step. Only its presence is checked here.
      View bookAppointmentErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentErrorPage == null) {
        break missingId;
      }
      // The wrapper binding, not the raw view, is what goes to the constructor. Whatever
      // LayoutErrorPageBinding.bind requires of this subtree is checked inside it, and this method
      // does not catch anything it throws.
      LayoutErrorPageBinding binding_bookAppointmentErrorPage = LayoutErrorPageBinding.bind(bookAppointmentErrorPage);

      id = R.id.bookAppointmentFacilityNameET;
      MDClickToSelectEdittext bookAppointmentFacilityNameET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentFacilityNameET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentFacilityNameLayout;
      LinearLayout bookAppointmentFacilityNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentFacilityNameLayout == null) {
        break missingId;
      }

      // Found by id like the other views. Unlike bookAppointmentRootLayout further down, it is
      // always a descendant of the root and never the root itself.
      id = R.id.bookAppointmentMainLayout;
      ConstraintLayout bookAppointmentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentMainLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentMemberNameET;
      MDClickToSelectEdittext bookAppointmentMemberNameET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentMemberNameET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentMemberNameLayout;
      LinearLayout bookAppointmentMemberNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentMemberNameLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentMemberNameTV;
      TextView bookAppointmentMemberNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentMemberNameTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentNavLayout;
      ConstraintLayout bookAppointmentNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentNavLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentNewCard;
      MaterialButton bookAppointmentNewCard = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentNewCard == null) {
        break missingId;
      }

      id = R.id.bookAppointmentPaymentAmtLabel;
      TextView bookAppointmentPaymentAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentPaymentAmtLabel == null) {
        break missingId;
      }

      id = R.id.bookAppointmentPaymentAmtLayout;
      LinearLayout bookAppointmentPaymentAmtLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentPaymentAmtLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentPaymentAmtTV;
      TextView bookAppointmentPaymentAmtTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentPaymentAmtTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentPracticeNameET;
      MDClickToSelectEdittext bookAppointmentPracticeNameET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentPracticeNameET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentPracticeNameLayout;
      LinearLayout bookAppointmentPracticeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentPracticeNameLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentProgress;
      View bookAppointmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentProgress == null) {
        break missingId;
      }
      // Same wrapping as the error page. ProgressBarForWhiteBgBinding.bind receives the found
      // view, and any exception it throws propagates out of this method unhandled.
      ProgressBarForWhiteBgBinding binding_bookAppointmentProgress = ProgressBarForWhiteBgBinding.bind(bookAppointmentProgress);

      id = R.id.bookAppointmentReasonET;
      MDTextInputEdittext bookAppointmentReasonET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentReasonET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentReasonLayout;
      LinearLayout bookAppointmentReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentReasonLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentReasonTV;
      TextView bookAppointmentReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentReasonTV == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only beneath it, so this
      // field takes the root directly. The cast comes after the earlier lookups. For a root of
      // another container type with all of those ids present, ClassCastException is raised here
      // instead of the missing-view exception.
      ConstraintLayout bookAppointmentRootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast, and none of them depends on its result.
      id = R.id.bookAppointmentScrollView;
      MDScrollView bookAppointmentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentScrollView == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSelectedSlotDate;
      TextView bookAppointmentSelectedSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSelectedSlotDate == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSelectedSlotDateCV;
      CardView bookAppointmentSelectedSlotDateCV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSelectedSlotDateCV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSelectedSlotIV;
      ImageView bookAppointmentSelectedSlotIV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSelectedSlotIV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSelectedSlotTV;
      TextView bookAppointmentSelectedSlotTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSelectedSlotTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotButtonLayout;
      LinearLayout bookAppointmentSlotButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotButtonLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotEveningButton;
      Button bookAppointmentSlotEveningButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotEveningButton == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotEveningLayout;
      // Each of the three slot FlowLayout ids is checked separately, so the absence of any one of
      // them fails the whole bind.
      FlowLayout bookAppointmentSlotEveningLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotEveningLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotLayout;
      LinearLayout bookAppointmentSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotMorningButton;
      Button bookAppointmentSlotMorningButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotMorningButton == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotMorningLayout;
      FlowLayout bookAppointmentSlotMorningLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotMorningLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotNoDataTV;
      TextView bookAppointmentSlotNoDataTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotNoDataTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotNoonButton;
      Button bookAppointmentSlotNoonButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotNoonButton == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotNoonLayout;
      FlowLayout bookAppointmentSlotNoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotNoonLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotViewLayout;
      ConstraintLayout bookAppointmentSlotViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotViewLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotWaitingLisCheckbox;
      CheckBox bookAppointmentSlotWaitingLisCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotWaitingLisCheckbox == null) {
        break missingId;
      }

      id = R.id.bookAppointmentSlotWaitingListLayout;
      LinearLayout bookAppointmentSlotWaitingListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentSlotWaitingListLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentStartTimeET;
      MDTextInputEdittext bookAppointmentStartTimeET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentStartTimeET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentStartTimeLayout;
      LinearLayout bookAppointmentStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentTimePreferenceET;
      MDClickToSelectEdittext bookAppointmentTimePreferenceET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentTimePreferenceET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentTimePreferenceLayout;
      LinearLayout bookAppointmentTimePreferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentTimePreferenceLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentTimeZoneTV;
      TextView bookAppointmentTimeZoneTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentTimeZoneTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentToolbar;
      // The lookup casts to androidx.appcompat.widget.Toolbar from the imports, so the class in
      // the layout under this id has to be that one or a subclass of it.
      Toolbar bookAppointmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentToolbar == null) {
        break missingId;
      }

      id = R.id.bookAppointmentToolbarText;
      TextView bookAppointmentToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentToolbarText == null) {
        break missingId;
      }

      id = R.id.bookAppointmentTypeET;
      MDClickToSelectEdittext bookAppointmentTypeET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentTypeET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentTypeLayout;
      LinearLayout bookAppointmentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentTypeLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentTypeTV;
      TextView bookAppointmentTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentTypeTV == null) {
        break missingId;
      }

      id = R.id.bookAppointmentVisitTypeET;
      MDClickToSelectEdittext bookAppointmentVisitTypeET = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentVisitTypeET == null) {
        break missingId;
      }

      id = R.id.bookAppointmentVisitTypeLayout;
      LinearLayout bookAppointmentVisitTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentVisitTypeLayout == null) {
        break missingId;
      }

      id = R.id.bookAppointmentVisitTypeSelectInfoTV;
      TextView bookAppointmentVisitTypeSelectInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentVisitTypeSelectInfoTV == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local handed to the constructor below is non-null.
      id = R.id.bookAppointmentVisitTypeTV;
      TextView bookAppointmentVisitTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentVisitTypeTV == null) {
        break missingId;
      }

      // Reached only when no break occurred. rootView is cast again for the first parameter, and
      // bookAppointmentRootLayout holds the same cast root, so both constructor slots receive one
      // object. The two nested bindings are passed in place of their raw views.
      return new ActivityBookAppointmentBinding((ConstraintLayout) rootView, bkAppNextMonth,
          bkAppPreviousMonth, bookAppointmentBackBtn, bookAppointmentBtn,
          bookAppointmentCalendarMonthTV, bookAppointmentCalendarView, bookAppointmentCardCvvET,
          bookAppointmentCardExpMonthET, bookAppointmentCardExpYearET,
          bookAppointmentCardExpiryLayout, bookAppointmentCardLayout, bookAppointmentCardNameET,
          bookAppointmentCardNickNameET, bookAppointmentCardNumberET, bookAppointmentCardOnFile,
          bookAppointmentCardSelectionToggle, bookAppointmentCardTV, bookAppointmentChooseCardET,
          bookAppointmentChooseCardLayout, bookAppointmentChooseCardTV, bookAppointmentDateET,
          bookAppointmentDateLayout, bookAppointmentDatePreferenceET,
          bookAppointmentDatePreferenceLayout, bookAppointmentDateTimeLayout,
          bookAppointmentEndTimeET, bookAppointmentEndTimeLayout, bookAppointmentErrorMsgLayout,
          bookAppointmentErrorMsgTV, binding_bookAppointmentErrorPage,
          bookAppointmentFacilityNameET, bookAppointmentFacilityNameLayout,
          bookAppointmentMainLayout, bookAppointmentMemberNameET, bookAppointmentMemberNameLayout,
          bookAppointmentMemberNameTV, bookAppointmentNavLayout, bookAppointmentNewCard,
          bookAppointmentPaymentAmtLabel, bookAppointmentPaymentAmtLayout,
          bookAppointmentPaymentAmtTV, bookAppointmentPracticeNameET,
          bookAppointmentPracticeNameLayout, binding_bookAppointmentProgress,
          bookAppointmentReasonET, bookAppointmentReasonLayout, bookAppointmentReasonTV,
          bookAppointmentRootLayout, bookAppointmentScrollView, bookAppointmentSelectedSlotDate,
          bookAppointmentSelectedSlotDateCV, bookAppointmentSelectedSlotIV,
          bookAppointmentSelectedSlotTV, bookAppointmentSlotButtonLayout,
          bookAppointmentSlotEveningButton, bookAppointmentSlotEveningLayout,
          bookAppointmentSlotLayout, bookAppointmentSlotMorningButton,
          bookAppointmentSlotMorningLayout, bookAppointmentSlotNoDataTV,
          bookAppointmentSlotNoonButton, bookAppointmentSlotNoonLayout,
          bookAppointmentSlotViewLayout, bookAppointmentSlotWaitingLisCheckbox,
          bookAppointmentSlotWaitingListLayout, bookAppointmentStartTimeET,
          bookAppointmentStartTimeLayout, bookAppointmentTimePreferenceET,
          bookAppointmentTimePreferenceLayout, bookAppointmentTimeZoneTV, bookAppointmentToolbar,
          bookAppointmentToolbarText, bookAppointmentTypeET, bookAppointmentTypeLayout,
          bookAppointmentTypeTV, bookAppointmentVisitTypeET, bookAppointmentVisitTypeLayout,
          bookAppointmentVisitTypeSelectInfoTV, bookAppointmentVisitTypeTV);
    }
    // id still holds the value set just before the lookup that failed. getResourceName returns the
    // full "package:type/entry" form. For example, if bookAppointmentBtn is absent, the message
    // reads "Missing required view with ID: com.ralvato.phr.mphr:id/bookAppointmentBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception thrown for a missing view is NullPointerException. Callers cannot tell it
    // apart from other null failures by type alone, only by this message, which String.concat
    // builds from the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_health layout, rooted at a ConstraintLayout:
 * text fields, two RecyclerViews, an image inside a CardView, a NestedScrollView and three
 * included layouts. inflate creates the tree from the layout, attaches it to a parent only on
 * request, and passes the root to bind. bind searches for each of the 24 children by id, in the
 * same order the fields are declared. It stops at the first one not found and throws naming it;
 * otherwise it returns an instance whose final fields are all set. The three included layouts are
 * wrapped in their own binding classes during that walk.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentHealthBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind. Unlike the swipe-refresh screens, no other field here
   * refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clinicalDataAddressLine1TV;

  @NonNull
  public final TextView clinicalDataBloodGrpTV;

  @NonNull
  public final CardView clinicalDataCard;

  @NonNull
  public final TextView clinicalDataCardLabel;

  @NonNull
  public final TextView clinicalDataCaregiverNameLabel;

  @NonNull
  public final TextView clinicalDataCaregiverNameTV;

  @NonNull
  public final TextView clinicalDataCaregiverNumberLabel;

  @NonNull
  public final TextView clinicalDataCaregiverNumberTV;

  @NonNull
  public final TextView clinicalDataContactLabel;

  @NonNull
  public final TextView clinicalDataContactTV;

  @NonNull
  public final TextView clinicalDataDOB;

  /**
   * Separators are bound as TextViews, so a view of another class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView clinicalDataDetailSeparator1;

  @NonNull
  public final TextView clinicalDataDetailSeparator2;

  /**
   * Binding of the included error layout, because bind hands the found view to
   * LayoutErrorPageBinding.bind.
   */
  @NonNull
  public final LayoutErrorPageBinding clinicalDataErrorPage;

  @NonNull
  public final TextView clinicalDataGender;

  @NonNull
  public final RecyclerView clinicalDataGridRV;

  @NonNull
  public final ImageView clinicalDataImg;

  @NonNull
  public final TextView clinicalDataImgDummyTV;

  @NonNull
  public final CardView clinicalDataImgLayout;

  @NonNull
  public final RecyclerView clinicalDataListRV;

  @NonNull
  public final TextView clinicalDataNameTV;

  @NonNull
  public final LayoutNoDataBinding clinicalDataNoDataLayout;

  /**
   * Uses ProgressBarForWhiteBgBinding, not the LayoutProgressBarBinding of the swipe-refresh
   * screens.
   */
  @NonNull
  public final ProgressBarForWhiteBgBinding clinicalDataProgress;

  @NonNull
  public final NestedScrollView clinicalDataScroll;

  /**
   * Takes twenty-five positional arguments, many of them TextView. Swapping two TextViews in the
   * call from bind would still compile but point fields at the wrong views, so the order here and
   * in bind must stay in step.
   */
  private FragmentHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clinicalDataAddressLine1TV, @NonNull TextView clinicalDataBloodGrpTV,
      @NonNull CardView clinicalDataCard, @NonNull TextView clinicalDataCardLabel,
      @NonNull TextView clinicalDataCaregiverNameLabel,
      @NonNull TextView clinicalDataCaregiverNameTV,
      @NonNull TextView clinicalDataCaregiverNumberLabel,
      @NonNull TextView clinicalDataCaregiverNumberTV, @NonNull TextView clinicalDataContactLabel,
      @NonNull TextView clinicalDataContactTV, @NonNull TextView clinicalDataDOB,
      @NonNull TextView clinicalDataDetailSeparator1, @NonNull TextView clinicalDataDetailSeparator2,
      @NonNull LayoutErrorPageBinding clinicalDataErrorPage, @NonNull TextView clinicalDataGender,
      @NonNull RecyclerView clinicalDataGridRV, @NonNull ImageView clinicalDataImg,
      @NonNull TextView clinicalDataImgDummyTV, @NonNull CardView clinicalDataImgLayout,
      @NonNull RecyclerView clinicalDataListRV, @NonNull TextView clinicalDataNameTV,
      @NonNull LayoutNoDataBinding clinicalDataNoDataLayout,
      @NonNull ProgressBarForWhiteBgBinding clinicalDataProgress,
      @NonNull NestedScrollView clinicalDataScroll) {
    this.rootView = rootView;
    this.clinicalDataAddressLine1TV = clinicalDataAddressLine1TV;
    this.clinicalDataBloodGrpTV = clinicalDataBloodGrpTV;
    this.clinicalDataCard = clinicalDataCard;
    this.clinicalDataCardLabel = clinicalDataCardLabel;
    this.clinicalDataCaregiverNameLabel = clinicalDataCaregiverNameLabel;
    this.clinicalDataCaregiverNameTV = clinicalDataCaregiverNameTV;
    this.clinicalDataCaregiverNumberLabel = clinicalDataCaregiverNumberLabel;
    this.clinicalDataCaregiverNumberTV = clinicalDataCaregiverNumberTV;
    this.clinicalDataContactLabel = clinicalDataContactLabel;
    this.clinicalDataContactTV = clinicalDataContactTV;
    this.clinicalDataDOB = clinicalDataDOB;
    this.clinicalDataDetailSeparator1 = clinicalDataDetailSeparator1;
    this.clinicalDataDetailSeparator2 = clinicalDataDetailSeparator2;
    this.clinicalDataErrorPage = clinicalDataErrorPage;
    this.clinicalDataGender = clinicalDataGender;
    this.clinicalDataGridRV = clinicalDataGridRV;
    this.clinicalDataImg = clinicalDataImg;
    this.clinicalDataImgDummyTV = clinicalDataImgDummyTV;
    this.clinicalDataImgLayout = clinicalDataImgLayout;
    this.clinicalDataListRV = clinicalDataListRV;
    this.clinicalDataNameTV = clinicalDataNameTV;
    this.clinicalDataNoDataLayout = clinicalDataNoDataLayout;
    this.clinicalDataProgress = clinicalDataProgress;
    this.clinicalDataScroll = clinicalDataScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because LayoutInflater would then return the parent instead
    // of the new root. The optional attach happens afterwards, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the block with id naming the view that was
    // absent. Only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.clinicalDataAddressLine1TV;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another class under this id raises ClassCastException rather than the missing-view error.
      TextView clinicalDataAddressLine1TV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataAddressLine1TV == null) {
        break missingId;
      }

      id = R.id.clinicalDataBloodGrpTV;
      TextView clinicalDataBloodGrpTV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataBloodGrpTV == null) {
        break missingId;
      }

      id = R.id.clinicalDataCard;
      CardView clinicalDataCard = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataCard == null) {
        break missingId;
      }

      id = R.id.clinicalDataCardLabel;
      TextView clinicalDataCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataCardLabel == null) {
        break missingId;
      }

      id = R.id.clinicalDataCaregiverNameLabel;
      TextView clinicalDataCaregiverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataCaregiverNameLabel == null) {
        break missingId;
      }

      id = R.id.clinicalDataCaregiverNameTV;
      TextView clinicalDataCaregiverNameTV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataCaregiverNameTV == null) {
        break missingId;
      }

      id = R.id.clinicalDataCaregiverNumberLabel;
      TextView clinicalDataCaregiverNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataCaregiverNumberLabel == null) {
        break missingId;
      }

      id = R.id.clinicalDataCaregiverNumberTV;
      TextView clinicalDataCaregiverNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataCaregiverNumberTV == null) {
        break missingId;
      }

      id = R.id.clinicalDataContactLabel;
      TextView clinicalDataContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataContactLabel == null) {
        break missingId;
      }

      id = R.id.clinicalDataContactTV;
      TextView clinicalDataContactTV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataContactTV == null) {
        break missingId;
      }

      id = R.id.clinicalDataDOB;
      TextView clinicalDataDOB = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataDOB == null) {
        break missingId;
      }

      id = R.id.clinicalDataDetailSeparator1;
      TextView clinicalDataDetailSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataDetailSeparator1 == null) {
        break missingId;
      }

      id = R.id.clinicalDataDetailSeparator2;
      TextView clinicalDataDetailSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataDetailSeparator2 == null) {
        break missingId;
      }

      id = R.id.clinicalDataErrorPage;
      View clinicalDataErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataErrorPage == null) {
        break missingId;
      }
      // The included layout is bound only after its root view is found. Its own bind may throw for
      // views missing inside it before later ids here are checked.
      LayoutErrorPageBinding binding_clinicalDataErrorPage = LayoutErrorPageBinding.bind(clinicalDataErrorPage);

      id = R.id.clinicalDataGender;
      TextView clinicalDataGender = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataGender == null) {
        break missingId;
      }

      id = R.id.clinicalDataGridRV;
      RecyclerView clinicalDataGridRV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataGridRV == null) {
        break missingId;
      }

      id = R.id.clinicalDataImg;
      ImageView clinicalDataImg = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataImg == null) {
        break missingId;
      }

      id = R.id.clinicalDataImgDummyTV;
      TextView clinicalDataImgDummyTV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataImgDummyTV == null) {
        break missingId;
      }

      id = R.id.clinicalDataImgLayout;
      CardView clinicalDataImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataImgLayout == null) {
        break missingId;
      }

      id = R.id.clinicalDataListRV;
      RecyclerView clinicalDataListRV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataListRV == null) {
        break missingId;
      }

      id = R.id.clinicalDataNameTV;
      TextView clinicalDataNameTV = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataNameTV == null) {
        break missingId;
      }

      id = R.id.clinicalDataNoDataLayout;
      View clinicalDataNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataNoDataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_clinicalDataNoDataLayout = LayoutNoDataBinding.bind(clinicalDataNoDataLayout);

      id = R.id.clinicalDataProgress;
      View clinicalDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataProgress == null) {
        break missingId;
      }
      // Uses the white-background progress binding, so the included view must match that binding's
      // layout.
      ProgressBarForWhiteBgBinding binding_clinicalDataProgress = ProgressBarForWhiteBgBinding.bind(clinicalDataProgress);

      // Last lookup; if it succeeds, every field is non-null.
      id = R.id.clinicalDataScroll;
      NestedScrollView clinicalDataScroll = ViewBindings.findChildViewById(rootView, id);
      if (clinicalDataScroll == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentHealthBinding((ConstraintLayout) rootView, clinicalDataAddressLine1TV,
          clinicalDataBloodGrpTV, clinicalDataCard, clinicalDataCardLabel,
          clinicalDataCaregiverNameLabel, clinicalDataCaregiverNameTV,
          clinicalDataCaregiverNumberLabel, clinicalDataCaregiverNumberTV, clinicalDataContactLabel,
          clinicalDataContactTV, clinicalDataDOB, clinicalDataDetailSeparator1,
          clinicalDataDetailSeparator2, binding_clinicalDataErrorPage, clinicalDataGender,
          clinicalDataGridRV, clinicalDataImg, clinicalDataImgDummyTV, clinicalDataImgLayout,
          clinicalDataListRV, clinicalDataNameTV, binding_clinicalDataNoDataLayout,
          binding_clinicalDataProgress, clinicalDataScroll);
    }
    // A missing clinicalDataScroll gives "Missing required view with ID:
    // com.ralvato.phr.mphr:id/clinicalDataScroll".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and only the first absent id in lookup order is
    // named, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

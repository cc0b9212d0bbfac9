/*
 * Gives typed, non-null references to the views of one appointment list item so callers need not
 * look them up by ID. Either inflate overload builds the view tree from the
 * item_new_appointment_list layout and hands its root to bind. bind finds 24 child views in a
 * fixed order, then either constructs a binding holding all of them or throws on the first one
 * that is absent. Every field is final and set once by the private constructor, which only bind
 * calls, so a binding is never partly filled.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewAppointmentListBinding implements ViewBinding {
    /**
     * The top view of the inflated tree and the value getRoot returns;
     * itemAppointmentListMainLayout refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appointmentListCalenderCL;

    @NonNull
    public final CardView appointmentListCalenderCV;

    @NonNull
    public final ImageView appointmentListCalenderIV;

    @NonNull
    public final TextView appointmentListDateTv;

    @NonNull
    public final TextView appointmentListDayTv;

    @NonNull
    public final TextView appointmentListFillQuestCountTxtView;

    @NonNull
    public final LinearLayout appointmentListFillQuestLL;

    @NonNull
    public final TextView appointmentListFillQuestTxtView;

    @NonNull
    public final ImageView appointmentListMeetingTypeIV;

    @NonNull
    public final TextView appointmentListMeetingTypeTxtView;

    @NonNull
    public final TextView appointmentListMemberTxtView;

    @NonNull
    public final TextView appointmentListProviderTxtView;

    @NonNull
    public final View appointmentListSeparator;

    @NonNull
    public final ImageView appointmentListTimeIV;

    @NonNull
    public final TextView appointmentListTimeTv;

    @NonNull
    public final TextView appointmentListTimeZoneTv;

    @NonNull
    public final ImageView appointmentListVideoCamImg;

    @NonNull
    public final MDmPHRConstraintLayout appointmentListVideoCamLayout;

    @NonNull
    public final ConstraintLayout appointmentMeetingTypeLL;

    /**
     * A ComposeView that hosts Compose UI inside this view-based layout; no content is set on it
     * here, only the host view is exposed.
     */
    @NonNull
    public final ComposeView appointmentMoreBtn;

    @NonNull
    public final TextView appointmentProfileDummyTV;

    @NonNull
    public final CircleImageView appointmentProfilePic;

    @NonNull
    public final LinearLayout appointmentProfilePicLL;

    @NonNull
    public final TextView appointmentReasonValTxtView;

    /**
     * Not found by a child lookup in bind but taken from the root itself, so it is the same view
     * getRoot returns, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout itemAppointmentListMainLayout;

    private ItemNewAppointmentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout appointmentListCalenderCL, @NonNull CardView appointmentListCalenderCV,
            @NonNull ImageView appointmentListCalenderIV, @NonNull TextView appointmentListDateTv,
            @NonNull TextView appointmentListDayTv, @NonNull TextView appointmentListFillQuestCountTxtView,
            @NonNull LinearLayout appointmentListFillQuestLL, @NonNull TextView appointmentListFillQuestTxtView,
            @NonNull ImageView appointmentListMeetingTypeIV, @NonNull TextView appointmentListMeetingTypeTxtView,
            @NonNull TextView appointmentListMemberTxtView, @NonNull TextView appointmentListProviderTxtView,
            @NonNull View appointmentListSeparator, @NonNull ImageView appointmentListTimeIV,
            @NonNull TextView appointmentListTimeTv, @NonNull TextView appointmentListTimeZoneTv,
            @NonNull ImageView appointmentListVideoCamImg,
            @NonNull MDmPHRConstraintLayout appointmentListVideoCamLayout,
            @NonNull ConstraintLayout appointmentMeetingTypeLL, @NonNull ComposeView appointmentMoreBtn,
            @NonNull TextView appointmentProfileDummyTV, @NonNull CircleImageView appointmentProfilePic,
            @NonNull LinearLayout appointmentProfilePicLL, @NonNull TextView appointmentReasonValTxtView,
            @NonNull ConstraintLayout itemAppointmentListMainLayout) {
        this.rootView = rootView;
        this.appointmentListCalenderCL = appointmentListCalenderCL;
        this.appointmentListCalenderCV = appointmentListCalenderCV;
        this.appointmentListCalenderIV = appointmentListCalenderIV;
        this.appointmentListDateTv = appointmentListDateTv;
        this.appointmentListDayTv = appointmentListDayTv;
        this.appointmentListFillQuestCountTxtView = appointmentListFillQuestCountTxtView;
        this.appointmentListFillQuestLL = appointmentListFillQuestLL;
        this.appointmentListFillQuestTxtView = appointmentListFillQuestTxtView;
        this.appointmentListMeetingTypeIV = appointmentListMeetingTypeIV;
        this.appointmentListMeetingTypeTxtView = appointmentListMeetingTypeTxtView;
        this.appointmentListMemberTxtView = appointmentListMemberTxtView;
        this.appointmentListProviderTxtView = appointmentListProviderTxtView;
        this.appointmentListSeparator = appointmentListSeparator;
        this.appointmentListTimeIV = appointmentListTimeIV;
        this.appointmentListTimeTv = appointmentListTimeTv;
        this.appointmentListTimeZoneTv = appointmentListTimeZoneTv;
        this.appointmentListVideoCamImg = appointmentListVideoCamImg;
        this.appointmentListVideoCamLayout = appointmentListVideoCamLayout;
        this.appointmentMeetingTypeLL = appointmentMeetingTypeLL;
        this.appointmentMoreBtn = appointmentMoreBtn;
        this.appointmentProfileDummyTV = appointmentProfileDummyTV;
        this.appointmentProfilePic = appointmentProfilePic;
        this.appointmentProfilePicLL = appointmentProfilePicLL;
        this.appointmentReasonValTxtView = appointmentReasonValTxtView;
        this.itemAppointmentListMainLayout = itemAppointmentListMainLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot turn the root's layout_* XML attributes into
        // layout params, so the returned root has none until a parent gives it some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the view; attaching is done separately below so the root
        // is known before bind runs.
        View root = inflater.inflate(R.layout.item_new_appointment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemNewAppointmentListBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each null result leaves this labeled block at once, and the success path returns from
        // inside it, so code after the block runs only on a miss.
        missingId: {
            id = R.id.appointmentListCalenderCL;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when no view has the ID.
            ConstraintLayout appointmentListCalenderCL = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListCalenderCL == null) {
                break missingId;
            }

            id = R.id.appointmentListCalenderCV;
            CardView appointmentListCalenderCV = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListCalenderCV == null) {
                break missingId;
            }

            id = R.id.appointmentListCalenderIV;
            ImageView appointmentListCalenderIV = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListCalenderIV == null) {
                break missingId;
            }

            id = R.id.appointmentListDateTv;
            TextView appointmentListDateTv = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListDateTv == null) {
                break missingId;
            }

            // For example, if the four views above exist but appointmentListDayTv does not, the
            // break happens with id equal to R.id.appointmentListDayTv and the message names that
            // view; later IDs are never checked.
            id = R.id.appointmentListDayTv;
            TextView appointmentListDayTv = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListDayTv == null) {
                break missingId;
            }

            id = R.id.appointmentListFillQuestCountTxtView;
            TextView appointmentListFillQuestCountTxtView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListFillQuestCountTxtView == null) {
                break missingId;
            }

            id = R.id.appointmentListFillQuestLL;
            LinearLayout appointmentListFillQuestLL = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListFillQuestLL == null) {
                break missingId;
            }

            id = R.id.appointmentListFillQuestTxtView;
            TextView appointmentListFillQuestTxtView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListFillQuestTxtView == null) {
                break missingId;
            }

            id = R.id.appointmentListMeetingTypeIV;
            ImageView appointmentListMeetingTypeIV = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListMeetingTypeIV == null) {
                break missingId;
            }

            id = R.id.appointmentListMeetingTypeTxtView;
            TextView appointmentListMeetingTypeTxtView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListMeetingTypeTxtView == null) {
                break missingId;
            }

            id = R.id.appointmentListMemberTxtView;
            TextView appointmentListMemberTxtView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListMemberTxtView == null) {
                break missingId;
            }

            id = R.id.appointmentListProviderTxtView;
            TextView appointmentListProviderTxtView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListProviderTxtView == null) {
                break missingId;
            }

            id = R.id.appointmentListSeparator;
            View appointmentListSeparator = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListSeparator == null) {
                break missingId;
            }

            id = R.id.appointmentListTimeIV;
            ImageView appointmentListTimeIV = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListTimeIV == null) {
                break missingId;
            }

            id = R.id.appointmentListTimeTv;
            TextView appointmentListTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListTimeTv == null) {
                break missingId;
            }

            id = R.id.appointmentListTimeZoneTv;
            TextView appointmentListTimeZoneTv = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListTimeZoneTv == null) {
                break missingId;
            }

            id = R.id.appointmentListVideoCamImg;
            ImageView appointmentListVideoCamImg = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListVideoCamImg == null) {
                break missingId;
            }

            id = R.id.appointmentListVideoCamLayout;
            MDmPHRConstraintLayout appointmentListVideoCamLayout = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListVideoCamLayout == null) {
                break missingId;
            }

            id = R.id.appointmentMeetingTypeLL;
            ConstraintLayout appointmentMeetingTypeLL = ViewBindings.findChildViewById(rootView, id);
            if (appointmentMeetingTypeLL == null) {
                break missingId;
            }

            id = R.id.appointmentMoreBtn;
            ComposeView appointmentMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (appointmentMoreBtn == null) {
                break missingId;
            }

            id = R.id.appointmentProfileDummyTV;
            TextView appointmentProfileDummyTV = ViewBindings.findChildViewById(rootView, id);
            if (appointmentProfileDummyTV == null) {
                break missingId;
            }

            id = R.id.appointmentProfilePic;
            CircleImageView appointmentProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (appointmentProfilePic == null) {
                break missingId;
            }

            id = R.id.appointmentProfilePicLL;
            LinearLayout appointmentProfilePicLL = ViewBindings.findChildViewById(rootView, id);
            if (appointmentProfilePicLL == null) {
                break missingId;
            }

            id = R.id.appointmentReasonValTxtView;
            TextView appointmentReasonValTxtView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentReasonValTxtView == null) {
                break missingId;
            }

            // The main layout is the root itself, so it is cast rather than searched for; a root
            // that is not a ConstraintLayout throws ClassCastException here, before any binding
            // exists.
            ConstraintLayout itemAppointmentListMainLayout = (ConstraintLayout) rootView;

            // The same root object is passed twice, once as the private root and once as
            // itemAppointmentListMainLayout.
            return new ItemNewAppointmentListBinding((ConstraintLayout) rootView, appointmentListCalenderCL,
                    appointmentListCalenderCV, appointmentListCalenderIV, appointmentListDateTv,
                    appointmentListDayTv, appointmentListFillQuestCountTxtView, appointmentListFillQuestLL,
                    appointmentListFillQuestTxtView, appointmentListMeetingTypeIV,
                    appointmentListMeetingTypeTxtView, appointmentListMemberTxtView,
                    appointmentListProviderTxtView, appointmentListSeparator, appointmentListTimeIV,
                    appointmentListTimeTv, appointmentListTimeZoneTv, appointmentListVideoCamImg,
                    appointmentListVideoCamLayout, appointmentMeetingTypeLL, appointmentMoreBtn,
                    appointmentProfileDummyTV, appointmentProfilePic, appointmentProfilePicLL,
                    appointmentReasonValTxtView, itemAppointmentListMainLayout);
        }
        // Turns the int ID into its package:type/entry resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null means bind and both inflate overloads either
        // return a complete binding or throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

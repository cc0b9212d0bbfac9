/*
 * Wraps the item_card_view_appointment_list layout by holding its FrameLayout root plus
 * twenty-five child views found by ID, so code that fills an appointment card reads fields instead
 * of searching the view tree again. Both inflate overloads build the tree and hand its root to
 * bind. bind looks up every ID in a fixed order and either returns a fully populated instance or
 * throws at the first ID it cannot find. Every field is final and set once by the private
 * constructor, so an instance never holds a null or partly bound view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances can only come from inflate or bind, because the constructor is private; that is what
 * guarantees that every view field was checked before the object exists.
 */
public final class ItemCardViewAppointmentListBinding implements ViewBinding {
    /**
     * Outermost view of the card, exposed through getRoot; it is typed FrameLayout because bind
     * casts the supplied root to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The public view fields below are final, so code that changes a card must change the views'
     * contents or visibility, never swap a view for another one.
     */
    @NonNull
    public final TextView appointmentDenyReasonValTxtView;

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
     * A ComposeView hosts Jetpack Compose content inside this view layout; it shows nothing until
     * some caller gives it content with setContent.
     */
    @NonNull
    public final ComposeView appointmentMoreBtn;

    @NonNull
    public final TextView appointmentProfileDummyTV;

    /**
     * A CircleImageView, which draws its image cropped to a circle; it is bound here like any
     * other ImageView.
     */
    @NonNull
    public final CircleImageView appointmentProfilePic;

    @NonNull
    public final LinearLayout appointmentProfilePicLL;

    @NonNull
    public final TextView appointmentReasonValTxtView;

    /**
     * This is a child found by ID inside the FrameLayout root, not the root itself, so getRoot and
     * this field are different views.
     */
    @NonNull
    public final ConstraintLayout itemAppointmentListMainLayout;

    private ItemCardViewAppointmentListBinding(@NonNull FrameLayout rootView,
                                               @NonNull TextView appointmentDenyReasonValTxtView,
                                               @NonNull ConstraintLayout appointmentListCalenderCL,
                                               @NonNull CardView appointmentListCalenderCV,
                                               @NonNull ImageView appointmentListCalenderIV,
                                               @NonNull TextView appointmentListDateTv,
                                               @NonNull TextView appointmentListDayTv,
                                               @NonNull TextView appointmentListFillQuestCountTxtView,
                                               @NonNull LinearLayout appointmentListFillQuestLL,
                                               @NonNull TextView appointmentListFillQuestTxtView,
                                               @NonNull ImageView appointmentListMeetingTypeIV,
                                               @NonNull TextView appointmentListMeetingTypeTxtView,
                                               @NonNull TextView appointmentListMemberTxtView,
                                               @NonNull TextView appointmentListProviderTxtView,
                                               @NonNull ImageView appointmentListTimeIV,
                                               @NonNull TextView appointmentListTimeTv,
                                               @NonNull TextView appointmentListTimeZoneTv,
                                               @NonNull ImageView appointmentListVideoCamImg,
                                               @NonNull MDmPHRConstraintLayout appointmentListVideoCamLayout,
                                               @NonNull ConstraintLayout appointmentMeetingTypeLL,
                                               @NonNull ComposeView appointmentMoreBtn,
                                               @NonNull TextView appointmentProfileDummyTV,
                                               @NonNull CircleImageView appointmentProfilePic,
                                               @NonNull LinearLayout appointmentProfilePicLL,
                                               @NonNull TextView appointmentReasonValTxtView,
                                               @NonNull ConstraintLayout itemAppointmentListMainLayout) {
        this.rootView = rootView;
        this.appointmentDenyReasonValTxtView = appointmentDenyReasonValTxtView;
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

    /**
     * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers can use
     * FrameLayout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout parameters in the root XML element are
     * not resolved against any parent; suited to a view added somewhere by hand later.
     */
    @NonNull
    public static ItemCardViewAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * new root.
     */
    @NonNull
    public static ItemCardViewAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the new card root itself rather than the
        // parent, while the parent still supplies the root's layout parameters; attaching is then
        // done separately just below.
        View root = inflater.inflate(R.layout.item_card_view_appointment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw if the inflated layout lacks any required ID; in that case a root already
        // added to parent above stays attached.
        return bind(root);
    }

    /**
     * Checks each of the twenty-five IDs one by one and builds the binding only if all are
     * present; the root must be a FrameLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static ItemCardViewAppointmentListBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed, for the error message below.
        int id;
        // Any break out of this block skips the return and lands on the error code after it, so
        // the block acts as a single shared failure path for every lookup.
        missingId: {
            id = R.id.appointmentDenyReasonValTxtView;
            // ViewBindings.findChildViewById searches the views under rootView for the ID and
            // returns null when none matches, which is what each following check tests.
            TextView appointmentDenyReasonValTxtView = ViewBindings.findChildViewById(rootView, id);
            if (appointmentDenyReasonValTxtView == null) {
                break missingId;
            }

            id = R.id.appointmentListCalenderCL;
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

            // For example, if the date text view were absent, the four lookups before it would
            // succeed, id would be left as R.id.appointmentListDateTv, and the exception would
            // name that ID; lookups after it are never tried.
            id = R.id.appointmentListDateTv;
            TextView appointmentListDateTv = ViewBindings.findChildViewById(rootView, id);
            if (appointmentListDateTv == null) {
                break missingId;
            }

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
            // Stops at the first missing view, so when several IDs are missing only the earliest
            // in this order is reported.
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

            id = R.id.itemAppointmentListMainLayout;
            ConstraintLayout itemAppointmentListMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemAppointmentListMainLayout == null) {
                break missingId;
            }

            // Returns only when every lookup has succeeded; the cast to FrameLayout is the one
            // check not guarded by the labelled block and fails with ClassCastException rather
            // than the message below.
            return new ItemCardViewAppointmentListBinding((FrameLayout) rootView,
                    appointmentDenyReasonValTxtView, appointmentListCalenderCL, appointmentListCalenderCV,
                    appointmentListCalenderIV, appointmentListDateTv, appointmentListDayTv,
                    appointmentListFillQuestCountTxtView, appointmentListFillQuestLL,
                    appointmentListFillQuestTxtView, appointmentListMeetingTypeIV,
                    appointmentListMeetingTypeTxtView, appointmentListMemberTxtView,
                    appointmentListProviderTxtView, appointmentListTimeIV, appointmentListTimeTv,
                    appointmentListTimeZoneTv, appointmentListVideoCamImg, appointmentListVideoCamLayout,
                    appointmentMeetingTypeLL, appointmentMoreBtn, appointmentProfileDummyTV,
                    appointmentProfilePic, appointmentProfilePicLL, appointmentReasonValTxtView,
                    itemAppointmentListMainLayout);
        }
        // getResourceName turns the numeric ID into its full resource name, ending in id/ and the
        // view's name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException because a required view was null; the layout and this
        // class must keep the same IDs, or every bind of this card will fail here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

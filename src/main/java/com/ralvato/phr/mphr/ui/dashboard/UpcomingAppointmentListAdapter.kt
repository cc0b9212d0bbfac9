/*
 * Shows a list of upcoming appointments in a RecyclerView, one inflated row per Appointment, with
 * its date, time, member, facility, visit instructions, questionnaire count and a photo or
 * placeholder. onCreateViewHolder inflates a row binding and onBindViewHolder passes the
 * appointment, its position and the current listener to ViewHolder.onBind, which fills every view.
 * Taps on the questionnaire area, the card and the cancel menu go to one
 * OnQuestionnaireSelectListener. Call setOnClickListener before rows are bound, because the cancel
 * menu keeps the listener it received at bind time.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemNewAppointmentListBinding
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.appointment.AppointmentMenuDetails
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso

/**
 * The list is read by index and its size is used for the separator check, so it must not change
 * while the adapter uses it.
 */
class UpcomingAppointmentListAdapter(private val appointments: List<Appointment>,val picasso: Picasso) :
    RecyclerView.Adapter<UpcomingAppointmentListAdapter.ViewHolder>() {

    /**
     * Stays null until setOnClickListener is called; every callback uses a safe call, so taps do
     * nothing while it is null.
     */
    private var listener: OnQuestionnaireSelectListener? = null

    interface OnQuestionnaireSelectListener {
        fun onQuestinnaireSelect(appointment: Appointment)
        fun onItemCardClick()
        /**
         * childPosition is the adapter position the row had when it was bound.
         */
        fun onDelete(appointment: Appointment, childPosition: Int)
    }

    fun setOnClickListener(onClickListener: OnQuestionnaireSelectListener) {
        this.listener = onClickListener
    }

    inner class ViewHolder(val binder: ItemNewAppointmentListBinding, val picasso: Picasso) :
        RecyclerView.ViewHolder(binder.root) {
        /**
         * Rows are recycled, so each conditional view is set to both VISIBLE and GONE across its
         * branches; otherwise a row would keep state from an appointment shown earlier.
         */
        fun onBind(
            appointment: Appointment,
            position: Int,
            listener: OnQuestionnaireSelectListener?
        ) {
            binder.appointmentListDateTv.text =
                ModelUtil.getDisplayDateForAppointment(appointment.appointmentDate)
            binder.appointmentListDayTv.visibility = View.VISIBLE
            binder.appointmentListDayTv.text =
                ModelUtil.getDisplayDayForAppointment(appointment.appointmentDate)
            binder.appointmentListMemberTxtView.text = UIUtil.formMemberName(appointment.member)
            binder.appointmentListProviderTxtView.text = appointment.facilityName
            // The 12-hour pattern is uppercased, so a time formats as "02:30 PM"; a null date
            // leaves the text null.
            binder.appointmentListTimeTv.text =
                appointment.appointmentDate?.toString("hh:mm a")?.uppercase()

            val isTimezoneAvailable =
                !appointment.timezone.isNullOrBlank()
            if (isTimezoneAvailable) {
                binder.appointmentListTimeZoneTv.requestLayout()
                binder.appointmentListTimeZoneTv.visibility = View.VISIBLE
                binder.appointmentListTimeZoneTv.text = appointment.timezone
            } else {
                binder.appointmentListTimeZoneTv.visibility = View.GONE
            }

            if (appointment.isQuestionnairePresent) {
                binder.appointmentListFillQuestLL.visibility = View.VISIBLE
                binder.appointmentListFillQuestCountTxtView.text =
                    appointment.questionnaireCount.toString()
            } else {
                binder.appointmentListFillQuestLL.visibility = View.GONE
            }

            val visitRemark = appointment.physicianRemark
            // Both null and whitespace-only remarks hide the instructions view.
            if (visitRemark.isNullOrBlank()) {
                binder.appointmentReasonValTxtView.visibility = View.GONE
            } else {
                binder.appointmentReasonValTxtView.visibility = View.VISIBLE
                val mutableSpannableString = itemView.context.getString(
                    R.string.two_string_template,
                    itemView.context.getString(R.string.instruction_str),
                    appointment.physicianRemark?.trim()
                )
                binder.appointmentReasonValTxtView.text =
                    UIUtil.makeFirstWordFontMedium(itemView.context, mutableSpannableString)
                // The limit is set again on every bind, so a row that was expanded by a tap goes
                // back to three lines when it is reused for another appointment.
                binder.appointmentReasonValTxtView.maxLines = 3
                // Tapping the collapsed instruction text shows it in full
                binder.appointmentReasonValTxtView.setOnClickListener {
                    binder.appointmentReasonValTxtView.maxLines = Int.MAX_VALUE
                }
            }

            binder.appointmentListMeetingTypeTxtView.requestLayout()
            ModelUtil.renderMeetingTypeUI(
                binder.appointmentListMeetingTypeTxtView,
                binder.appointmentListMeetingTypeIV,
                appointment.appointmentType ?: ""
            )

            // The size is read in pixels from a dimension resource so it follows screen density
            // and can be passed to ModelUtil.loadProfilePic as imgSize.
            val imgDimensions = itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size)
            ModelUtil.loadProfilePic(
                appointment,
                binder.appointmentProfilePic,
                binder.appointmentProfileDummyTV,
                imgSize = imgDimensions,
                picasso = picasso
            )

            // The Compose content is set again on each bind, so the menu always holds the
            // appointment and position of the latest bind.
            binder.appointmentMoreBtn.setContent {
                MPHRTheme {
                    // onCancelAppointment uses the listener and position captured when this row was bound. A
                    // listener set later is not seen here until the row is bound again.
                    AppointmentMenuDetails(
                        onCancelAppointment = { listener?.onDelete(appointment, position) },
                        cancelMenuString = stringResource(R.string.cancel_appointment_str)
                    )
                }
            }

            // Hides the divider under the last row only; with 5 appointments, position 4 gets GONE
            // and positions 0 to 3 get VISIBLE.
            if (appointments.size - 1 == position) {
                binder.appointmentListSeparator.visibility = View.GONE
            } else {
                binder.appointmentListSeparator.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return appointments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemNewAppointmentListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding, picasso)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appointment = appointments[position]
        holder.onBind(appointment, position, listener)
        // These lambdas read the listener field when tapped, unlike the cancel menu, so a listener
        // set after binding is still used here.
        holder.binder.appointmentListFillQuestLL.setOnClickListener {
            listener?.onQuestinnaireSelect(appointment)
        }
        holder.binder.itemAppointmentListMainLayout.setOnClickListener {
            listener?.onItemCardClick()
        }
    }
}

/*
 * Shows upcoming appointments as cards in a RecyclerView, backed by an internal list that
 * setAppointments replaces, addAppointments appends to and removeAppointment shrinks.
 * onCreateViewHolder inflates a card binding and hands it the shared Picasso instance.
 * onBindViewHolder calls ViewHolder.onBind to fill texts, visibilities, images and a Compose
 * cancel menu, then wires card, questionnaire and video-call taps. Every tap goes to one optional
 * OnClickListener through safe calls, so taps do nothing until setVideoCallBtnClickListener has
 * stored one.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemCardViewAppointmentListBinding
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso

import java.util.Locale

class UpcomingAppointmentListAdapter(val picasso: Picasso) :
    RecyclerView.Adapter<UpcomingAppointmentListAdapter.ViewHolder>() {

    interface OnClickListener {
        fun onVideoCallBtnClickListener(appointment: Appointment)
        fun onCardClick()
        /**
         * This adapter always passes 0 for parentPosition and false for isFromToday.
         */
        fun onDelete(appointment: Appointment, position: Int, parentPosition: Int, isFromToday: Boolean)
        fun onQuestionnaireClickListener(appointment: Appointment)
    }

    private var listener: OnClickListener? = null
    /**
     * Holds its own elements: the setters copy the caller's items in, so later changes to the
     * caller's list do not reach this adapter.
     */
    private val appointments = ArrayList<Appointment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The attach flag is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemCardViewAppointmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding,picasso)
    }

    override fun getItemCount(): Int {
        return appointments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appointment = appointments[position]
        holder.onBind(appointment, listener, position)

        // The video-call handler is attached only when the type string equals "Video Consult"
        // exactly.
        if (appointment.appointmentType == "Video Consult") {
            holder.binder.appointmentListVideoCamLayout.setOnClickListener {
                this.listener?.onVideoCallBtnClickListener(appointment)
            }
        }
        // Handlers are set again on every bind so each lambda captures this row's appointment
        // rather than the one a recycled holder showed before.
        holder.binder.appointmentListFillQuestLL.setOnClickListener {
            this.listener?.onQuestionnaireClickListener(appointment)
        }

        holder.binder.itemAppointmentListMainLayout.setOnClickListener {
            listener?.onCardClick()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAppointments(appointmentList: ArrayList<Appointment>) {
        appointments.clear()
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }

    fun addAppointments(appointmentList: ArrayList<Appointment>) {
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }


    /**
     * Requires 0 <= position < size, otherwise removeAt throws IndexOutOfBoundsException. Returns
     * the count left, e.g. removing index 1 of 3 items returns 2.
     */
    fun removeAppointment(position: Int):Int {
        appointments.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound so the position captured by their cancel menu
        // matches their new index.
        notifyItemRangeChanged(position, appointments.size)
        return appointments.size
    }


    fun setVideoCallBtnClickListener(onClickListener: OnClickListener) {
        this.listener = onClickListener
    }

    inner class ViewHolder(val binder: ItemCardViewAppointmentListBinding, val picasso: Picasso) : RecyclerView.ViewHolder(
        binder.root
    ) {
        fun onBind(appointment: Appointment, listener: OnClickListener?, position: Int) {

            // Hidden first so a recycled holder never keeps an earlier appointment's remark; the
            // remark branch below shows it again when needed.
            binder.appointmentReasonValTxtView.visibility = View.GONE

            binder.appointmentListTimeZoneTv.requestLayout()
            binder.appointmentListTimeZoneTv.visibility = View.VISIBLE
            binder.appointmentListTimeZoneTv.text = appointment.timezone

            binder.appointmentListDateTv.text =
                ModelUtil.getDisplayDateForAppointment(appointment.appointmentDate)
            binder.appointmentListDayTv.visibility = View.VISIBLE
            binder.appointmentListDayTv.text =
                ModelUtil.getDisplayDayForAppointment(appointment.appointmentDate)
            binder.appointmentListTimeTv.text =
                appointment.appointmentDate?.toString("hh:mm a")?.uppercase(Locale.ROOT)
            binder.appointmentListMemberTxtView.text = UIUtil.formMemberName(appointment.member)
            binder.appointmentListProviderTxtView.text = appointment.facilityName

            if (appointment.isQuestionnairePresent) {
                binder.appointmentListFillQuestLL.visibility = View.VISIBLE
                binder.appointmentListFillQuestCountTxtView.text =
                    appointment.questionnaireCount.toString()
            } else {
                binder.appointmentListFillQuestLL.visibility = View.GONE
            }

            binder.appointmentListMeetingTypeTxtView.requestLayout()
            val remarkString: String? = appointment.physicianRemark
            // Null, empty and whitespace-only remarks all take the else branch and hide the view.
            if (remarkString.isNullOrBlank().not()) {
                binder.appointmentReasonValTxtView.visibility = View.VISIBLE
                // Joins the instruction label and the trimmed remark through the two-string
                // template.
                val reasonStrFull: String =
                    itemView.context.getString(
                        R.string.two_string_template,
                        itemView.context.getString(R.string.instruction_str), appointment.physicianRemark?.trim()?.toString()
                    )
                binder.appointmentReasonValTxtView.text = UIUtil.makeFirstWordFontMedium(itemView.context, reasonStrFull)
                // Reset to three lines on every bind, so a row expanded earlier collapses again
                // when its holder is reused.
                binder.appointmentReasonValTxtView.maxLines = 3
                // Tapping the truncated instruction text expands it fully
                binder.appointmentReasonValTxtView.setOnClickListener {
                    binder.appointmentReasonValTxtView.maxLines = 2147483647
                }
            } else {
                binder.appointmentReasonValTxtView.visibility = View.GONE
            }

            ModelUtil.setAppointmentView(
                appointment.appointmentType,
                appointment.teleMode,
                binder.appointmentListVideoCamLayout,
                appointment.appointmentDate,
                binder.appointmentListMeetingTypeTxtView,
                binder.appointmentListMeetingTypeIV,
                appointment.timezone ?: ""
            )

            val memberImageSize =
                itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size)
            // The pixel size from the dimension resource sets the size of the loaded profile
            // image.
            ModelUtil.loadProfilePic(
                appointment,
                binder.appointmentProfilePic,
                binder.appointmentProfileDummyTV,
                memberImageSize,
                picasso
            )

            // The menu is recomposed on each bind; its cancel lambda captures the position from
            // this bind, which stays correct only while removals rebind the rows that follow.
            binder.appointmentMoreBtn.setContent {
                MPHRTheme {
                    AppointmentMenuDetails(
                        onCancelAppointment = {
                            listener?.onDelete(appointment, position, 0, isFromToday = false)
                        },
                        cancelMenuString = stringResource(R.string.cancel_appointment_str)
                    )
                }
            }
        }
    }
}

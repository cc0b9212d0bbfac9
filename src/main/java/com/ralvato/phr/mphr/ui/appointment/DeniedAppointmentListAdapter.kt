/*
 * Shows denied appointments as cards in a RecyclerView: date, time, timezone, requested reason,
 * physician remark, meeting type, profile picture and a Compose overflow menu with a delete entry.
 * Callers fill the adapter's own list through setAppointments or addAppointments, and
 * onBindViewHolder passes each item to ViewHolder.onBind. Tapping delete in the menu calls the
 * registered listener with the appointment and the holder's current position, and
 * removeAppointment then drops that row and reports how many remain. If no listener has been set,
 * the delete tap does nothing.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.res.stringResource
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemCardViewAppointmentListBinding
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso

class DeniedAppointmentListAdapter(val picasso: Picasso) : RecyclerView.Adapter<DeniedAppointmentListAdapter.ViewHolder>() {
    /**
     * The adapter owns this list and copies callers' items into it, so later changes to the list
     * passed in do not reach the adapter.
     */
    private val appointments: ArrayList<Appointment> = ArrayList()
    private var appointmentDeleteListener: AppointmentActivity.AppointmentDeleteListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setAppointments(appointmentList: ArrayList<Appointment>) {
        appointments.clear()
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAppointments(appointmentList: ArrayList<Appointment>) {
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binder: ItemCardViewAppointmentListBinding, val picasso: Picasso) : RecyclerView.ViewHolder(binder.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(appointment: Appointment) {
            // Only the exact value "SPECIFIC_DATE" shows a date and weekday; any other value, null
            // included, shows the "any date" text and hides the day view.
            if (appointment.datePreference == "SPECIFIC_DATE") {
                binder.appointmentListDateTv.text = ModelUtil.getDisplayDateForAppointment(appointment.appointmentDate)
                binder.appointmentListDayTv.visibility = TextView.VISIBLE
                binder.appointmentListDayTv.text = ModelUtil.getDisplayDayForAppointment(appointment.appointmentDate)
            } else {
                binder.appointmentListDateTv.setText(R.string.book_appointment_date_pref_any_str)
                binder.appointmentListDayTv.visibility = TextView.GONE
            }
            binder.appointmentListMemberTxtView.text = UIUtil.formMemberName(appointment.member)
            binder.appointmentListProviderTxtView.text = appointment.facilityName

            // For "TIME_RANGE", each time is formatted as 12-hour "hh:mm a" and upper-cased, so a
            // 14:30 start appears as "02:30 PM"; a null time reaches the template as null.
            if (appointment.timePreference == "TIME_RANGE") {
                binder.appointmentListTimeTv.text = itemView.context.getString(R.string.appointment_list_str_template,
                        appointment.appointmentStartTime?.toString("hh:mm a")?.uppercase(),
                        appointment.appointmentEndTime?.toString("hh:mm a")?.uppercase())
            } else {
                binder.appointmentListTimeTv.setText(R.string.book_appointment_time_pref_any_str)
            }

            // Every branch here sets visibility explicitly because holders are recycled, and
            // otherwise a previous appointment's state would carry over.
            if (appointment.timezone.isNullOrBlank()) {
                binder.appointmentListTimeZoneTv.visibility = TextView.GONE
            } else {
                binder.appointmentListTimeZoneTv.requestLayout()
                binder.appointmentListTimeZoneTv.text = appointment.timezone
                binder.appointmentListTimeZoneTv.visibility = TextView.VISIBLE
            }

            if (appointment.reason.isNullOrBlank()) {
                binder.appointmentReasonValTxtView.visibility = TextView.GONE
            } else {
                binder.appointmentReasonValTxtView.visibility = TextView.VISIBLE
                val text = itemView.context.getString(R.string.two_string_template,
                        itemView.context.getString(R.string.requested_for_str), appointment.reason?.trim())
                binder.appointmentReasonValTxtView.text = UIUtil.makeFirstWordFontMedium(itemView.context, text)
                // Resetting to three lines on each bind collapses a recycled view that an earlier
                // tap had expanded.
                binder.appointmentReasonValTxtView.maxLines = 3
                // Tapping expands the truncated text to its full length
                binder.appointmentReasonValTxtView.setOnClickListener {
                    binder.appointmentReasonValTxtView.maxLines = Integer.MAX_VALUE
                }
            }
            if (appointment.physicianRemark.isNullOrBlank()) {
                binder.appointmentDenyReasonValTxtView.visibility = TextView.GONE
            } else {
                binder.appointmentDenyReasonValTxtView.visibility = TextView.VISIBLE
                val text = itemView.context.getString(R.string.two_string_template,
                        itemView.context.getString(R.string.book_appointment_reason_str),
                        appointment.physicianRemark)
                binder.appointmentDenyReasonValTxtView.text = UIUtil.makeFirstWordFontMedium(itemView.context, text)
                binder.appointmentDenyReasonValTxtView.maxLines = 3
                binder.appointmentDenyReasonValTxtView.setOnClickListener {
                    binder.appointmentDenyReasonValTxtView.maxLines = Integer.MAX_VALUE
                }
            }

            binder.appointmentListMeetingTypeTxtView.requestLayout()
            // A null appointment type is passed on as an empty string.
            ModelUtil.renderMeetingTypeUI(binder.appointmentListMeetingTypeTxtView, binder.appointmentListMeetingTypeIV, appointment.appointmentType ?: "")

            // The picture size comes from the message-detail member image dimension.
            val threadListProfilePicSize = itemView.resources
                    .getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size)
            ModelUtil.loadProfilePic(appointment, binder.appointmentProfilePic, binder.appointmentProfileDummyTV, threadListProfilePicSize, picasso)
            binder.appointmentListCalenderCL.setBackground(ResourcesCompat.getDrawable(binder.root.resources, R.drawable.light_grey_round_corner_background, null))
            binder.appointmentMoreBtn.setContent {
                MPHRTheme {
                    AppointmentMenuDetails(
                            {
                                // position is read when the menu item is tapped, not when the row
                                // is bound, so it reflects any shifts caused by earlier removals.
                                appointmentDeleteListener?.onDelete(appointment, position)
                            },
                            stringResource(id = R.string.delete_appointment_str)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemCardViewAppointmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, picasso)
    }

    override fun getItemCount(): Int {
        return appointments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(appointments[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAppointment(position: Int): Int {
        appointments.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, appointments.size)
        return appointments.size
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setAppointmentDeleteListener(listener: AppointmentActivity.AppointmentDeleteListener) {
        appointmentDeleteListener = listener
    }
}

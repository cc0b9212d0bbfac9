/*
 * A RecyclerView adapter that shows wait-list appointments as cards, with an inner ViewHolder that
 * fills each card from one Appointment. The adapter keeps its own private list, which
 * setAppointments replaces, addAppointments appends to and removeAppointment shrinks, and
 * onBindViewHolder hands one entry to the holder per row. Every holder gets the same Picasso
 * instance from the adapter. A holder is inner so that its cancel menu can reach the adapter's
 * delete listener, and a cancel tap does nothing until setAppointmentDeleteListener has been
 * called.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class WaitListAppointmentListAdapter(val picasso: Picasso) :
    RecyclerView.Adapter<WaitListAppointmentListAdapter.ViewHolder>() {
    /**
     * Backing list for the rows; change it only through the methods below so the notify calls stay
     * in step with its contents.
     */
    private val appointments = ArrayList<Appointment>()
    private var appointmentDeleteListener: AppointmentActivity.AppointmentDeleteListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardViewAppointmentListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, picasso)
    }

    override fun getItemCount(): Int {
        return appointments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(appointments[position])
    }

    /**
     * Copies the given items instead of keeping the caller's list, so later changes to the
     * argument are not shown until another call.
     */
    fun setAppointments(appointmentList: ArrayList<Appointment>) {
        appointments.clear()
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }

    /**
     * Appends without checking for duplicates, then rebinds every row.
     */
    fun addAppointments(appointmentList: ArrayList<Appointment>) {
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until size. Returns the
     * remaining count, for example 4 after removing index 1 from 5 items.
     */
    fun removeAppointment(position: Int): Int {
        appointments.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed index onward so their contents match the shifted list.
        notifyItemRangeChanged(position, appointments.size)
        return appointments.size
    }

    fun setAppointmentDeleteListener(listener: AppointmentActivity.AppointmentDeleteListener) {
        appointmentDeleteListener = listener
    }

    /**
     * Inner so the Compose menu in onBind can read the adapter's appointmentDeleteListener.
     */
    inner class ViewHolder(
        private val binder: ItemCardViewAppointmentListBinding,
        val picasso: Picasso
    ) : RecyclerView.ViewHolder(binder.root) {

        fun onBind(appointment: Appointment) {
            // Set on every bind because a recycled view may still show state from an earlier
            // appointment.
            binder.appointmentListTimeTv.visibility = View.VISIBLE
            // Only the exact value "SPECIFIC_DATE" shows a date and day; any other value, null
            // included, clears both and hides the day view.
            if (appointment.datePreference == "SPECIFIC_DATE") {
                binder.appointmentListDateTv
                    .text = ModelUtil.getDisplayDateForAppointment(appointment.appointmentDate)
                binder.appointmentListDayTv.visibility = View.VISIBLE
                binder.appointmentListDayTv
                    .text = ModelUtil.getDisplayDayForAppointment(appointment.appointmentDate)
            } else {
                binder.appointmentListDateTv.text = ""
                binder.appointmentListDayTv.text = ""
                binder.appointmentListDayTv.visibility = View.GONE
            }
            // For "TIME_RANGE", both ends are formatted as 12-hour upper-case times such as "09:30
            // AM"; any other value shows the any-time string.
            if (appointment.timePreference == "TIME_RANGE") {
                binder.appointmentListTimeTv.text =
                    itemView.context.getString(
                        R.string.appointment_list_str_template,
                        appointment.appointmentStartTime?.toString("hh:mm a")?.uppercase(),
                        appointment.appointmentEndTime?.toString("hh:mm a")?.uppercase()
                    )

            } else {
                binder.appointmentListTimeTv.setText(R.string.book_appointment_time_pref_any_str)
            }
            binder.appointmentListMemberTxtView
                .text = UIUtil.formMemberName(appointment.member)
            binder.appointmentListProviderTxtView.text = appointment.facilityName

            // The reason row is shown only for a non-blank reason, trimmed and prefixed with the
            // requested-for label, with its first word set in medium weight.
            if (appointment.reason.isNullOrBlank().not()) {
                binder.appointmentReasonValTxtView.visibility = View.VISIBLE
                binder.appointmentReasonValTxtView.text = UIUtil.makeFirstWordFontMedium(
                    itemView.context,
                    itemView.context.getString(
                        R.string.two_string_template,
                        itemView.context.getString(R.string.requested_for_str),
                        appointment.reason?.trim()
                    )
                )
                // Reset to 3 on each bind so a recycled row that was expanded starts collapsed
                // again.
                binder.appointmentReasonValTxtView.maxLines = 3
                // Tapping the reason expands it to its full text
                binder.appointmentReasonValTxtView.setOnClickListener {
                    binder.appointmentReasonValTxtView.maxLines = Int.MAX_VALUE
                }
            } else {
                binder.appointmentReasonValTxtView.visibility = View.GONE
            }

            binder.appointmentListMeetingTypeTxtView.requestLayout()
            // A null appointmentType is passed as an empty string.
            ModelUtil.renderMeetingTypeUI(
                binder.appointmentListMeetingTypeTxtView,
                binder.appointmentListMeetingTypeIV,
                appointment.appointmentType ?: ""
            )
            val imageSize =
                itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size)
            ModelUtil.loadProfilePic(
                appointment,
                binder.appointmentProfilePic,
                binder.appointmentProfileDummyTV,
                imageSize,
                picasso
            )
            binder.appointmentListCalenderCL
                .setBackground(
                    ResourcesCompat.getDrawable(
                        binder.getRoot().resources,
                        R.drawable.light_grey_round_corner_background,
                        null
                    )
                )
            // The menu is set again on each bind. On a cancel tap it reads this holder's position
            // at click time and sends it, along with the bound appointment, to the delete
            // listener. Nothing happens when no listener is set.
            binder.appointmentMoreBtn.setContent {
                MPHRTheme {
                    AppointmentMenuDetails(
                        {
                            appointmentDeleteListener?.onDelete(appointment,position)
                        },
                        stringResource(R.string.cancel_appointment_str)
                    )
                }
            }

        }

    }
}

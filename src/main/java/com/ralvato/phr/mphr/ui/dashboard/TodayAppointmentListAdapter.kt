/*
 * Shows today's appointments as cards in a RecyclerView, using the adapter's own list of
 * Appointment items. setAppointmentList replaces the whole list and removeAppointment drops one
 * entry; both return the new count. onBindViewHolder passes the item and the current listener to
 * ViewHolder.onBind. onBind fills in the text, shows or hides optional sections, loads the profile
 * picture through the injected Picasso and renders a Compose cancel menu. Video, questionnaire and
 * card taps read the listener when the tap happens, so setOnClickListener may be called before or
 * after binding.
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
import com.ralvato.phr.mphr.ui.appointment.UpcomingAppointmentListAdapter.OnClickListener
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * This is Today Appointment List Adapter class.
 * In This, we set Today appointment list.
 * @see appointments -> Today appointment list.
 */
class TodayAppointmentListAdapter(val picasso: Picasso) :
    RecyclerView.Adapter<TodayAppointmentListAdapter.ViewHolder>() {

    /**
     * Null until setOnClickListener is called, and every handler calls it with ?., so taps before
     * then do nothing.
     */
    private var listener: OnClickListener? = null

    /**
     * Both getItemCount and binding read this list, so code that changes it directly has to notify
     * the adapter itself.
     */
    val appointments = arrayListOf<Appointment>()

    // On Create View Holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemNewAppointmentListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets the adapter's Picasso instance so it can load profile images.
        return ViewHolder(itemBinding, picasso)
    }

    // On getItemCount
    override fun getItemCount(): Int {
        return appointments.size
    }

    // On Bind View Holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The click lambdas below close over this item, so a recycled holder gets new lambdas
        // pointing at its new item each time it is bound.
        val appointment = appointments[position]

        // The cancel menu built in onBind captures this listener and this position when the row is
        // bound, not when it is clicked.
        holder.onBind(appointment, position, listener)

        holder.binder.appointmentListVideoCamLayout.setOnClickListener {
            listener?.onVideoCallBtnClickListener(appointment)
        }

        holder.binder.appointmentListFillQuestLL.setOnClickListener {
            listener?.onQuestionnaireClickListener(appointment)
        }

        holder.binder.itemAppointmentListMainLayout.setOnClickListener {
            listener?.onCardClick()
        }
    }

    /**
     * This method is used to set Today appointment list.
     */
    fun setAppointmentList(appointments: ArrayList<Appointment>): Int {

        this.appointments.clear()
        this.appointments.addAll(appointments)
        // The old and new lists are not compared, so every visible row is refreshed.
        notifyDataSetChanged()
        return this.appointments.size
    }

    /**
     * This method is used to remove appointment.
     */
    fun removeAppointment(position: Int): Int {
        // position must be in 0 until size, or removeAt throws IndexOutOfBoundsException.
        appointments.removeAt(position)
        // The previous item becomes the last one, so rebind it to hide its separator
        if (appointments.size == position) {
            // Example: with 3 items, removing position 2 leaves size 2, so item 1 is rebound and
            // its separator is hidden.
            notifyItemChanged(position - 1)
        }
        notifyItemRemoved(position)
        // Rebinding from position onward updates the positions that the shifted rows' cancel menus
        // captured.
        notifyItemRangeChanged(position, appointments.size)
        return appointments.size
    }

    /**
     * This method is used to set listener.
     */
    fun setOnClickListener(onClickListener: OnClickListener) {
        // Replaces any earlier listener; rows that are already bound keep the old one in their
        // cancel menu until they are bound again.
        this.listener = onClickListener
    }

    // ViewHolder class
    inner class ViewHolder(
        val binder: ItemNewAppointmentListBinding,
        val picasso: Picasso
    ) : RecyclerView.ViewHolder(binder.root) {

        /**
         * Each optional view is set to VISIBLE or GONE on every call, because recycled holders
         * would otherwise keep the previous item's state.
         */
        fun onBind(appointment: Appointment, position: Int, listener: OnClickListener?) {

            // Set member name
            binder.appointmentListMemberTxtView.text = UIUtil.formMemberName(appointment.member)

            // Set facility name
            binder.appointmentListProviderTxtView.text = appointment.facilityName

            // Set Time Zone
            if (!appointment.timezone.isNullOrBlank()) {
                binder.appointmentListTimeZoneTv.requestLayout()
                binder.appointmentListTimeZoneTv.text = appointment.timezone
                binder.appointmentListTimeZoneTv.visibility = View.VISIBLE
            } else {
                binder.appointmentListTimeZoneTv.visibility = View.GONE
            }

            // Set time
            binder.appointmentListTimeTv.text =
                appointment.appointmentDate?.toString("hh:mm a")
                    ?.uppercase(Locale.getDefault()) ?: ""

            // Set date
            binder.appointmentListDateTv.text =
                ModelUtil.getDisplayDateForAppointment(appointment.appointmentDate)

            // If questionnaire list present for appointment, set visible questionarie data
            if (appointment.isQuestionnairePresent) {
                binder.appointmentListFillQuestLL.visibility = View.VISIBLE
                binder.appointmentListFillQuestCountTxtView.text =
                    appointment.questionnaireCount.toString()
            } else {
                binder.appointmentListFillQuestLL.visibility = View.GONE
            }

            // If physician remark present for appointment, set visible physician remark
            if (!appointment.physicianRemark.isNullOrBlank()) {
                binder.appointmentReasonValTxtView.visibility = View.VISIBLE
                // Joins the instruction label and the trimmed remark with two_string_template,
                // then makeFirstWordFontMedium styles the first word.
                binder.appointmentReasonValTxtView.text = UIUtil.makeFirstWordFontMedium(
                    itemView.context,
                    itemView.context.getString(
                        R.string.two_string_template,
                        itemView.context.getString(R.string.instruction_str),
                        appointment.physicianRemark?.trim()
                    )
                )
                // Collapsed to three lines on every bind. A tap expands it to Int.MAX_VALUE lines,
                // and the next bind collapses it again.
                binder.appointmentReasonValTxtView.maxLines = 3
                binder.appointmentReasonValTxtView.setOnClickListener {
                    binder.appointmentReasonValTxtView.maxLines = Int.MAX_VALUE
                }
            } else {
                binder.appointmentReasonValTxtView.visibility = View.GONE
            }

            // Set Appointment type and mode
            binder.appointmentListMeetingTypeTxtView.requestLayout()
            // A null timezone is passed on as an empty string.
            ModelUtil.setAppointmentView(
                appointment.appointmentType,
                appointment.teleMode,
                binder.appointmentListVideoCamLayout,
                appointment.appointmentDate,
                binder.appointmentListMeetingTypeTxtView,
                binder.appointmentListMeetingTypeIV,
                appointment.timezone ?: ""
            )

            // Set profile pic
            val size = itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size)
            // size is in pixels, taken from the dimension resource.
            ModelUtil.loadProfilePic(
                appointment,
                binder.appointmentProfilePic,
                binder.appointmentProfileDummyTV,
                size,
                picasso
            )

            // Set menu for cancelling the appointment
            binder.appointmentMoreBtn.setContent {
                // Cancelling calls onDelete with the position captured when the row was bound,
                // together with 0 and true.
                MPHRTheme {
                    AppointmentMenuDetails(
                        onCancelAppointment = {
                            listener?.onDelete(appointment, position, 0, true)
                        },
                        stringResource(id = R.string.cancel_appointment_str)
                    )
                }
            }


            // For last item remove last separator
            if (position == appointments.size - 1) {
                // Compares against the list's current size. For example, with 4 items only
                // position 3 hides its separator.
                binder.appointmentListSeparator.visibility = View.GONE
            } else {
                binder.appointmentListSeparator.visibility = View.VISIBLE
            }
        }
    }
}

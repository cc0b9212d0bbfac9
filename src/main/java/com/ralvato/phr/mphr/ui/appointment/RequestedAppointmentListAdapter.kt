/*
 * Shows requested appointments as cards in a RecyclerView, with a menu that lets the user delete a
 * row. The owner fills the list with setAppointments or addAppointments, and registers a delete
 * listener with setAppointmentDeleteListener. Each bind gives the ViewHolder the current listener
 * and the row's position, and the ViewHolder captures both in the row's cancel callback. Rows
 * bound before a listener is set keep a null listener until they are bound again.
 * removeAppointment drops a row by index, rebinds the rows after it so their captured positions
 * stay current, and returns how many remain.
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

class RequestedAppointmentListAdapter(val picasso: Picasso) : RecyclerView.Adapter<RequestedAppointmentListAdapter.ViewHolder>()  {

    /**
     * Keeps its own copy of the rows; removeAppointment indexes into this list.
     */
    private val appointments = ArrayList<Appointment>()
    /**
     * Null until setAppointmentDeleteListener runs; a null listener makes the cancel menu do
     * nothing.
     */
    private var appointmentDeleteListener : AppointmentActivity.AppointmentDeleteListener? = null


    override fun getItemCount(): Int {
        return appointments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(  ItemCardViewAppointmentListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false),picasso)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the position so the delete callback can report which row was chosen.
        holder.onBind( appointments[position], position, appointmentDeleteListener)
    }



    fun setAppointments(appointmentList : ArrayList<Appointment>){
        appointments.clear()
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing or removing duplicates, and redraws every row.
     */
    fun addAppointments(appointmentList : ArrayList<Appointment>){
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }

    /**
     * removeAt throws if the position is outside the list. Afterwards, notifyItemRangeChanged
     * rebinds the rows from that index on. For example, removing index 1 from 5 rows leaves 4, and
     * the rows that were at 2 to 4 are rebound as 1 to 3.
     */
    fun removeAppointment(position: Int) :Int{
        appointments.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, appointments.size)
        return appointments.size
    }

    /**
     * Only rows bound after this call capture the new listener.
     */
    fun setAppointmentDeleteListener(listener : AppointmentActivity.AppointmentDeleteListener){
        this.appointmentDeleteListener = listener
    }

    inner class ViewHolder(private val binder : ItemCardViewAppointmentListBinding, val picasso : Picasso) : RecyclerView.ViewHolder(binder.root) {
        fun onBind(appointment : Appointment, position : Int, appointmentDeleteListener : AppointmentActivity.AppointmentDeleteListener?){
            with(binder){
                // Only the exact value "SPECIFIC_DATE" shows the real date and day; any other
                // value, null included, shows the any-date text and hides the day.
                if(appointment.datePreference == "SPECIFIC_DATE") {
                    appointmentListDateTv.text =
                        ModelUtil.getDisplayDateForAppointment(appointment.appointmentDate)
                    appointmentListDayTv.visibility = View.VISIBLE
                    appointmentListDayTv.text =
                        ModelUtil.getDisplayDayForAppointment(appointment.appointmentDate)

                } else {
                    //display any date
                    appointmentListDateTv.setText(R.string.book_appointment_date_pref_any_str)
                    appointmentListDayTv.visibility = View.GONE
                }
                appointmentListMemberTxtView.text = UIUtil.formMemberName(appointment.member)
                appointmentListProviderTxtView.text = appointment.facilityName

                // Only "TIME_RANGE" shows a start and end time, each formatted in 12-hour time
                // with the marker in capitals, such as "09:00 AM" and "10:30 AM". Any other value
                // shows the any-time text.
                if(appointment.timePreference == "TIME_RANGE"){
                    appointmentListTimeTv.text = itemView.context.getString(
                        R.string.appointment_list_str_template,
                        appointment.appointmentStartTime?.toString("hh:mm a")?.uppercase(),
                        appointment.appointmentEndTime?.toString("hh:mm a")?.uppercase()
                    )
                } else {
                    //display any time
                    appointmentListTimeTv.setText(R.string.book_appointment_time_pref_any_str)
                }

                // Both branches set visibility so a recycled row does not keep an earlier
                // timezone.
                if (appointment.timezone.isNullOrBlank()) {
                    binder.appointmentListTimeZoneTv.visibility = View.GONE

                } else {
                    binder.appointmentListTimeZoneTv.requestLayout()
                    binder.appointmentListTimeZoneTv.text = appointment.timezone
                    binder.appointmentListTimeZoneTv.visibility = View.VISIBLE

                }
                if(appointment.reason.isNullOrBlank()) {
                    appointmentReasonValTxtView.visibility = View.GONE
                } else {
                    appointmentReasonValTxtView.visibility = View.VISIBLE
                    // Prefixes the trimmed reason with the requested-for label, and sets the first
                    // word in a medium font.
                    appointmentReasonValTxtView.text = UIUtil.makeFirstWordFontMedium(
                        itemView.context,
                        itemView.context.getString(
                            R.string.two_string_template,
                            itemView.context.getString(R.string.requested_for_str),
                            appointment.reason?.trim()
                        )
                    )

                    // Collapses to 3 lines on each bind so a recycled, expanded row starts short
                    // again; a tap lifts the limit.
                    appointmentReasonValTxtView.maxLines = 3
                    appointmentReasonValTxtView.setOnClickListener{
                        appointmentReasonValTxtView.maxLines = Int.MAX_VALUE

                    }
                }

                appointmentListMeetingTypeTxtView.requestLayout()
                ModelUtil.renderMeetingTypeUI(appointmentListMeetingTypeTxtView, appointmentListMeetingTypeIV,appointment.appointmentType ?: "")
                //set profile pic
                ModelUtil.loadProfilePic(
                    appointment,
                    appointmentProfilePic,
                    appointmentProfileDummyTV,
                    itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size),
                    picasso
                )
                appointmentListCalenderCL.background = ResourcesCompat.getDrawable(binder.root.resources,R.drawable.light_grey_round_corner_background,null)

                // The button hosts Compose content. The menu's cancel action calls the listener
                // captured at this bind with the appointment and the position it was bound at.
                appointmentMoreBtn.apply {
                    setContent {
                        MPHRTheme {
                            AppointmentMenuDetails(
                                onCancelAppointment = {
                                   appointmentDeleteListener?.onDelete(appointment, position)
                                },
                                cancelMenuString = stringResource(R.string.delete_appointment_str)
                            )
                        }
                    }
                }




            }
        }
    }
}

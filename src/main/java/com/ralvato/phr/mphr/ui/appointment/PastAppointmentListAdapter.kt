/*
 * Shows past appointments as cards in a RecyclerView, binding one Appointment per row from a list
 * the adapter keeps. The owner fills the list with setAppointments, which replaces it, or
 * addAppointments, which appends and also refreshes the stored timestamp. Both redraw every row.
 * onBindViewHolder hands each row's Appointment, that timestamp and a last-row flag to the
 * ViewHolder. The ViewHolder fills the date, time, member, facility, timezone, remark and
 * meeting-type views and loads the profile picture with the shared Picasso instance.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemCardViewAppointmentListBinding
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso
import org.joda.time.DateTime

class PastAppointmentListAdapter(val picasso: Picasso) : RecyclerView.Adapter<PastAppointmentListAdapter.ViewHolder>()  {

    /**
     * addAll copies the caller's elements into this list, so later changes to the caller's list
     * show only after another set or add call.
     */
    private val appointments = ArrayList<Appointment>()
    /**
     * Taken when the adapter is built and refreshed only by addAppointments, not by
     * setAppointments; the same value goes to every bound row.
     */
    private var currentDate = DateTime.now()


    override fun getItemCount(): Int {
        return appointments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastAppointmentListAdapter.ViewHolder {
        return ViewHolder(  ItemCardViewAppointmentListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false),picasso)
    }

    override fun onBindViewHolder(holder: PastAppointmentListAdapter.ViewHolder, position: Int) {
        // The flag is true only for the final index; with 5 items, only position 4 gets true.
        holder.onBind( appointments[position] , currentDate, position == appointments.size - 1)
    }



    /**
     * Clears before adding, so an empty list leaves the adapter with no rows.
     */
    fun setAppointments(appointmentList : ArrayList<Appointment>){
        appointments.clear()
        appointments.addAll(appointmentList)
        notifyDataSetChanged()
    }

    /**
     * Appends after existing rows without clearing or removing duplicates.
     */
    fun addAppointments(appointmentList : ArrayList<Appointment>){
        appointments.addAll(appointmentList)
        currentDate = DateTime.now()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binder : ItemCardViewAppointmentListBinding, val picasso : Picasso) : RecyclerView.ViewHolder(binder.root) {
        fun onBind(appointment : Appointment, currentDate: DateTime, isLastElement : Boolean){
            with(binder){

                    appointmentListDateTv.text =
                        ModelUtil.getDisplayDateForAppointment(appointment.appointmentDate)
                    appointmentListDayTv.visibility = View.VISIBLE
                    appointmentListDayTv.text =
                        ModelUtil.getDisplayDayForAppointment(appointment.appointmentDate)



                // Formats in 12-hour time with an AM/PM marker, which uppercase forces to
                // capitals; 14:05 becomes "02:05 PM". A null date leaves the text null.
                appointmentListTimeTv.text =
                    appointment.appointmentDate?.toString("hh:mm a")?.uppercase()
                appointmentListMemberTxtView.text = UIUtil.formMemberName(appointment.member)
                appointmentListProviderTxtView.text = appointment.facilityName
                // Holders are recycled, so both branches set visibility; otherwise a reused row
                // could still show an earlier appointment's timezone.
                if (appointment.timezone.isNullOrBlank()) {
                    binder.appointmentListTimeZoneTv.visibility = View.GONE

                } else {
                    binder.appointmentListTimeZoneTv.requestLayout()
                    binder.appointmentListTimeZoneTv.text = appointment.timezone
                    binder.appointmentListTimeZoneTv.visibility = View.VISIBLE

                }
                if(appointment.physicianRemark.isNullOrBlank()) {
                    appointmentReasonValTxtView.visibility = View.GONE
                } else {
                    appointmentReasonValTxtView.visibility = View.VISIBLE
                    // Joins the instruction label and the trimmed remark through a two-string
                    // template, and gives the first word a medium font.
                    appointmentReasonValTxtView.text = UIUtil.makeFirstWordFontMedium(
                        itemView.context,
                        itemView.context.getString(
                            R.string.two_string_template,
                            itemView.context.getString(R.string.instruction_str),
                            appointment.physicianRemark?.trim())
                    )
                    // Resets to 3 lines on every bind because a recycled holder may have been
                    // expanded; a tap lifts the limit.
                    appointmentReasonValTxtView.maxLines = 3
                    appointmentReasonValTxtView.setOnClickListener{
                        appointmentReasonValTxtView.maxLines = Int.MAX_VALUE

                    }
                }

               appointmentListCalenderCL.background = ResourcesCompat.getDrawable(binder.root.resources,R.drawable.light_grey_round_corner_background,null)

                appointmentListMeetingTypeTxtView.requestLayout()

                // A null appointment type is passed as an empty string.
                ModelUtil.renderMeetingTypeUI(appointmentListMeetingTypeTxtView, appointmentListMeetingTypeIV,appointment.appointmentType ?: "")
                //set profile pic
                ModelUtil.loadProfilePic(
                    appointment,
                    appointmentProfilePic,
                    appointmentProfileDummyTV,
                    itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size),
                    picasso
                )
                // Past rows never show the more-options button.
                appointmentMoreBtn.visibility = View.GONE




            }
        }


    }
}

/*
 * Shows a dialog that summarises one appointment and takes a cancellation reason for a listener.
 * The caller sets appointment and the listener before showing it. onCreate inflates the views,
 * sizes the card and renders once, so changing appointment afterwards does not refresh the views.
 * Only a reason that passes validation reaches the listener, and the dialog then dismisses itself.
 */
package com.ralvato.phr.mphr.ui.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogCancelAppointmentBinding
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso

/**
 * width is the pixel width given to the root layout, and picasso is passed on to the profile
 * picture loader.
 */
class MDCancelAppointmentDialog(context: Context, val width:Int,val picasso:Picasso) : Dialog(context) {

    interface CancelAppointmentListener {
        fun onCancelAppointmentClick(reason:String)
    }

    /**
     * This is assigned in onCreate, so renderUI and setOnClickListener must not run before the
     * dialog is created.
     */
    private lateinit var cancelAppointmentBinder: DialogCancelAppointmentBinding
    private var cancelAppointmentListener: CancelAppointmentListener? = null
    var appointment:Appointment?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        MDBaseActivity.setPassCodeAllowed(false)
        cancelAppointmentBinder = DialogCancelAppointmentBinding.inflate(layoutInflater)
        setContentView(cancelAppointmentBinder.root)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The safe call skips the width override when the root has no layout params yet.
        cancelAppointmentBinder.cancelAppDialogLayout.layoutParams?.width=width
        cancelAppointmentBinder.cancelAppDialogLayout.requestLayout()
        renderUI()
        setOnClickListener()
    }

    private fun renderUI() {
        cancelAppointmentBinder.cancelAppDateTv.text=ModelUtil.getDisplayDateForAppointment(appointment?.appointmentDate)
        cancelAppointmentBinder.cancelAppDayTv.visibility=View.VISIBLE
        cancelAppointmentBinder.cancelAppDayTv.text=ModelUtil.getDisplayDayForAppointment(appointment?.appointmentDate)
        cancelAppointmentBinder.cancelAppMemberTxtView.text=UIUtil.formMemberName(appointment?.member)
        cancelAppointmentBinder.cancelAppProviderTxtView.text=appointment?.facilityName
        cancelAppointmentBinder.cancelAppTimeTv.text= appointment?.appointmentDate?.toString("hh:mm a")?.uppercase()
        // A missing or blank timezone hides the label with GONE, so it takes no space.
        if(appointment?.timezone.isNullOrBlank()) {
            cancelAppointmentBinder.cancelAppTimeZoneTv.visibility = View.GONE
        }
        else {
            cancelAppointmentBinder.cancelAppTimeZoneTv.requestLayout()
            cancelAppointmentBinder.cancelAppTimeZoneTv.visibility = View.VISIBLE
            cancelAppointmentBinder.cancelAppTimeZoneTv.text = appointment?.timezone
        }
        cancelAppointmentBinder.cancelAppMeetingTypeTxtView.requestLayout()
        // A null appointment type becomes an empty string before it is passed on.
        ModelUtil.renderMeetingTypeUI(cancelAppointmentBinder.cancelAppMeetingTypeTxtView,cancelAppointmentBinder.cancelAppMeetingTypeIV,appointment?.appointmentType ?: "")
        val size = context.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size)
        // The picture loads only when an appointment is set, at the dimension resource's pixel
        // size.
        appointment?.let { ModelUtil.loadProfilePic(it,cancelAppointmentBinder.cancelAppProfilePic, cancelAppointmentBinder.cancelAppProfileDummyTV,size,picasso) }
    }

    fun setOnClickListener(){
        cancelAppointmentBinder.cancelAppButton.setOnClickListener{
            val cancelReason=cancelAppointmentBinder.appointmentCancelReasonET.text.toString()
            // Whitespace-only input gets the empty-reason toast. Length counts the raw text, so
            // two spaces, "ok" and two spaces (6 characters) pass, while "abc" gets the too-short
            // toast.
            if(cancelReason.isNotBlank()){
                // The reason needs at least 6 characters
                if(cancelReason.length  < 6){
                    UIUtil.showToast(cancelAppointmentBinder.root.context,this.context.getString(R.string.error_valid_character_reason_cancel_appointment),0)
                }
                else{
                    // Without a listener the reason is dropped, but the dialog still closes.
                    cancelAppointmentListener?.onCancelAppointmentClick(cancelReason)
                    this.dismiss()
                }
            }
            else{
                UIUtil.showToast(cancelAppointmentBinder.root.context,this.context.getString(R.string.error_empty_reason_cancel_appointment),0)
            }
        }

    }

    /**
     * This replaces any earlier listener, so only the latest one is called.
     */
    public fun setCancelAppointmentListener(listener: CancelAppointmentListener){
        cancelAppointmentListener=listener

    }

}

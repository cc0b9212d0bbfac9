/*
 * Zero-argument callback for the contact-practice button of the cancel-appointment dialog. It
 * hides the dialog and clears and hides appointmentCV, and only after that calls the fragment's
 * contactPractice.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.View
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HomeFragmentCancelAppointmentContactPracticeAction(
    private val fragment: HomeFragment,
    private val showDialog: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        HomeFragmentCancelAppointmentMessageDialog.setDialogVisible(showDialog, false)
        fragment.binding.appointmentCV.setContent { }
        fragment.binding.appointmentCV.visibility = View.GONE
        fragment.contactPractice()
    }
}

/*
 * Zero-argument callback for the close button of the cancel-appointment dialog. It sets the shared
 * dialog state to false, then empties the fragment's appointmentCV compose content and hides that
 * view.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.View
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HomeFragmentCancelAppointmentCloseAction(
    private val fragment: HomeFragment,
    private val showDialog: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        HomeFragmentCancelAppointmentMessageDialog.setDialogVisible(showDialog, false)
        fragment.binding.appointmentCV.setContent { }
        fragment.binding.appointmentCV.visibility = View.GONE
    }
}

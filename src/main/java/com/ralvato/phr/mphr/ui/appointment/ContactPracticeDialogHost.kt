/*
 * Shows a themed single-message dialog over the appointment ComposeView until it is dismissed.
 * Dismissal clears a remembered flag, empties the ComposeView and sets it GONE, and takes no other
 * action.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.compose.MdCustomMessageDialog

class ContactPracticeDialogHost(private val message: String, private val activity: AppointmentActivity) {
    @Composable
    operator fun invoke() {
        // True on first composition so the dialog shows at once, and once false this composable
        // draws nothing.
        val confirmState = remember { mutableStateOf(true) }
        if (confirmState.value) {
            MPHRTheme {
                MdCustomMessageDialog(messageText = message, onDismiss =  {
                    confirmState.value = false
                    activity.activityAppointmentBinding.appointmentComposeview.setContent({ })
                    activity.activityAppointmentBinding.appointmentComposeview.setVisibility(View.GONE)
                })
            }
        }
    }
}

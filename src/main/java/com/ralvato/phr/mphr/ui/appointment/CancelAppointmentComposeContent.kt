/*
 * Shows a themed two-button dialog over the activity's appointment ComposeView while a remembered
 * flag stays true. Either button clears the flag, empties the ComposeView and hides it, and the
 * first button then also calls the activity's contactPractice.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.compose.MdMessageActionCustomDialog

class CancelAppointmentComposeContent(private val message: String, private val activity: AppointmentActivity) {
    @Composable
    operator fun invoke() {
        // Starts true so the dialog appears on first composition, and setting it false removes the
        // dialog on the next recomposition.
        val confirmState = remember { mutableStateOf(true) }
        if (confirmState.value) {
            MPHRTheme {
                MdMessageActionCustomDialog(message,
                        activity.getString(R.string.contact_practice),
                        activity.getString(R.string.close_str),
                        {
                            confirmState.value = false
                            // Clearing the content drops this composable from the view, and GONE
                            // keeps the empty view from taking space or receiving touches.
                            activity.activityAppointmentBinding.appointmentComposeview.setContent { }
                            activity.activityAppointmentBinding.appointmentComposeview.setVisibility(View.GONE)
                            // Runs only after the ComposeView is hidden, so the dialog is already
                            // off screen when contactPractice starts.
                            activity.contactPractice()
                        },
                        {
                            confirmState.value = false
                            activity.activityAppointmentBinding.appointmentComposeview.setContent { }
                            activity.activityAppointmentBinding.appointmentComposeview.setVisibility(View.GONE)
                        })
            }
        }
    }
}

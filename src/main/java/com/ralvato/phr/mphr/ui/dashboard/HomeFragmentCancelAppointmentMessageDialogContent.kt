/*
 * Builds the cancel-appointment dialog body. It hands MdMessageActionCustomDialog the message, the
 * localized contact-practice and close labels, and the two matching actions in the same order.
 * Both actions share one showDialog state, so either button hides the dialog.
 */
package com.ralvato.phr.mphr.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.components.compose.MdMessageActionCustomDialog

class HomeFragmentCancelAppointmentMessageDialogContent(
    private val message: String,
    private val fragment: HomeFragment,
    private val showDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        MdMessageActionCustomDialog(
            message,
            fragment.getString(R.string.contact_practice),
            fragment.getString(R.string.close_str),
            HomeFragmentCancelAppointmentContactPracticeAction(fragment,showDialog),
            HomeFragmentCancelAppointmentCloseAction(fragment,showDialog)
        )
    }
}

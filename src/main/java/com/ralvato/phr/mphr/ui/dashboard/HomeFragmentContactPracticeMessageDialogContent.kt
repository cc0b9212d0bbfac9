/*
 * Shows the contact-practice message in MdCustomMessageDialog with one dismiss callback. The
 * callback shares the showDialog flag with HomeFragmentContactPracticeMessageDialog, so dismissing
 * hides the dialog and clears the fragment's host view.
 */
package com.ralvato.phr.mphr.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralvato.phr.mphr.ui.components.compose.MdCustomMessageDialog

class HomeFragmentContactPracticeMessageDialogContent(
    private val message: String,
    private val fragment: HomeFragment,
    private val showDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Default modifier; only one callback exists.
        MdCustomMessageDialog(
            Modifier,
            message,
            HomeFragmentContactPracticeMessageDismissAction(fragment,showDialog)
        )
    }
}

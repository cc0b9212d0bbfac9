/*
 * Zero-argument dismiss callback that hides the contact-practice dialog, then empties and hides
 * the fragment's appointmentCV compose view.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.View
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HomeFragmentContactPracticeMessageDismissAction(
    private val fragment: HomeFragment,
    private val showDialog: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        HomeFragmentContactPracticeMessageDialog.setDialogVisible(showDialog, false)
        fragment.binding.appointmentCV.setContent { }
        fragment.binding.appointmentCV.visibility = View.GONE
    }
}

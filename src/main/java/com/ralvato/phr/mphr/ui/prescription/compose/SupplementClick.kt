package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.runtime.MutableState
import com.ralvato.phr.mphr.model.PatientSupplements

// Opens the reminder when shown from reminders, otherwise toggles the card's collapsed state.
internal class SupplementClick(
    private val fromReminder: Boolean,
    private val onReminderClick: (PatientSupplements) -> Unit,
    private val isCollapsed: MutableState<Boolean>,
) : (PatientSupplements) -> Unit {
    override fun invoke(supplement: PatientSupplements) {
        if (fromReminder) {
            onReminderClick(supplement)
        } else {
            // Outside reminder mode the supplement is ignored; each tap just inverts the shared
            // collapsed flag.
            isCollapsed.value = !isCollapsed.value
        }
    }
}

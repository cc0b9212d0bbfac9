package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.runtime.MutableState
import com.ralvato.phr.mphr.model.PatMedPOJO

// Opens the reminder when shown from reminders, otherwise toggles the card's collapsed state.
internal class DrugMedicationClick(
    private val fromReminder: Boolean,
    private val onReminderClick: (PatMedPOJO) -> Unit,
    private val isCollapsed: MutableState<Boolean>,
) : (PatMedPOJO) -> Unit {
    /**
     * The medication is only forwarded in reminder mode; otherwise it is ignored and every tap
     * flips the same shared state.
     */
    override fun invoke(medication: PatMedPOJO) {
        if (fromReminder) {
            onReminderClick(medication)
        } else {
            isCollapsed.value = !isCollapsed.value
        }
    }
}

package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.runtime.MutableState
import com.ralvato.phr.mphr.model.PatMedPOJO

// Opens the reminder when shown from reminders, otherwise toggles the card's collapsed state.
internal class DrugMedicationClickInList(
    private val fromReminder: Boolean,
    private val onReminderClick: (PatMedPOJO) -> Unit,
    private val isCollapsed: MutableState<Boolean>,
) : (PatMedPOJO) -> Unit {
    override fun invoke(medication: PatMedPOJO) {
        if (fromReminder) {
            onReminderClick(medication)
        } else {
            // Flipping the shared state collapses or expands the whole group card, whichever
            // medication row in the list was tapped.
            isCollapsed.value = !isCollapsed.value
        }
    }
}

/*
 * Builds the expanded body of a grouped medication card as a composable lambda, ready to pass to
 * AnimatedVisibility. It lays out a full-width column, wraps the reminder settings and collapse
 * state in a click handler, and hands everything to RenderMedicationList.
 */
package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvato.phr.mphr.model.PatMedPOJO

/**
 * Only isCollapsed is mutable here, and writes to it reach whoever owns that state.
 */
internal class DrugGroupedMedicationCardBody(
    private val patMedList: List<PatMedPOJO>,
    private val allowToEdit: Boolean,
    private val addedByPatient: Boolean,
    private val onRefillClick: (PatMedPOJO) -> Unit,
    private val onEditClick: (PatMedPOJO) -> Unit,
    private val onDeleteClick: (PatMedPOJO) -> Unit,
    private val fromReminder: Boolean,
    private val onReminderClick: (PatMedPOJO) -> Unit,
    private val isCollapsed: MutableState<Boolean>,
) {
    // Content of the expanded card inside AnimatedVisibility.
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isCollapsed is not a key, so the handler keeps the state object it was first built
            // with until a key changes.
            val medicationClick = remember(fromReminder, onReminderClick) {
                DrugMedicationClickInList(
                    fromReminder = fromReminder,
                    onReminderClick = onReminderClick,
                    isCollapsed = isCollapsed
                )
            }
            // A tap on any item opens that item's reminder when fromReminder is true, and
            // otherwise toggles the whole card's collapsed flag.
            RenderMedicationList(
                patMedList = patMedList,
                allowToEdit = allowToEdit,
                isAddedByPatient = addedByPatient,
                onRefillClick = onRefillClick,
                onEditClick = onEditClick,
                onDeleteClick = onDeleteClick,
                fromReminder = fromReminder,
                onItemClick = medicationClick,
            )
        }
    }
}

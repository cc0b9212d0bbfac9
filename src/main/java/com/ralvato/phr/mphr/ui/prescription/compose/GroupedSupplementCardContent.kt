/*
 * Renders a group of patient supplements as a full-width, top-aligned column inside an animated
 * visibility scope, passing every row and its refill, edit and delete callbacks to
 * RenderSupplementList. A click on an item either goes to the reminder callback or flips a
 * collapsed flag that the caller owns.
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
import com.ralvato.phr.mphr.model.PatientSupplements

/**
 * The collapsed state is shared with the caller, so a write here recomposes whatever reads it.
 */
internal class GroupedSupplementCardContent(
    private val patientSupplementList: ArrayList<PatientSupplements>,
    private val allowToEdit: Boolean,
    private val addedByPatient: Boolean,
    private val onRefillClick: (PatientSupplements) -> Unit,
    private val onEditClick: (PatientSupplements) -> Unit,
    private val onDeleteClick: (PatientSupplements) -> Unit,
    private val fromReminder: Boolean,
    private val onReminderClick: (PatientSupplements) -> Unit,
    private val collapsed: MutableState<Boolean>,
) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        with(scope) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The click lambda is rebuilt only when fromReminder or onReminderClick changes.
                RenderSupplementList(
                    supplementList = patientSupplementList,
                    allowToEdit = allowToEdit,
                    isAddedByPatient = addedByPatient,
                    onRefillClick = onRefillClick,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    fromReminder = fromReminder,
                    // Outside the reminder flow, a click toggles the collapsed state instead
                    onItemClick = remember(fromReminder, onReminderClick) {
                        { ps: PatientSupplements ->
                            if (fromReminder) {
                                onReminderClick(ps)
                            } else {
                                // Reading the current value at click time means repeated clicks
                                // alternate, for example false, then true, then false.
                                collapsed.value = !collapsed.value
                            }
                        }
                    },
                )
            }
        }
    }
}

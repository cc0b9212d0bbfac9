/*
 * Function object that ignores its argument and always calls onClick with the stored patient.
 */
package com.ralvato.phr.mphr.ui.dashboard.compose

import com.ralvato.phr.mphr.model.Patient

internal class LinkedMembersSectionItemClick(
    val onClick: (Patient) -> Unit,
    val patient: Patient,
) : Function1<Patient, Unit> {

    override fun invoke(it: Patient) {
        onClick(patient)
    }
}

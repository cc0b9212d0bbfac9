/*
 * Holds the add-entry screen's state and sends a flowsheet entry to the repository, either as a
 * new entry or as an edit.
 */
package com.ralvato.phr.mphr.ui.flowsheet.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.Flowsheets
import com.ralvato.phr.mphr.model.PHRFlowsheets
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository

class AddFlowsheetDataViewModel(
        private val questionnaireRepository: QuestionnaireRepository
) : ViewModel() {

    var phrFlowsheets: PHRFlowsheets? = null
    var flowsheet: Flowsheets = Flowsheets()
    var toCheckVitalAlert = true

    /**
     * The choice rests on the stored phrFlowsheets property, not on the argument. A null property
     * or a null or blank id means add, and any other id means edit. The returned LiveData is
     * whatever the repository hands back.
     */
    fun updateFlowsheet(phrFlowsheet: PHRFlowsheets): LiveData<Any> {
        return if (phrFlowsheets?.phrFlowsheetId.isNullOrBlank()) {
            questionnaireRepository.addFlowsheetEntry(phrFlowsheet)
        } else {
            questionnaireRepository.editFlowsheetEntry(phrFlowsheet)
        }
    }

}

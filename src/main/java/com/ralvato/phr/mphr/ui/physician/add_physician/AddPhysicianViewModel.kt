/*
 * Holds edit-mode flags and the record being edited for the add-physician screen, and hands save
 * requests to MiscRepository, returning its LiveData unchanged; the record type used throughout is
 * Pharmacy.
 */
package com.ralvato.phr.mphr.ui.physician.add_physician

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.repository.MiscRepository

class AddPhysicianViewModel(private val miscRepository: MiscRepository) : ViewModel() {
    var toEdit: Boolean = false
    var isHealthPassport: Boolean = false
    var physicianToBeEditted: Pharmacy = Pharmacy()

    fun saveContacts(pharmacy: Pharmacy): LiveData<Any> {
        return miscRepository.saveContacts(pharmacy)
    }
}

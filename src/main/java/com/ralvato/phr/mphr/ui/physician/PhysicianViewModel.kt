package com.ralvato.phr.mphr.ui.physician

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.repository.MiscRepository

class PhysicianViewModel(private val miscRepository: MiscRepository) : ViewModel() {
    var physicianList = ArrayList<Pharmacy>()

    /**
     * "Doctor" selects physician contacts. The result arrives untyped as Any, and the observer
     * checks its type.
     */
    fun getPhysicianList(): LiveData<Any> {
        return miscRepository.fetchContacts("Doctor")
    }

    fun deletePhysician(pharmacy: Pharmacy): LiveData<Any> {
        return miscRepository.deleteContacts(pharmacy)
    }
}

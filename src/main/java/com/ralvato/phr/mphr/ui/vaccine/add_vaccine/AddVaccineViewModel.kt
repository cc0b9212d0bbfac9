/*
 * Sends requests to add a vaccine, edit one, or load common vaccine data straight to
 * WellnessRepository. Each call returns the repository's LiveData unchanged.
 */
package com.ralvato.phr.mphr.ui.vaccine.add_vaccine

import androidx.lifecycle.LiveData
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

/**
 * ViewModel for Add Vaccine
 */
class AddVaccineViewModel(private val wellnessRepository: WellnessRepository) : MDAddBaseViewModel() {

    /**
     * This starts as a default-constructed VaccineImmunizationPOJO until the screen sets it.
     */
    var vaccineToBeEditted = VaccineImmunizationPOJO()

    fun addVaccine(vaccineImmunizationPOJO: VaccineImmunizationPOJO): LiveData<Any> {
        return wellnessRepository.addVaccine(vaccineImmunizationPOJO)
    }

    fun editVaccine(vaccineImmunizationPOJO: VaccineImmunizationPOJO): LiveData<Any> {
        return wellnessRepository.editVaccine(vaccineImmunizationPOJO)
    }

    fun getVaccineCommonData(): LiveData<Any> {
        // practiceId is inherited from MDAddBaseViewModel and is read when this is called, so it
        // must be set beforehand for the repository to get the right practice.
        return wellnessRepository.fetchVaccineListCommonData(practiceId)
    }
}

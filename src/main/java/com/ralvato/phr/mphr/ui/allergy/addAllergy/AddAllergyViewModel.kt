/*
 * Holds the state of the add or edit allergy screen and forwards each operation straight to
 * WellnessRepository. The shared allergy data is looked up using the practice id from the
 * inherited getPracticeId().
 */
package com.ralvato.phr.mphr.ui.allergy.addAllergy

import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class AddAllergyViewModel(
        private val wellnessRepository: WellnessRepository
) : MDAddBaseViewModel() {

    var isHealthPassport = false
    /**
     * Starts as an empty PatientAllergy, so reading it before anything is assigned never gives
     * null.
     */
    var patientAllergyToBeEditted: PatientAllergy = PatientAllergy()

    fun getPatAllergyCommonData() = wellnessRepository.getPatAllergyCommonData(getPracticeId())

    fun addPatientAllergy(patientAllergy: PatientAllergy) =
            wellnessRepository.addPatAllergy(patientAllergy)

    fun editPatientAllergy(patientAllergy: PatientAllergy) =
            wellnessRepository.editPatAllergy(patientAllergy)
}

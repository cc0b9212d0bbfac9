/*
 * Holds the state for adding or editing a medication: the lookup data, the record being edited, a
 * health-passport flag and the user's dropdown choices. Each action forwards to the prescription
 * repository and returns that call's LiveData unchanged.
 */
package com.ralvato.phr.mphr.ui.prescription.add_medication

import androidx.lifecycle.LiveData
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.MedicationCommonData
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class AddMedicationViewModel(private val prescriptionRepository: PrescriptionRepository) : MDAddBaseViewModel() {
  var medicationCommonData = MedicationCommonData()
  /**
   * Starts as an empty record until a caller assigns the medication to edit.
   */
  var medicationToBeEditted = PatMedPOJO()
  var isHealthPassport  : Boolean = false

  //  options selected by user in different dropdowns
  var selectedDosageUnit = DataWithId()
  var selectedIntakeWhen = DataWithId()
  var selectedIntake = DataWithId()
  var selectedMedConditionRoute = DataWithId()

  fun addMedication(medPOJO: PatMedPOJO): LiveData<Any> {
    return prescriptionRepository.addMedication(medPOJO)
  }

 fun editMedication(medPOJO: PatMedPOJO): LiveData<Any> {
   return prescriptionRepository.editMedication(medPOJO)
 }

  fun fetchMedicationCommonData() : LiveData<Any> {
      // The practice id comes from getPracticeId in the base class.
      return prescriptionRepository.fetchMedicationCommonData(getPracticeId())
  }
}

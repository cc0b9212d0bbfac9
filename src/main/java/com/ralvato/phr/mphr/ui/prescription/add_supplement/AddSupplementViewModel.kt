/*
 * Holds the state for adding or editing a supplement: the lookup data, the supplement being edited
 * and the three dropdown selections. Each action forwards to the prescription repository and
 * passes its LiveData straight back.
 */
package com.ralvato.phr.mphr.ui.prescription.add_supplement

import androidx.lifecycle.LiveData
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.SupplementCommonData
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class AddSupplementViewModel(private val prescriptionRepository: PrescriptionRepository)
    : MDAddBaseViewModel() {
  var supplementCommonData: SupplementCommonData = SupplementCommonData()
  /**
   * Starts as an empty PatientSupplements until a caller assigns the entry to edit.
   */
  var supplementToBeEditted = PatientSupplements()

  var selectedDosageUnit = DataWithId()
  var selectedIntakeWhen = DataWithId()
  var selectedIntake = DataWithId()


  fun addSupplement(patientSupplements: PatientSupplements): LiveData<Any> {
    return prescriptionRepository.addSupplement(patientSupplements)
  }

  fun editSupplement(patientSupplements: PatientSupplements): LiveData<Any> {
    return prescriptionRepository.editSupplement(patientSupplements)
  }

  fun fetchSupplementCommonData(): LiveData<Any> {
    // The practice id is read through getPracticeId from the base class.
    return prescriptionRepository.fetchSupplementCommonData(getPracticeId())
  }
}

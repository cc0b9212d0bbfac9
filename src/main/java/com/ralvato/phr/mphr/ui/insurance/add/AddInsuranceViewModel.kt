/*
 * Wraps PatientRepository calls for loading common insurance data, patient demographics, and
 * adding or editing insurance, returning each repository LiveData unchanged. It also holds mutable
 * fields that the screen reads and writes between those calls. Payer search results all flow
 * through the single payerListLive mediator. getPayerList detaches the old source before attaching
 * a new one, so the mediator has at most one source, and observers subscribe once and keep getting
 * results as the search text changes.
 */
package com.ralvato.phr.mphr.ui.insurance.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.ralvato.phr.mphr.model.InsuranceCommonData
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PracticePayer
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class AddInsuranceViewModel(private val patientRepository: PatientRepository) : MDAddBaseViewModel() {

    val payerList = ArrayList<PracticePayer>()
    var insuranceToBeEditted: PatientInsuranceDetails = PatientInsuranceDetails()

    val payerListLive = MediatorLiveData<Any>()
    private var payerListSource: LiveData<*>? = null
    var patientDetail: Patient = Patient()
    var insuranceCommonData: InsuranceCommonData = InsuranceCommonData()
    /**
     * Both this call and the payer search pass getPracticeId() from the base class along with
     * their other arguments.
     */
    fun getInsuranceCommonData(): LiveData<Any> {
        return patientRepository.getInsuranceCommonData(getPracticeId())
    }

    fun addInsurance(insurance: PatientInsuranceDetails): LiveData<Any> {
        return patientRepository.addInsurance(insurance)
    }

    fun editInsurance(insurance: PatientInsuranceDetails): LiveData<Any> {
        return patientRepository.editInsurance(insurance)
    }

    fun getPatientDetail(): LiveData<Any> {
        return patientRepository.getPatientDemographics()
    }

    /**
     * Each call replaces the source of payerListLive. The source from an earlier search is removed,
     * so its results are no longer posted.
     */
    fun getPayerList(searchStr: String) {
        payerListSource?.let { payerListLive.removeSource(it) }
        val source = patientRepository.getPayerList(searchStr, getPracticeId())
        payerListSource = source
        payerListLive.addSource(source
        ) {
            // Null emissions are dropped, so observers keep the last non-null payer result instead
            // of being cleared.
            if (it != null) {
                payerListLive.postValue(it)
            }
        }
    }
}

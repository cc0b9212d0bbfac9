/*
 * Merges two repository LiveData sources, patient demographics and health passport data, into one
 * MediatorLiveData that posts a single result per fetch. A Patient is posted only once both have
 * arrived, with the passport url and passcode copied onto it, whatever order they arrive in. An
 * APIResponseError from either source is posted instead if nothing has been sent yet.
 */
package com.ralvato.phr.mphr.ui.demographics

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.HealthPassportModel
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.repository.PatientRepository

class PatientDemographicsViewModel(
    private val patientRepository: PatientRepository
) : ViewModel() {

    var demographicsLive: MediatorLiveData<Any> = MediatorLiveData()
    var patient: Patient = Patient()
    var setResultOK = false


    fun fetchDemographics() {
        // Both observers below share these locals, and each call starts them fresh; respSend lets
        // only the first complete result or error be posted.
        var respSend = false
        var pat: Any? = null
        var hpModelInstance : Any? = null

        // Demographics
        demographicsLive.addSource(patientRepository.getPatientDemographics()) {
            when (it) {
                is Patient -> {
                    pat = it
                    if (hpModelInstance != null && !respSend) {
                        (pat as Patient).hpModelURL = (hpModelInstance as HealthPassportModel).url
                        (pat as Patient).passcode = (hpModelInstance as HealthPassportModel).passcode
                        demographicsLive.postValue(pat)
                        respSend = true
                    }
                }
                is APIResponseError -> {
                    // After an error is posted, later successes from either source are ignored.
                    if (!respSend) {
                        demographicsLive.postValue(it)
                        respSend = true
                    }
                }
            }
        }

        // HealthPassport URL
        demographicsLive.addSource(patientRepository.getHealthPassportURL()) {
            when (it) {
                is HealthPassportModel -> {
                    hpModelInstance = it
                    if (!respSend) {
                        // If the patient has not arrived yet, the model is only stored, and the
                        // patient observer does the merge and post later.
                        if (pat != null) {
                            (pat as Patient).hpModelURL = (hpModelInstance as HealthPassportModel).url
                            (pat as Patient).passcode = (hpModelInstance as HealthPassportModel).passcode
                            demographicsLive.postValue(pat)
                            respSend = true
                        }
                    }
                }
                is APIResponseError -> {
                    if (!respSend) {
                        demographicsLive.postValue(it)
                        respSend = true
                    }
                }
            }
        }
    }
}

package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

/**
 * Posts the section configuration parsed by MDParsingHelper.formPatientSection on success, or the
 * APIResponseError on failure. A configuration fetched for the selected patient (no patient
 * given) is also kept in AuthManager and in the preferences under patientSection_<patientId>.
 */
class PatientSectionCallback(
    private val patientSectionLive: MutableLiveData<Any>,
    private val selectedPatient: Patient?,
    private val patientId: String,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        val sectionConfigList = MDParsingHelper.formPatientSection(respObj)
        if (selectedPatient == null) {
            authManager.updateSelectedPatientSection(patientId, sectionConfigList)
        }
        patientSectionLive.postValue(sectionConfigList)
    }

    override fun onMDFailure(error: APIResponseError) {
        patientSectionLive.postValue(error)
    }
}

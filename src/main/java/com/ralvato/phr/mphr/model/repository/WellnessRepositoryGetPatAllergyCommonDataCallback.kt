/*
 * Parses the patient allergy common-data response and posts the result to
 * patAllergiesCommonDataLive, or posts the APIResponseError on failure. The LiveData holds Any, so
 * observers check the type to tell success from error.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class WellnessRepositoryGetPatAllergyCommonDataCallback(
    private val patAllergiesCommonDataLive: MutableLiveData<Any>,
    authManager: AuthManager
) :
    MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        val result = MDParsingHelper.formPatientAllergyCommonData(respObj)
        patAllergiesCommonDataLive.postValue(result)
    }

    override fun onMDFailure(error: APIResponseError) {
        patAllergiesCommonDataLive.postValue(error)
    }

}

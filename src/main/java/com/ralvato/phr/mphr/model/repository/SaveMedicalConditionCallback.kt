/*
 * Reports the outcome of saving a medical condition: true on success, ignoring the response body,
 * or the APIResponseError on failure, both posted to one LiveData typed Any.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class SaveMedicalConditionCallback(private val saveMedicalConditionLive: MutableLiveData<Any>, authManager: AuthManager): MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        saveMedicalConditionLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        saveMedicalConditionLive.postValue(error)
    }
}

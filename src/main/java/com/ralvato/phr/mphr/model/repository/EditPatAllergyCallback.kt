/*
 * Tells observers whether editing a patient allergy succeeded by posting true, or posts the
 * APIResponseError when it did not.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class EditPatAllergyCallback(
    private val editPatAllergyLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    /**
     * The response is not parsed, and success alone is reported.
     */
    override fun onMDSuccess(respObj: JsonObject) {
        editPatAllergyLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        editPatAllergyLive.postValue(error)
    }
}

/*
 * Reports the result of removing a patient allergy as one LiveData value, either true or an
 * APIResponseError.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class DeletePatAllergyCallback(
    private val deletePatAllergyLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        deletePatAllergyLive.postValue(true)
    }

    /**
     * Posting the error rather than false passes the failure details to observers.
     */
    override fun onMDFailure(error: APIResponseError) {
        deletePatAllergyLive.postValue(error)
    }
}

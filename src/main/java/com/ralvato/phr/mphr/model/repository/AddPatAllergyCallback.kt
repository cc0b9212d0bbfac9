/*
 * Reports whether adding a patient allergy worked by posting true or the APIResponseError to the
 * LiveData the caller supplies.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class AddPatAllergyCallback(
    private val addPatAllergyLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    /**
     * Any response body counts as success, and nothing in it is parsed.
     */
    override fun onMDSuccess(respObj: JsonObject) {
        addPatAllergyLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        addPatAllergyLive.postValue(error)
    }
}

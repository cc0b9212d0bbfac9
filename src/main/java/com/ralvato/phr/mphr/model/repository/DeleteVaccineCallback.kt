/*
 * Converts the delete-vaccine result into a LiveData<Any> value: true on success and the
 * APIResponseError on failure.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class DeleteVaccineCallback(
    private val deleteVaccineLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        //Set true as there is no data to parse
        deleteVaccineLive.postValue(true)
    }

    /**
     * The same LiveData carries both outcomes, so observers must check the value's type.
     */
    override fun onMDFailure(error: APIResponseError) {
        deleteVaccineLive.postValue(error)
    }
}

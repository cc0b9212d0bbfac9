/*
 * Reports an edit-vaccine result on a LiveData<Any>: true for success and the APIResponseError for
 * failure.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class EditVaccineCallback(
    private val editVaccineLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        //Set true as there is no data to parse
        editVaccineLive.postValue(true)
    }

    /**
     * Both outcomes share one LiveData, so a reader checks for a Boolean versus an
     * APIResponseError.
     */
    override fun onMDFailure(error: APIResponseError) {
        editVaccineLive.postValue(error)
    }
}

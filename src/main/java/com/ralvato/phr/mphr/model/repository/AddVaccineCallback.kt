package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/**This class is used to handle onMDSuccess and onMDFailure for
 * AddVaccine API response.*/
class AddVaccineCallback(
    private val addVaccineLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        //Set true as there is no data to parse
        addVaccineLive.postValue(true)
    }

    /**
     * Failure posts the APIResponseError itself rather than false, so observers must type-check
     * the value instead of testing a Boolean.
     */
    override fun onMDFailure(error: APIResponseError) {
        addVaccineLive.postValue(error)
    }
}

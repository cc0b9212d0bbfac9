/*
 * Parses the vaccine common-data response and posts the result to vaccineListCommonDataLive, or
 * posts the APIResponseError on failure. Since the LiveData holds Any, observers must tell the two
 * outcomes apart by type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class WellnessRepositoryFetchVaccineListCommonDataCallback(
    private val vaccineListCommonDataLive: MutableLiveData<Any>,
    authManager: AuthManager
) :
    MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        vaccineListCommonDataLive.postValue(MDParsingHelper.formVaccineCommonData(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        vaccineListCommonDataLive.postValue(error)
    }

}

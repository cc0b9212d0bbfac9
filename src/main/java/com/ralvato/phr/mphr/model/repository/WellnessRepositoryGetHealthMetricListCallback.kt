/*
 * Posts the parsed health metric list to getHealthMetricLive on success, or the APIResponseError
 * on failure. Observers tell the two apart by type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class WellnessRepositoryGetHealthMetricListCallback(
    private val getHealthMetricLive: MutableLiveData<Any>,
    authManager: AuthManager
) :
    MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // postValue may run on a background thread, and the value reaches observers later on the
        // main thread.
        getHealthMetricLive.postValue(MDParsingHelper.getHealthMetricList(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        getHealthMetricLive.postValue(error)
    }
}

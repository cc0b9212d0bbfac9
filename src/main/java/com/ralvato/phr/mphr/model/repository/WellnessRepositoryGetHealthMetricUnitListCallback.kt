/*
 * Posts the parsed health metric unit list to healthMetricUnitLive on success, or the
 * APIResponseError on failure. Observers distinguish the outcomes by the posted value's type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class WellnessRepositoryGetHealthMetricUnitListCallback(
    private val healthMetricUnitLive: MutableLiveData<Any>,
    authManager: AuthManager
) :
    MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // Uses postValue, so it is usable from a background thread.
        healthMetricUnitLive.postValue(MDParsingHelper.getHealthMetricUnitList(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        healthMetricUnitLive.postValue(error)
    }

}

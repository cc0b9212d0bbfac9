/*
 * Parses the dashboard vitals response and posts the result to vitalsDashboardLive, or posts the
 * APIResponseError on failure. Observers distinguish the two outcomes by the posted value's type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class WellnessRepositoryGetVitalsForDashboardCallback(
    private val vitalsDashboardLive: MutableLiveData<Any>,
    authManager: AuthManager
) :
    MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        vitalsDashboardLive.postValue(MDParsingHelper.getVitalsForDashboard(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        vitalsDashboardLive.postValue(error)
    }

}

/*
 * On success it posts a Pair of the parsed vital tracker list and the raw response JSON as a
 * string. On failure it posts the APIResponseError. Observers tell the two apart by type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class  WellnessRepositoryGetVitalTrackerListCallback(
    private val vitalTrackerListLive: MutableLiveData<Any>,
    authManager: AuthManager
) :
    MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // The second element is the whole response serialized with toString(), kept alongside the
        // parsed list.
        vitalTrackerListLive.postValue(Pair(MDParsingHelper.getVitalTrackerList(respObj),respObj.toString()))
    }

    override fun onMDFailure(error: APIResponseError) {
        vitalTrackerListLive.postValue(error)
    }

}

/*
 * Posts vital detail entries to vitalDetailLive, parsed from the response using the trackerId and
 * metric fixed at construction, or posts the APIResponseError on failure. Observers distinguish
 * the outcomes by the posted value's type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class WellnessRepositoryGetVitalDetailListCallback(
    private val vitalDetailLive: MutableLiveData<Any>,
    private val trackerId: String,
    private val metric: String,
    authManager: AuthManager
) :
    MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {

        // Uses postValue, so the parsed list is delivered to observers on the main thread.
        vitalDetailLive.postValue(MDParsingHelper.getVitalDetailList(respObj,trackerId,metric))
    }

    override fun onMDFailure(error: APIResponseError) {
        vitalDetailLive.postValue(error)
    }

}

/*
 * Posts metric detail entries to vitalDetailLive, parsed from the response using the trackerId and
 * metricId fixed at construction, or posts the APIResponseError on failure. Observers distinguish
 * the outcomes by the posted value's type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class WellnessRepositoryGetMetricDetailListCallback(
    private val vitalDetailLive: MutableLiveData<Any>,
    private val trackerId: String,
    private val metricId: String,
    authManager: AuthManager
) :
    MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // The same trackerId and metricId given to the constructor are passed on to the parser.
        vitalDetailLive.postValue(MDParsingHelper.getMetricDetailList(respObj,trackerId,metricId))
    }

    override fun onMDFailure(error: APIResponseError) {
        vitalDetailLive.postValue(error)
    }

}

/*
 * Turns the outcome of an add-health-metric request into a single LiveData value: true on success
 * and the APIResponseError on failure, so observers branch on the value's type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/** Callback for [WellnessRepository.addHealthMetric] */
class AddHealthMetricCallback(
    private val addHealthMetricLive: MutableLiveData<Any>,
    manager: AuthManager
) :
    MDCallback(manager) {
    /**
     * The response body is ignored.
     */
    override fun onMDSuccess(respObj: JsonObject) {
        addHealthMetricLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        addHealthMetricLive.postValue(error)
    }
}

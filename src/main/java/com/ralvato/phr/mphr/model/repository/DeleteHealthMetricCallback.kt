/*
 * Publishes the outcome of deleting a health metric: true on success and the APIResponseError on
 * failure.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/** Callback for [WellnessRepository.deleteHealthMetric] */
class DeleteHealthMetricCallback(
    private val deleteHealthMetric: MutableLiveData<Any>,
    manager: AuthManager
) :
    MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // Only a flag is posted, since nothing in the response is read.
        deleteHealthMetric.postValue(true)
    }

    /**
     * Observers get the error object itself.
     */
    override fun onMDFailure(error: APIResponseError) {
        deleteHealthMetric.postValue(error)
    }
}

/*
 * Feeds the add-vitals result into a LiveData<Any>: a successful response becomes true and a
 * failure becomes the APIResponseError, leaving observers to check which type arrived.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/**
 * Callback for [WellnessRepository.addVitals]
 */
class AddVitalsCallback(
    private val addVitalsLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    /**
     * The response body is unused.
     */
    override fun onMDSuccess(respObj: JsonObject) {
        addVitalsLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        addVitalsLive.postValue(error)
    }
}

/*
 * Maps the result of adding several vitals at once onto a LiveData<Any>: true for success and the
 * APIResponseError for failure.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/**
 * Callback for [WellnessRepository.addMultipleVitals]
 */
class AddMultipleVitalsCallback(
    private val addVitalsLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        addVitalsLive.postValue(true)
    }

    /**
     * The error object itself is posted so observers can read it.
     */
    override fun onMDFailure(error: APIResponseError) {
        addVitalsLive.postValue(error)
    }
}

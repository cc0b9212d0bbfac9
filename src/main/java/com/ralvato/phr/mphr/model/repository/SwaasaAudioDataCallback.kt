package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/**
 * Success posts true without reading the response, meaning the recording link is valid; failure
 * posts the APIResponseError, whose code tells an expired link from one that needs the PIN.
 */
class SwaasaAudioDataCallback(private val swaasaAudioDataLive: MutableLiveData<Any>, authManager: AuthManager): MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        swaasaAudioDataLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        swaasaAudioDataLive.postValue(error)
    }
}

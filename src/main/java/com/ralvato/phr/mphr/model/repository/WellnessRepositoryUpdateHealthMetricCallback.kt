/*
 * Signals the outcome of a health metric update. It posts true on success without reading the
 * response body, or the APIResponseError on failure.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class WellnessRepositoryUpdateHealthMetricCallback(
    private val updateHealthMetricLive: MutableLiveData<Any>,
    authManager: AuthManager
) :
    MDCallback(authManager) {

   override fun onMDSuccess(respObj: JsonObject) {
       // respObj is not inspected, so any successful response counts as done.
       updateHealthMetricLive.postValue(true)
   }

   override fun onMDFailure(error: APIResponseError) {
       updateHealthMetricLive.postValue(error)
   }

}

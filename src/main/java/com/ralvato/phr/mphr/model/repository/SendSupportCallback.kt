/*
 * Posts true when a support request succeeds, with the response body unused, or the
 * APIResponseError when it fails. Observers of the shared LiveData must branch on type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class SendSupportCallback(private val liveData: MutableLiveData<Any>, authManager: AuthManager) : MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        liveData.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        liveData.postValue(error)
    }
}

/*
 * Reports a contact-save request on one LiveData: true on success, with the response body ignored,
 * or the APIResponseError on failure, so observers branch on the value's type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class SaveContactsCallback(private val saveContactLive: MutableLiveData<Any>, authManager: AuthManager): MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        saveContactLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        saveContactLive.postValue(error)
    }
}

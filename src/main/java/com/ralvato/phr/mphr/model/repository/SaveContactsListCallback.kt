/*
 * Posts true when the contact-list save succeeds, without reading the response, or the
 * APIResponseError when it fails. Both go through the same LiveData, so observers check the type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class SaveContactsListCallback(private val saveContactLive: MutableLiveData<Any>, authManager: AuthManager): MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        saveContactLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        saveContactLive.postValue(error)
    }
}

/*
 * Reports the outcome of sharing a document with members: true on success, with the response body
 * ignored, or the APIResponseError on failure, both on one LiveData typed Any.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class ShareDocumentToMembersCallback(private val shareDocumentLive: MutableLiveData<Any>, authManager: AuthManager): MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        shareDocumentLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        shareDocumentLive.postValue(error)
    }
}

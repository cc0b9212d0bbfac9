/*
 * Reports a document upload on one LiveData: true on success, with the response body unused, or
 * the APIResponseError on failure, so observers must check which type arrived.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class UploadDocumentCallback(private val uploadDocumentLive: MutableLiveData<Any>, authManager: AuthManager): MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        uploadDocumentLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        uploadDocumentLive.postValue(error)
    }
}

/*
 * Posts true when sharing a document with others succeeds, ignoring the response body, or the
 * APIResponseError on failure. Both values share one LiveData, so observers branch on type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class ShareDocumentToOthersResultCallback(private val shareDocumentLive: MutableLiveData<Any>, authManager: AuthManager): MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        shareDocumentLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        shareDocumentLive.postValue(error)
    }
}

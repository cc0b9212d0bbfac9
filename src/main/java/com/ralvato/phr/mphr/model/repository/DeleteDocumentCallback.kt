/*
 * Pushes the result of a request into deleteDocumentLive, where true marks success and an
 * APIResponseError marks failure. The response body itself is ignored on success.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class DeleteDocumentCallback(
    private var deleteDocumentLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        deleteDocumentLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        deleteDocumentLive.postValue(error)
    }
}

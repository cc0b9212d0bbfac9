/*
 * Posts the document id parsed from a support file upload response, or the APIResponseError on
 * failure, to one LiveData typed Any. Observers tell the two apart by type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class UploadFileForSupportCallback(private val liveData: MutableLiveData<Any>, authManager: AuthManager) : MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        val documentId = MDParsingHelper.parseSupportDocumentId(respObj)
        liveData.postValue(documentId)
    }

    override fun onMDFailure(error: APIResponseError) {
        liveData.postValue(error)
    }
}

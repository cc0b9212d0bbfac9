package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.google.gson.JsonObject

/**
 * Posts the page of documents parsed by MDParsingHelper.formDocumentList, each marked with
 * isHealthPassport, paired with whether more pages may follow (a full page of 20), on success, or
 * the APIResponseError on failure.
 */
class GetDocumentsCallback(
    private val isHealthPassport: Boolean,
    private val documentListLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        val documents = MDParsingHelper.formDocumentList(respObj, isHealthPassport)
        documentListLive.postValue(Pair(documents, documents.size >= ModelUtil.documentlistPerPageCount))
    }

    override fun onMDFailure(error: APIResponseError) {
        documentListLive.postValue(error)
    }
}

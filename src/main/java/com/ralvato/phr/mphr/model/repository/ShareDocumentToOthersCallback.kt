/*
 * Chains two requests to share documents outside the member list. This callback takes the first
 * response and merges contacts from it, then builds and sends the share request with an inline
 * callback. shareDocumentLive gets true only when the share succeeds, and an APIResponseError if
 * either request fails.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import org.joda.time.DateTime

/**
 * Holds all inputs for the follow-up share request, which is built only after the first response
 * arrives.
 */
class ShareDocumentToOthersCallback(private val addContactList: List<Pharmacy>,
                                    private val documents: ArrayList<Document>,
                                    private val contactList: ArrayList<Pharmacy>,
                                    private val expiryDate: DateTime,
                                    private val repository: MiscRepository,
                                    private val patientId: String,
                                    private val shareDocumentLive: MutableLiveData<Any>, authManager: AuthManager):
        MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // Newly added contacts are merged into the list, then the documents are shared
        MDParsingHelper.formContactListFromOthersAdd(respObj, addContactList)
        val jsonObj = MDJsonBuilder.formShareDocumentToOthersObj(documents, contactList, expiryDate)
        val successCall = repository.webService.shareDocumentToOthers(patientId, jsonObj)
        // authManager here is the inherited MDCallback member, since a plain constructor parameter
        // is not visible inside methods.
        repository.apiUtil.initiateRequest(successCall, object : MDCallback(authManager) {
            override fun onMDSuccess(respObj: JsonObject) {
                shareDocumentLive.postValue(true)
            }

            override fun onMDFailure(error: APIResponseError) {
                shareDocumentLive.postValue(error)
            }
        })
    }

    /**
     * A failed first request ends the chain, so the share request is never sent.
     */
    override fun onMDFailure(error: APIResponseError) {
        shareDocumentLive.postValue(error)
    }
}

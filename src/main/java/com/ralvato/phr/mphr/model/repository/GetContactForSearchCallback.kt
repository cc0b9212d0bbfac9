/*
 * Forwards the search-ready contact list, parsed from a successful response, to contactListLive.
 * On failure it forwards the APIResponseError to the same LiveData.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class GetContactForSearchCallback(
    private val contactListLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        contactListLive.postValue(MDParsingHelper.formContactListForSearch(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        contactListLive.postValue(error)
    }
}

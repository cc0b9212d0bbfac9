/*
 * Posts the contact list parsed from a successful response to contactListLive, or the
 * APIResponseError on failure. Observers therefore get either the parsed result or an error
 * object.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class FetchContactsCallback(
    private val contactListLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        contactListLive.postValue(MDParsingHelper.formContactList(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        contactListLive.postValue(error)
    }
}

/*
 * Turns a contact-save response into a contact list built from its body and posts it, or posts the
 * APIResponseError on failure. Both outcomes share one LiveData typed Any, so observers must tell
 * a list from an error by its type.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class SaveContactListCallback(private val saveContactListLive: MutableLiveData<Any>, authManager: AuthManager): MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        val contactList = MDParsingHelper.formContactArrayFromOthersAdd(respObj)
        saveContactListLive.postValue(contactList)
    }

    override fun onMDFailure(error: APIResponseError) {
        saveContactListLive.postValue(error)
    }
}

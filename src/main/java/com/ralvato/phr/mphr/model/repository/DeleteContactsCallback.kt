/*
 * Maps an MDCallback result onto deleteContactLive: true when the call succeeds, otherwise the
 * APIResponseError. Observers must check which type arrived before using the value.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

class DeleteContactsCallback(
    private var deleteContactLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        deleteContactLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        deleteContactLive.postValue(error)
    }
}

/*
 * Delivers the text built from a useful-info detail response, or the APIResponseError on failure,
 * through one LiveData typed Any.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class UsefulInfoDetailCallback(private val usefulInfoDetailLive: MutableLiveData<Any>, authManager: AuthManager) : MDCallback(authManager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // trim strips leading and trailing whitespace, so observers get the content without
        // surrounding blank lines or spaces.
        val content = MDParsingHelper.formUsefulInfoDetailStr(respObj).trim()
        usefulInfoDetailLive.postValue(content)
    }

    override fun onMDFailure(error: APIResponseError) {
        usefulInfoDetailLive.postValue(error)
    }
}

/*
 * Posts the announcement text parsed from the response, trimmed of leading and trailing
 * whitespace, or the APIResponseError when the request fails.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

class GetAnnouncementDetailCallback(private val announcementDetailLive: MutableLiveData<Any>, manager: AuthManager)
    : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        announcementDetailLive.postValue(MDParsingHelper.formAnnouncementDetailStr(respObj).trim())
    }

    override fun onMDFailure(error: APIResponseError) {
        announcementDetailLive.postValue(error)
    }
}

package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

/**
 * Posts the practice members a document can be shared with, parsed by
 * MDParsingHelper.formMemberList, on success, or the APIResponseError on failure.
 */
class MembersForDocumentShareCallback(
    private val memberListLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        memberListLive.postValue(MDParsingHelper.formMemberList(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        memberListLive.postValue(error)
    }
}

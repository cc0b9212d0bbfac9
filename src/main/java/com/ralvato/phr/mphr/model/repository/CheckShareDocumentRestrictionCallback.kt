/*
 * Gathers restriction results from a batch of requests that each get their own callback but share
 * one counter, one result list and one sent flag. The LiveData receives at most one value, either
 * the full list or the first error.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ShareDocRestriction
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

class CheckShareDocumentRestrictionCallback(
    private val respCount: Ref.IntRef,
    private val composeMsgRestrictionList: ArrayList<ShareDocRestriction>,
    private val practiceId: String,
    private val practiceSize: Int,
    private val isCallbackSent: Ref.BooleanRef,
    private val shareDocRestrictionLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    /**
     * Counts this reply and adds its parsed restriction, tagged with this practiceId. The list is
     * posted only when the count reaches practiceSize; with 3 practices that is the third reply.
     */
    override fun onMDSuccess(respObj: JsonObject) {
        respCount.element += 1
        composeMsgRestrictionList.add(MDParsingHelper.formShareDocRestriction(respObj, practiceId))
        if (respCount.element == practiceSize && !isCallbackSent.element) {
            isCallbackSent.element = true
            shareDocRestrictionLive.postValue(composeMsgRestrictionList)
        }
    }

    /**
     * The first failure posts its error and sets the shared flag, so no later reply posts. With
     * practiceSize 3, the replies success, failure, success post only the error.
     */
    override fun onMDFailure(error: APIResponseError) {
        respCount.element += 1
        if (!isCallbackSent.element) {
            isCallbackSent.element = true
            shareDocRestrictionLive.postValue(error)
        }
    }
}

/*
 * Collects results from a batch of requests that share a counter, a sent flag and the target
 * lists. Depending on isUsefulInfo, replies are parsed as useful-info items or as facilities plus
 * members. Once every reply is in, a single value is posted, or the first error instead.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.UsefulInfo
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

/**
 * isUsefulInfo selects both the parser used and the shape of the posted value: a List of
 * UsefulInfo, or a Pair of facility and member lists.
 */
class GetAboutDetailsCallback(
    private val respCount: Ref.IntRef,
    private val isUsefulInfo: Boolean,
    private val usefulInfoList: ArrayList<UsefulInfo>,
    private val facilityList: ArrayList<Facility>,
    private val memberList: ArrayList<Member>,
    private val practiceSize: Int,
    private val isCallbackSent: Ref.BooleanRef,
    private val announcementlistLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    /**
     * Each success appends to the shared lists, so the posted value is the concatenation across
     * all practices. With practiceSize 2, the second reply triggers the post.
     */
    override fun onMDSuccess(respObj: JsonObject) {
        respCount.element = respCount.element + 1
        if (isUsefulInfo) {
            usefulInfoList.addAll(MDParsingHelper.formUsefulInfoList(respObj))
        } else {
            val facilityAndMemberList = MDParsingHelper.formAboutDetail(respObj)
            facilityList.addAll(facilityAndMemberList.first)
            memberList.addAll(facilityAndMemberList.second)
        }
        if (respCount.element == practiceSize && !isCallbackSent.element) {
            isCallbackSent.element = true
            announcementlistLive.postValue(
                if (isUsefulInfo) {
                    usefulInfoList
                } else {
                    Pair(facilityList, memberList)
                }
            )
        }
    }

    /**
     * Only the first failure is posted. It also blocks the final post, because the flag is then
     * already set when the count completes.
     */
    override fun onMDFailure(error: APIResponseError) {
        if (!isCallbackSent.element) {
            isCallbackSent.element = true
            announcementlistLive.postValue(error)
        }
    }
}

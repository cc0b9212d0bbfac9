/*
 * Merges announcements from a batch of requests through a shared counter, list and sent flag. When
 * all practiceSize replies have succeeded, it posts the list sorted newest first; otherwise it
 * posts the first error.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Announcements
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

class GetAnnouncementListCallback(
    private val respCount: Ref.IntRef,
    private val announcementList: ArrayList<Announcements>,
    private val practiceSize: Int,
    private val isCallbackSent: Ref.BooleanRef,
    private val announcementlistLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        respCount.element = respCount.element + 1
        announcementList.addAll(MDParsingHelper.formAnnouncementList(respObj))
        if (respCount.element == practiceSize && !isCallbackSent.element) {
            isCallbackSent.element = true
            // Entries are sorted by time in milliseconds, and a missing time counts as 0, which
            // sends it to the end. Times 5, null and 9 end up ordered 9, 5, null.
            if (announcementList.size > 1) {
                announcementList.sortByDescending { it.time?.millis ?: 0L }
            }
            announcementlistLive.postValue(announcementList)
        }
    }

    override fun onMDFailure(error: APIResponseError) {
        if (!isCallbackSent.element) {
            isCallbackSent.element = true
            announcementlistLive.postValue(error)
        }
    }
}

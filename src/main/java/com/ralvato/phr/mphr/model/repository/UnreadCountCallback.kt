package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.UnreadCount
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

/**
 * One instance per practice of the patient; all share respCount, counterList and isCallbackSent.
 * Each practice's counts go into counterList, and once practiceSize responses have succeeded their
 * sum is posted as one UnreadCount. The first failure is posted instead, and nothing after it.
 * practiceId and selectedPatient name the request; the counts are summed over all practices.
 */
class UnreadCountCallback(
    private val respCount: Ref.IntRef,
    practiceId: String,
    private val counterList: ArrayList<Any>,
    private val practiceSize: Int,
    private val isCallbackSent: Ref.BooleanRef,
    private val unreadCountLive: MutableLiveData<Any>,
    selectedPatient: Patient?,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        respCount.element += 1
        counterList.add(MDParsingHelper.formUnreadCountObj(respObj))
        if (respCount.element == practiceSize && !isCallbackSent.element) {
            isCallbackSent.element = true
            val total = UnreadCount()
            counterList.filterIsInstance<UnreadCount>().forEach {
                total.billingCount += it.billingCount
                total.labUnreadCount += it.labUnreadCount
                total.messageUnreadCount += it.messageUnreadCount
                total.practiceAnnouncementCount += it.practiceAnnouncementCount
                total.questionnaireUnfilledCount += it.questionnaireUnfilledCount
                total.documentUnreadCount += it.documentUnreadCount
                total.upcomingAppointmentCount += it.upcomingAppointmentCount
                total.visitSummaryUnreadCount += it.visitSummaryUnreadCount
            }
            unreadCountLive.postValue(total)
        }
    }

    override fun onMDFailure(error: APIResponseError) {
        respCount.element += 1
        if (!isCallbackSent.element) {
            isCallbackSent.element = true
            unreadCountLive.postValue(error)
        }
    }
}

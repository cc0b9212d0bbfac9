package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

/**
 * One instance per practice request; all share respCount, the list and isCallbackSent. The
 * combined conditions, each marked with isHealthPassport, are posted once practiceSize responses
 * have succeeded; the first failure is posted instead, and nothing is posted after it.
 */
class MedConditionListCallback(
    private val respCount: Ref.IntRef,
    private val medConditionList: ArrayList<Any>,
    private val practiceSize: Int,
    private val isCallbackSent: Ref.BooleanRef,
    private val medConditionListLive: MutableLiveData<Any>,
    private val isHealthPassport: Boolean,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        respCount.element += 1
        val list = MDParsingHelper.formMedicalConditionList(respObj)
        list.forEach { it.isHealthPassport = isHealthPassport }
        medConditionList.addAll(list)
        if (respCount.element == practiceSize && !isCallbackSent.element) {
            isCallbackSent.element = true
            medConditionListLive.postValue(medConditionList)
        }
    }

    override fun onMDFailure(error: APIResponseError) {
        respCount.element += 1
        if (!isCallbackSent.element) {
            isCallbackSent.element = true
            medConditionListLive.postValue(error)
        }
    }
}

package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

/**
 * Posts the medical conditions to choose from, parsed by
 * MDParsingHelper.formMedicalConditionCommonData, on success, or the APIResponseError on failure.
 */
class MedConditionCommonDataCallback(
    private val medConditionCommonDataLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        medConditionCommonDataLive.postValue(MDParsingHelper.formMedicalConditionCommonData(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        medConditionCommonDataLive.postValue(error)
    }
}

/*
 * After the server accepts a unit change, it sets unitSystem to unit on each patient in
 * authManager.patientList whose practicePatientId matches patientId. It then stores the whole list
 * as JSON under "patientList" in the repository's shared preferences and posts true. On failure
 * nothing is changed locally and the APIResponseError is posted.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.google.gson.JsonObject

class WellnessRepositoryUpdateVitalUnitTypeCallback(
    private val repository: WellnessRepository,
    private val vitalUnitTypeLive: MutableLiveData<Any>,
    private val patientId: String,
    private val unit: String,
    authManager: AuthManager) :
    MDCallback(authManager) {

    override fun onMDSuccess(respObj: JsonObject) {
        // Every matching entry is updated, and if none matches the list is saved unchanged.
        authManager.patientList.forEach {
            if(it.practicePatientId == patientId){
                it.unitSystem = unit
            }
        }
        val editor = repository.sharedPreferences.edit()
        editor.putString("patientList",MDJsonBuilder.formPatientList(authManager.patientList))
        // commit() writes synchronously, so the write is attempted before true is posted to
        // observers.
        editor.commit()
        vitalUnitTypeLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
       vitalUnitTypeLive.postValue(error)
    }

}

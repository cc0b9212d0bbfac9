package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

/**
 * respCount, allergyList and isCallbackSent are mutable holders that several callbacks can share.
 * The combined list posts once practiceSize responses have arrived.
 */
class FetchPatAllergiesListCallback(
    private val respCount: Ref.IntRef,
    private val allergyStatus: String,
    private val allergyList: ArrayList<PatientAllergy>,
    private val isCallbackSent: Ref.BooleanRef,
    private val practiceSize: Int,
    private val patAllergiesListLive: MutableLiveData<Any>,
    private val practiceId: String,
    private val isHealthPassport: Boolean,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // Counted before parsing, so successes and failures both advance toward practiceSize.
        respCount.element++
        val list =
            MDParsingHelper.formPatientAllergyList(
                respObj, allergyStatus
            )
        // map is used only for its side effect of tagging each parsed allergy with this call's
        // practice id and health-passport flag.
        list.map {
            it.practiceId = practiceId
            it.isHealthPassport = isHealthPassport
        }
        allergyList.addAll(list)


        // Posts only on the last expected response, and only if no failure was posted. For
        // example, practiceSize 2 with one failure never posts a list.
        if (!isCallbackSent.element &&
            respCount.element == practiceSize
        ) {
            //Added allergies of both doctor as well as patient in case of multiple
            // practice selection. A patient added allergy whose map id is already
            // in the list is not added again.
            val patientAddedList = ArrayList<PatientAllergy>()
            for (patAllergy in allergyList) {
                var isFound = false
                //Check whether the allergy is patient added
                if (!patAllergy.addedByPatient) {
                    patientAddedList.add(patAllergy)
                } else {
                    // Compared only with entries already kept, so the first entry with a given map
                    // id wins. Entries not added by the patient are never dropped.
                    for (pat in patientAddedList) {
                        //Check whether the map id of allergies already added and the one
                        // that is in queue is same, if it is same then
                        // ignore it and not added to list.
                        if (pat.allergyMapId == patAllergy.allergyMapId) {
                            isFound = true
                            break
                        }
                    }
                    if (!isFound) {
                        patientAddedList.add(patAllergy)
                    }
                }
            }

            patAllergiesListLive.postValue(Pair(patientAddedList, false))
        }
    }

    override fun onMDFailure(error: APIResponseError) {
        respCount.element++
        if (!isCallbackSent.element) {
            patAllergiesListLive.postValue(error)
            isCallbackSent.element = true
        }
    }
}

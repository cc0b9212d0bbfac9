/*
 * Merges vaccine lists fetched per practice into one list and posts it to vaccineListLive after
 * the last expected response, or posts the first failure instead. Each response bumps respCount
 * and appends its parsed entries, tagged with practiceId, to patientVaccineList. The merge runs
 * only when respCount reaches practiceSize. respCount and isCallbackSent are Ref holders, so
 * updates are visible to every holder of the same Ref.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

class WellnessRepositoryFetchVaccineListCallback(
    private val respCount: Ref.IntRef,
    private val patientVaccineList: ArrayList<VaccineImmunizationPOJO>,
    private val practiceSize: Int,
    private val isCallbackSent: Ref.BooleanRef,
    private val vaccineListLive: MutableLiveData<Any>,
    private val practiceId: String,
    authManager: AuthManager
) :
    MDCallback(authManager) {

    override fun onMDSuccess(respObj: JsonObject) {
        // Counted before the check below, so the response that brings respCount to practiceSize
        // (for example the 3rd of 3) triggers the merge.
        respCount.element +=1
        val resultList = MDParsingHelper.formVaccineList(respObj)
        resultList.forEach {
            it.practiceId = practiceId
        }
        patientVaccineList.addAll(resultList)
        if(respCount.element==practiceSize && !isCallbackSent.element) {
            val finalList = ArrayList<VaccineImmunizationPOJO>()
            patientVaccineList.forEach {
                // Entries not added by the patient are always kept, even if they share a history
                // id.
                if(!it.addedByPatient){
                    finalList.add(it)
                } else{
                    // Patient-added entries are skipped when an entry with the same history id is already listed
                    var hasDup = false
                    // Only entries earlier in patientVaccineList are checked, so order matters.
                    // An entry without a history id is never counted as a duplicate.
                    finalList.forEach { fit->
                        if (it.patientImmunizationMap?.patientImmunizationHistory?.immunizationHistoryId != null &&
                                fit.patientImmunizationMap?.patientImmunizationHistory?.immunizationHistoryId ==
                                it.patientImmunizationMap?.patientImmunizationHistory?.immunizationHistoryId)
                            hasDup = true
                    }
                    if(!hasDup)
                        finalList.add(it)
                }
            }
            if(finalList.size>1)
            finalList.sortWith(VaccineDateComparator())
            vaccineListLive.postValue(Pair(finalList,false))
        }
    }

    override fun onMDFailure(error: APIResponseError) {
        respCount.element +=1
        // Only the first failure is posted. Once the flag is set, a later final success also stops
        // posting the list.
        if(!isCallbackSent.element) {
            isCallbackSent.element = true
            vaccineListLive.postValue(error)
        }
    }

}

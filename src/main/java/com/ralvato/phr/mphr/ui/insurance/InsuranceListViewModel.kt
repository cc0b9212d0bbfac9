/*
 * Loads the insurance list page by page from PatientRepository and republishes each result through
 * one MediatorLiveData. A first-page call resets paging, while later calls advance the page number
 * and fetch only while the last page reported more. Pair results are rewrapped as (list, isFirst)
 * so observers can tell a replacement from an appended page, and other non-null values are
 * forwarded unchanged.
 */
package com.ralvato.phr.mphr.ui.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.repository.PatientRepository

class InsuranceListViewModel(private val patientRepository: PatientRepository) : ViewModel() {

    /**
     * Emits Pair(list, isFirst) for a loaded page and otherwise passes on whatever the repository
     * sent.
     */
    var insuranceListLive = MediatorLiveData<Any>()
    var insuranceListPageNo = 1
    var insuranceHasMore = true
    var isInsuranceListFetched = false
    var isInsuranceFetchComplete = true//variable to check if insurance fetching is complete successfully

    fun fetchInsuranceList(isFirst: Boolean) {

        if (isFirst) {
            insuranceListPageNo = 1
            insuranceHasMore = true
        } else {
            // The page number advances before the insuranceHasMore check, so it also increments on
            // calls that fetch nothing.
            insuranceListPageNo++
        }

        if (insuranceHasMore) {
            val liveData = patientRepository.fetchInsuranceList(insuranceListPageNo)
            insuranceListLive.addSource(liveData) {
                if (it != null) {
                    if (it is Pair<*, *>) {
                        if (isFirst) {
                            isInsuranceListFetched = true
                        }
                        // The source is detached only once a Pair arrives; a non-Pair value leaves
                        // it attached and able to deliver later values.
                        insuranceListLive.removeSource(liveData)
                        val pair = it as Pair<ArrayList<PatientInsuranceDetails>, Boolean>
                        val insuranceList = pair.first
                        // The repository's flag gates the next call: when it is false, further
                        // non-first calls skip the fetch.
                        insuranceHasMore = pair.second
                        insuranceListLive.postValue(Pair(insuranceList, isFirst))
                    } else {
                        insuranceListLive.postValue(it)
                    }
                }
            }
        }
    }

    fun deleteInsurance(insurance: PatientInsuranceDetails): LiveData<Any> {
        return patientRepository.deleteInsurance(insurance)
    }
}

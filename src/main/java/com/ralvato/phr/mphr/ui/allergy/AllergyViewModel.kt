/*
 * Holds the allergy screen's state: the chosen filter, the paging position, and a cached first
 * page for each of the Active, Inactive and Resolved filters. fetchAllergyList asks
 * WellnessRepository for a page and sends every result through the single allergyListLive
 * mediator, which the screen observes. A page comes back as a Pair of the list and whether it was
 * a first page. Set selectedFilter and isHealthPassport before calling fetchAllergyList, because
 * both are read when the request is made.
 */
package com.ralvato.phr.mphr.ui.allergy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.model.repository.WellnessRepository

class AllergyViewModel(
    private val wellnessRepository: WellnessRepository
) : ViewModel() {

    /**
     * Typed as Any because it carries either the Pair built below or any other non-null value the
     * repository emits, passed on unchanged.
     */
    var allergyListLive = MediatorLiveData<Any>()
    var allergyListPageNo = 1
    var allergyHasMore = true
    var selectedFilter = "Active"
    var isHealthPassport = false

    var activeAllergyList = ArrayList<PatientAllergy>()
    var inActiveAllergyList = ArrayList<PatientAllergy>()
    var resolvedAllergyList = ArrayList<PatientAllergy>()

    var isActiveAllergyListFetched = false
    var isInActiveAllergyListFetched = false
    var resolvedAllergyListFetched = false

    var isMultiSelectEnabled = false

    fun fetchAllergyList(isFirst: Boolean) {
        // Example: a call with true loads page 1, and each later call with false asks for page 2,
        // 3 and so on. Once a response has set allergyHasMore to false, no request is made.
        if (isFirst) {
            allergyListPageNo = 1
            allergyHasMore = true
        } else allergyListPageNo++
        if (allergyHasMore) {
            // Captured so the response can be compared against the filter selected when it
            // arrives.
            val requestFilter = selectedFilter
            allergyListLive.addSource(wellnessRepository.fetchPatAllergiesList(selectedFilter, allergyListPageNo, isHealthPassport)) {
                run {
                    if (it != null) {
                        // A Pair carries the fetched page and whether more pages follow
                        if (it is Pair<*, *>) {
                            // Drops a page that arrives after the filter has changed, so a stale
                            // response cannot replace the list now shown.
                            if (requestFilter != selectedFilter) return@run
                            val (list, hasMore) = it
                            val newList = list as ArrayList<PatientAllergy>
                            if (isFirst) setAllergyDataFetched(newList)
                            allergyHasMore = hasMore as Boolean
                            // isFirst tells the observer whether to replace the shown list or
                            // append to it.
                            allergyListLive.postValue(Pair(newList, isFirst))
                        } else {
                            allergyListLive.postValue(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only first pages reach this method, so each cache holds page 1 of its filter. A filter
     * string other than the three listed leaves all lists and flags untouched.
     */
    fun setAllergyDataFetched(list: ArrayList<PatientAllergy>) {
        when (selectedFilter) {
            "Active" -> {
                activeAllergyList.clear()
                activeAllergyList.addAll(list)
                isActiveAllergyListFetched = true
            }
            "Inactive" -> {
                inActiveAllergyList.clear()
                inActiveAllergyList.addAll(list)
                isInActiveAllergyListFetched = true
            }
            "Resolved" -> {
                resolvedAllergyList.clear()
                resolvedAllergyList.addAll(list)
                resolvedAllergyListFetched = true
            }
        }
    }

    fun deletePatientAllergy(patientAllergy: PatientAllergy): LiveData<Any> {
        return wellnessRepository.deletePatAllergy(patientAllergy)
    }
}

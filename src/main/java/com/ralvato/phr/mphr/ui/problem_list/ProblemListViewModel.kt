/*
 * Serves the problem-list screen by sending both the active-list fetch and problem deletion to
 * MiscRepository. Active-list results go through one long-lived MediatorLiveData, so observers
 * keep the same LiveData across repeated fetches while the repository source behind it is swapped.
 * Deletion results come back as the repository's own LiveData instead.
 */
package com.ralvato.phr.mphr.ui.problem_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.model.repository.MiscRepository

class ProblemListViewModel(private val miscRepository: MiscRepository) : ViewModel() {

    var isHealthPassport: Boolean = false

    var problemListLive: MediatorLiveData<Any> = MediatorLiveData()

    var isProblemListFetched: Boolean = false
    var problemListPageNo: Int = 1
    var isProblemListFetchComplete: Boolean = true
    var problemListHasMore = true

    /**
     * Remembers the source now attached to the mediator so the next fetch can detach it first.
     */
    private var activeProblemListSource: LiveData<*>? = null

    /**
     * Each call replaces the previous source on the mediator, so only the latest request
     * posts into it. postValue hands each result to the main thread later.
     */
    fun getActiveProblemList(): LiveData<Any> {
        activeProblemListSource?.let { problemListLive.removeSource(it) }
        // isHealthPassport is read at call time, so set it before fetching.
        val source = miscRepository.getMedConditionList(
            "Active",
            isHealthPassport
        )
        activeProblemListSource = source
        problemListLive.addSource(
            source
        ) {
            problemListLive.postValue(it)
        }
        return problemListLive
    }

    fun deleteProblem(patientMedicalCondition: PatientMedicalCondition): LiveData<Any> {
        return miscRepository.deleteMedicalCondition(patientMedicalCondition)
    }

}

/*
 * Loads procedure pages from WellnessRepository and funnels them into one MediatorLiveData.
 * Calling fetchProcedureList(true) restarts at page 1 and detaches earlier requests. Later calls
 * move to the next page while procedureHasMore holds. A Pair from the repository is reposted as
 * the list paired with isFirst and ends that request's subscription; any other value passes
 * through unchanged.
 */
package com.ralvato.phr.mphr.ui.procedure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.model.repository.WellnessRepository

class ProcedureViewModel(private val wellnessRepository: WellnessRepository) : ViewModel() {

    /**
     * Becomes true once a first-page Pair arrives.
     */
    var isProcedureListFetched = false
    var isHealthPassport = false
    var procedureListLive = MediatorLiveData<Any?>()
    var procedureListPageNo = 1
    var procedureHasMore = true
    var isProcedureFetchComplete = true
    /**
     * Holds the sources still attached, so that a first-page fetch can detach them.
     */
    private val procedureSources = ArrayList<LiveData<*>>()

    fun fetchProcedureList(isFirst: Boolean) {
        if (isFirst) {
            procedureListPageNo = 1
            procedureHasMore = true
        } else {
            procedureListPageNo++
        }
        if (procedureHasMore) {
            val source = wellnessRepository.fetchProcedureList(
                procedureListPageNo,
                isHealthPassport
            )
            if (isFirst) {
                // Detaching on a refresh stops an older page that arrives late from posting into
                // the restarted list.
                procedureSources.forEach { old -> procedureListLive.removeSource(old) }
                procedureSources.clear()
            }
            procedureSources.add(source)
            procedureListLive.addSource(source) {
                it?.run {
                    if (this is Pair<*, *>) {
                        // A Pair is the final answer for this request, so its source is detached
                        // and forgotten.
                        procedureListLive.removeSource(source)
                        procedureSources.remove(source)
                        if (isFirst) {
                            isProcedureListFetched = true
                        }
                        val (list, hasMore) = this
                        // Stores the second element of the Pair as the more-pages flag that gates
                        // the next non-first fetch.
                        procedureHasMore = hasMore as Boolean
                        procedureListLive.postValue(Pair(list as ArrayList<ProceduresMap>, isFirst))
                    } else {
                        // A value that is not a Pair is forwarded as-is, and the source stays
                        // attached for later values.
                        procedureListLive.postValue(it)
                    }
                }
            }
        }
    }

    fun deleteProcedure(proceduresMap: ProceduresMap): LiveData<Any> {
        return wellnessRepository.deleteProcedure(proceduresMap)
    }
}

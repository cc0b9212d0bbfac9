/*
 * Loads visit summaries page by page from AppointmentRepository and republishes results through
 * one MediatorLiveData that the list fragment observes. Each fetch adds the repository's LiveData
 * as a source. Its first non-null value removes it, updates the has-more flag and posts Pair(list,
 * isFirst), while non-Pair values are posted unchanged. The fragment also reads and writes the
 * public flags: it sets isVisitSummaryFetchComplete false before a paging call, and its observer
 * sets it true afterwards.
 */
package com.ralvato.phr.mphr.ui.visitSummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.PatientEncounterList
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import kotlin.Pair

class VisitSummaryViewModel(private val appointmentRepository: AppointmentRepository) : ViewModel(){

    /**
     * Typed Any because it carries both Pair results and error objects.
     */
    var visitSummaryListLive = MediatorLiveData<Any>()
    /**
     * Set only by a successful first-page result; errors leave it false.
     */
    var isvisitSummaryListFetched = false

    var visitSummaryListPageNo = 1
    var visitSummaryHasMore = true
    var isVisitSummaryFetchComplete = true
    private val visitSummarySources = ArrayList<LiveData<*>>()

    fun fetchVisitSummaryList(isFirst: Boolean) {

        // A first call and two later calls request pages 1, 2 and 3.
        if(isFirst) {
            visitSummaryListPageNo = 1
            visitSummaryHasMore = true
        } else {
            visitSummaryListPageNo += 1
        }
        // Once a page reports no more data, later paging calls send no request.
        if(visitSummaryHasMore) {
            // A first-page call drops the requests still pending, and each source is removed
            // once it has answered.
            if(isFirst) {
                visitSummarySources.forEach { old -> visitSummaryListLive.removeSource(old) }
                visitSummarySources.clear()
            }
            val source = appointmentRepository.fetchVisitSummaryList(visitSummaryListPageNo)
            visitSummarySources.add(source)
            visitSummaryListLive.addSource(source) {
                if (it != null) {
                    visitSummaryListLive.removeSource(source)
                    visitSummarySources.remove(source)
                    if (it is Pair<*, *>) {

                        // isFirst is captured for each call, so overlapping pages keep their own
                        // flag.
                        if (isFirst) {
                            isvisitSummaryListFetched = true
                        }

                        val resultRes = it
                        val visitSummaryList : ArrayList<PatientEncounterList> = resultRes.first as ArrayList<PatientEncounterList>
                        // The repository's second value is read as has-more and then replaced by
                        // isFirst in the posted Pair.
                        visitSummaryHasMore = resultRes.second as Boolean
                        visitSummaryListLive.postValue(Pair(visitSummaryList, isFirst))
                    } else {
                        visitSummaryListLive.postValue(it)
                    }
                }
            }
        }
    }
}

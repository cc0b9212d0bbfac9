/*
 * Pages through the flowsheet list from the repository and republishes the results on a single
 * MediatorLiveData. Each fetch attaches the repository's LiveData as a source and detaches it on
 * the first non-null emission. It then posts either Pair(list, isFirst) or the non-Pair value
 * unchanged. isFirst resets paging to page 1, and flowsheetHasMore from the last result decides
 * whether later page requests hit the repository.
 */
package com.ralvato.phr.mphr.ui.flowsheet

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.Flowsheets
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository

import kotlin.Pair

class FlowsheetListViewModel(
        private val questionnaireRepository: QuestionnaireRepository
) : ViewModel() {

    var isFlowsheetListFetched = false
    var flowsheetListLive: MediatorLiveData<Any> = MediatorLiveData()
    private var flowsheetListPageNo = 1
    var flowsheetHasMore = true
    var isFlowsheetFetchComplete = true

    fun fetchFlowsheetList(isFirst: Boolean) {
        if (isFirst) {
            flowsheetListPageNo = 1
            flowsheetHasMore = true
        } else flowsheetListPageNo++

        if (flowsheetHasMore) {

            val flowsheetListApi = questionnaireRepository.getFlowsheetList(flowsheetListPageNo)
            flowsheetListLive.addSource(flowsheetListApi) {
                it?.let {
                    // Detaching right away means each call handles exactly one result.
                    flowsheetListLive.removeSource(flowsheetListApi)
                    if (it is Pair<*, *>) {
                        if (isFirst) isFlowsheetListFetched = true

                        val flowsheetList = it.first as ArrayList<Flowsheets>
                        flowsheetHasMore = it.second as Boolean
                        flowsheetListLive.postValue(Pair(flowsheetList, isFirst))
                    } else {
                        // The page number is rolled back so a retry asks for the same page. For
                        // example, a failed page 3 drops the counter back to 2, and the next call
                        // raises it to 3 again.
                        if (!isFirst) flowsheetListPageNo--
                        flowsheetListLive.postValue(it)
                    }
                }
            }
        }
    }
}

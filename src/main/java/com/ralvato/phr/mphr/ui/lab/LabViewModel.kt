/*
 * Keeps paging state for two parallel lists, lab results and lab orders, each with its own page
 * number, has-more and fetched flags and a MediatorLiveData. A fetch call asks the repository for
 * one page and attaches the returned LiveData as a mediator source. A successful Pair is posted
 * again with the isFirst flag in place of has-more, and any other value is forwarded unchanged.
 * Observers use that flag to decide whether to replace or append.
 */
package com.ralvato.phr.mphr.ui.lab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.model.repository.LabRepository
import java.util.ArrayList

class LabViewModel(
    private val labRepository: LabRepository
): ViewModel() {
    /**
     * Emits either Pair(ArrayList<MedicalRecordGroup>, isFirst) or a non-Pair repository value,
     * such as an error, unchanged.
     */
    var labResultListLive = MediatorLiveData<Any>()
    var labResultListPageNo = 1
    var islabResultListFetched = false
    var labResultHasMore = true
    /**
     * The view model never writes this flag; the fragment sets it to false before a page request
     * and back to true after each emission.
     */
    var islabResultFetchComplete = true
    /**
     * The latest source is kept so that a first-page reload can detach it from the mediator.
     */
    private var labResultSource: LiveData<*>? = null

    var labOrderListLive = MediatorLiveData<Any>()
    var labOrderListPageNo = 1
    var islabOrderListFetched = false
    var labOrderHasMore = true
    var islabOrderFetchComplete = true
    private var labOrderSource: LiveData<*>? = null

    public fun fetchLabResultList(isFirst: Boolean) {
        if (isFirst) {
            labResultListPageNo = 1
            labResultHasMore = true
        } else {
            labResultListPageNo++
        }
        if (labResultHasMore) {
            // Only a first-page fetch detaches the previous source, so late results from it no
            // longer reach observers; later pages add their source alongside.
            if (isFirst) labResultSource?.let { labResultListLive.removeSource(it) }
            val source = labRepository.fetchLabResultList(labResultListPageNo)
            labResultSource = source
            labResultListLive.addSource(source, Observer {
                it?.let {
                    if (it is Pair<*, *>) {
                        if (isFirst)
                            islabResultListFetched = true
                        val labResultList = it.first as ArrayList<MedicalRecordGroup>
                        // The repository's second element is the has-more flag; once it is false,
                        // later non-first calls make no request until a first-page fetch resets
                        // it.
                        labResultHasMore = it.second as Boolean
                        // postValue lets the source deliver from any thread; the value is
                        // delivered to observers on the main thread.
                        labResultListLive.postValue(Pair(labResultList, isFirst))
                    } else {
                        labResultListLive.postValue(it)
                    }
                }
            })
        }
    }

    /**
     * Follows the same steps as fetchLabResultList, using the lab order fields and the
     * repository's lab order call.
     */
    public fun fetchLabOrderList(isFirst: Boolean) {
        if (isFirst) {
            labOrderListPageNo = 1
            labOrderHasMore = true
        } else {
            labOrderListPageNo++
        }
        if (labOrderHasMore) {
            if (isFirst) labOrderSource?.let { labOrderListLive.removeSource(it) }
            val source = labRepository.fetchLabOrderList(labOrderListPageNo)
            labOrderSource = source
            labOrderListLive.addSource(source, Observer {
                it?.let {
                    if (it is Pair<*, *>) {
                        if (isFirst)
                            islabOrderListFetched = true
                        val labOrderList = it.first as ArrayList<MedicalRecordGroup>
                        labOrderHasMore = it.second as Boolean
                        labOrderListLive.postValue(Pair(labOrderList, isFirst))
                    } else {
                        labOrderListLive.postValue(it)
                    }
                }
            })
        }
    }
}

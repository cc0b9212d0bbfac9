/*
 * Loads medication and supplement lists page by page from the prescription repository and
 * republishes them through two MediatorLiveData objects that the screen observes. Each fetch call
 * either resets paging or advances it, then attaches the repository's LiveData as a source. That
 * source's callback unwraps a Pair of list and has-more flag, updates paging state and emits a
 * Pair of list and first-fetch flag. The public flags are shared state read and written by the UI.
 * Refill and delete calls return the repository's LiveData directly.
 */
package com.ralvato.phr.mphr.ui.prescription

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.PatMedGroupByDrugPOJO
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.PatSupplementsGroupPOJO
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository

class PrescriptionViewModel (
    private val prescriptionRepository: PrescriptionRepository
) : ViewModel() {

    var isMultiSelectEnabled = false
    var isMedicationListFetched = false
    // Supplement
    var isSupplementListFetched = false

    var isMedicationUpdated = false

    var isFromReminder = false
    var selectedReminderModelId:String? = null

    // Medication
    var medicationListLive = MediatorLiveData<Any>()
    /**
     * Starts at 1, goes back to 1 on every first fetch and is incremented before each later fetch.
     */
    private var medicationListPageNo = 1
    /**
     * Set from the second element of each repository Pair. Once false, later non-first fetches add
     * no source, but the page counter still advances: if page 3 reports false, the next call sets
     * page 4 and returns.
     */
    var medicationHasMore = true
    var isMedicationFetchComplete = true
    var medicationStatus = "Active"
    /**
     * Remembers the last attached source so that a first fetch can detach it before attaching a
     * new one.
     */
    private var medicationListSource: LiveData<*>? = null


    var supplementListLive = MediatorLiveData<Any>()
    var supplementListPageNo = 1
    var supplementHasMore = true
    var isSupplementFetchComplete = true
    var supplementStatus = "Active"
    private var supplementListSource: LiveData<*>? = null

    // Medication

    var medicationListDrugGrouped: SnapshotStateList<PatMedGroupByDrugPOJO> = mutableStateListOf<PatMedGroupByDrugPOJO>()


    /**
     * A first fetch restores page 1 and has-more, so a refresh always reaches the repository even
     * after the last page was seen.
     */
    fun fetchMedicationList(isFirstFetch: Boolean) {
        if (isFirstFetch) {
            medicationListPageNo = 1
            medicationHasMore = true
        } else {
            medicationListPageNo++
        }
        if (medicationHasMore) {
            // Each call attaches another repository LiveData as a source. A first fetch removes
            // the earlier source first; a later page leaves a pending refresh attached.
            if (isFirstFetch) medicationListSource?.let { medicationListLive.removeSource(it) }
            val source = prescriptionRepository.getMedications(
                medicationStatus,
                medicationListPageNo
            )
            medicationListSource = source
            medicationListLive.addSource(source) {
                if (it != null) {
                    if (it is Pair<*, *>) {
                        // Only results from a first fetch mark the list as fetched, so later pages
                        // leave this flag as it is.
                        if (isFirstFetch)
                            isMedicationListFetched = true
                        // Expects the Pair to hold an ArrayList<PatMedPOJO> and a non-null
                        // Boolean; the casts and !! checks throw if it does not.
                        val list = it.first!! as ArrayList<PatMedPOJO>
                        medicationHasMore = it.second!! as Boolean
                        // Replaces the repository's has-more flag with isFirstFetch so observers
                        // can tell a first page from a later one.
                        medicationListLive.postValue(
                            Pair(
                                list, isFirstFetch)
                        )
                    } else {
                        // Non-null values other than a Pair are forwarded unchanged; null values
                        // are dropped.
                        medicationListLive.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Returns the repository's LiveData as it is, without going through medicationListLive or
     * changing any paging state.
     */
    fun refillMedication(medication: PatMedPOJO): LiveData<Any> {
        return  prescriptionRepository.refillMedication(medication)
    }

    fun deleteMedication(patMedPOJO: PatMedPOJO): LiveData<Any> {
        return  prescriptionRepository.deleteMedication(patMedPOJO)
    }


    //Supplement
    var supplementsGroupedList: SnapshotStateList<PatSupplementsGroupPOJO> = mutableStateListOf<PatSupplementsGroupPOJO>()


    /**
     * Same paging rules as fetchMedicationList, applied to supplements: a first fetch resets to
     * page 1, and any other call advances the page.
     */
    fun fetchSupplements(isFirstFetch: Boolean) {
        if (isFirstFetch) {
            supplementListPageNo = 1
            supplementHasMore = true
        } else {
            supplementListPageNo++
        }
        if (supplementHasMore) {
            if (isFirstFetch) supplementListSource?.let { supplementListLive.removeSource(it) }
            val source = prescriptionRepository.getSupplements(
                supplementStatus,
                supplementListPageNo
            )
            supplementListSource = source
            supplementListLive.addSource(source) {
                if (it != null) {
                    if (it is Pair<*, *>) {
                        if (isFirstFetch)
                            isSupplementListFetched = true
                        // Expects an ArrayList<PatientSupplements> and a non-null Boolean in the
                        // Pair.
                        val list = it.first!! as ArrayList<PatientSupplements>
                        supplementHasMore = it.second!! as Boolean
                        supplementListLive.postValue(
                            Pair(
                                list,
                                isFirstFetch
                            )
                        )
                    } else {
                        supplementListLive.postValue(it)
                    }
                }
            }
        }
    }
    fun refillSupplement(patientSupplements: PatientSupplements): LiveData<Any>{
        return  prescriptionRepository.refillSupplements(patientSupplements)
    }

    fun deleteSupplement(patientSupplements: PatientSupplements): LiveData<Any> {
        return  prescriptionRepository.deleteSupplement(patientSupplements)
    }
}

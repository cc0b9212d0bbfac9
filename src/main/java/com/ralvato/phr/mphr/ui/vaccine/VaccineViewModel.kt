/*
 * Loads the vaccine list from WellnessRepository one page at a time and republishes each page on a
 * single MediatorLiveData. fetchVaccineList either resets or advances the page counter, then
 * attaches the repository's LiveData for that page as a source. On the first non-null value it
 * detaches that source and publishes either Pair(list, isFirst) or the raw value. vaccineHasMore
 * is updated by each answered page and controls whether further calls fetch anything.
 */
package com.ralvato.phr.mphr.ui.vaccine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import java.util.ArrayList

class VaccineViewModel(private val wellnessRepository: WellnessRepository) : ViewModel() {

    var vaccineListLive = MediatorLiveData<Any>()
    /**
     * This is the page of the most recent request; it starts at 1 and every first-page call sets
     * it back to 1.
     */
    var vaccineListPageNo = 1
    var vaccineHasMore = true
    var isVaccineFetchComplete = true
    /**
     * This becomes true only when a first-page answer that carries a list arrives.
     */
    var isVaccineListFetched = false
    /**
     * These are the repository sources still attached to vaccineListLive, kept so a first-page
     * call can detach them.
     */
    private val vaccineListSources = ArrayList<LiveData<*>>()


    /**
     * When isFirst is true the list restarts at page 1; otherwise the next page is requested, so a
     * call after page 2 asks for page 3.
     */
    fun fetchVaccineList(isFirst: Boolean) {
        if (isFirst) {
            vaccineListPageNo = 1
            vaccineHasMore = true
        } else {
            vaccineListPageNo++
        }
        if (vaccineHasMore) {
            // A source is removed once it has answered, and a first-page call drops the sources
            // still pending, so only current requests publish to vaccineListLive.
            if (isFirst) {
                vaccineListSources.forEach { old -> vaccineListLive.removeSource(old) }
                vaccineListSources.clear()
            }
            val source = wellnessRepository.fetchVaccineList(vaccineListPageNo)
            vaccineListSources.add(source)
            vaccineListLive.addSource(source) {
                // Null values are ignored, which keeps the source attached until a non-null value
                // arrives.
                if (it != null) {
                    vaccineListLive.removeSource(source)
                    vaccineListSources.remove(source)
                    // A Pair carries the page's list and whether more pages exist; anything else is passed on as is
                    if (it is Pair<*, *>) {
                        if (isFirst) {
                            isVaccineListFetched = true
                        }
                        // The second element of the repository's Pair must be a Boolean, because
                        // it is cast directly when stored.
                        val (vaccineImmunizationPOJOList, hasMore) = it as Pair<ArrayList<*>, *>
                        vaccineHasMore = hasMore as Boolean
                        // The second element tells observers whether this result came from a
                        // first-page load.
                        vaccineListLive.postValue(Pair(vaccineImmunizationPOJOList,isFirst))
                    } else {
                        vaccineListLive.postValue(it)
                    }
                }
            }
        }

    }


    /**
     * The repository's LiveData is returned unchanged; the vaccine list is not refreshed here.
     */
    fun deleteVaccine(vaccineImmunizationPOJO: VaccineImmunizationPOJO): LiveData<Any> {
        return wellnessRepository.deleteVaccine(vaccineImmunizationPOJO)
    }
}

/*
 * View model for the tour page. It exposes the patient list and menu list fetches as LiveData from
 * the repositories, and reads the frequency-alarm mappings directly from ReminderRepository. The
 * remaining fields are plain flags and a page index that the screen reads and writes. This class
 * never changes them itself, so they keep their values only as long as the view model lives.
 */
package com.ralvato.phr.mphr.ui.tourpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.model.repository.ReminderRepository

class TourPageViewModel(
    private val patientRepository: PatientRepository,
    private val miscRepository: MiscRepository,
    private val reminderRepository: ReminderRepository
) : ViewModel() {

    var isErrorDialogDisplayed: Boolean = false
    var isAuthTokenFailed: Boolean = false
    var isEnhancePageCancel: Boolean = false
    var isFirstTimePageLoaded: Boolean = true

    var currentPage: Int = 0
    /**
     * Tracked in pairs for each of the two fetches: one flag for whether a response came back and
     * one for whether it succeeded. The code here does not link them.
     */
    var isPatientsResponseReceived: Boolean = false
    var isMenuListResponseReceived: Boolean = false
    var isPatientsFetchSuccess = false
    var isMenuListFetchSuccess = false

    fun fetchPatients(): LiveData<Any> {
        return patientRepository.getPatientList()
    }

    fun fetchMenuList(): LiveData<Any> {
        return miscRepository.getMenulist()
    }

    /**
     * Returns a plain List rather than LiveData, so the caller receives the repository's result
     * directly from this call.
     */
    fun getAllFrequencyAlarmMap(): List<FrequencyAlarmMap> {
        return reminderRepository.getAllFrequencyAlarmMap()
    }

}

/*
 * Holds login screen state flags and hands out repository LiveData for the patient list and the
 * menu list.
 */
package com.ralvato.phr.mphr.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.PatientRepository

class LoginViewModel(
    private val patientRepository: PatientRepository,
    private val miscRepository: MiscRepository,
) : ViewModel() {

    /**
     * These flags all start false. Nothing in this class changes them, so callers set and read
     * them. They last as long as the ViewModel, across configuration changes.
     */
    var isPatientsFetchSuccess: Boolean = false
    var isPatientsResponseReceived: Boolean = false
    var isMenuListResponseReceived: Boolean = false
    var isMenuListFetchSuccess: Boolean = false
    var isAuthTokenFailed: Boolean = false
    var isErrorOccurredWhenLoadingWebView: Boolean = false
    var isErrorDialogDisplayed: Boolean = false

    /**
     * Each call asks the repository again. The result is typed Any, so observers must cast it.
     */
    fun fetchPatients(): LiveData<Any> {
        return patientRepository.getPatientList()
    }

    fun fetchMenuList(): LiveData<Any> {
        return miscRepository.getMenulist()
    }
}

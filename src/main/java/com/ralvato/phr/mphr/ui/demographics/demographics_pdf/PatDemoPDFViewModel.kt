/*
 * Holds the screen's state across the activity and chooses which repository PDF call to make.
 * isHealthCard must be set before fetchPDF, since false selects the demographics PDF.
 */
package com.ralvato.phr.mphr.ui.demographics.demographics_pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.PatientRepository

class PatDemoPDFViewModel(
        private val patientRepository: PatientRepository
) : ViewModel() {

    var isPDFDownLoaded = false
    var isHealthCard = false
    var filePath: String? = null


    fun fetchPDF(): LiveData<Any> {
        return if (isHealthCard)
            patientRepository.getHealthCardPDF()
        else
            patientRepository.getPatDemoPDF()
    }
}

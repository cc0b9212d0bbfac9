/*
 * Holds the detail screen's request ids and the saved PDF path, and forwards the PDF fetch to
 * AppointmentRepository.
 */
package com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail

import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.AppointmentRepository

class VisitSummaryDetailViewModel(
    private val appointmentRepository: AppointmentRepository
) : ViewModel() {

    var visitSummaryDocumentId : String = ""
    var practiceId : String = ""
    var filePath : String? = null
    /**
     * Both ids are read when the method is called, so the activity sets them before requesting.
     */
    fun getVisitSummaryPDF() = appointmentRepository.getVisitSummaryPDF(visitSummaryDocumentId, practiceId)
}

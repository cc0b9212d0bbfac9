/*
 * Exposes the repository's questionnaire list, always requested with true, and holds a medication
 * flag.
 */
package com.ralvato.phr.mphr.ui.health_passport

import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository

class HealthPassportViewModel(
    private val questionnaireRepository: QuestionnaireRepository,
) : ViewModel() {
    var isMedicationUpdated = false
    fun getQuestionnaireList() = questionnaireRepository.getQuestionnaireHPList(true)
}

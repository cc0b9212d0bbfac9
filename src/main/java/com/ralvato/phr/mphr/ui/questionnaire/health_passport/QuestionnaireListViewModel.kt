/*
 * Holds the repository and forwards the questionnaire-list request to it. The activity observes
 * the result.
 */
package com.ralvato.phr.mphr.ui.questionnaire.health_passport

import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository

class QuestionnaireListViewModel(private val questionnaireRepository: QuestionnaireRepository) :
    ViewModel() {

    val questionnaireList: ArrayList<PhysicianTemplates> = ArrayList()

    /**
     * Each call asks the repository again; nothing is cached here.
     */
    fun fetchQuestionnaireList() = questionnaireRepository.getQuestionnaireHPList()
}

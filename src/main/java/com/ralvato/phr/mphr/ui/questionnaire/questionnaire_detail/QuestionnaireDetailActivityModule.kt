/*
 * Dagger module that builds the questionnaire detail view model from two repositories and an
 * executor, then wraps that instance in a factory for the screen's ViewModelProvider.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
class QuestionnaireDetailActivityModule {
    @Provides
    fun provideQuestionnaireDetailViewModel(
        questionnaireRepository: QuestionnaireRepository,
        patientRepository: PatientRepository,
        executor: Executor
    ): QuestionnaireDetailViewModel {
        // All three dependencies come from the Dagger graph and are passed straight through in
        // constructor order.
        return QuestionnaireDetailViewModel(questionnaireRepository, patientRepository, executor)
    }

    @Provides
    fun provideQuestionnaireDetailViewModelFactory(
        questionnaireDetailViewModel: QuestionnaireDetailViewModel
    ): ViewModelProvider.Factory {
        // Exposed as the generic Factory type, so injection sites depend on
        // ViewModelProvider.Factory rather than on the concrete class.
        return ViewModelProviderFactory<QuestionnaireDetailViewModel>(questionnaireDetailViewModel)
    }
}

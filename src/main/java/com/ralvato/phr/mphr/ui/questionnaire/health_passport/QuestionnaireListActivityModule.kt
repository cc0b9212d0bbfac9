/*
 * Dagger module that builds the list screen's view model from the repository, a factory around
 * that same view-model instance, and the adapter. None of the provides methods has a scope, so
 * each injection gets new objects.
 */
package com.ralvato.phr.mphr.ui.questionnaire.health_passport

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class QuestionnaireListActivityModule {
    @Provides
    fun provideQuestionnaireListViewModel(questionnaireRepository: QuestionnaireRepository): QuestionnaireListViewModel {
        return QuestionnaireListViewModel(questionnaireRepository)
    }

    @Provides
    fun provideQuestionnaireListViewModelFactory(questionnaireListViewModel: QuestionnaireListViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(questionnaireListViewModel)
    }

    @Provides
    fun provideQuestionnaireListAdapter(): QuestionnaireListAdapter{
        return QuestionnaireListAdapter()
    }
}

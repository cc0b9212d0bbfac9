/*
 * Dagger bindings for the questionnaire activity: a view model built from QuestionnaireRepository,
 * a factory wrapping that instance for ViewModelProvider, and the pager adapter built from the
 * activity and an application Context.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class QuestionnaireActivityModule {

    /**
     * This method is unscoped, so Dagger builds a new view model for each injection request.
     */
    @Provides
    fun provideQuestionnaireViewModel(questionnaireRepository: QuestionnaireRepository): QuestionnaireViewModel {
        return QuestionnaireViewModel(questionnaireRepository)
    }

    @Provides
    fun provideQuestionnaireViewModelFactory(questionnaireViewModel: QuestionnaireViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(questionnaireViewModel)
    }

    @Provides
    fun provideQuestionnaireViewPagerAdapter(questionnaireActivity: QuestionnaireActivity, appContext: Context): QuestionnaireViewPagerAdapter {
        return QuestionnaireViewPagerAdapter(questionnaireActivity, appContext)
    }

}

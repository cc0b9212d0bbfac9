/*
 * Dagger module that builds AddFlowsheetDataViewModel from the injected repository and wraps it in
 * ViewModelProviderFactory, exposed as the ViewModelProvider.Factory that the add-entry screen
 * uses to obtain that view model.
 */
package com.ralvato.phr.mphr.ui.flowsheet.add

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class AddFlowsheetDataActivityModule {

    @Provides
    fun provideAddFlowsheetDataViewModel(questionnaireRepository: QuestionnaireRepository): AddFlowsheetDataViewModel {
        return AddFlowsheetDataViewModel(
                questionnaireRepository
        )
    }

    @Provides
    fun provideAddFlowsheetDataViewModelFactory(addFlowsheetDataViewModel: AddFlowsheetDataViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(
                addFlowsheetDataViewModel
        )
    }

}

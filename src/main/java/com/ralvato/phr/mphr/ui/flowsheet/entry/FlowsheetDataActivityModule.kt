/*
 * Dagger module that builds the view model from the questionnaire repository, a factory wrapping
 * that same instance, and a new adapter for the activity's injected fields.
 */
package com.ralvato.phr.mphr.ui.flowsheet.entry

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class FlowsheetDataActivityModule {

    @Provides
    fun provideFlowsheetDataListViewModel(
        questionnaireRepository: QuestionnaireRepository): FlowsheetDataViewModel {
        return FlowsheetDataViewModel(questionnaireRepository)
    }

    @Provides
    fun provideFlowsheetDataListViewModelFactory(flowsheetDataViewModel: FlowsheetDataViewModel): ViewModelProvider.Factory {
        // The factory hands out the injected instance, so the activity uses the view model built
        // by the provider above.
        return ViewModelProviderFactory(flowsheetDataViewModel)
    }

    @Provides
    fun provideFlowsheetDataListAdapter(): FlowsheetDataListAdapter {
        return FlowsheetDataListAdapter()
    }
}

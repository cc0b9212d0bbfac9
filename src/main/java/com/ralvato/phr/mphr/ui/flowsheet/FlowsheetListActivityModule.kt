/*
 * Dagger module that builds FlowsheetListViewModel from QuestionnaireRepository, wraps that same
 * instance in ViewModelProviderFactory for the activity's ViewModelProvider, and supplies a new
 * FlowsheetListAdapter for each injection.
 */
package com.ralvato.phr.mphr.ui.flowsheet

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class FlowsheetListActivityModule {

    @Provides
    fun provideFlowsheetListViewModel(questionnaireRepository: QuestionnaireRepository): FlowsheetListViewModel =
        FlowsheetListViewModel(questionnaireRepository)

    @Provides
    fun provideFlowsheetListViewModelFactory(flowsheetListViewModel: FlowsheetListViewModel): ViewModelProvider.Factory = ViewModelProviderFactory(flowsheetListViewModel)

    @Provides
    fun provideFlowsheetListAdapter(): FlowsheetListAdapter = FlowsheetListAdapter()
}

/*
 * Supplies the health passport screen's objects to Dagger: a HealthPassportViewModel built from
 * the questionnaire repository, a ViewModelProvider factory made from that view model for the
 * activity to use, and both module adapters created without arguments.
 */
package com.ralvato.phr.mphr.ui.health_passport

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class HealthPassportActivityModule {

    @Provides
    fun provideHealthPassportViewModel(questionnaireRepository : QuestionnaireRepository) : HealthPassportViewModel =
            HealthPassportViewModel(questionnaireRepository)

    /**
     * The factory is given the view model instance produced by the provider above.
     */
    @Provides
    fun provideHealthPassportViewModelFactory(healthPassportViewModel : HealthPassportViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(healthPassportViewModel)


    @Provides
    fun provideHealthPassportListAdapter(): HealthPassportListAdapter =
        HealthPassportListAdapter()

    @Provides
    fun provideHealthPassportGridListAdapter(): HealthPassportGridModuleAdapter =
        HealthPassportGridModuleAdapter()
}

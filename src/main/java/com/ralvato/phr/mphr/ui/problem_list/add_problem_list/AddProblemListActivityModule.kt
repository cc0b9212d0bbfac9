/*
 * Dagger module that builds an AddProblemListViewModel from MiscRepository and wraps that instance
 * in a ViewModelProviderFactory, which the activity uses to obtain the view model.
 */
package com.ralvato.phr.mphr.ui.problem_list.add_problem_list

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module class AddProblemListActivityModule {

    @Provides fun provideAddProblemListViewModel(miscRepository: MiscRepository): AddProblemListViewModel =
        AddProblemListViewModel(miscRepository)

    @Provides fun provideAddProblemListViewModelFactory(
        addProblemListViewModel: AddProblemListViewModel
    ): ViewModelProvider.Factory = ViewModelProviderFactory(addProblemListViewModel)

}

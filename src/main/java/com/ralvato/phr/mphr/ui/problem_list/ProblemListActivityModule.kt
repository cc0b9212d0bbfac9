/*
 * Dagger module for the problem list screen. It builds the view model from MiscRepository and
 * wraps that instance in a ViewModelProvider.Factory for the activity. It also builds the pager
 * adapter from the activity and the app context. The adapter reads the isHealthPassportIntent
 * extra straight from the activity's intent, so its mode matches the flag the activity copies into
 * the view model.
 */
package com.ralvato.phr.mphr.ui.problem_list

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ProblemListActivityModule {

    @Provides
    fun provideProblemListViewModel(miscRepository: MiscRepository): ProblemListViewModel {
        return ProblemListViewModel(miscRepository = miscRepository)
    }

    @Provides
    fun provideProblemListViewModelFactory(problemListViewModel: ProblemListViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(problemListViewModel)
    }

    @Provides
    fun providePrescriptionViewPagerAdapter(
        problemListActivity: ProblemListActivity,
        appContext: Context
    ): ProblemListViewPagerAdapter {
        return ProblemListViewPagerAdapter(
            fa = problemListActivity, appContext = appContext,
            isHealthPassport = problemListActivity.intent.getBooleanExtra(
                "isHealthPassportIntent",
                false
            )
        )
    }
}

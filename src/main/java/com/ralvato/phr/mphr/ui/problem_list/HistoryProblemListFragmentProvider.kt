/*
 * Registers HistoryProblemListFragment with Dagger Android so that its generated subcomponent,
 * built with HistoryProblemListFragmentModule, can inject it.
 */
package com.ralvato.phr.mphr.ui.problem_list

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HistoryProblemListFragmentProvider {
    @ContributesAndroidInjector(modules = [HistoryProblemListFragmentModule::class])
    internal abstract fun provideHistoryProblemListFragment(): HistoryProblemListFragment
}

/*
 * Registers ActiveProblemListFragment with Dagger Android, creating a subcomponent that uses
 * ActiveProblemListFragmentModule to inject its adapter.
 */
package com.ralvato.phr.mphr.ui.problem_list

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActiveProblemListFragmentProvider {
    @ContributesAndroidInjector(modules = [ActiveProblemListFragmentModule::class])
    internal abstract fun provideActiveProblemListFragment(): ActiveProblemListFragment
}

/*
 * Makes dagger generate an injector for VisitSummaryListFragment that uses
 * VisitSummaryListFragmentModule for the adapter.
 */
package com.ralvato.phr.mphr.ui.visitSummary

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VisitSummaryListFragmentProvider {
    @ContributesAndroidInjector(modules = [VisitSummaryListFragmentModule::class])
    internal abstract fun provideSummaryListFragment() : VisitSummaryListFragment
}

/*
 * Provides the adapter that dagger injects into VisitSummaryListFragment.
 */
package com.ralvato.phr.mphr.ui.visitSummary

import dagger.Module
import dagger.Provides

@Module
class VisitSummaryListFragmentModule {
    @Provides
    fun provideVisitSummaryListAdapter() : VisitSummaryListAdapter = VisitSummaryListAdapter()
}

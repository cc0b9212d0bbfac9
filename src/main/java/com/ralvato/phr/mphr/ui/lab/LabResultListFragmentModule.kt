/*
 * Supplies the LabResultListAdapter that is injected into LabResultListFragment, built with an
 * AuthManager taken from the dependency graph.
 */
package com.ralvato.phr.mphr.ui.lab

import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class LabResultListFragmentModule {
    @Provides
    fun provideLabResultListAdapter(authManager: AuthManager): LabResultListAdapter {
        return LabResultListAdapter(authManager)
    }
}

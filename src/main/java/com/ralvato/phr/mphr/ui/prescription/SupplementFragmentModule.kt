/*
 * Provides a SupplementListAdapter built with the injected AuthManager wherever this module is
 * installed.
 */
package com.ralvato.phr.mphr.ui.prescription

import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class SupplementFragmentModule {
    @Provides
    fun provideSupplementListAdapter(
        authManager: AuthManager
    ): SupplementListAdapter = SupplementListAdapter(authManager)
}

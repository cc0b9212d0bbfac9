/*
 * Supplies the fragment's LabOrderListAdapter, built from the injected AuthManager.
 */
package com.ralvato.phr.mphr.ui.lab

import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class LabOrderListFragmentModule {

    @Provides
    fun provideLabOrderListAdapter(authManager : AuthManager) = LabOrderListAdapter(authManager)

}

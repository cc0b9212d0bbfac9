/*
 * Provides a new ReceiptListAdapter each time Dagger injects one into ReceiptFragment.
 */
package com.ralvato.phr.mphr.ui.billing

import dagger.Module
import dagger.Provides

@Module
class ReceiptFragmentModule {

    @Provides
    fun provideReceiptListAdapter() : ReceiptListAdapter {
        return ReceiptListAdapter()
    }
}

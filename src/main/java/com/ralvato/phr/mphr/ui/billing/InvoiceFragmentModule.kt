/*
 * Supplies InvoiceFragment's adapter, unscoped, so each injection gets a new InvoiceListAdapter.
 */
package com.ralvato.phr.mphr.ui.billing

import dagger.Module
import dagger.Provides

@Module
class InvoiceFragmentModule {

    @Provides
    fun provideInvoiceListAdapter() = InvoiceListAdapter()

}

/*
 * Makes Dagger generate an injector for InvoiceFragment that installs InvoiceFragmentModule, so
 * the fragment's adapter can be provided.
 */
package com.ralvato.phr.mphr.ui.billing

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InvoiceFragmentProvider {

    @ContributesAndroidInjector(modules = [InvoiceFragmentModule::class])
    internal abstract fun provideInvoiceFragment(): InvoiceFragment

}

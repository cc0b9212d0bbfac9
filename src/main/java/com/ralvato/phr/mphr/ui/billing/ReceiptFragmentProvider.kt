/*
 * Generates a Dagger Android injector for ReceiptFragment and installs ReceiptFragmentModule so
 * the fragment's adapter field can be injected.
 */
package com.ralvato.phr.mphr.ui.billing

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReceiptFragmentProvider {

    @ContributesAndroidInjector(modules = [ReceiptFragmentModule::class])
    internal abstract fun provideReceiptFragment(): ReceiptFragment
}

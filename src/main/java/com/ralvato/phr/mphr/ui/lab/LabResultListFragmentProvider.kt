/*
 * Creates a Dagger Android injector for LabResultListFragment that uses
 * LabResultListFragmentModule, so the fragment's adapter field can be injected.
 */
package com.ralvato.phr.mphr.ui.lab

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LabResultListFragmentProvider {
    @ContributesAndroidInjector(modules = [LabResultListFragmentModule::class])
    internal abstract fun provideReceiptFragment(): LabResultListFragment
}

/*
 * Registers a Dagger Android injector for LabOrderListFragment, with LabOrderListFragmentModule
 * providing its adapter.
 */
package com.ralvato.phr.mphr.ui.lab

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LabOrderListFragmentProvider {


    @ContributesAndroidInjector(modules = [LabOrderListFragmentModule::class])
    internal abstract fun provideLabOrderListFragment() : LabOrderListFragment
}

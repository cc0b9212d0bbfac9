/*
 * Dagger module that generates an Android injector subcomponent for MedicationFragment, with
 * MedicationFragmentModule installed in that subcomponent.
 */
package com.ralvato.phr.mphr.ui.prescription

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MedicationFragmentProvider {
    @ContributesAndroidInjector(modules = [MedicationFragmentModule::class])
    internal abstract fun provideMedicationFragment(): MedicationFragment
}

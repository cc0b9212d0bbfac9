/*
 * Dagger-Android module that generates an injector subcomponent for HealthDataFragment, using
 * HealthDataFragmentModule as that subcomponent's module.
 */
package com.ralvato.phr.mphr.ui.dashboard

import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class HealthDataFragmentProvider {

    @ContributesAndroidInjector(modules = [HealthDataFragmentModule::class])
    internal abstract fun provideWellnessFragment(): HealthDataFragment
}

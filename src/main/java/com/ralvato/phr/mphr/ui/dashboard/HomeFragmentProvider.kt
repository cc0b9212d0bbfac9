/*
 * Dagger-Android module that generates an injector subcomponent for HomeFragment, backed by
 * HomeFragmentModule.
 */
package com.ralvato.phr.mphr.ui.dashboard

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFragmentProvider {

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    internal abstract fun provideHomeFragment(): HomeFragment

}

/*
 * Dagger Android generates an injector subcomponent for WellnessList1Fragment, using
 * WellnessList1FragmentModule for its adapter bindings.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WellnessList1FragmentProvider {

    @ContributesAndroidInjector(modules = [WellnessList1FragmentModule::class])
    internal abstract fun provideWellnessList1Fragment(): WellnessList1Fragment

}

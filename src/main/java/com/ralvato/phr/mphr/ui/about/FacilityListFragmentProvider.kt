/*
 * Has Dagger generate an injector for FacilityListFragment, with FacilityListFragmentModule
 * providing the adapter it needs.
 */
package com.ralvato.phr.mphr.ui.about

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FacilityListFragmentProvider{

    @ContributesAndroidInjector(modules = [(FacilityListFragmentModule::class)])
    internal abstract fun provideFacilityListFragment() : FacilityListFragment

}

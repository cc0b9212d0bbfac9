/*
 * Has Dagger Android generate a SupplementFragment injector that installs SupplementFragmentModule
 * and its adapter binding.
 */
package com.ralvato.phr.mphr.ui.prescription

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SupplementFragmentProvider {
    @ContributesAndroidInjector(modules = [SupplementFragmentModule::class])
    internal abstract fun provideSupplementFragment(): SupplementFragment
}

/*
 * Dagger-Android module that generates an injector subcomponent for MdCameraFragment, with
 * MdCameraFragmentModule installed in it.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MdCameraFragmentProvider {
    @ContributesAndroidInjector(
        modules = [MdCameraFragmentModule::class]
    )
    internal abstract fun provideMdCameraFragmentModule(): MdCameraFragment
}

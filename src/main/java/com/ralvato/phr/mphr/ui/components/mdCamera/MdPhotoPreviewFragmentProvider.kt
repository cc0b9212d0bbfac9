/*
 * Has Dagger generate an injector for MdPhotoPreviewFragment, with MdPhotoPreviewFragmentModule
 * supplying bindings in its scope.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MdPhotoPreviewFragmentProvider {
    @ContributesAndroidInjector(modules = [MdPhotoPreviewFragmentModule::class])
    internal abstract fun provideMdPhotoPreviewFragmentModule(): MdPhotoPreviewFragment
}

package com.ralvato.phr.mphr.ui.components.mdCamera

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ImageCropperFragmentProvider {
    /**
     * Generates a subcomponent through which dagger-android injects ImageCropperFragment.
     */
    @ContributesAndroidInjector(modules = [ImageCropperFragmentModule::class])
    internal abstract fun provideImageCropperFragment(): ImageCropperFragment
}

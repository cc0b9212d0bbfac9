/*
 * Makes ImageCropperFragment injectable through dagger.android. It declares a subcomponent that
 * uses ImageCropperFragmentModule. Its factory is bound into the class-keyed map of
 * AndroidInjector factories, where a DispatchingAndroidInjector finds it by the fragment's class
 * and builds that subcomponent to inject the fragment.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease.ImageCropperFragmentSubcomponent.class)
public abstract class ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease {
    private ImageCropperFragmentProvider_ProvideImageCropperFragment$app_commonRelease() {
    }

    /**
     * The key is ImageCropperFragment.class, so a second binding under that key in the same map
     * makes the Dagger graph fail to build.
     */
    @Binds
    @ClassKey(ImageCropperFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageCropperFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = ImageCropperFragmentModule.class)
    public interface ImageCropperFragmentSubcomponent extends AndroidInjector<ImageCropperFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageCropperFragment> {
        }
    }
}

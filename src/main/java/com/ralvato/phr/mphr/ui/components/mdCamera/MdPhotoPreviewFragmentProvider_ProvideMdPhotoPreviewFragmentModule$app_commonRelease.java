/*
 * Makes MdPhotoPreviewFragment injectable through dagger.android. A subcomponent built on
 * MdPhotoPreviewFragmentModule has its factory bound into the class-keyed AndroidInjector factory
 * map. DispatchingAndroidInjector retrieves that factory by the fragment's class, creates the
 * subcomponent and injects the fragment.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease.MdPhotoPreviewFragmentSubcomponent.class)
public abstract class MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease {
    private MdPhotoPreviewFragmentProvider_ProvideMdPhotoPreviewFragmentModule$app_commonRelease() {
    }

    /**
     * The factory is keyed by MdPhotoPreviewFragment.class. Registering the same key twice in that
     * map stops the graph from building.
     */
    @Binds
    @ClassKey(MdPhotoPreviewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MdPhotoPreviewFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = MdPhotoPreviewFragmentModule.class)
    public interface MdPhotoPreviewFragmentSubcomponent extends AndroidInjector<MdPhotoPreviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MdPhotoPreviewFragment> {
        }
    }
}

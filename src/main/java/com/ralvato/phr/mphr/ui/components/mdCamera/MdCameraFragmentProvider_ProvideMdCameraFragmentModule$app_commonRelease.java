/*
 * Makes MdCameraFragment injectable through dagger.android. It binds the factory of a subcomponent
 * that uses MdCameraFragmentModule into the class-keyed AndroidInjector factory map.
 * DispatchingAndroidInjector looks up that entry by the fragment's class and creates the
 * subcomponent that performs the injection.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease.MdCameraFragmentSubcomponent.class)
public abstract class MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease {
    private MdCameraFragmentProvider_ProvideMdCameraFragmentModule$app_commonRelease() {
    }

    @Binds
    @ClassKey(MdCameraFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MdCameraFragmentSubcomponent.Factory factory);

    /**
     * Extending AndroidInjector for MdCameraFragment gives the subcomponent its inject method, and
     * the nested Factory is the type bound into the map.
     */
    @Subcomponent(modules = MdCameraFragmentModule.class)
    public interface MdCameraFragmentSubcomponent extends AndroidInjector<MdCameraFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MdCameraFragment> {
        }
    }
}

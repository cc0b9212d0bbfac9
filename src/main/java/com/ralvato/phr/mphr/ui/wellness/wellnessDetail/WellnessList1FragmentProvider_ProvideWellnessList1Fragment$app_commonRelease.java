/*
 * Registers WellnessList1Fragment with dagger.android. A subcomponent built from
 * WellnessList1FragmentModule injects the fragment. Its factory is bound into a map keyed by the
 * fragment's class, which lets a DispatchingAndroidInjector find the right injector for a given
 * fragment instance.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Wellness List Fragment Module/Provider
 */
@dagger.Module(subcomponents = {
        WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease.WellnessList1FragmentSubcomponent.class})
public abstract class WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease {
    // The constructor is private and the class is abstract, so it only carries binding
    // declarations and cannot be instantiated.
    private WellnessList1FragmentProvider_ProvideWellnessList1Fragment$app_commonRelease() {
    }

    // Binds the subcomponent factory into the multibound map under the WellnessList1Fragment class
    // key. Removing it would leave no injector registered for that fragment class.
    @Binds
    @IntoMap
    @ClassKey(WellnessList1Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WellnessList1FragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            WellnessList1FragmentModule.class})
    public interface WellnessList1FragmentSubcomponent extends AndroidInjector<WellnessList1Fragment> {
        // Creating the subcomponent needs the fragment instance itself, because
        // AndroidInjector.Factory's create method takes it as its argument.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WellnessList1Fragment> {
        }
    }
}

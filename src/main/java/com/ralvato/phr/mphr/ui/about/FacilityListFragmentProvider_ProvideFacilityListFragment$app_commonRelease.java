/*
 * Registers a Dagger subcomponent that dagger-android uses to inject FacilityListFragment. The
 * subcomponent installs FacilityListFragmentModule, which provides the facility list adapter. Its
 * factory is bound into the injector-factory map under FacilityListFragment.class, the key
 * DispatchingAndroidInjector looks up.
 */
package com.ralvato.phr.mphr.ui.about;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease.FacilityListFragmentSubcomponent.class
        }
)
public abstract class FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease {
    // The constructor is private because the class only carries binding declarations and is never
    // instantiated.
    private FacilityListFragmentProvider_ProvideFacilityListFragment$app_commonRelease() {}

    @Binds
    @IntoMap
    @ClassKey(FacilityListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FacilityListFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    FacilityListFragmentModule.class
            }
    )
    public interface FacilityListFragmentSubcomponent extends AndroidInjector<FacilityListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FacilityListFragment> {}
    }
}

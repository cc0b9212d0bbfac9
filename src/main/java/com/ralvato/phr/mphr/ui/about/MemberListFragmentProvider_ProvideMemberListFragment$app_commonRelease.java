/*
 * Declares the Dagger subcomponent used to inject MemberListFragment and installs
 * MemberListFragmentModule so the member list adapter can be provided. The @Binds @IntoMap
 * @ClassKey method adds the subcomponent's factory to the injector-factory map under
 * MemberListFragment.class. That is the key DispatchingAndroidInjector uses when the fragment asks
 * to be injected.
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
                MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease.MemberListFragmentSubcomponent.class
        }
)
public abstract class MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease {
    private MemberListFragmentProvider_ProvideMemberListFragment$app_commonRelease() {}

    @Binds
    @IntoMap
    @ClassKey(MemberListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MemberListFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    MemberListFragmentModule.class
            }
    )
    public interface MemberListFragmentSubcomponent extends AndroidInjector<MemberListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MemberListFragment> {}
    }
}

/*
 * Makes UserProfileActivity injectable. It declares a child subcomponent that uses
 * UserProfileActivityModule and adds that subcomponent's factory to the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity;
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUserProfileActivity.UserProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserProfileActivity {

    private ActivityBuilder_BindUserProfileActivity() {
    }

    /**
     * A second module that also binds UserProfileActivity.class into the same component's map
     * would make Dagger reject the build with a duplicate key error.
     */
    @Binds
    @IntoMap
    @ClassKey(UserProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileActivitySubcomponent.Factory builder);

    @Subcomponent(modules = UserProfileActivityModule.class)
    public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserProfileActivity> {
        }
    }
}

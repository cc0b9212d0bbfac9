/*
 * Makes AppLockActivity injectable. It declares a child subcomponent that uses
 * AppLockActivityModule and puts that subcomponent's factory into the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivity;
import com.ralvato.phr.mphr.ui.localauth.app_lock.AppLockActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSecuritySettingActivity.AppLockActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSecuritySettingActivity {

    private ActivityBuilder_BindSecuritySettingActivity() {
    }

    /**
     * AppLockActivity is the key, and the name of the enclosing module has no effect on how
     * injection finds this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AppLockActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppLockActivitySubcomponent.Factory builder);

    @Subcomponent(modules = AppLockActivityModule.class)
    public interface AppLockActivitySubcomponent extends AndroidInjector<AppLockActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppLockActivity> {
        }
    }
}

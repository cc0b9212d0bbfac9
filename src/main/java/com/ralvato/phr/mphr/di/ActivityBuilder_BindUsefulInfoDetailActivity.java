/*
 * Makes UsefulInfoDetailActivity injectable. It declares a child subcomponent that uses
 * UsefulInfoDetailActivityModule and binds that subcomponent's factory into the class-keyed
 * injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity;
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUsefulInfoDetailActivity.UsefulInfoDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUsefulInfoDetailActivity {

    private ActivityBuilder_BindUsefulInfoDetailActivity() {
    }

    /**
     * This factory is reached through the parent component's map only, and nothing refers to it
     * directly.
     */
    @Binds
    @IntoMap
    @ClassKey(UsefulInfoDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UsefulInfoDetailActivitySubcomponent.Factory builder);

    @Subcomponent(modules = UsefulInfoDetailActivityModule.class)
    public interface UsefulInfoDetailActivitySubcomponent extends AndroidInjector<UsefulInfoDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UsefulInfoDetailActivity> {
        }
    }
}

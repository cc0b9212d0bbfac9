/*
 * Registers WellnessListActivity for Dagger Android injection. The binding puts the factory of a
 * subcomponent that installs WellnessListActivityModule into a map under the
 * WellnessListActivity.class key. An injector looking up that key gets the factory, and create
 * builds the subcomponent that injects the activity.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivity;
import com.ralvato.phr.mphr.ui.wellness.wellnessList.WellnessListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindWellnessListActivity.WellnessListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWellnessListActivity {

    /**
     * The module only declares abstract bindings, so blocking construction costs nothing.
     */
    private ActivityBuilder_BindWellnessListActivity(){}

    // WellnessListActivity.class will be used as a key with value being the AndroidInjector.Factory<WellnessListActivity>
    //AndroidInjector.Factory<WellnessListActivity> will be used as the return value
    @Binds
    @IntoMap
    @ClassKey(WellnessListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WellnessListActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {
            WellnessListActivityModule.class
    })
    public interface WellnessListActivitySubcomponent extends AndroidInjector<WellnessListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WellnessListActivity>{}
    }
}

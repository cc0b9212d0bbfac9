/*
 * Supplies the injector for AddWellnessActivity: a subcomponent over AddWellnessActivityModule
 * whose factory is published in the injector map under the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivity;
import com.ralvato.phr.mphr.ui.wellness.addWellness.AddWellnessActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides injector for AddWellnessActivity<br>
 */
@Module(subcomponents = ActivityBuilder_BindAddWellnessActivity.AddWellnessActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddWellnessActivity {

    private ActivityBuilder_BindAddWellnessActivity() {}

    /**
     * The map key must be unique across the graph; if another module also contributes the
     * AddWellnessActivity key, Dagger rejects the graph at compile time.
     */
    @Binds
    @ClassKey(AddWellnessActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddWellnessActivitySubcomponent.Factory factory);

    @Subcomponent(modules = AddWellnessActivityModule.class)
    public interface AddWellnessActivitySubcomponent extends AndroidInjector<AddWellnessActivity>{
        /**
         * The inherited create method binds the activity instance into the graph, so
         * AddWellnessActivityModule can depend on the activity itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddWellnessActivity> {
        }
    }
}

/*
 * Registers how AddSupplementActivity receives its dependencies: the module installs a
 * subcomponent built from AddSupplementActivityModule and publishes that subcomponent's factory in
 * an injector map keyed by the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity;
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the AddSupplementActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindAddSupplementActivity.AddSupplementActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddSupplementActivity {

    /**
     * Private, because Dagger only reads the abstract binding below and never creates an instance
     * of this module.
     */
    private ActivityBuilder_BindAddSupplementActivity() {
    }

    /**
     * Binds the subcomponent factory into the class-keyed map, where the dispatching injector
     * looks up the running activity's class to build a subcomponent and inject it.
     */
    @Binds
    @ClassKey(AddSupplementActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddSupplementActivitySubcomponent.Factory factory);

    @Subcomponent(modules = AddSupplementActivityModule.class)
    public interface AddSupplementActivitySubcomponent extends AndroidInjector<AddSupplementActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddSupplementActivity> {
        }
    }
}

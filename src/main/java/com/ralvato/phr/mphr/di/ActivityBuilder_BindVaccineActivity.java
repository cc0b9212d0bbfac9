/*
 * Registers VaccineActivity for Dagger Android injection: the factory of a subcomponent built from
 * VaccineActivityModule goes into a map keyed by the activity class. An injector that looks up
 * VaccineActivity.class gets that factory, creates the subcomponent, and that subcomponent injects
 * the activity.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.vaccine.VaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.VaccineActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindVaccineActivity.VaccineActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVaccineActivity {

    /**
     * The module has only abstract bindings, so Dagger never needs to create an instance of it.
     */
    private ActivityBuilder_BindVaccineActivity(){}

    // VaccineActivity.class will be used as a key with value being the AndroidInjector.Factory<VaccineActivity>
    //AndroidInjector.Factory<VaccineActivity> will be used as the return value
    @Binds
    @IntoMap
    @ClassKey(VaccineActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VaccineActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {
            VaccineActivityModule.class
    })
    public interface VaccineActivitySubcomponent extends AndroidInjector<VaccineActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VaccineActivity>{}
    }
}

/*
 * Wires injection for AddVaccineActivity by declaring a subcomponent over AddVaccineActivityModule
 * and exposing its factory under the activity's class key.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivity;
import com.ralvato.phr.mphr.ui.vaccine.add_vaccine.AddVaccineActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the AddVaccineActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindAddVaccineActivity.AddVaccineActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddVaccineActivity {

    /**
     * Never instantiated; the module has only an abstract binding.
     */
    private ActivityBuilder_BindAddVaccineActivity() {
    }

    @Binds
    @ClassKey(AddVaccineActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddVaccineActivitySubcomponent.Factory factory);

    /**
     * A new subcomponent is created for each activity instance that gets injected, so the bindings
     * of AddVaccineActivityModule are visible only inside that graph and not to the parent.
     */
    @Subcomponent(modules = AddVaccineActivityModule.class)
    public interface AddVaccineActivitySubcomponent extends AndroidInjector<AddVaccineActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddVaccineActivity> {
        }
    }
}

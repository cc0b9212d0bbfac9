/*
 * Connects AppointmentActivity to its dependency graph: a subcomponent made from
 * AppointmentActivityModule, reached through a map entry under the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the AppointmentActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindAppointmentActivity.AppointmentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAppointmentActivity {

    private ActivityBuilder_BindAppointmentActivity() {
    }

    /**
     * Only the factory is placed in the map; the subcomponent itself is built later, once for each
     * activity instance being injected.
     */
    @Binds
    @ClassKey(AppointmentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppointmentActivitySubcomponent.Factory factory);

    /**
     * Bindings declared in AppointmentActivityModule can also use anything the parent component
     * exposes.
     */
    @Subcomponent(modules = AppointmentActivityModule.class)
    public interface AppointmentActivitySubcomponent extends AndroidInjector<AppointmentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppointmentActivity> {
        }
    }
}

/*
 * Registers EasyTeleBookAppointmentActivity for injection: the module declares a subcomponent over
 * EasyTeleBookAppointmentModule and adds its factory to the injector map keyed by the activity
 * class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the EasyTeleBookAppointmentModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindEasyTeleBookAppointmentActivity.EasyTeleBookAppointmentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEasyTeleBookAppointmentActivity {

    private ActivityBuilder_BindEasyTeleBookAppointmentActivity() {
    }

    /**
     * If the same activity class key were contributed twice, Dagger would report a duplicate map
     * key while building the graph at compile time.
     */
    @Binds
    @ClassKey(EasyTeleBookAppointmentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EasyTeleBookAppointmentActivitySubcomponent.Factory factory);

    @Subcomponent(modules = EasyTeleBookAppointmentModule.class)
    public interface EasyTeleBookAppointmentActivitySubcomponent extends AndroidInjector<EasyTeleBookAppointmentActivity> {
        /**
         * The inherited create method binds the activity instance, so
         * EasyTeleBookAppointmentModule can take the activity as a dependency.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EasyTeleBookAppointmentActivity> {
        }
    }
}

/*
 * Applies the activity pattern to an Android service. The factory of a subcomponent built from
 * AppointmentReminderJobServiceModule is added to the class-keyed injector map under
 * AppointmentReminderJobService.class. When the service is injected, that key selects the factory,
 * and create builds the subcomponent that fills the service's injected members.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService;
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindAppointmentReminderJobService.AppointmentReminderJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindAppointmentReminderJobService {

    /**
     * No instance is ever created because the bindings are abstract.
     */
    private ServiceBuilder_BindAppointmentReminderJobService(){}

    // AppointmentReminderJobService.class will be used as a key with value being the AndroidInjector.Factory<AppointmentReminderJobService>
    // AndroidInjector.Factory<AppointmentReminderJobService> will be used as the return value
    @Binds
    @IntoMap
    @ClassKey(AppointmentReminderJobService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppointmentReminderJobServiceSubcomponent.Factory factory);

    @Subcomponent(modules = {
            AppointmentReminderJobServiceModule.class
    })
    public interface AppointmentReminderJobServiceSubcomponent
            extends AndroidInjector<AppointmentReminderJobService> {

        // Member types of an interface are already implicitly public and static, so the public
        // modifier here changes nothing compared with the activity builders.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AppointmentReminderJobService> {
        }
    }
}

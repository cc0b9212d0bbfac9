/*
 * Registers BookAppointmentActivity for injection: the module declares a subcomponent over
 * BookAppointmentActivityModule and maps the activity class to that subcomponent's factory.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity;
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger2 subcomponent for the BookAppointmentActivityModule module<br>
 */
@Module(subcomponents = ActivityBuilder_BindBookAppointmentActivity.BookAppointmentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBookAppointmentActivity {

    private ActivityBuilder_BindBookAppointmentActivity() {
    }

    /**
     * The lookup uses the exact runtime class, so only BookAppointmentActivity itself, and not a
     * subclass, is matched by this entry.
     */
    @Binds
    @ClassKey(BookAppointmentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookAppointmentActivitySubcomponent.Factory factory);

    /**
     * A fresh subcomponent is built for each injected BookAppointmentActivity, so its module
     * bindings belong to that one instance's graph.
     */
    @Subcomponent(modules = BookAppointmentActivityModule.class)
    public interface BookAppointmentActivitySubcomponent extends AndroidInjector<BookAppointmentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookAppointmentActivity> {
        }
    }
}

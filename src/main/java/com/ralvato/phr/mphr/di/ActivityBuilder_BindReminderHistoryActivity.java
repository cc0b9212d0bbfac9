/*
 * Makes ReminderHistoryActivity injectable. It declares a child subcomponent that uses
 * ReminderHistoryModule and registers the subcomponent's factory in the injector map, keyed by
 * ReminderHistoryActivity.class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindReminderHistoryActivity.ReminderHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReminderHistoryActivity {

    private ActivityBuilder_BindReminderHistoryActivity() {
    }

    /**
     * The map key is the class object itself, so lookup matches the activity class registered
     * here.
     */
    @Binds
    @IntoMap
    @ClassKey(ReminderHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderHistoryActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ReminderHistoryModule.class)
    public interface ReminderHistoryActivitySubcomponent extends AndroidInjector<ReminderHistoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderHistoryActivity> {
        }
    }
}

/*
 * Makes UpdateReminderHistoryActivity injectable. It declares a child subcomponent that uses
 * UpdateReminderHistoryModule and adds that subcomponent's factory to the injector map, keyed by
 * UpdateReminderHistoryActivity.class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity;
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUpdateReminderHistoryActivity.UpdateReminderHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpdateReminderHistoryActivity {

    private ActivityBuilder_BindUpdateReminderHistoryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpdateReminderHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateReminderHistoryActivitySubcomponent.Factory builder);

    @Subcomponent(modules = UpdateReminderHistoryModule.class)
    public interface UpdateReminderHistoryActivitySubcomponent extends AndroidInjector<UpdateReminderHistoryActivity> {
        /**
         * The factory's create method takes the activity instance and makes it a binding inside
         * the new subcomponent, so the module's providers can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateReminderHistoryActivity> {
        }
    }
}

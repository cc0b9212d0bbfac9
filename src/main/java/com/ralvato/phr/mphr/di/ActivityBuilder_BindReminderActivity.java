/*
 * Makes ReminderActivity injectable. It declares a child subcomponent that installs
 * ReminderActivityModule together with the current-reminder and all-reminder provider modules and
 * their companion modules, five modules in all. It binds the subcomponent's factory into the
 * class-keyed injector map, so injecting ReminderActivity builds this one graph.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.reminder.AllReminderFragmentProvider;
import com.ralvato.phr.mphr.ui.reminder.AllReminderModule;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderFragmentProvider;
import com.ralvato.phr.mphr.ui.reminder.CurrentReminderModule;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.ReminderActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindReminderActivity.ReminderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReminderActivity {

    private ActivityBuilder_BindReminderActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReminderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderActivitySubcomponent.Factory builder);

    /**
     * The five modules share a single graph, so any binding from one of them can be used by the
     * others within this activity's subcomponent.
     */
    @Subcomponent(modules = {
            ReminderActivityModule.class,
            CurrentReminderFragmentProvider.class, CurrentReminderModule.class,
            AllReminderFragmentProvider.class, AllReminderModule.class})
    public interface ReminderActivitySubcomponent extends AndroidInjector<ReminderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderActivity> {
        }
    }
}

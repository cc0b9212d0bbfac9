package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity;
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddReminderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddOrEditReminderActivity. */
@Module(subcomponents = ActivityBuilder_BindAddOrEditReminderActivity.AddOrEditReminderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddOrEditReminderActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddOrEditReminderActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddOrEditReminderActivity.class. A
   * duplicate key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddOrEditReminderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddOrEditReminderActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddOrEditReminderActivity dependencies onto the {@link
   * AddOrEditReminderActivity} instance.
   */
  @Subcomponent(modules = AddReminderModule.class)
  public interface AddOrEditReminderActivitySubcomponent
      extends AndroidInjector<AddOrEditReminderActivity> {
    /**
     * Receives the AddOrEditReminderActivity instance; its bindings come from AddReminderModule,
     * whose name does not follow the activity's.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrEditReminderActivity> {}
  }
}

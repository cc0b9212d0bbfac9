/*
 * Registers, as a Dagger module, a subcomponent that injects AllReminderFragment using
 * AllReminderModule. It also adds that subcomponent's factory to the class-keyed injector map, so
 * a DispatchingAndroidInjector can find it when the fragment asks to be injected.
 */
package com.ralvato.phr.mphr.ui.reminder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AllReminderFragmentProvider_AllReminderFragment$app_commonRelease.AllReminderFragmentSubcomponent.class)
public abstract class AllReminderFragmentProvider_AllReminderFragment$app_commonRelease {
  private AllReminderFragmentProvider_AllReminderFragment$app_commonRelease() {}

  /**
   * The map entry is keyed by AllReminderFragment.class. Dagger rejects the graph if a second
   * binding uses the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(AllReminderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllReminderFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AllReminderModule.class)
  public interface AllReminderFragmentSubcomponent extends AndroidInjector<AllReminderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllReminderFragment> {
    }
  }
}

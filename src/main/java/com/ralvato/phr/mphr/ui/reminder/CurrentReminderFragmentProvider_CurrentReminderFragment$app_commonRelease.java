/*
 * Registers, as a Dagger module, a subcomponent that injects CurrentReminderFragment using
 * CurrentReminderModule. It also adds the subcomponent's factory to the class-keyed injector map,
 * which a DispatchingAndroidInjector consults when that fragment requests injection.
 */
package com.ralvato.phr.mphr.ui.reminder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease.CurrentReminderFragmentSubcomponent.class)
public abstract class CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease {
  private CurrentReminderFragmentProvider_CurrentReminderFragment$app_commonRelease() {}

  /**
   * The entry is keyed by CurrentReminderFragment.class, so it sits beside the AllReminderFragment
   * entry without clashing. Dagger reports a duplicate key as a graph error.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrentReminderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurrentReminderFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CurrentReminderModule.class)
  public interface CurrentReminderFragmentSubcomponent extends AndroidInjector<CurrentReminderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrentReminderFragment> {
    }
  }
}

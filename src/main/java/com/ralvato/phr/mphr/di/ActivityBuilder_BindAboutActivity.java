/*
 * Registers the injector factory for AboutActivity with Dagger's Android injection. The @Binds
 * method puts the subcomponent's factory into a map keyed by the activity class. The subcomponent
 * it points at draws on AboutActivityModule, FacilityListFragmentProvider and
 * MemberListFragmentProvider when it injects the activity.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.about.AboutActivity;
import com.ralvato.phr.mphr.ui.about.AboutActivityModule;
import com.ralvato.phr.mphr.ui.about.FacilityListFragmentProvider;
import com.ralvato.phr.mphr.ui.about.MemberListFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AboutActivity. */
@Module(subcomponents = ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAboutActivity {

  /**
   * The module is read only for its annotations and is never instantiated.
   */
  private ActivityBuilder_BindAboutActivity() {}

  /**
   * The map entry keyed by AboutActivity.class is how the injector finds this factory for that
   * activity; a second binding under the same key makes the graph fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AboutActivity dependencies onto the {@link
   * AboutActivity} instance.
   */
  @Subcomponent(
      modules = {
          AboutActivityModule.class,
          FacilityListFragmentProvider.class,
          MemberListFragmentProvider.class
      })
  public interface AboutActivitySubcomponent
      extends AndroidInjector<AboutActivity> {

    // Dagger implements this factory; its create method takes the AboutActivity instance and
    // builds the subcomponent for it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}

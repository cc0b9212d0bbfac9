package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity;
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddContactActivity. */
@Module(subcomponents = ActivityBuilder_BindAddContactActivity.AddContactActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddContactActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddContactActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddContactActivity.class. A duplicate
   * key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddContactActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddContactActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddContactActivity dependencies onto the {@link
   * AddContactActivity} instance.
   */
  @Subcomponent(modules = AddContactActivityModule.class)
  public interface AddContactActivitySubcomponent
      extends AndroidInjector<AddContactActivity> {
    /**
     * Receives the AddContactActivity instance and exposes it to the bindings of
     * AddContactActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddContactActivity> {}
  }
}

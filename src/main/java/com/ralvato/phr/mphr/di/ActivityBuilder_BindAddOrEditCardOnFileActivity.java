/*
 * Registers the injector factory for AddOrEditCardOnFileActivity with Dagger's Android injection.
 * The @Binds method places the subcomponent's factory into a map keyed by the activity class, and
 * that subcomponent draws on AddOrEditCardOnFileActivityModule when it injects the activity.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity;
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddOrEditCardOnFileActivity. */
@Module(subcomponents = ActivityBuilder_BindAddOrEditCardOnFileActivity.AddOrEditCardOnFileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddOrEditCardOnFileActivity {

  /**
   * The module is read only for its annotations and is never instantiated.
   */
  private ActivityBuilder_BindAddOrEditCardOnFileActivity() {}

  /**
   * The class key is how the injector finds this factory for the activity; a duplicate key
   * anywhere in the graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddOrEditCardOnFileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddOrEditCardOnFileActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddOrEditCardOnFileActivity dependencies onto the {@link
   * AddOrEditCardOnFileActivity} instance.
   */
  @Subcomponent(modules = AddOrEditCardOnFileActivityModule.class)
  public interface AddOrEditCardOnFileActivitySubcomponent
      extends AndroidInjector<AddOrEditCardOnFileActivity> {
    /**
     * Dagger supplies the implementation, whose create method takes the activity instance and
     * returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrEditCardOnFileActivity> {}
  }
}

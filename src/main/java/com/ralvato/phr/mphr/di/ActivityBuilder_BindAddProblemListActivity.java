package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity;
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddProblemListActivity. */
@Module(subcomponents = ActivityBuilder_BindAddProblemListActivity.AddProblemListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddProblemListActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddProblemListActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddProblemListActivity.class. A
   * duplicate key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddProblemListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddProblemListActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddProblemListActivity dependencies onto the {@link
   * AddProblemListActivity} instance.
   */
  @Subcomponent(modules = AddProblemListActivityModule.class)
  public interface AddProblemListActivitySubcomponent
      extends AndroidInjector<AddProblemListActivity> {
    /**
     * Receives the AddProblemListActivity instance and exposes it to the bindings of
     * AddProblemListActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddProblemListActivity> {}
  }
}

/*
 * Declares how ActiveProblemListFragment gets injected. A subcomponent built from
 * ActiveProblemListFragmentModule is bound as that fragment's injector factory.
 */
package com.ralvato.phr.mphr.ui.problem_list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease.ActiveProblemListFragmentSubcomponent.class)
public abstract class ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease {
  /**
   * The private constructor keeps this binding-only class from being instantiated.
   */
  private ActiveProblemListFragmentProvider_ProvideActiveProblemListFragment$app_commonRelease() {}

  /**
   * Binds the subcomponent factory into a map keyed by the fragment class, where Dagger's android
   * injection looks up the injector for a given fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveProblemListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActiveProblemListFragmentSubcomponent.Factory builder);

  /**
   * Only the bindings of ActiveProblemListFragmentModule, plus those inherited from the parent,
   * are visible when the fragment is injected.
   */
  @Subcomponent(modules = ActiveProblemListFragmentModule.class)
  public interface ActiveProblemListFragmentSubcomponent extends AndroidInjector<ActiveProblemListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveProblemListFragment> {}
  }
}

/*
 * Declares how HistoryProblemListFragment gets injected. A subcomponent built from
 * HistoryProblemListFragmentModule is bound as that fragment's injector factory.
 */
package com.ralvato.phr.mphr.ui.problem_list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease.HistoryProblemListFragmentSubcomponent.class)
public abstract class HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease {
  /**
   * The private constructor keeps this binding-only class from being instantiated.
   */
  private HistoryProblemListFragmentProvider_ProvideHistoryProblemListFragment$app_commonRelease() {}

  /**
   * Binds the subcomponent factory into a map keyed by the fragment class, where Dagger's android
   * injection looks up the injector for a given fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryProblemListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryProblemListFragmentSubcomponent.Factory builder);

  /**
   * Only the bindings of HistoryProblemListFragmentModule, plus those inherited from the parent,
   * are visible when this fragment is injected.
   */
  @Subcomponent(modules = HistoryProblemListFragmentModule.class)
  public interface HistoryProblemListFragmentSubcomponent extends AndroidInjector<HistoryProblemListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryProblemListFragment> {}
  }
}

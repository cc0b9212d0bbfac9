/*
 * Wraps HomeFragmentModule's provideQuestionnaireListAdapter as a Factory; each get asks the
 * module for a fresh result, and nothing is cached here.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideQuestionnaireListAdapterFactory implements Factory<QuestionnaireListAdapter> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideQuestionnaireListAdapterFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public QuestionnaireListAdapter get() {
    return provideQuestionnaireListAdapter(module);
  }

  public static HomeFragmentModule_ProvideQuestionnaireListAdapterFactory create(
      HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideQuestionnaireListAdapterFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
   * never returns null.
   */
  public static QuestionnaireListAdapter provideQuestionnaireListAdapter(HomeFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireListAdapter());
  }
}

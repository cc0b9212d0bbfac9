/*
 * Supplies a QuestionnaireCurrentListAdapter by calling the module's no-argument
 * provideQuestionnaireCurrentListAdapter, so the factory holds only the module and no other
 * providers.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionnaireCurrentFragmentModule_ProvideQuestionnaireCurrentListAdapterFactory implements Factory<QuestionnaireCurrentListAdapter> {
  private final QuestionnaireCurrentFragmentModule module;

  public QuestionnaireCurrentFragmentModule_ProvideQuestionnaireCurrentListAdapterFactory(
      QuestionnaireCurrentFragmentModule module) {
    this.module = module;
  }

  @Override
  public QuestionnaireCurrentListAdapter get() {
    // Calls the module again on every get() with nothing cached, so each call returns whatever the
    // module method returns, which may be a new adapter.
    return provideQuestionnaireCurrentListAdapter(module);
  }

  public static QuestionnaireCurrentFragmentModule_ProvideQuestionnaireCurrentListAdapterFactory create(
      QuestionnaireCurrentFragmentModule module) {
    return new QuestionnaireCurrentFragmentModule_ProvideQuestionnaireCurrentListAdapterFactory(module);
  }

  public static QuestionnaireCurrentListAdapter provideQuestionnaireCurrentListAdapter(
      QuestionnaireCurrentFragmentModule instance) {
    // A null adapter from the module throws here instead of reaching the fragment field.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireCurrentListAdapter());
  }
}

/*
 * Supplies a QuestionnaireListAdapter by calling
 * QuestionnaireListActivityModule.provideQuestionnaireListAdapter, which takes no arguments, so
 * the module is this factory's only dependency. get() calls the module method again each time
 * instead of keeping an instance.
 */
package com.ralvato.phr.mphr.ui.questionnaire.health_passport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireListActivityModule_ProvideQuestionnaireListAdapterFactory implements Factory<QuestionnaireListAdapter> {
  private final QuestionnaireListActivityModule module;

  public QuestionnaireListActivityModule_ProvideQuestionnaireListAdapterFactory(
      QuestionnaireListActivityModule module) {
    this.module = module;
  }

  @Override
  public QuestionnaireListAdapter get() {
    return provideQuestionnaireListAdapter(module);
  }

  public static QuestionnaireListActivityModule_ProvideQuestionnaireListAdapterFactory create(
      QuestionnaireListActivityModule module) {
    // create only stores the module; nothing is built until get().
    return new QuestionnaireListActivityModule_ProvideQuestionnaireListAdapterFactory(module);
  }

  public static QuestionnaireListAdapter provideQuestionnaireListAdapter(
      QuestionnaireListActivityModule instance) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireListAdapter());
  }
}

/*
 * Supplies a QuestionnaireViewModel by taking a QuestionnaireRepository from its provider and
 * passing it to the module's provideQuestionnaireViewModel. The instance get() path and the static
 * provide method share one route, so code that already holds the module and repository can call
 * the static method directly.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactory implements Factory<QuestionnaireViewModel> {
  private final QuestionnaireActivityModule module;

  /**
   * Asked for a repository on every get(). Nothing is kept between calls, so any reuse of
   * repositories comes from this Provider's own scoping.
   */
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  public QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactory(
      QuestionnaireActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    this.module = module;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    return provideQuestionnaireViewModel(module, questionnaireRepositoryProvider.get());
  }

  public static QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactory create(
      QuestionnaireActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    return new QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactory(module, questionnaireRepositoryProvider);
  }

  public static QuestionnaireViewModel provideQuestionnaireViewModel(
      QuestionnaireActivityModule instance, QuestionnaireRepository questionnaireRepository) {
    // A null from the module method is rejected by checkNotNullFromProvides, which throws here
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireViewModel(questionnaireRepository));
  }
}

/*
 * Builds the QuestionnaireListViewModel for injection. get() fetches a QuestionnaireRepository
 * from its provider and passes it to
 * QuestionnaireListActivityModule.provideQuestionnaireListViewModel through the static method of
 * the same name. The factory keeps no view model itself, so each get() asks the provider and the
 * module again. The static method serves callers that already hold a repository.
 */
package com.ralvato.phr.mphr.ui.questionnaire.health_passport;

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactory implements Factory<QuestionnaireListViewModel> {
  private final QuestionnaireListActivityModule module;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  public QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactory(
      QuestionnaireListActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    this.module = module;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  @Override
  public QuestionnaireListViewModel get() {
    return provideQuestionnaireListViewModel(module, questionnaireRepositoryProvider.get());
  }

  public static QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactory create(
      QuestionnaireListActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    // Only stores the module and provider; the repository is not resolved here.
    return new QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactory(module, questionnaireRepositoryProvider);
  }

  public static QuestionnaireListViewModel provideQuestionnaireListViewModel(
      QuestionnaireListActivityModule instance, QuestionnaireRepository questionnaireRepository) {
    // NullPointerException is thrown if the module returns null, so callers of get() never see a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireListViewModel(questionnaireRepository));
  }
}

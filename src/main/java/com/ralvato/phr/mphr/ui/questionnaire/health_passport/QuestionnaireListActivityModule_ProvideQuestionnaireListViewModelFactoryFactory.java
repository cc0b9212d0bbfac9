/*
 * Produces a ViewModelProvider.Factory from a QuestionnaireListViewModel by passing it to
 * QuestionnaireListActivityModule.provideQuestionnaireListViewModelFactory. It holds a Provider of
 * the view model rather than the view model itself, so nothing is resolved when it is built
 * through create or the constructor. The view model is first requested inside get().
 */
package com.ralvato.phr.mphr.ui.questionnaire.health_passport;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final QuestionnaireListActivityModule module;

  private final Provider<QuestionnaireListViewModel> questionnaireListViewModelProvider;

  public QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactoryFactory(
      QuestionnaireListActivityModule module,
      Provider<QuestionnaireListViewModel> questionnaireListViewModelProvider) {
    this.module = module;
    this.questionnaireListViewModelProvider = questionnaireListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model provider is asked on every call, before the module method runs.
    return provideQuestionnaireListViewModelFactory(module, questionnaireListViewModelProvider.get());
  }

  public static QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactoryFactory create(
      QuestionnaireListActivityModule module,
      Provider<QuestionnaireListViewModel> questionnaireListViewModelProvider) {
    return new QuestionnaireListActivityModule_ProvideQuestionnaireListViewModelFactoryFactory(module, questionnaireListViewModelProvider);
  }

  public static ViewModelProvider.Factory provideQuestionnaireListViewModelFactory(
      QuestionnaireListActivityModule instance,
      QuestionnaireListViewModel questionnaireListViewModel) {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireListViewModelFactory(questionnaireListViewModel));
  }
}

/*
 * Turns the questionnaire detail view model into a ViewModelProvider.Factory by passing it to the
 * module's factory method. The stored provider is read only in get(), so the view model is
 * obtained at the moment a factory is requested.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final QuestionnaireDetailActivityModule module;

  private final Provider<QuestionnaireDetailViewModel> questionnaireDetailViewModelProvider;

  public QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactoryFactory(
      QuestionnaireDetailActivityModule module,
      Provider<QuestionnaireDetailViewModel> questionnaireDetailViewModelProvider) {
    this.module = module;
    this.questionnaireDetailViewModelProvider = questionnaireDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // One view model is taken from its provider on each call and handed to the module, which
    // decides how the returned factory uses it.
    return provideQuestionnaireDetailViewModelFactory(module, questionnaireDetailViewModelProvider.get());
  }

  public static QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactoryFactory create(
      QuestionnaireDetailActivityModule module,
      Provider<QuestionnaireDetailViewModel> questionnaireDetailViewModelProvider) {
    return new QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactoryFactory(module, questionnaireDetailViewModelProvider);
  }

  public static ViewModelProvider.Factory provideQuestionnaireDetailViewModelFactory(
      QuestionnaireDetailActivityModule instance,
      QuestionnaireDetailViewModel questionnaireDetailViewModel) {
    // Fails with an exception if the module returns null, so callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireDetailViewModelFactory(questionnaireDetailViewModel));
  }
}

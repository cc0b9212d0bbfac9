/*
 * Wraps a QuestionnaireViewModel in a ViewModelProvider.Factory through the module's
 * provideQuestionnaireViewModelFactory. Its output type is the one that
 * QuestionnaireActivity_MembersInjector assigns to the activity's viewModelFactory field.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final QuestionnaireActivityModule module;

  /**
   * Kept as a Provider so the view model is created only when get() is called, not when this
   * factory is built.
   */
  private final Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

  public QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactoryFactory(
      QuestionnaireActivityModule module,
      Provider<QuestionnaireViewModel> questionnaireViewModelProvider) {
    this.module = module;
    this.questionnaireViewModelProvider = questionnaireViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is built before the module runs, and one instance is wrapped per call.
    return provideQuestionnaireViewModelFactory(module, questionnaireViewModelProvider.get());
  }

  public static QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactoryFactory create(
      QuestionnaireActivityModule module,
      Provider<QuestionnaireViewModel> questionnaireViewModelProvider) {
    return new QuestionnaireActivityModule_ProvideQuestionnaireViewModelFactoryFactory(module, questionnaireViewModelProvider);
  }

  public static ViewModelProvider.Factory provideQuestionnaireViewModelFactory(
      QuestionnaireActivityModule instance,
      QuestionnaireViewModel questionnaireViewModel) {
    // Null from the module method throws here rather than ending up in the activity field.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireViewModelFactory(questionnaireViewModel));
  }
}

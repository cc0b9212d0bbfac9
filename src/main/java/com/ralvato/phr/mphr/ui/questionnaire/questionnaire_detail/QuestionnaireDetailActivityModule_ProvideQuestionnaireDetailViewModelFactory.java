/*
 * Builds the questionnaire detail view model by handing two repositories and an executor to the
 * module's provide method. The constructor only stores the module and the three providers, and
 * nothing is resolved until get() runs. get() then pulls one value from each provider and passes
 * them through the static provide method. That static method can also be called directly with
 * values already in hand.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail;

import com.ralvato.phr.mphr.model.repository.PatientRepository;
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactory implements Factory<QuestionnaireDetailViewModel> {
  private final QuestionnaireDetailActivityModule module;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<Executor> executorProvider;

  public QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactory(
      QuestionnaireDetailActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public QuestionnaireDetailViewModel get() {
    // Each call asks all three providers again and calls the module again, so whether two calls
    // share a view model depends on the module and the providers.
    return provideQuestionnaireDetailViewModel(module, questionnaireRepositoryProvider.get(), patientRepositoryProvider.get(), executorProvider.get());
  }

  public static QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactory create(
      QuestionnaireDetailActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider, Provider<Executor> executorProvider) {
    return new QuestionnaireDetailActivityModule_ProvideQuestionnaireDetailViewModelFactory(module, questionnaireRepositoryProvider, patientRepositoryProvider, executorProvider);
  }

  public static QuestionnaireDetailViewModel provideQuestionnaireDetailViewModel(
      QuestionnaireDetailActivityModule instance, QuestionnaireRepository questionnaireRepository,
      PatientRepository patientRepository, Executor executor) {
    // A null return from the module's method is turned into an exception here instead of being
    // handed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionnaireDetailViewModel(questionnaireRepository, patientRepository, executor));
  }
}

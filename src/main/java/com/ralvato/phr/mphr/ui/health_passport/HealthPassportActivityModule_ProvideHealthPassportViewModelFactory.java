/*
 * Builds the HealthPassportViewModel. get() fetches a QuestionnaireRepository from its provider
 * and passes it to HealthPassportActivityModule.provideHealthPassportViewModel. The repository is
 * requested only when a view model is, and the static helper refuses a null result.
 */
package com.ralvato.phr.mphr.ui.health_passport;

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthPassportActivityModule_ProvideHealthPassportViewModelFactory implements Factory<HealthPassportViewModel> {
  private final HealthPassportActivityModule module;

  // Resolved anew on each get(); no repository is held between calls.
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  public HealthPassportActivityModule_ProvideHealthPassportViewModelFactory(
      HealthPassportActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    this.module = module;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  @Override
  public HealthPassportViewModel get() {
    return provideHealthPassportViewModel(module, questionnaireRepositoryProvider.get());
  }

  public static HealthPassportActivityModule_ProvideHealthPassportViewModelFactory create(
      HealthPassportActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    return new HealthPassportActivityModule_ProvideHealthPassportViewModelFactory(module, questionnaireRepositoryProvider);
  }

  public static HealthPassportViewModel provideHealthPassportViewModel(
      HealthPassportActivityModule instance, QuestionnaireRepository questionnaireRepository) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, so the activity never sees a null view model from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthPassportViewModel(questionnaireRepository));
  }
}

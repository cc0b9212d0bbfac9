/*
 * Supplies AddFlowsheetDataViewModel objects by fetching a QuestionnaireRepository from its
 * provider and passing it to AddFlowsheetDataActivityModule's provide method. The repository is
 * resolved only when a view model is requested, and the static helper rejects a null result before
 * it is returned.
 */
package com.ralvato.phr.mphr.ui.flowsheet.add;

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactory implements Factory<AddFlowsheetDataViewModel> {
  private final AddFlowsheetDataActivityModule module;

  // Queried again on every get(); this class keeps no repository between calls.
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  public AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactory(
      AddFlowsheetDataActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    this.module = module;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  @Override
  public AddFlowsheetDataViewModel get() {
    return provideAddFlowsheetDataViewModel(module, questionnaireRepositoryProvider.get());
  }

  public static AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactory create(
      AddFlowsheetDataActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    return new AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactory(module, questionnaireRepositoryProvider);
  }

  public static AddFlowsheetDataViewModel provideAddFlowsheetDataViewModel(
      AddFlowsheetDataActivityModule instance, QuestionnaireRepository questionnaireRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view model from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFlowsheetDataViewModel(questionnaireRepository));
  }
}

/*
 * Builds the FlowsheetDataViewModel for the flowsheet entry screen. get() fetches a
 * QuestionnaireRepository from its provider and passes it to
 * FlowsheetDataActivityModule.provideFlowsheetDataListViewModel. The type returned is
 * FlowsheetDataViewModel even though the method names say List, so trace this binding by its type.
 */
package com.ralvato.phr.mphr.ui.flowsheet.entry;

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactory implements Factory<FlowsheetDataViewModel> {
  private final FlowsheetDataActivityModule module;

  // Resolved on every get() and never held between calls.
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  public FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactory(
      FlowsheetDataActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    this.module = module;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  @Override
  public FlowsheetDataViewModel get() {
    return provideFlowsheetDataListViewModel(module, questionnaireRepositoryProvider.get());
  }

  public static FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactory create(
      FlowsheetDataActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    return new FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactory(module, questionnaireRepositoryProvider);
  }

  public static FlowsheetDataViewModel provideFlowsheetDataListViewModel(
      FlowsheetDataActivityModule instance, QuestionnaireRepository questionnaireRepository) {
    // Fails with a NullPointerException when the module returns null, so a missing view model
    // shows up at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowsheetDataListViewModel(questionnaireRepository));
  }
}

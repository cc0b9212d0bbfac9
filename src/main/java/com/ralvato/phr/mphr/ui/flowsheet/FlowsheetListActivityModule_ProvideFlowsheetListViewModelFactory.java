/*
 * Supplies the FlowsheetListViewModel as a Dagger Factory around FlowsheetListActivityModule. On
 * every get() it fetches a QuestionnaireRepository from its provider and passes it to the module's
 * provideFlowsheetListViewModel. The static method of that name does the same for a caller that
 * already holds both. A null view model from the module throws in checkNotNullFromProvides instead
 * of being returned.
 */
package com.ralvato.phr.mphr.ui.flowsheet;

import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactory implements Factory<FlowsheetListViewModel> {
  private final FlowsheetListActivityModule module;

  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  public FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactory(
      FlowsheetListActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    this.module = module;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  @Override
  public FlowsheetListViewModel get() {
    // The repository provider is read before the module is called, so a failure there keeps the
    // module from running.
    return provideFlowsheetListViewModel(module, questionnaireRepositoryProvider.get());
  }

  public static FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactory create(
      FlowsheetListActivityModule module,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider) {
    return new FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactory(module, questionnaireRepositoryProvider);
  }

  public static FlowsheetListViewModel provideFlowsheetListViewModel(
      FlowsheetListActivityModule instance, QuestionnaireRepository questionnaireRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowsheetListViewModel(questionnaireRepository));
  }
}

/*
 * Builds a LabResultDetailViewModel from a LabRepository by calling the module's
 * provideLabResultDetailViewModel. get() first takes the repository from its provider and then
 * passes it to the static provide method. A caller that already holds a repository can use that
 * static method directly.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail;

import com.ralvato.phr.mphr.model.repository.LabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactory implements Factory<LabResultDetailViewModel> {
  private final LabResultDetailActivityModel module;

  private final Provider<LabRepository> labRepositoryProvider;

  public LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactory(
      LabResultDetailActivityModel module, Provider<LabRepository> labRepositoryProvider) {
    this.module = module;
    this.labRepositoryProvider = labRepositoryProvider;
  }

  @Override
  public LabResultDetailViewModel get() {
    // The repository is fetched anew on each get() and is not kept. Whether repeated calls share
    // one repository depends on how that provider is scoped.
    return provideLabResultDetailViewModel(module, labRepositoryProvider.get());
  }

  public static LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactory create(
      LabResultDetailActivityModel module, Provider<LabRepository> labRepositoryProvider) {
    return new LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactory(module, labRepositoryProvider);
  }

  public static LabResultDetailViewModel provideLabResultDetailViewModel(
      LabResultDetailActivityModel instance, LabRepository labRepository) {
    // A null view model from the module is rejected here with a NullPointerException instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLabResultDetailViewModel(labRepository));
  }
}

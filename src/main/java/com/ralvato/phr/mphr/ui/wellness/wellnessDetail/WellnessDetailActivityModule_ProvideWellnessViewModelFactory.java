/*
 * Produces the WellnessDetailViewModel. It takes a WellnessRepository from its provider and passes
 * it to the module's provideWellnessViewModel. The static provide method lets a caller that
 * already has a repository skip the provider. A null result from the module is rejected with a
 * NullPointerException.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WellnessDetailActivityModule_ProvideWellnessViewModelFactory implements Factory<WellnessDetailViewModel> {
  private final WellnessDetailActivityModule module;

  /**
   * Held as a Provider rather than an instance, so the repository is looked up only when get()
   * runs, not when this factory is constructed.
   */
  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  public WellnessDetailActivityModule_ProvideWellnessViewModelFactory(
      WellnessDetailActivityModule module,
      Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  @Override
  public WellnessDetailViewModel get() {
    // The repository is requested anew on each get(), so the view model receives whatever instance
    // the repository binding's scope yields.
    return provideWellnessViewModel(module, wellnessRepositoryProvider.get());
  }

  public static WellnessDetailActivityModule_ProvideWellnessViewModelFactory create(
      WellnessDetailActivityModule module,
      Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new WellnessDetailActivityModule_ProvideWellnessViewModelFactory(module, wellnessRepositoryProvider);
  }

  public static WellnessDetailViewModel provideWellnessViewModel(WellnessDetailActivityModule instance,
      WellnessRepository wellnessRepository) {
    // The module method receives the already-resolved repository, and this check guarantees the
    // returned view model is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideWellnessViewModel(wellnessRepository));
  }
}

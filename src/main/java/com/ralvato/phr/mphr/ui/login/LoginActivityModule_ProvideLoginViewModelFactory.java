/*
 * Builds a LoginViewModel for the dependency graph. Each get pulls a PatientRepository and a
 * MiscRepository from their providers and passes them, with the held LoginActivityModule, to the
 * static provideLoginViewModel. That method calls the module and rejects a null result.
 */
package com.ralvato.phr.mphr.ui.login;

import com.ralvato.phr.mphr.model.repository.MiscRepository;
import com.ralvato.phr.mphr.model.repository.PatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public LoginActivityModule_ProvideLoginViewModelFactory(LoginActivityModule module,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are asked on every get and nothing is cached here, so each call returns
    // whatever the module builds from those repositories at that moment.
    return provideLoginViewModel(module, patientRepositoryProvider.get(), miscRepositoryProvider.get());
  }

  public static LoginActivityModule_ProvideLoginViewModelFactory create(LoginActivityModule module,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider) {
    return new LoginActivityModule_ProvideLoginViewModelFactory(module, patientRepositoryProvider, miscRepositoryProvider);
  }

  public static LoginViewModel provideLoginViewModel(LoginActivityModule instance,
      PatientRepository patientRepository, MiscRepository miscRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null LoginViewModel never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(patientRepository, miscRepository));
  }
}

/*
 * Builds the PasscodeViewModel for injection. get() fetches a MiscRepository from its provider on
 * each call and hands it to PasscodeActivityModule.providePasscodeViewModel through the static
 * method of the same name. create only stores the module and provider, so nothing is resolved
 * until get() runs. The static method lets a caller that already holds a repository skip the
 * provider.
 */
package com.ralvato.phr.mphr.ui.passcode;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeActivityModule_ProvidePasscodeViewModelFactory implements Factory<PasscodeViewModel> {
  private final PasscodeActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public PasscodeActivityModule_ProvidePasscodeViewModelFactory(
      PasscodeActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public PasscodeViewModel get() {
    return providePasscodeViewModel(module, miscRepositoryProvider.get());
  }

  public static PasscodeActivityModule_ProvidePasscodeViewModelFactory create(
      PasscodeActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new PasscodeActivityModule_ProvidePasscodeViewModelFactory(module, miscRepositoryProvider);
  }

  public static PasscodeViewModel providePasscodeViewModel(
      PasscodeActivityModule instance, MiscRepository miscRepository) {
    // A null from the module method throws NullPointerException here, so get() never returns a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.providePasscodeViewModel(miscRepository));
  }
}

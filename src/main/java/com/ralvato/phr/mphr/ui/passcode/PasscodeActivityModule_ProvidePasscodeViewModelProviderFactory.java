/*
 * Turns a PasscodeViewModel into a ViewModelProvider.Factory by passing it to
 * PasscodeActivityModule.providePasscodeViewModelProvider. Each get() first asks its
 * PasscodeViewModel provider, so that provider and whatever it depends on run before the module
 * method does. create only stores the module and provider, and nothing is resolved until get().
 */
package com.ralvato.phr.mphr.ui.passcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeActivityModule_ProvidePasscodeViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final PasscodeActivityModule module;

  private final Provider<PasscodeViewModel> passcodeViewModelProvider;

  public PasscodeActivityModule_ProvidePasscodeViewModelProviderFactory(
      PasscodeActivityModule module, Provider<PasscodeViewModel> passcodeViewModelProvider) {
    this.module = module;
    this.passcodeViewModelProvider = passcodeViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providePasscodeViewModelProvider(module, passcodeViewModelProvider.get());
  }

  public static PasscodeActivityModule_ProvidePasscodeViewModelProviderFactory create(
      PasscodeActivityModule module, Provider<PasscodeViewModel> passcodeViewModelProvider) {
    return new PasscodeActivityModule_ProvidePasscodeViewModelProviderFactory(module, passcodeViewModelProvider);
  }

  public static ViewModelProvider.Factory providePasscodeViewModelProvider(
      PasscodeActivityModule instance, PasscodeViewModel passcodeViewModel) {
    // A null from the module method throws NullPointerException, so get() never returns a null
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providePasscodeViewModelProvider(passcodeViewModel));
  }
}

/*
 * Supplies a ViewModelProvider.Factory for the login screen. It gets a LoginViewModel from its
 * provider and passes it to the module's provideLoginViewModelProviderFactory, then checks the
 * result for null before returning it.
 */
package com.ralvato.phr.mphr.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LoginActivityModule module;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginActivityModule_ProvideLoginViewModelProviderFactoryFactory(LoginActivityModule module,
      Provider<LoginViewModel> loginViewModelProvider) {
    this.module = module;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The LoginViewModel is resolved before the module is called, so each get hands the module
    // whatever instance the view-model provider returns on that call.
    return provideLoginViewModelProviderFactory(module, loginViewModelProvider.get());
  }

  public static LoginActivityModule_ProvideLoginViewModelProviderFactoryFactory create(
      LoginActivityModule module, Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginActivityModule_ProvideLoginViewModelProviderFactoryFactory(module, loginViewModelProvider);
  }

  public static ViewModelProvider.Factory provideLoginViewModelProviderFactory(
      LoginActivityModule instance, LoginViewModel loginViewModel) {
    // If the module returns null, this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModelProviderFactory(loginViewModel));
  }
}

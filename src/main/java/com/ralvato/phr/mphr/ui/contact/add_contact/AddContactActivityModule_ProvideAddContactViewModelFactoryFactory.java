/*
 * Supplies a ViewModelProvider.Factory that AddContactActivityModule builds around an
 * AddContactViewModel. The constructor and create() only store the module and the view model
 * provider, and nothing is resolved until get(). Each get() first obtains the view model from its
 * provider, then passes it to the static provideAddContactViewModelFactory. This means the view
 * model exists before the factory that wraps it.
 */
package com.ralvato.phr.mphr.ui.contact.add_contact;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactActivityModule_ProvideAddContactViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddContactActivityModule module;

  private final Provider<AddContactViewModel> addContactViewModelProvider;

  public AddContactActivityModule_ProvideAddContactViewModelFactoryFactory(
      AddContactActivityModule module, Provider<AddContactViewModel> addContactViewModelProvider) {
    this.module = module;
    this.addContactViewModelProvider = addContactViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideAddContactViewModelFactory(module, addContactViewModelProvider.get());
  }

  public static AddContactActivityModule_ProvideAddContactViewModelFactoryFactory create(
      AddContactActivityModule module, Provider<AddContactViewModel> addContactViewModelProvider) {
    return new AddContactActivityModule_ProvideAddContactViewModelFactoryFactory(module, addContactViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddContactViewModelFactory(
      AddContactActivityModule instance, AddContactViewModel addContactViewModel) {
    // A null returned by the module's method throws a NullPointerException here, instead of
    // handing an empty factory to the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideAddContactViewModelFactory(addContactViewModel));
  }
}

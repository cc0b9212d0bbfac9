/*
 * Supplies the ViewModelProvider.Factory that ContactUsModule builds around a ContactUsViewModel.
 * Each get() first resolves the view model from its provider and then passes it to the static
 * provideContactUsViewModelFactory. This way the view model exists before the factory wrapping it.
 * The constructor and create() only store the module and provider.
 */
package com.ralvato.phr.mphr.ui.contact_us;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsModule_ProvideContactUsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ContactUsModule module;

  private final Provider<ContactUsViewModel> contactUsViewModelProvider;

  public ContactUsModule_ProvideContactUsViewModelFactoryFactory(
      ContactUsModule module, Provider<ContactUsViewModel> contactUsViewModelProvider) {
    this.module = module;
    this.contactUsViewModelProvider = contactUsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideContactUsViewModelFactory(module, contactUsViewModelProvider.get());
  }

  public static ContactUsModule_ProvideContactUsViewModelFactoryFactory create(
      ContactUsModule module, Provider<ContactUsViewModel> contactUsViewModelProvider) {
    return new ContactUsModule_ProvideContactUsViewModelFactoryFactory(module, contactUsViewModelProvider);
  }

  public static ViewModelProvider.Factory provideContactUsViewModelFactory(
      ContactUsModule instance, ContactUsViewModel contactUsViewModel) {
    // A null returned by the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsViewModelFactory(contactUsViewModel));
  }
}

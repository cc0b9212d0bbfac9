/*
 * Supplies a ContactUsViewModel for Dagger by calling ContactUsModule.provideContactUsViewModel,
 * which takes no arguments. Each get() asks the module again. The result passes through
 * checkNotNullFromProvides, which throws a NullPointerException if the module returns null.
 */
package com.ralvato.phr.mphr.ui.contact_us;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsModule_ProvideContactUsViewModelFactory implements Factory<ContactUsViewModel> {
  private final ContactUsModule module;

  public ContactUsModule_ProvideContactUsViewModelFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public ContactUsViewModel get() {
    return provideContactUsViewModel(module);
  }

  public static ContactUsModule_ProvideContactUsViewModelFactory create(ContactUsModule module) {
    return new ContactUsModule_ProvideContactUsViewModelFactory(module);
  }

  public static ContactUsViewModel provideContactUsViewModel(ContactUsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsViewModel());
  }
}

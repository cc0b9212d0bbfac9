/*
 * Builds an AddContactViewModel for Dagger by asking AddContactActivityModule for it. The factory
 * stores the module and a provider of MiscRepository. Each get() takes a repository from that
 * provider and hands both to the static provideAddContactViewModel, which returns what the
 * module's method built.
 */
package com.ralvato.phr.mphr.ui.contact.add_contact;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactActivityModule_ProvideAddContactViewModelFactory implements Factory<AddContactViewModel> {
  private final AddContactActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public AddContactActivityModule_ProvideAddContactViewModelFactory(
      AddContactActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public AddContactViewModel get() {
    return provideAddContactViewModel(module, miscRepositoryProvider.get());
  }

  public static AddContactActivityModule_ProvideAddContactViewModelFactory create(
      AddContactActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new AddContactActivityModule_ProvideAddContactViewModelFactory(module, miscRepositoryProvider);
  }

  public static AddContactViewModel provideAddContactViewModel(
      AddContactActivityModule instance, MiscRepository miscRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing view model fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAddContactViewModel(miscRepository));
  }
}

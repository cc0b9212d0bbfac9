/*
 * Turns an AddOrEditCofModel into a ViewModelProvider.Factory by passing the model taken from its
 * provider to the module's provideAddOrEditCofModelProviderFactory. It sits one step after the
 * model: each get first obtains the model from addOrEditCofModelProvider and then has the module
 * wrap it.
 */
package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddOrEditCardOnFileActivityModule module;

  private final Provider<AddOrEditCofModel> addOrEditCofModelProvider;

  public AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelProviderFactoryFactory(
      AddOrEditCardOnFileActivityModule module,
      Provider<AddOrEditCofModel> addOrEditCofModelProvider) {
    this.module = module;
    this.addOrEditCofModelProvider = addOrEditCofModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideAddOrEditCofModelProviderFactory(module, addOrEditCofModelProvider.get());
  }

  public static AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelProviderFactoryFactory create(
      AddOrEditCardOnFileActivityModule module,
      Provider<AddOrEditCofModel> addOrEditCofModelProvider) {
    return new AddOrEditCardOnFileActivityModule_ProvideAddOrEditCofModelProviderFactoryFactory(module, addOrEditCofModelProvider);
  }

  public static ViewModelProvider.Factory provideAddOrEditCofModelProviderFactory(
      AddOrEditCardOnFileActivityModule instance, AddOrEditCofModel addOrEditCofModel) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideAddOrEditCofModelProviderFactory(addOrEditCofModel));
  }
}

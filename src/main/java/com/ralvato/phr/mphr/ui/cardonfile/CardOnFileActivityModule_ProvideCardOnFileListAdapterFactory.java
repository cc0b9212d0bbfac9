/*
 * Supplies the CardOnFileListAdapter by calling the module's provideCardOnFileListAdapter, which
 * takes no inputs, so the factory holds only the module and no providers.
 */
package com.ralvato.phr.mphr.ui.cardonfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOnFileActivityModule_ProvideCardOnFileListAdapterFactory implements Factory<CardOnFileListAdapter> {
  private final CardOnFileActivityModule module;

  public CardOnFileActivityModule_ProvideCardOnFileListAdapterFactory(
      CardOnFileActivityModule module) {
    this.module = module;
  }

  @Override
  public CardOnFileListAdapter get() {
    return provideCardOnFileListAdapter(module);
  }

  public static CardOnFileActivityModule_ProvideCardOnFileListAdapterFactory create(
      CardOnFileActivityModule module) {
    return new CardOnFileActivityModule_ProvideCardOnFileListAdapterFactory(module);
  }

  public static CardOnFileListAdapter provideCardOnFileListAdapter(
      CardOnFileActivityModule instance) {
    // Each call runs the module method again; a null result throws NullPointerException instead of
    // reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideCardOnFileListAdapter());
  }
}

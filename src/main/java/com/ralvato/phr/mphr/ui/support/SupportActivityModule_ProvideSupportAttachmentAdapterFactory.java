/*
 * Supplies SupportAttachmentAdapter objects from
 * SupportActivityModule.provideSupportAttachmentAdapter, which takes no arguments, so this factory
 * holds only the module and no providers.
 */
package com.ralvato.phr.mphr.ui.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportActivityModule_ProvideSupportAttachmentAdapterFactory implements Factory<SupportAttachmentAdapter> {
  private final SupportActivityModule module;

  public SupportActivityModule_ProvideSupportAttachmentAdapterFactory(
      SupportActivityModule module) {
    this.module = module;
  }

  @Override
  public SupportAttachmentAdapter get() {
    return provideSupportAttachmentAdapter(module);
  }

  public static SupportActivityModule_ProvideSupportAttachmentAdapterFactory create(
      SupportActivityModule module) {
    return new SupportActivityModule_ProvideSupportAttachmentAdapterFactory(module);
  }

  // Each call invokes the module method again and rejects a null result with NullPointerException.
  // Whether adapters are shared is up to the module method and the binding's scope.
  public static SupportAttachmentAdapter provideSupportAttachmentAdapter(
      SupportActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportAttachmentAdapter());
  }
}

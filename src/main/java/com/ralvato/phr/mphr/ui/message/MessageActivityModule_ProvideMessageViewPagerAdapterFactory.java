/*
 * Supplies a MessageViewPagerAdapter built by MessageActivityModule from the current
 * MessageActivity and a Context. get resolves both through their providers and passes them, in
 * that order, to the static provideMessageViewPagerAdapter. That method calls the module and
 * throws NullPointerException on a null result.
 */
package com.ralvato.phr.mphr.ui.message;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageActivityModule_ProvideMessageViewPagerAdapterFactory implements Factory<MessageViewPagerAdapter> {
  private final MessageActivityModule module;

  /**
   * The adapter takes the activity instance itself as input, so it can only be built within a
   * graph that has a MessageActivity binding.
   */
  private final Provider<MessageActivity> messageActivityProvider;

  private final Provider<Context> appContextProvider;

  public MessageActivityModule_ProvideMessageViewPagerAdapterFactory(MessageActivityModule module,
      Provider<MessageActivity> messageActivityProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.messageActivityProvider = messageActivityProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MessageViewPagerAdapter get() {
    return provideMessageViewPagerAdapter(module, messageActivityProvider.get(), appContextProvider.get());
  }

  public static MessageActivityModule_ProvideMessageViewPagerAdapterFactory create(
      MessageActivityModule module, Provider<MessageActivity> messageActivityProvider,
      Provider<Context> appContextProvider) {
    return new MessageActivityModule_ProvideMessageViewPagerAdapterFactory(module, messageActivityProvider, appContextProvider);
  }

  public static MessageViewPagerAdapter provideMessageViewPagerAdapter(MessageActivityModule instance,
      MessageActivity messageActivity, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewPagerAdapter(messageActivity, appContext));
  }
}

/*
 * Fills a MessageSentFragment's fields. injectMembers sets the Android injector held by
 * DaggerFragment first, then the fragment's own MessageSentListAdapter, pulling each from its
 * provider at that moment.
 */
package com.ralvato.phr.mphr.ui.message;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Providers are held rather than values, so each injectMembers call resolves them anew.
 */
public final class MessageSentFragment_MembersInjector implements MembersInjector<MessageSentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MessageSentListAdapter> messageSentListAdapterProvider;

  public MessageSentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageSentListAdapter> messageSentListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.messageSentListAdapterProvider = messageSentListAdapterProvider;
  }

  public static MembersInjector<MessageSentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageSentListAdapter> messageSentListAdapterProvider) {
    return new MessageSentFragment_MembersInjector(androidInjectorProvider, messageSentListAdapterProvider);
  }

  @Override
  public void injectMembers(MessageSentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The adapter provider is queried once per injection, in the same order as the inbox
    // fragment's injector.
    injectMessageSentListAdapter(instance, messageSentListAdapterProvider.get());
  }

  /**
   * Writes the field directly, so messageSentListAdapter must be non-private. It can be called on
   * its own to replace just the adapter.
   */
  public static void injectMessageSentListAdapter(MessageSentFragment instance,
      MessageSentListAdapter messageSentListAdapter) {
    instance.messageSentListAdapter = messageSentListAdapter;
  }
}

/*
 * Fills a MessageInboxFragment's fields. injectMembers first sets the Android injector held by
 * DaggerFragment, then the fragment's own MessageInboxListAdapter, taking each from its provider
 * at injection time.
 */
package com.ralvato.phr.mphr.ui.message;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MessageInboxFragment_MembersInjector implements MembersInjector<MessageInboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MessageInboxListAdapter> messageInboxListAdapterProvider;

  public MessageInboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageInboxListAdapter> messageInboxListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.messageInboxListAdapterProvider = messageInboxListAdapterProvider;
  }

  public static MembersInjector<MessageInboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageInboxListAdapter> messageInboxListAdapterProvider) {
    return new MessageInboxFragment_MembersInjector(androidInjectorProvider, messageInboxListAdapterProvider);
  }

  @Override
  public void injectMembers(MessageInboxFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get runs once per injection, so a fragment injected again receives whatever adapter the
    // provider returns then. That may be a new instance if the provider is unscoped.
    injectMessageInboxListAdapter(instance, messageInboxListAdapterProvider.get());
  }

  /**
   * Assigns directly, so messageInboxListAdapter must not be private. The static form lets the
   * adapter be set without the injector provider.
   */
  public static void injectMessageInboxListAdapter(MessageInboxFragment instance,
      MessageInboxListAdapter messageInboxListAdapter) {
    instance.messageInboxListAdapter = messageInboxListAdapter;
  }
}

/*
 * Fills the injected fields of a ComposeMessageFragment. injectMembers takes one value from each
 * of four providers and assigns them in order. The Android injector goes through the
 * DaggerFragment helper, followed by the fragment's own pref, attachment adapter and auth manager
 * fields. Unlike the activity injectors, the auth manager here is written to a field the fragment
 * exposes directly rather than through the MDBaseActivity helper.
 */
package com.ralvato.phr.mphr.ui.message.compose;

import android.content.SharedPreferences;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ComposeMessageFragment_MembersInjector implements MembersInjector<ComposeMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<ComposeMessageAttachmentAdapter> composeMessageAttachmentAdapterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ComposeMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<ComposeMessageAttachmentAdapter> composeMessageAttachmentAdapterProvider,
      Provider<AuthManager> authManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefProvider = prefProvider;
    this.composeMessageAttachmentAdapterProvider = composeMessageAttachmentAdapterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<ComposeMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<ComposeMessageAttachmentAdapter> composeMessageAttachmentAdapterProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ComposeMessageFragment_MembersInjector(androidInjectorProvider, prefProvider, composeMessageAttachmentAdapterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(ComposeMessageFragment instance) {
    // dagger.android's DaggerFragment_MembersInjector sets the androidInjector field that
    // DaggerFragment declares; the remaining fields are written by this class.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPref(instance, prefProvider.get());
    // Each injectMembers call asks the provider again, so whether fragments share one adapter
    // depends on how the binding is scoped, not on this injector.
    injectComposeMessageAttachmentAdapter(instance, composeMessageAttachmentAdapterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Like the other static setters, this writes a package-visible field directly and performs no
   * null check.
   */
  public static void injectPref(ComposeMessageFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectComposeMessageAttachmentAdapter(ComposeMessageFragment instance,
      ComposeMessageAttachmentAdapter composeMessageAttachmentAdapter) {
    instance.composeMessageAttachmentAdapter = composeMessageAttachmentAdapter;
  }

  public static void injectAuthManager(ComposeMessageFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}

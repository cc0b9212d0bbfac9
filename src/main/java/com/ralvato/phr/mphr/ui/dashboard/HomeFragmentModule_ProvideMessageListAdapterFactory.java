/*
 * Builds the RecentMessageListAdapter through HomeFragmentModule, passing in a Picasso and an
 * AuthManager taken from two held providers.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import com.ralvato.phr.mphr.util.AuthManager;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideMessageListAdapterFactory implements Factory<RecentMessageListAdapter> {
  private final HomeFragmentModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AuthManager> authManagerProvider;

  public HomeFragmentModule_ProvideMessageListAdapterFactory(HomeFragmentModule module,
      Provider<Picasso> picassoProvider, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RecentMessageListAdapter get() {
    return provideMessageListAdapter(module, picassoProvider.get(), authManagerProvider.get());
  }

  public static HomeFragmentModule_ProvideMessageListAdapterFactory create(HomeFragmentModule module,
      Provider<Picasso> picassoProvider, Provider<AuthManager> authManagerProvider) {
    return new HomeFragmentModule_ProvideMessageListAdapterFactory(module, picassoProvider, authManagerProvider);
  }

  /**
   * Static path for callers that already hold a Picasso and an AuthManager; if the module returns
   * null, the null check throws a NullPointerException.
   */
  public static RecentMessageListAdapter provideMessageListAdapter(HomeFragmentModule instance,
      Picasso picasso, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageListAdapter(picasso, authManager));
  }
}

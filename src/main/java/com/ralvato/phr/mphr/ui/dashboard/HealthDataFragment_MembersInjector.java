/*
 * Fills a HealthDataFragment's injected fields from three held providers: first the dispatching
 * injector declared on DaggerFragment, then the fragment's own auth manager and Picasso instance.
 * The providers are stored at construction and resolved only inside injectMembers, with one get
 * per field on each call.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import com.ralvato.phr.mphr.util.AuthManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HealthDataFragment_MembersInjector implements MembersInjector<HealthDataFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Picasso> picassoProvider;

  public HealthDataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<HealthDataFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<Picasso> picassoProvider) {
    return new HealthDataFragment_MembersInjector(androidInjectorProvider, authManagerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(HealthDataFragment instance) {
    // Goes through DaggerFragment's injector because the androidInjector field is inherited, and
    // it is set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns the field directly, so authManager and picasso must be visible to this package; these
   * static setters also work alone, without any provider.
   */
  public static void injectAuthManager(HealthDataFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectPicasso(HealthDataFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

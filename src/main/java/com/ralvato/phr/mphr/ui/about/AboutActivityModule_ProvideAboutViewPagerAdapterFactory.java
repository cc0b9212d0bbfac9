/*
 * Supplies AboutViewPagerAdapter by handing the AboutActivity and the application Context to
 * AboutActivityModule.provideAboutViewPagerAdapter. get() resolves both providers on every call,
 * so the activity provider must be able to return the current AboutActivity whenever the adapter
 * is requested. create() wraps the providers, and the static method builds the adapter from values
 * that are already resolved.
 */
package com.ralvato.phr.mphr.ui.about;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutActivityModule_ProvideAboutViewPagerAdapterFactory implements Factory<AboutViewPagerAdapter> {
  private final AboutActivityModule module;

  private final Provider<AboutActivity> aboutActivityProvider;

  private final Provider<Context> appContextProvider;

  public AboutActivityModule_ProvideAboutViewPagerAdapterFactory(AboutActivityModule module,
      Provider<AboutActivity> aboutActivityProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.aboutActivityProvider = aboutActivityProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AboutViewPagerAdapter get() {
    return provideAboutViewPagerAdapter(module, aboutActivityProvider.get(), appContextProvider.get());
  }

  public static AboutActivityModule_ProvideAboutViewPagerAdapterFactory create(
      AboutActivityModule module, Provider<AboutActivity> aboutActivityProvider,
      Provider<Context> appContextProvider) {
    return new AboutActivityModule_ProvideAboutViewPagerAdapterFactory(module, aboutActivityProvider, appContextProvider);
  }

  public static AboutViewPagerAdapter provideAboutViewPagerAdapter(AboutActivityModule instance,
      AboutActivity aboutActivity, Context appContext) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // injecting a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutViewPagerAdapter(aboutActivity, appContext));
  }
}

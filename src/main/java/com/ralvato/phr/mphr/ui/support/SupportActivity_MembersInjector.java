/*
 * Fills the six injectable fields of a SupportActivity. The Android injector and the two
 * base-activity fields are set through the superclasses' members injectors, then supportViewModel,
 * viewModelFactory and supportAttachmentAdapter are set directly. Unlike the reminder history and
 * Swaasa injectors, this one injects a view model object itself as well as the factory. Each
 * injectMembers call reads every provider once, in the order the fields are listed.
 */
package com.ralvato.phr.mphr.ui.support;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // This provider is read separately from viewModelFactoryProvider, so the injected view model and
  // any view model the factory creates are the same object only if their bindings make them so.
  private final Provider<SupportViewModel> supportViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SupportAttachmentAdapter> supportAttachmentAdapterProvider;

  public SupportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<SupportViewModel> supportViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SupportAttachmentAdapter> supportAttachmentAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.supportViewModelProvider = supportViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.supportAttachmentAdapterProvider = supportAttachmentAdapterProvider;
  }

  // Does the same as the constructor and returns the MembersInjector interface; the six arguments
  // are passed through in the same order.
  public static MembersInjector<SupportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<SupportViewModel> supportViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SupportAttachmentAdapter> supportAttachmentAdapterProvider) {
    return new SupportActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, supportViewModelProvider, viewModelFactoryProvider, supportAttachmentAdapterProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // Base-class fields are set first, then the three own fields follow in declaration order, each
    // through its static inject method.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectSupportViewModel(instance, supportViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSupportAttachmentAdapter(instance, supportAttachmentAdapterProvider.get());
  }

  // These are direct field writes with no null check, so each target field must be visible from
  // this package.
  public static void injectSupportViewModel(
      SupportActivity instance, SupportViewModel supportViewModel) {
    instance.supportViewModel = supportViewModel;
  }

  public static void injectViewModelFactory(
      SupportActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSupportAttachmentAdapter(
      SupportActivity instance, SupportAttachmentAdapter supportAttachmentAdapter) {
    instance.supportAttachmentAdapter = supportAttachmentAdapter;
  }
}

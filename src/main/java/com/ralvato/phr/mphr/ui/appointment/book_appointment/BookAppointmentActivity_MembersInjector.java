/*
 * Fills the injectable fields of a BookAppointmentActivity. It sets the base members handled by
 * DaggerAppCompatActivity and MDBaseActivity first, then the activity's own viewModelFactory. Each
 * injectMembers call pulls a value from all four providers, so it should run once per activity
 * instance before any code reads those fields. The static injectViewModelFactory sets that one
 * field without building the whole injector.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BookAppointmentActivity_MembersInjector implements MembersInjector<BookAppointmentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookAppointmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookAppointmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookAppointmentActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookAppointmentActivity instance) {
    // Superclass members go first, in the order of the class hierarchy, so the activity-level
    // field is set last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookAppointmentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the field must be reachable from this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}

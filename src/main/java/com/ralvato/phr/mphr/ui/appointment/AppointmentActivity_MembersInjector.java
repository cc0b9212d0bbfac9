/*
 * Fills the injected fields of an AppointmentActivity. injectMembers asks each of its ten
 * providers for one value and writes it into the activity: first the three fields owned by base
 * classes, through DaggerAppCompatActivity_MembersInjector and MDBaseActivity_MembersInjector,
 * then the activity's own view-model factory, five appointment list adapters and Picasso. The
 * static inject methods each assign a single field and are what injectMembers uses for the
 * activity's own fields. Nothing here checks for null; whatever a provider returns is stored.
 */
package com.ralvato.phr.mphr.ui.appointment;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentActivity_MembersInjector implements MembersInjector<AppointmentActivity> {
  // Feeds the base-class androidInjector field; this and the next two providers serve fields
  // declared above AppointmentActivity, not in it.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // Delivers whatever ViewModelProvider.Factory the graph binds; the activity stores it in
  // viewModelFactory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The five adapter providers each feed one field of the same type, so the distinct types alone
  // keep each list's adapter in its own field.
  private final Provider<UpcomingAppointmentListAdapter> upcomingAppointmentListAdapterProvider;

  private final Provider<PastAppointmentListAdapter> pastAppointmentListAdapterProvider;

  private final Provider<RequestedAppointmentListAdapter> requestedAppointmentListAdapterProvider;

  private final Provider<DeniedAppointmentListAdapter> deniedAppointmentListAdapterProvider;

  private final Provider<WaitListAppointmentListAdapter> waitListAppointmentListAdapterProvider;

  private final Provider<Picasso> picassoProvider;

  // Stores the providers only; none is called until injectMembers, so building the injector
  // creates no dependencies.
  public AppointmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UpcomingAppointmentListAdapter> upcomingAppointmentListAdapterProvider,
      Provider<PastAppointmentListAdapter> pastAppointmentListAdapterProvider,
      Provider<RequestedAppointmentListAdapter> requestedAppointmentListAdapterProvider,
      Provider<DeniedAppointmentListAdapter> deniedAppointmentListAdapterProvider,
      Provider<WaitListAppointmentListAdapter> waitListAppointmentListAdapterProvider,
      Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.upcomingAppointmentListAdapterProvider = upcomingAppointmentListAdapterProvider;
    this.pastAppointmentListAdapterProvider = pastAppointmentListAdapterProvider;
    this.requestedAppointmentListAdapterProvider = requestedAppointmentListAdapterProvider;
    this.deniedAppointmentListAdapterProvider = deniedAppointmentListAdapterProvider;
    this.waitListAppointmentListAdapterProvider = waitListAppointmentListAdapterProvider;
    this.picassoProvider = picassoProvider;
  }

  // Static counterpart of the constructor, typed as the MembersInjector interface; the parameter
  // order matches the constructor's exactly.
  public static MembersInjector<AppointmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UpcomingAppointmentListAdapter> upcomingAppointmentListAdapterProvider,
      Provider<PastAppointmentListAdapter> pastAppointmentListAdapterProvider,
      Provider<RequestedAppointmentListAdapter> requestedAppointmentListAdapterProvider,
      Provider<DeniedAppointmentListAdapter> deniedAppointmentListAdapterProvider,
      Provider<WaitListAppointmentListAdapter> waitListAppointmentListAdapterProvider,
      Provider<Picasso> picassoProvider) {
    return new AppointmentActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, upcomingAppointmentListAdapterProvider, pastAppointmentListAdapterProvider, requestedAppointmentListAdapterProvider, deniedAppointmentListAdapterProvider, waitListAppointmentListAdapterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(AppointmentActivity instance) {
    // Base-class fields are set first. If any provider throws, injection stops at that line:
    // fields above it are already set and those below stay as they were.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Each get() runs once per injectMembers call, so two activity instances each trigger their
    // own provider lookups; whether they share objects depends on the providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUpcomingAppointmentListAdapter(instance, upcomingAppointmentListAdapterProvider.get());
    injectPastAppointmentListAdapter(instance, pastAppointmentListAdapterProvider.get());
    injectRequestedAppointmentListAdapter(instance, requestedAppointmentListAdapterProvider.get());
    injectDeniedAppointmentListAdapter(instance, deniedAppointmentListAdapterProvider.get());
    injectWaitListAppointmentListAdapter(instance, waitListAppointmentListAdapterProvider.get());
    // Picasso is fetched separately from the adapters, although the adapter factories in this
    // package also take one; whether the two are the same object rests on picassoProvider's
    // binding.
    injectPicasso(instance, picassoProvider.get());
  }

  // Assigns the field directly from another class, which requires viewModelFactory in
  // AppointmentActivity to be visible within the package; a null argument is stored as is.
  public static void injectViewModelFactory(
      AppointmentActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUpcomingAppointmentListAdapter(
      AppointmentActivity instance, UpcomingAppointmentListAdapter upcomingAppointmentListAdapter) {
    instance.upcomingAppointmentListAdapter = upcomingAppointmentListAdapter;
  }

  public static void injectPastAppointmentListAdapter(
      AppointmentActivity instance, PastAppointmentListAdapter pastAppointmentListAdapter) {
    instance.pastAppointmentListAdapter = pastAppointmentListAdapter;
  }

  public static void injectRequestedAppointmentListAdapter(AppointmentActivity instance,
      RequestedAppointmentListAdapter requestedAppointmentListAdapter) {
    instance.requestedAppointmentListAdapter = requestedAppointmentListAdapter;
  }

  public static void injectDeniedAppointmentListAdapter(
      AppointmentActivity instance, DeniedAppointmentListAdapter deniedAppointmentListAdapter) {
    instance.deniedAppointmentListAdapter = deniedAppointmentListAdapter;
  }

  public static void injectWaitListAppointmentListAdapter(
      AppointmentActivity instance, WaitListAppointmentListAdapter waitListAppointmentListAdapter) {
    instance.waitListAppointmentListAdapter = waitListAppointmentListAdapter;
  }

  // Same pattern as the adapter setters: a plain field write, with no null check and no effect on
  // anything already holding the old value.
  public static void injectPicasso(AppointmentActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

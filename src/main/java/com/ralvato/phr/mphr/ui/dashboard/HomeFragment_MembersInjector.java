/*
 * Injects a HomeFragment by resolving nine held providers and writing each result into a field.
 * The inherited dispatching injector is set first, then the six list adapters, then the auth
 * manager and the Picasso instance. The providers are fixed when the injector is built and
 * resolved only inside injectMembers, with one get per field on each call. Each static setter does
 * a single assignment and works without providers, so a caller can fill one field by hand.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import com.ralvato.phr.mphr.util.AuthManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Feeds the androidInjector field that HomeFragment inherits from DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UpcomingAppointmentMonthListAdapter> upcomingAppointmentMonthListAdapterProvider;

  private final Provider<ActiveMedicationListAdapter> activeMedicationListAdapterProvider;

  private final Provider<InvoiceListAdapter> invoiceListAdapterProvider;

  private final Provider<RecentMessageListAdapter> recentMessageListAdapterProvider;

  private final Provider<QuestionnaireListAdapter> questionnaireListAdapterProvider;

  private final Provider<TodayAppointmentListAdapter> todayAppointmentListAdapterProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Parameter order matches create and the field list; because every provider type is distinct,
   * mixing two of them up fails to compile instead of going wrong at runtime.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UpcomingAppointmentMonthListAdapter> upcomingAppointmentMonthListAdapterProvider,
      Provider<ActiveMedicationListAdapter> activeMedicationListAdapterProvider,
      Provider<InvoiceListAdapter> invoiceListAdapterProvider,
      Provider<RecentMessageListAdapter> recentMessageListAdapterProvider,
      Provider<QuestionnaireListAdapter> questionnaireListAdapterProvider,
      Provider<TodayAppointmentListAdapter> todayAppointmentListAdapterProvider,
      Provider<AuthManager> authManagerProvider, Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.upcomingAppointmentMonthListAdapterProvider = upcomingAppointmentMonthListAdapterProvider;
    this.activeMedicationListAdapterProvider = activeMedicationListAdapterProvider;
    this.invoiceListAdapterProvider = invoiceListAdapterProvider;
    this.recentMessageListAdapterProvider = recentMessageListAdapterProvider;
    this.questionnaireListAdapterProvider = questionnaireListAdapterProvider;
    this.todayAppointmentListAdapterProvider = todayAppointmentListAdapterProvider;
    this.authManagerProvider = authManagerProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static twin of the constructor with the same parameter order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UpcomingAppointmentMonthListAdapter> upcomingAppointmentMonthListAdapterProvider,
      Provider<ActiveMedicationListAdapter> activeMedicationListAdapterProvider,
      Provider<InvoiceListAdapter> invoiceListAdapterProvider,
      Provider<RecentMessageListAdapter> recentMessageListAdapterProvider,
      Provider<QuestionnaireListAdapter> questionnaireListAdapterProvider,
      Provider<TodayAppointmentListAdapter> todayAppointmentListAdapterProvider,
      Provider<AuthManager> authManagerProvider, Provider<Picasso> picassoProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, upcomingAppointmentMonthListAdapterProvider, activeMedicationListAdapterProvider, invoiceListAdapterProvider, recentMessageListAdapterProvider, questionnaireListAdapterProvider, todayAppointmentListAdapterProvider, authManagerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Uses DaggerFragment's injector because that field is declared on the superclass, not on
    // HomeFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUpcomingAppointmentMonthListAdapter(instance, upcomingAppointmentMonthListAdapterProvider.get());
    injectActiveMedicationListAdapter(instance, activeMedicationListAdapterProvider.get());
    injectInvoiceListAdapter(instance, invoiceListAdapterProvider.get());
    injectRecentMessageListAdapter(instance, recentMessageListAdapterProvider.get());
    injectQuestionnaireListAdapter(instance, questionnaireListAdapterProvider.get());
    injectTodayAppointmentListAdapter(instance, todayAppointmentListAdapterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Plain field assignment, so the field is at least package-visible in HomeFragment; a null
   * argument is stored as given.
   */
  public static void injectUpcomingAppointmentMonthListAdapter(HomeFragment instance,
      UpcomingAppointmentMonthListAdapter upcomingAppointmentMonthListAdapter) {
    instance.upcomingAppointmentMonthListAdapter = upcomingAppointmentMonthListAdapter;
  }

  public static void injectActiveMedicationListAdapter(HomeFragment instance,
      ActiveMedicationListAdapter activeMedicationListAdapter) {
    instance.activeMedicationListAdapter = activeMedicationListAdapter;
  }

  public static void injectInvoiceListAdapter(HomeFragment instance,
      InvoiceListAdapter invoiceListAdapter) {
    instance.invoiceListAdapter = invoiceListAdapter;
  }

  public static void injectRecentMessageListAdapter(HomeFragment instance,
      RecentMessageListAdapter recentMessageListAdapter) {
    instance.recentMessageListAdapter = recentMessageListAdapter;
  }

  public static void injectQuestionnaireListAdapter(HomeFragment instance,
      QuestionnaireListAdapter questionnaireListAdapter) {
    instance.questionnaireListAdapter = questionnaireListAdapter;
  }

  public static void injectTodayAppointmentListAdapter(HomeFragment instance,
      TodayAppointmentListAdapter todayAppointmentListAdapter) {
    instance.todayAppointmentListAdapter = todayAppointmentListAdapter;
  }

  /**
   * authManager and picasso are set last, after the adapters; nothing here ties them to the
   * Picasso or AuthManager that an adapter factory was given.
   */
  public static void injectAuthManager(HomeFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectPicasso(HomeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

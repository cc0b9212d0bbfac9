/*
 * Sets the injected fields of a QuestionnaireListActivity from five providers. injectMembers
 * writes the Android injector through DaggerAppCompatActivity's injector, the auth manager and
 * application through MDBaseActivity's injector, and finally the activity's own viewModelFactory
 * and questionnaireListAdapter. Each provider is asked exactly once per call, so a second call
 * overwrites every field with what the providers return at that moment.
 */
package com.ralvato.phr.mphr.ui.questionnaire.health_passport;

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
public final class QuestionnaireListActivity_MembersInjector implements MembersInjector<QuestionnaireListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // Asked in injectMembers after the three base-class providers and before the adapter provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<QuestionnaireListAdapter> questionnaireListAdapterProvider;

  public QuestionnaireListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuestionnaireListAdapter> questionnaireListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.questionnaireListAdapterProvider = questionnaireListAdapterProvider;
  }

  public static MembersInjector<QuestionnaireListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuestionnaireListAdapter> questionnaireListAdapterProvider) {
    // create only wraps the constructor; no provider runs until injectMembers.
    return new QuestionnaireListActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, questionnaireListAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionnaireListActivity instance) {
    // The base-class fields are written before the activity's own two, each provider being asked
    // immediately before its field is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectQuestionnaireListAdapter(instance, questionnaireListAdapterProvider.get());
  }

  // Static, so the field can be set without building an injector; the direct assignment requires
  // viewModelFactory to be non-private and reachable from this package.
  public static void injectViewModelFactory(
      QuestionnaireListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Assigns the adapter as given, with no null check; the field must be visible here for the same
  // reason.
  public static void injectQuestionnaireListAdapter(
      QuestionnaireListActivity instance, QuestionnaireListAdapter questionnaireListAdapter) {
    instance.questionnaireListAdapter = questionnaireListAdapter;
  }
}

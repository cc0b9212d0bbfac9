/*
 * Fills the injected fields of the questionnaire detail activity from five providers.
 * injectMembers first sets the Android injector, then the auth manager and application fields
 * through the base activity's injector. It sets the activity's own Picasso and view model factory
 * fields last. The two static inject methods each assign a single field and can be used on their
 * own.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail;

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
public final class QuestionnaireDetailActivity_MembersInjector implements MembersInjector<QuestionnaireDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public QuestionnaireDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<Picasso> picassoProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.picassoProvider = picassoProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<QuestionnaireDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<Picasso> picassoProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new QuestionnaireDetailActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, picassoProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(QuestionnaireDetailActivity instance) {
    // Each provider is read at injection time, giving one value per field, so the activity must
    // not use any of these fields before injectMembers has run on it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The base class fields are set before this activity's own, going from the base class down to
    // the subclass.
    injectPicasso(instance, picassoProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  // Plain field assignments with no check, so a second call replaces the earlier value.
  public static void injectPicasso(QuestionnaireDetailActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectViewModelProviderFactory(
      QuestionnaireDetailActivity instance, ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}

/*
 * Fills the injectable fields of a QuestionnaireActivity from five providers held since
 * construction. injectMembers runs from the base classes down: the Android injector for the
 * DaggerAppCompatActivity layer, then the auth manager and application for the MDBaseActivity
 * layer, and then the activity's own view pager adapter and view model factory. Each provider is
 * asked exactly once per call. The two static inject methods are the same field writes that
 * injectMembers uses, and each can be called on its own.
 */
package com.ralvato.phr.mphr.ui.questionnaire;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  /**
   * Its adapter is typically built from the activity being injected, as in
   * QuestionnaireActivityModule_ProvideQuestionnaireViewPagerAdapterFactory, which takes a
   * QuestionnaireActivity.
   */
  private final Provider<QuestionnaireViewPagerAdapter> questionnaireViewPagerAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuestionnaireActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<QuestionnaireViewPagerAdapter> questionnaireViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.questionnaireViewPagerAdapterProvider = questionnaireViewPagerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<QuestionnaireViewPagerAdapter> questionnaireViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuestionnaireActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, questionnaireViewPagerAdapterProvider, viewModelFactoryProvider);
  }

  /**
   * The activity's own two fields are set only after the inherited ones. Within them, the adapter
   * comes before the view model factory, so a provider that fails for the adapter leaves
   * viewModelFactory unset.
   */
  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectQuestionnaireViewPagerAdapter(instance, questionnaireViewPagerAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so questionnaireViewPagerAdapter must not be private in
   * QuestionnaireActivity, and a null argument is stored unchecked.
   */
  public static void injectQuestionnaireViewPagerAdapter(QuestionnaireActivity instance,
      QuestionnaireViewPagerAdapter questionnaireViewPagerAdapter) {
    instance.questionnaireViewPagerAdapter = questionnaireViewPagerAdapter;
  }

  /**
   * Same direct write for viewModelFactory, which also must be reachable from this package.
   */
  public static void injectViewModelFactory(QuestionnaireActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

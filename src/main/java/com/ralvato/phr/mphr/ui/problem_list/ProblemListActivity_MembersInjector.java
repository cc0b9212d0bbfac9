/*
 * Fills the dependency fields of a ProblemListActivity from five javax.inject providers. A caller
 * builds the injector once, through create or the constructor, which keeps the providers. It then
 * calls injectMembers on each activity object, and every call asks each provider for a value
 * again. Fields that belong to base classes are set through their own injector helpers, while the
 * two fields of this activity are assigned directly. The static inject methods let other code set
 * just one of those two fields with a value it already holds.
 */
package com.ralvato.phr.mphr.ui.problem_list;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProblemListActivity_MembersInjector implements MembersInjector<ProblemListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ProblemListViewPagerAdapter> problemListViewPagerAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProblemListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<ProblemListViewPagerAdapter> problemListViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.problemListViewPagerAdapterProvider = problemListViewPagerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProblemListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<ProblemListViewPagerAdapter> problemListViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProblemListActivity_MembersInjector(
        androidInjectorProvider,
        authManagerProvider,
        appProvider,
        problemListViewPagerAdapterProvider,
        viewModelFactoryProvider);
  }

  /**
   * Sets the base-class fields first: the android injector, then the auth manager, then the
   * application. The adapter and the view model factory follow. A null instance throws
   * NullPointerException at the first write.
   */
  @Override
  public void injectMembers(ProblemListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // This direct field write compiles only because the field is not private and the activity sits
    // in this same package.
    instance.problemListViewPagerAdapter = problemListViewPagerAdapterProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Stores the given adapter as passed, without reading any provider.
   */
  public static void injectProblemListViewPagerAdapter(
      ProblemListActivity instance, ProblemListViewPagerAdapter problemListViewPagerAdapter) {
    instance.problemListViewPagerAdapter = problemListViewPagerAdapter;
  }

  public static void injectViewModelFactory(
      ProblemListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

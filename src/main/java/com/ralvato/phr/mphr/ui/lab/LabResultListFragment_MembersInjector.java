/*
 * Fills the two injected fields of a LabResultListFragment. injectMembers first sets the Android
 * injector through DaggerFragment's helper, then the result list adapter through the static setter
 * here, fetching each value from its provider at that moment. create is a static alias for the
 * constructor.
 */
package com.ralvato.phr.mphr.ui.lab;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LabResultListFragment_MembersInjector implements MembersInjector<LabResultListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LabResultListAdapter> labResultListAdapterProvider;

  public LabResultListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabResultListAdapter> labResultListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.labResultListAdapterProvider = labResultListAdapterProvider;
  }

  public static MembersInjector<LabResultListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabResultListAdapter> labResultListAdapterProvider) {
    return new LabResultListFragment_MembersInjector(
        androidInjectorProvider, labResultListAdapterProvider);
  }

  @Override
  public void injectMembers(LabResultListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Calls get on the adapter provider once per injection; with an unscoped provider, each
    // fragment instance receives its own adapter.
    injectLabResultListAdapter(instance, labResultListAdapterProvider.get());
  }

  /**
   * Writes the fragment's non-private field directly with no null check; it can be called on its
   * own to set only the adapter.
   */
  public static void injectLabResultListAdapter(
      LabResultListFragment instance, LabResultListAdapter labResultListAdapter) {
    instance.labResultListAdapter = labResultListAdapter;
  }
}

/*
 * Fills the two injected fields of a LabOrderListFragment. injectMembers first sets the Android
 * injector through DaggerFragment's helper, then the list adapter through the static setter here,
 * fetching each value from its provider at that moment. create is a static alias for the
 * constructor.
 */
package com.ralvato.phr.mphr.ui.lab;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LabOrderListFragment_MembersInjector implements MembersInjector<LabOrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LabOrderListAdapter> labOrderListAdapterProvider;

  public LabOrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabOrderListAdapter> labOrderListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.labOrderListAdapterProvider = labOrderListAdapterProvider;
  }

  public static MembersInjector<LabOrderListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabOrderListAdapter> labOrderListAdapterProvider) {
    return new LabOrderListFragment_MembersInjector(
        androidInjectorProvider, labOrderListAdapterProvider);
  }

  @Override
  public void injectMembers(LabOrderListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Calls get on the adapter provider once per injection; with an unscoped provider, each
    // fragment instance receives its own adapter.
    injectLabOrderListAdapter(instance, labOrderListAdapterProvider.get());
  }

  /**
   * Writes the fragment's non-private field directly and with no null check; it can be called
   * alone to set only the adapter.
   */
  public static void injectLabOrderListAdapter(
      LabOrderListFragment instance, LabOrderListAdapter labOrderListAdapter) {
    instance.labOrderListAdapter = labOrderListAdapter;
  }
}

/*
 * Injects a WellnessList1Fragment's fields: the Android injector set through
 * DaggerFragment_MembersInjector, and the fragment's own wellnessDetailListAdapter. Only the list
 * adapter is injected here. The grid and metric adapters that WellnessList1FragmentModule can also
 * provide are not set on this fragment.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WellnessList1Fragment_MembersInjector implements MembersInjector<WellnessList1Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provides the adapter assigned to the fragment. Its get() runs once per injectMembers call.
   */
  private final Provider<WellnessDetailListAdapter> wellnessDetailListAdapterProvider;

  public WellnessList1Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WellnessDetailListAdapter> wellnessDetailListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.wellnessDetailListAdapterProvider = wellnessDetailListAdapterProvider;
  }

  public static MembersInjector<WellnessList1Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WellnessDetailListAdapter> wellnessDetailListAdapterProvider) {
    return new WellnessList1Fragment_MembersInjector(androidInjectorProvider, wellnessDetailListAdapterProvider);
  }

  @Override
  public void injectMembers(WellnessList1Fragment instance) {
    // If androidInjectorProvider.get() throws, the adapter field below is left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWellnessDetailListAdapter(instance, wellnessDetailListAdapterProvider.get());
  }

  public static void injectWellnessDetailListAdapter(WellnessList1Fragment instance,
      WellnessDetailListAdapter wellnessDetailListAdapter) {
    // Direct field assignment requires wellnessDetailListAdapter to be non-private in
    // WellnessList1Fragment. Unless its binding is scoped, each injection receives a newly
    // provided adapter.
    instance.wellnessDetailListAdapter = wellnessDetailListAdapter;
  }
}

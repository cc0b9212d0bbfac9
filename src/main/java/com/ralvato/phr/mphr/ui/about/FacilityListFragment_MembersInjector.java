/*
 * Fills an existing FacilityListFragment with the Android injector inherited from DaggerFragment
 * and with its FacilityListAdapter. The inherited field is set through DaggerFragment's own
 * injector method before the fragment's adapter field. Both values are fetched from their
 * providers each time injectMembers runs.
 */
package com.ralvato.phr.mphr.ui.about;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FacilityListFragment_MembersInjector implements MembersInjector<FacilityListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FacilityListAdapter> facilityListAdapterProvider;

  public FacilityListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FacilityListAdapter> facilityListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.facilityListAdapterProvider = facilityListAdapterProvider;
  }

  public static MembersInjector<FacilityListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FacilityListAdapter> facilityListAdapterProvider) {
    return new FacilityListFragment_MembersInjector(androidInjectorProvider, facilityListAdapterProvider);
  }

  @Override
  public void injectMembers(FacilityListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFacilityListAdapter(instance, facilityListAdapterProvider.get());
  }

  public static void injectFacilityListAdapter(FacilityListFragment instance,
      FacilityListAdapter facilityListAdapter) {
    // Writes the field directly with no null check, so facilityListAdapter must be visible to this
    // package; calling this again replaces the adapter already held.
    instance.facilityListAdapter = facilityListAdapter;
  }
}

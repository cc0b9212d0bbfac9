/*
 * Injects an existing MemberListFragment. It first sets the Android injector field inherited from
 * DaggerFragment, through DaggerFragment's injector method, and then the fragment's own
 * MemberListAdapter. Both values come from providers that are resolved anew on every injectMembers
 * call.
 */
package com.ralvato.phr.mphr.ui.about;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberListFragment_MembersInjector implements MembersInjector<MemberListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MemberListAdapter> memberListAdapterProvider;

  public MemberListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MemberListAdapter> memberListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.memberListAdapterProvider = memberListAdapterProvider;
  }

  public static MembersInjector<MemberListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MemberListAdapter> memberListAdapterProvider) {
    return new MemberListFragment_MembersInjector(androidInjectorProvider, memberListAdapterProvider);
  }

  @Override
  public void injectMembers(MemberListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMemberListAdapter(instance, memberListAdapterProvider.get());
  }

  public static void injectMemberListAdapter(MemberListFragment instance,
      MemberListAdapter memberListAdapter) {
    // Assigns the field directly with no null check, so memberListAdapter must not be private; a
    // second call overwrites the earlier adapter.
    instance.memberListAdapter = memberListAdapter;
  }
}

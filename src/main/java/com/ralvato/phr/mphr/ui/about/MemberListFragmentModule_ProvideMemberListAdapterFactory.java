/*
 * Supplies MemberListAdapter by calling MemberListFragmentModule.provideMemberListAdapter, which
 * needs no other dependency. get() delegates to the static method with the held module.
 */
package com.ralvato.phr.mphr.ui.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberListFragmentModule_ProvideMemberListAdapterFactory implements Factory<MemberListAdapter> {
  private final MemberListFragmentModule module;

  public MemberListFragmentModule_ProvideMemberListAdapterFactory(
      MemberListFragmentModule module) {
    this.module = module;
  }

  @Override
  public MemberListAdapter get() {
    return provideMemberListAdapter(module);
  }

  public static MemberListFragmentModule_ProvideMemberListAdapterFactory create(
      MemberListFragmentModule module) {
    return new MemberListFragmentModule_ProvideMemberListAdapterFactory(module);
  }

  public static MemberListAdapter provideMemberListAdapter(MemberListFragmentModule instance) {
    // The result is checked for null, and a NullPointerException is thrown instead of injecting a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberListAdapter());
  }
}

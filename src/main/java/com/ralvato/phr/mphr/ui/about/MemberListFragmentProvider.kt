/*
 * Creates the Dagger subcomponent that injects MemberListFragment, with MemberListFragmentModule
 * providing its adapter.
 */
package com.ralvato.phr.mphr.ui.about

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MemberListFragmentProvider {

    @ContributesAndroidInjector(modules = [MemberListFragmentModule::class])
    internal abstract fun provideMemberListFragment() : MemberListFragment

}

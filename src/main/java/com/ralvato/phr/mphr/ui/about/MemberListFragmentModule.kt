/*
 * Supplies a fresh MemberListAdapter whenever the fragment's injector asks for one.
 */
package com.ralvato.phr.mphr.ui.about

import dagger.Module
import dagger.Provides

@Module
class MemberListFragmentModule {

    @Provides
    fun provideMemberListAdapter() : MemberListAdapter {
        return MemberListAdapter()
    }

}

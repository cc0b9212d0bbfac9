/*
 * Provides the inbox fragment's list adapter, unscoped, so each injection builds a new adapter.
 */
package com.ralvato.phr.mphr.ui.message

import dagger.Module
import dagger.Provides

@Module
class MessageInboxFragmentModule {
    @Provides
    fun provideMessageInboxListAdapter(): MessageInboxListAdapter {
        return MessageInboxListAdapter()
    }
}

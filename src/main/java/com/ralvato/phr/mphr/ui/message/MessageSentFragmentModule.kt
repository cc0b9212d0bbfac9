/*
 * Dagger module giving each MessageSentFragment injection a new MessageSentListAdapter.
 */
package com.ralvato.phr.mphr.ui.message

import dagger.Module
import dagger.Provides

@Module
class MessageSentFragmentModule {
    @Provides
    fun provideMessageSentListAdapter() : MessageSentListAdapter{
        return MessageSentListAdapter()
    }
}

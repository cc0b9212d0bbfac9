/*
 * Dagger module that builds a new ComposeMessageAttachmentAdapter for each injection, because the
 * provider method has no scope annotation.
 */
package com.ralvato.phr.mphr.ui.message.compose

import dagger.Module
import dagger.Provides

@Module
class ComposeMessageFragmentModule {

    @Provides
    fun provideComposeMessageAttachmentAdapter(): ComposeMessageAttachmentAdapter {
        return ComposeMessageAttachmentAdapter()
    }

}

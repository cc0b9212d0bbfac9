/*
 * Dagger wiring for the compose screen: a ComposeMessageViewModel built from the repository is
 * wrapped in the ViewModelProviderFactory that the activity injects.
 */
package com.ralvato.phr.mphr.ui.message.compose

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MessageRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ComposeMessageActivityModule {

    @Provides
    fun provideComposeMessageViewModel(messageRepository: MessageRepository): ComposeMessageViewModel {
        return ComposeMessageViewModel(messageRepository)
    }

    /**
     * The factory wraps the single view model instance it receives here.
     */
    @Provides
    fun provideComposeMessageViewModelFactory(composeMessageViewModel: ComposeMessageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(composeMessageViewModel)
    }

}

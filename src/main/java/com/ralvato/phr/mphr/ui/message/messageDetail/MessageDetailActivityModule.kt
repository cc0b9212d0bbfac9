/*
 * Dagger module wiring the message detail screen: the view model is built from the injected
 * MessageRepository, and that same instance is handed to ViewModelProviderFactory.
 */
package com.ralvato.phr.mphr.ui.message.messageDetail

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MessageRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class MessageDetailActivityModule {

    @Provides
    fun provideMessageDetailViewModel(messageRepository: MessageRepository): MessageDetailViewModel {
        return MessageDetailViewModel(messageRepository)
    }

    @Provides
    fun provideMessageDetailViewModelProviderFactory(
        messageDetailViewModel: MessageDetailViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(messageDetailViewModel)
    }

    /**
     * Unscoped, so Dagger builds a new, empty adapter for every injection request.
     */
    @Provides
    fun provideMessageDetailAttachmentAdapter() = MessageDetailAttachmentAdapter()
}

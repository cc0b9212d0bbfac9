/*
 * Supplies the message screen's dependencies to Dagger: a pager adapter built from the activity
 * and app context, a view model built from the message repository, and a ViewModelProvider.Factory
 * made from that view model.
 */
package com.ralvato.phr.mphr.ui.message

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.MessageRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class MessageActivityModule {

    @Provides
    fun provideMessageViewPagerAdapter(messageActivity: MessageActivity,
                                        appContext: Context): MessageViewPagerAdapter {
        // Unscoped provider, so each injection builds a new adapter from the activity and the app
        // context.
        return MessageViewPagerAdapter(messageActivity, appContext)
    }

    @Provides
    fun provideMessageViewModel(messageRepository: MessageRepository): MessageViewModel {
        return MessageViewModel(messageRepository)
    }

    /**
     * The factory is handed the view model instance that the provider above builds from the
     * repository.
     */
    @Provides
    fun provideMessageViewModelProviderFactory(messageViewModel: MessageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(messageViewModel)
    }
}

/*
 * Has dagger-android generate an injector for MessageInboxFragment that uses
 * MessageInboxFragmentModule to supply its adapter.
 */
package com.ralvato.phr.mphr.ui.message

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
 abstract class MessageInboxFragmentProvider {
    @ContributesAndroidInjector(modules =[MessageInboxFragmentModule::class])
    internal abstract fun provideMessageInboxFragment():MessageInboxFragment
}

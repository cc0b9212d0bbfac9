/*
 * Dagger module generating MessageSentFragment's injector, with MessageSentFragmentModule
 * installed so its adapter can be injected.
 */
package com.ralvato.phr.mphr.ui.message

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MessageSentFragmentProvider {
    @ContributesAndroidInjector(modules = [MessageSentFragmentModule::class])
    internal abstract fun provideMessageSentFragment(): MessageSentFragment
}

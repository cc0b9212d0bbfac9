/*
 * Dagger-Android module that generates an injector subcomponent for ComposeMessageFragment. It
 * installs ComposeMessageFragmentModule, so the attachment adapter can be injected into the
 * fragment.
 */
package com.ralvato.phr.mphr.ui.message.compose

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ComposeMessageFragmentProvider {

    @ContributesAndroidInjector(modules = [ComposeMessageFragmentModule::class])
    internal abstract fun provideComposeMessageFragment(): ComposeMessageFragment

}

/*
 * Has Dagger generate an injector for CurrentReminderFragment that uses the bindings in
 * CurrentReminderModule.
 */
package com.ralvato.phr.mphr.ui.reminder

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CurrentReminderFragmentProvider {
    @ContributesAndroidInjector(modules = [CurrentReminderModule::class])
    internal abstract fun CurrentReminderFragment(): CurrentReminderFragment
}

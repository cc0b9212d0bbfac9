/*
 * Has Dagger generate an injector for AllReminderFragment, installing AllReminderModule in its
 * subcomponent.
 */
package com.ralvato.phr.mphr.ui.reminder

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AllReminderFragmentProvider {
    @ContributesAndroidInjector(modules = arrayOf(AllReminderModule::class))
    internal abstract fun AllReminderFragment(): AllReminderFragment
}

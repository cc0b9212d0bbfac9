/*
 * Gives Dagger a factory that builds the all-reminders adapter from the reminder activity.
 */
package com.ralvato.phr.mphr.ui.reminder

import dagger.Module
import dagger.Provides

@Module
class AllReminderModule {
    @Provides
    fun provideAllReminderListAdapter(activity: ReminderActivity) = AllReminderListAdapter(activity)
}

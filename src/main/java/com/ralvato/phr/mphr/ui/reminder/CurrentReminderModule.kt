/*
 * Gives Dagger a factory that builds the current-reminders list adapter from the reminder
 * activity.
 */
package com.ralvato.phr.mphr.ui.reminder

import dagger.Module
import dagger.Provides

@Module
class CurrentReminderModule {
    @Provides
    fun provideCurrentReminderListAdapter(activity: ReminderActivity) =
        CurrentReminderListAdapter(activity)
}

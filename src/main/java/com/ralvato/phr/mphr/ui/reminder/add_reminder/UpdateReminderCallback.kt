/*
 * Routes a Boolean dialog result: true calls the activity's updateReminder, false its onBackClick.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder

class UpdateReminderCallback(private val activity: AddOrEditReminderActivity) : (Boolean) -> Unit
{
    override fun invoke(backNotified: Boolean)
    {
        if (backNotified) activity.updateReminder() else activity.onBackClick()
    }
}

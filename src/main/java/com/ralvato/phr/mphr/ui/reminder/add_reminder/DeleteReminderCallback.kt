/*
 * Routes a Boolean dialog result: true calls the activity's deleteReminder, false its onBackClick.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder

class DeleteReminderCallback(private val activity: AddOrEditReminderActivity) : (Boolean) -> Unit
{
    override fun invoke(backNotified: Boolean)
    {
        if (backNotified) activity.deleteReminder() else activity.onBackClick()
    }
}

/*
 * Routes a Boolean dialog result: true calls the activity's addReminder, false its onBackClick.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder

class AddReminderCallback(private val activity: AddOrEditReminderActivity) : (Boolean) -> Unit
{
    override fun invoke(backNotified: Boolean)
    {
        if (backNotified) activity.addReminder() else activity.onBackClick()
    }
}

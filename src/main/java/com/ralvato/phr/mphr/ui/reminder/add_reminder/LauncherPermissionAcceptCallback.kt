/*
 * Passes the denied permission names to the activity's permissionAcceptCallBack, fitting the
 * function type.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder

class LauncherPermissionAcceptCallback(private val receiver: AddOrEditReminderActivity) : (Array<String>) -> Unit
{
    override fun invoke(deniedPermission: Array<String>)
    {
        receiver.permissionAcceptCallBack(deniedPermission)
    }
}

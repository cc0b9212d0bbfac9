/*
 * Handles both buttons of a permission dialog. Each button closes the dialog, and yes then calls
 * PermissionUtil.requestScheduleExactAlarms with the stored activity.
 */
package com.ralvato.phr.mphr.util

import android.app.Activity
import com.ralvato.phr.mphr.ui.components.MdRequestPermissionDialog

class AlarmAndReminderDialogListener(
    private val mdRequestPermissionDialogDialog: MdRequestPermissionDialog,
    private val activity: Activity,
) : MdRequestPermissionDialog.MDRequestPermissionListener {

    override fun onYesClick() {
        mdRequestPermissionDialogDialog.dismiss()
        PermissionUtil.requestScheduleExactAlarms(activity)
    }

    override fun onNoClick() {
        mdRequestPermissionDialogDialog.dismiss()
    }
}

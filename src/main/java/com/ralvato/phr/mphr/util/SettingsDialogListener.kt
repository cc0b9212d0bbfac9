/*
 * Closes the permission dialog on either button. On yes it also calls
 * MDBaseActivity.setPassCodeAllowed(false) before PermissionUtil.intentToSettings(activity), and
 * that order is kept here.
 */
package com.ralvato.phr.mphr.util

import android.app.Activity
import com.ralvato.phr.mphr.ui.components.MdRequestPermissionDialog

class SettingsDialogListener(
    private val mdRequestPermissionDialogDialog: MdRequestPermissionDialog,
    private val activity: Activity,
) : MdRequestPermissionDialog.MDRequestPermissionListener {

    override fun onYesClick() {
        mdRequestPermissionDialogDialog.dismiss()
        MDBaseActivity.setPassCodeAllowed(false)
        PermissionUtil.intentToSettings(activity)
    }

    override fun onNoClick() {
        mdRequestPermissionDialogDialog.dismiss()
    }
}

/*
 * Closes the permission dialog on either button. On yes it then passes the stored permission array
 * to the injected launcher function, so the caller decides how the request actually runs.
 */
package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.ui.components.MdRequestPermissionDialog

class EducationalDialogListener(
    private val mdRequestPermissionDialogDialog: MdRequestPermissionDialog,
    private val requestPermissionLauncher: (Array<String>) -> Unit,
    private val permission: Array<String>,
) : MdRequestPermissionDialog.MDRequestPermissionListener {

    override fun onYesClick() {
        mdRequestPermissionDialogDialog.dismiss()
        requestPermissionLauncher(permission)
    }

    override fun onNoClick() {
        mdRequestPermissionDialogDialog.dismiss()
    }
}

/*
 * Base activity that, unless BuildUtil reports a custom app, asks the Apptics update library on
 * creation to check for a newer version and show its alert. It then passes activity results back
 * to that library so its update flow can finish. An exception from the check is only logged, so
 * the activity still opens.
 */
package com.ralvato.phr.mphr.util

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.ralvato.phr.mphr.R
import com.zoho.apptics.appupdates.AppticsInAppUpdates
import com.zoho.apptics.common.AppticsSettings

abstract class MdInAppUpdateActivity : MDBaseActivity() {

    val mdTAG = "MdInAppUpdate"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (BuildUtil.isCustomApp()) {
            return
        }

        try {
            // The theme is set before the check so that the alert popup uses it.
            AppticsSettings.setPopupThemeRes(R.style.mdAppticsUpdateTheme)
            AppticsInAppUpdates.checkAndShowVersionAlert(this@MdInAppUpdateActivity,
                object : AppticsInAppUpdates.OnCompleteListener {
                    override fun onComplete() {
                        Log.d(mdTAG,"AppticsInAppUpdates onComplete")
                    }
                })
        }catch (e : Exception) {
            Log.d(mdTAG,"Apptics checkAndShowVersionAlert $e")
        }

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(mdTAG,"AppticsInAppUpdates onActivityResult")
        if (BuildUtil.isCustomApp()) {
            return
        }
        AppticsInAppUpdates.doOnActivityResult(requestCode,resultCode)
    }
}

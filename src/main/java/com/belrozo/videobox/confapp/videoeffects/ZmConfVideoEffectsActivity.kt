/*
 * Hosts a video effects page, obtained from a module service, inside a Compose activity. onCreate
 * finishes at once if the business module holder is not initialized or if the service gives no
 * page. Otherwise it stores the page and renders it. Activity results and permission results are
 * forwarded to the stored page. A back press or a close request from the page clears it before the
 * activity finishes.
 */
package com.belrozo.videobox.confapp.videoeffects

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.module.api.videoeffects.IZmVideoEffectsService
import us.zoom.proguard.BusinessModuleHolder
import us.zoom.proguard.Logger2
import us.zoom.proguard.ModuleServiceLocator
import us.zoom.proguard.PageHost
import us.zoom.uicommon.activity.ZMActivity

class ZmConfVideoEffectsActivity : ZMActivity(), PageHost {

    companion object {
        private const val TAG = "ZmConfVideoEffectsActivity"
    }

    /**
     * Null until onCreate obtains a page; the callbacks use safe calls, so they do nothing if the
     * activity finished early without one.
     */
    private var videoEffectsPage: ZmAbsComposePage? = null

    /**
     * Clears the page before finishing, so a back press and a page-requested close run the same
     * teardown.
     */
    private fun finishActivity() {
        videoEffectsPage?.clear()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        videoEffectsPage?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        finishActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.e(TAG, "onCreate called")
        super.onCreate(savedInstanceState)
        // The early return skips all setup below, leaving videoEffectsPage null for any later
        // callback.
        if (!BusinessModuleHolder.getInstance().isInitialized()) {
            finish()
            return
        }
        disableFinishActivityByGesture(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // Keeps the keyboard hidden when the window opens, and resizes the window when the
        // keyboard does appear.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val videoEffectsService = ModuleServiceLocator.getService(IZmVideoEffectsService::class.java)
        // A null service and a null page both leave videoEffectsPage unset; the check below
        // finishes the activity in either case.
        videoEffectsService?.createDisplayPage(this)?.let {
            videoEffectsPage = it
        }
        if (videoEffectsPage == null) {
            finish()
            return
        }

        setContent {
            // The non-null assertion holds because the null case returned above.
            VideoEffectsContent(videoEffectsPage!!)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        videoEffectsPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestClosePage(data: Any?) {
        finishActivity()
    }

    override fun getAttachedActivity(): FragmentActivity {
        return this
    }

}

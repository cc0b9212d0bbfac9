/*
 * Hosts a compose video effects page in its own activity, acting as the PageHost through which the
 * page reaches the activity and asks to close. onCreate finishes at once if the feature is off or
 * no page can be built, otherwise it stores the page from the IZmVideoEffectsService and renders
 * it. Activity results and permission results are passed on to the stored page. Back press and
 * requestClosePage both end through finishActivity, so the page is cleared before the activity
 * finishes.
 */
package us.zoom.zclips.data.videoeffects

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

class ZClipsVideoEffectsActivity : ZMActivity(), PageHost {

    companion object {
        private const val TAG = "ZClipsVideoEffectsActivity"
    }

    var videoEffectsPage: ZmAbsComposePage? = null

    /**
     * Both closing paths share this method, so neither can finish without clearing the page first.
     */
    private fun finishActivity() {
        videoEffectsPage?.clear()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        videoEffectsPage?.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.error(TAG, "onCreate called")
        super.onCreate(savedInstanceState)
        // The feature check runs after super.onCreate, so an early finish here still leaves a
        // properly created activity.
        if (!BusinessModuleHolder.getInstance().isVideoEffectsEnabled()) {
            finish()
            return
        }
        disableFinishActivityByGesture(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        val videoEffectsService = ModuleServiceLocator.getService(IZmVideoEffectsService::class.java)
        // A missing service and a null page are handled alike: the activity finishes with no
        // content and videoEffectsPage stays null, so the forwarding methods do nothing.
        val createdPage = videoEffectsService?.createDisplayPage(this)
        if (createdPage == null) {
            finish()
            return
        }
        videoEffectsPage = createdPage
        // The content lambda captures the local non-null page rather than reading the mutable
        // property.
        setContent {
            videoEffectsContent(createdPage)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        videoEffectsPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestClosePage(stage: Any?) {
        finishActivity()
    }

    override fun getAttachedActivity(): FragmentActivity {
        return this
    }
}

/*
 * Shows a transparent, animation-free screen with a progress spinner while leaving, and closes it
 * on request. requestDoingAction starts this activity in a new task with only an action and no
 * extras. ACTION_SHOW_LEAVING keeps it open with the spinner, while ACTION_FINISH, like any other
 * action, makes handleIntent return true and so closes it. The starting intent is handled once on
 * first resume, and later intents go through onNewIntent. A close that cannot happen there is
 * deferred to the next onResume.
 */
package us.zoom.component.clientbase.uicore.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.CircularProgressIndicator
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.Logger2

class ZMBLLeavingActivity : AppCompatActivity() {

    private var finishOnResume = false
    /**
     * Ensures the starting intent is handled only on the first resume; intent is never replaced
     * through setIntent.
     */
    private var launchHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // make the window transparent
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // follow the device sensor orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onNewIntent(intent: Intent?) {
        Logger2.debug(TAG, "onNewIntent called")
        super.onNewIntent(intent)
        if (handleIntent(intent)) {
            // Closes at once while the activity is live; otherwise the close is left to onResume
            // through finishOnResume.
            if (!isFinishing && !isDestroyed) {
                Logger2.debug(TAG, "onNewIntent called, finish direactly")
                super.finish()
                overridePendingTransition(0, 0)
            } else {
                Logger2.debug(TAG, "onNewIntent called, set finishOnResume flag")
                finishOnResume = true
            }
        }
    }

    override fun onResume() {
        Logger2.debug(TAG, "onResume called")
        super.onResume()
        // The starting intent is handled once, on first resume. A result of true closes the
        // activity, just as it does for an intent arriving through onNewIntent.
        if (!launchHandled) {
            if (handleIntent(intent)) finishOnResume = true
            launchHandled = true
        }
        if (finishOnResume) {
            Logger2.debug(TAG, "onResume called, finishOnResume")
            super.finish()
            overridePendingTransition(0, 0)
            finishOnResume = false
        }
    }

    /**
     * Every close path passes 0, 0 to overridePendingTransition, so the screen vanishes without
     * animation, matching FLAG_ACTIVITY_NO_ANIMATION on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back simply closes; unlike the launching screen, there is no callback to notify.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Logger2.debug(TAG, "onBackPressed called")
        super.finish()
        overridePendingTransition(0, 0)
    }

    private fun handleIntent(intent: Intent?): Boolean {

        // Only ACTION_SHOW_LEAVING returns false; for example, ACTION_FINISH or a null action
        // returns true and closes the activity.
        return when (intent?.action) {
            ACTION_SHOW_LEAVING -> handleShowLeaving()
            else -> true
        }
    }

    private fun handleShowLeaving(): Boolean {
        Logger2.debug(TAG, "handleShowPrepare called")
        setContent { CircularProgressIndicator() }
        return false
    }

    companion object {
        private const val TAG: String = "ZMBLLeavingActivity"

        const val ACTION_SHOW_LEAVING: String = "action_show_leaving"
        const val ACTION_FINISH: String = "action_finish"

        private const val EXTRA_ARG_BUNDLE: String = "us.zoom.uicommon.activity.arg_extra"

        fun requestDoingAction(
            context: Context,
            action: String,
        ) {
            Logger2.info(TAG, "requestDoingAction called, action=$action")

            val intent = Intent(context, ZMBLLeavingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.setAction(action)

            ActivityLauncher.exeToActivity(context, intent)
        }
    }
}

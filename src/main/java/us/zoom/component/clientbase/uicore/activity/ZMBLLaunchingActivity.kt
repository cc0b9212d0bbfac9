/*
 * Shows a transparent, animation-free screen that either holds a progress spinner or starts
 * another activity and then closes. requestDoingAction packs an action, an optional
 * ILaunchingCallback and an optional activity class into a Bundle, and starts this activity in a
 * new task. handleIntent decides the outcome: true means close and false means stay open. The
 * starting intent is handled once on first resume, and intents delivered later go through
 * onNewIntent. A caller can therefore show the spinner with ACTION_SHOW_PREPARE, then send
 * ACTION_LAUNCH_BL_ACTIVITY to start the target and close this screen.
 */
package us.zoom.component.clientbase.uicore.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.CircularProgressIndicator
import java.io.Serializable
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.Logger2

class ZMBLLaunchingActivity : AppCompatActivity() {

    /**
     * Read only from the starting intent in onCreate, so intents that arrive later do not replace
     * it; null if absent or not an ILaunchingCallback.
     */
    private var callback: ILaunchingCallback? = null
    /**
     * A close that is due but deferred; onResume performs it and resets the flag.
     */
    private var finishOnResume = false
    /**
     * Keeps the starting intent from being handled again on every resume; onNewIntent never calls
     * setIntent, so intent stays the starting one.
     */
    private var launchHandled = false

    /**
     * Serializable so it can travel inside the intent's Bundle extras; invoked when the user backs
     * out.
     */
    interface ILaunchingCallback : Serializable {
        fun onAbortLaunching()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // make the window transparent
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // follow the device sensor orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        val arguments = intent?.getBundleExtra(EXTRA_ARG_BUNDLE)
        callback = arguments?.getSerializable(KEY_CALLBACK) as? ILaunchingCallback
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

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Logger2.debug(TAG, "onBackPressed called")
        // Tells the caller the launch was abandoned before the screen closes.
        callback?.onAbortLaunching()
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Returns whether to close: ACTION_SHOW_PREPARE gives false and keeps the activity open, while
     * ACTION_LAUNCH_BL_ACTIVITY and any other action, including a null one, give true.
     */
    private fun handleIntent(intent: Intent?): Boolean {

        return when (intent?.action) {
            ACTION_SHOW_PREPARE -> handleShowPrepare()
            ACTION_LAUNCH_BL_ACTIVITY -> handleLaunchBLUI(intent)
            else -> true
        }
    }

    private fun handleLaunchBLUI(intent: Intent?): Boolean {
        Logger2.debug(TAG, "handleLaunchBLUI called")
        val arguments = intent?.getBundleExtra(EXTRA_ARG_BUNDLE)
        val activityClass =
            arguments?.getSerializable(KEY_ACTIVITY_CLASS) as? Class<Activity?>
        ActivityLauncher.exeToActivity(this, Intent(this, activityClass))
        return true
    }

    private fun handleShowPrepare(): Boolean {
        Logger2.debug(TAG, "handleShowPrepare called")
        // Puts up a spinner; returning false keeps this activity on screen until a later intent
        // closes it.
        setContent { CircularProgressIndicator() }
        return false
    }

    companion object {
        private const val TAG: String = "ZMBLLaunchingActivity"

        const val ACTION_SHOW_PREPARE: String = "action_show_prepare"
        const val ACTION_LAUNCH_BL_ACTIVITY: String = "action_launch_bl_activity"

        private const val EXTRA_ARG_BUNDLE: String = "us.zoom.uicommon.activity.arg_extra"
        private const val KEY_CALLBACK = "key_callback"
        private const val KEY_ACTIVITY_CLASS = "key_activity_class"

        fun requestDoingAction(
            context: Context,
            action: String,
            callback: ILaunchingCallback? = null,
            activityClass: Class<out Activity?>? = null,
        ) {
            Logger2.info(TAG, "requestDoingAction called, action=$action")

            val intent = Intent(context, ZMBLLaunchingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.setAction(action)

            val extras = Bundle()
            // Both entries may be null, and the receiving side's as? casts then yield null.
            extras.putSerializable(KEY_CALLBACK, callback)
            extras.putSerializable(KEY_ACTIVITY_CLASS, activityClass)
            intent.putExtra(EXTRA_ARG_BUNDLE, extras)

            ActivityLauncher.exeToActivity(context, intent)
        }
    }
}

/*
 * Serves as the shared base for the app's screens, adding keyboard hiding on scroll, a passcode
 * lock after time away, connectivity snack bars and scroll-to-field helpers on top of a
 * Dagger-injected activity. dispatchTouchEvent records the focused view and feeds each touch to a
 * gesture detector, whose scroll callback hides the soft keyboard. onPause saves the exit time in
 * seconds to default shared preferences. onResume compares that time with the current time to
 * decide whether to launch PasscodeActivity, then re-registers a single auth-status observer.
 * Companion fields are shared by all subclasses, so the exit time, the passcode flag and the last
 * shown status carry over between screens.
 */
package com.ralvato.phr.mphr.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager

import com.ralvato.phr.mphr.MPHRApplication
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.login.LoginActivity
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerAppCompatActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

abstract class MDBaseActivity : DaggerAppCompatActivity() {

    /**
     * Injected by Dagger; the getter is renamed on the JVM so the explicit getAuthManager below
     * does not clash with the generated accessor's signature.
     */
    @Inject
    @get:JvmName("authManagerValue")
    lateinit var authManager: AuthManager
    fun getAuthManager() = authManager

    /**
     * Created in onCreate and given every touch by dispatchTouchEvent.
     */
    private lateinit var mGesture: GestureDetector

    lateinit var inputManager: InputMethodManager

    /**
     * Refreshed on each touch in dispatchTouchEvent; the scroll listener uses its window token to
     * hide the keyboard.
     */
    var currentFocusView: View? = null
    @get:JvmName("progressDialogValue")
    lateinit var progressDialog: ProgressDialog
    fun getProgressDialog() = progressDialog

    /**
     * Wall-clock millis of the last back press on the task root; starting at 0 makes the first
     * press only show the exit hint.
     */
    private var lastUserBackPressedTime: Long = 0L

    /**
     * Kept so onResume can remove the previous observer before adding a new one, leaving at most
     * one per activity.
     */
    private var authStatusObserver: Observer<AuthStatus>? = null

    @Inject
    lateinit var app: MPHRApplication

    val LTAG = "MDBaseActivity"

    companion object {
        var isBackPressed: Boolean = false
        /**
         * Exit time in epoch seconds from the last onPause; reset to 0 when onResume skips the
         * passcode check.
         */
        @get:JvmName("exitTimeValue") @set:JvmName("exitTimeValue")
        var exitTime: Long = 0
        fun getExitTime() = exitTime
        fun setExitTime(exitTime: Long) { this.exitTime = exitTime }
        var timeDifference: Long = 0

        /**
         * When false, the next onPause stores 0 and the next onResume skips the lock and sets it
         * back to true, so turning it off suppresses the passcode for one pause/resume cycle only.
         */
        @get:JvmName("passCodeAllowedValue") @set:JvmName("passCodeAllowedValue")
        var isPassCodeAllowed: Boolean = true
        fun isPassCodeAllowed() = isPassCodeAllowed
        fun setPassCodeAllowed(passCodeAllowed: Boolean) { isPassCodeAllowed = passCodeAllowed }
        @set:JvmName("hideOnScrollIsAllowedValue")
        var hideOnScrollIsAllowed = true
        fun setHideOnScrollIsAllowed(allowed: Boolean) { hideOnScrollIsAllowed = allowed }
        /**
         * Shared by all activities, so a status already shown on one screen is not shown again
         * after moving to another.
         */
        var lastToastedStatus : AuthStatus? = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog= ProgressDialog(this)
        MDExceptionHandler(this)
        inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        enableEdgeToEdge()
        mGesture = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // copySign with 1 gives the absolute distance, so vertical scrolling in either
                // direction hides the keyboard, while a purely horizontal scroll gives 0 and
                // leaves it.
                val hide = Math.copySign(distanceY, 1f)
                if (hide > 0 && hideOnScrollIsAllowed) {
                    try {
                        // With no focused view the token is null; a NullPointerException here is
                        // only logged.
                        inputManager.hideSoftInputFromWindow(
                            currentFocusView?.windowToken,
                            0
                        )
                    } catch (e: NullPointerException) {
                        android.util.Log.d(LTAG, e.toString())
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })

        android.util.Log.d(LTAG, "OnCreate - $this")
    }

    @SuppressLint("WrongConstant", "ApplySharedPref")
    override fun onBackPressed() {
        val inputManager: InputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        isBackPressed = true
        android.util.Log.d(LTAG, "OnBackPressed - $this")
        // Only the task root needs a double press; deeper screens go back at once.
        if (isTaskRoot) {
            // Exits only if the previous press was within ModelUtil.bufferTimeForBackPress
            // seconds; with a 2 second buffer, presses at 10.0 s and 11.5 s exit, while 10.0 s and
            // 12.5 s just show the hint again.
            if (lastUserBackPressedTime + TimeUnit.SECONDS.toMillis(ModelUtil.bufferTimeForBackPress) > System.currentTimeMillis()) {
                super.onBackPressed()
            } else {
                UIUtil.showToast(baseContext, getString(R.string.press_once_again_to_exit), Toast.LENGTH_SHORT)
            }
            // Updated after every root press, so each hint starts a new window for the second
            // press.
            lastUserBackPressedTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        clearReferences()
        // Stores seconds, which onResume compares against; commit writes synchronously, so the
        // value is saved when onPause returns.
        if (isPassCodeAllowed) {
            val exitTimeInSeconds: Long = System.currentTimeMillis() / 1000
            exitTime = exitTimeInSeconds
            pref.edit().putLong("exitTimeInSeconds", exitTime).commit()
        } else pref.edit().putLong("exitTimeInSeconds", 0).commit()
        android.util.Log.d(LTAG, "OnPause - $this")
        android.util.Log.d(LTAG, "OnPause :isPassCodeAllowed:$isPassCodeAllowed")
        super.onPause()
    }

    @SuppressLint("ApplySharedPref")
    override fun onResume() {
        super.onResume()
        // Registers this screen as the app's current activity; clearReferences undoes it on pause
        // and destroy.
        app.currentActivity = this
        android.util.Log.d(LTAG, "onResume - $this")
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The passcode, login and tour screens, and any resume after a pause with
        // isPassCodeAllowed false, skip the check and re-arm it.
        if (!isPassCodeAllowed || this is PasscodeActivity || this is LoginActivity || this is TourPageActivity) {
            exitTime = 0
            isPassCodeAllowed = true
        } else {
            val reEnterTime: Long = System.currentTimeMillis() / 1000
            // Uses the in-memory exitTime set in onPause before it is reloaded from preferences on
            // the next line; an exit at 1000 and a resume at 1015 give 15.
            timeDifference = -(exitTime - reEnterTime)
            exitTime = pref.getLong("exitTimeInSeconds", 0)
            // The lock shows only when a stored exit time exists, more than 10 seconds have passed
            // and a passcode is saved: a gap of 15 qualifies, 5 falls in 0..10, and a negative gap
            // is excluded.
            if (exitTime != 0L &&
                ((timeDifference in 0..TimeUnit.SECONDS.toSeconds(10)) || (timeDifference < 0)).not() &&
                timeDifference >= 0 &&
                pref.getString(
                    "PassCodePref",
                    null
                ) != null
            ) {
                // The let block returns the last putExtra result, which is the same Intent, so
                // startActivity receives it with all three extras.
                startActivity(Intent(applicationContext, PasscodeActivity::class.java).let {
                    it.putExtra(
                        "passCodeType",
                        1
                    )
                    it.putExtra("isFirst", true)
                    it.putExtra("blockBackFunction", true)
                })
                android.util.Log.d(LTAG, " Passcode activity appears")
            }
            android.util.Log.d(LTAG, "onResume reEnterTime = $reEnterTime , ExitTime $exitTime")
            android.util.Log.d(LTAG, "onResume timeDifference = $timeDifference")
        }

        // onResume runs on every return to the screen, so the old observer is removed first to
        // avoid duplicate snack bars.
        authStatusObserver?.let { authManager.getAuthStatusLive().removeObserver(it) }
        authManager.getAuthStatusLive().observe(this , object : Observer<AuthStatus>{
            override fun onChanged(authStatus: AuthStatus) {
                // The status is recorded before the screen check, so a change seen on the
                // passcode, tour or login screen is not shown later elsewhere.
                if (authStatus != lastToastedStatus) {
                    lastToastedStatus = authStatus
                    if (this@MDBaseActivity is PasscodeActivity || this@MDBaseActivity is TourPageActivity || this@MDBaseActivity is LoginActivity )
                        return
                    var msg = if (authStatus == AuthStatus.USER_ONLINE)
                        getString(R.string.connected_to_internet)
                    else getString(R.string.internet_connection_error)
                    // Anchored to the window's content view; the !! throws if that view is
                    // missing.
                    var snackBar =  Snackbar.make(findViewById<View>(android.R.id.content)!!, msg, Snackbar.LENGTH_SHORT)
                    if (authStatus == AuthStatus.USER_ONLINE) {
                        config(snackBar, true)
                    }
                    else config(snackBar, false)
                    snackBar.show()
                }
            }
        }.also { authStatusObserver = it })

    }

    override fun onDestroy() {
        clearReferences()
        super.onDestroy()
        android.util.Log.d(LTAG, "onDestroy - $this")
    }

    /**
     * Style a snackBar that shows the connection state
     * @param snackbar Snackbar to config
     * @param connected true for the online colour, false for the offline one
     */
    private fun config(snackbar: Snackbar, connected: Boolean) {

        // Zeroes the margins so the bar sits flush with the screen edges; assigning the params
        // back applies the change.
        val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        snackbar.view.layoutParams = params
        if (connected)
            snackbar.view.setBackgroundResource(R.color.onlineGreen)
        else snackbar.view.setBackgroundResource(R.color.offlineBlack)
        ViewCompat.setElevation(snackbar.view, 6f)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            // Captured before the detector runs so the scroll callback hides the keyboard for the
            // view focused at this touch; errors are logged and the event still reaches super.
            currentFocusView = this.currentFocus
            mGesture.onTouchEvent(ev)
        } catch (e: Exception) {
            android.util.Log.d(LTAG, "dispatchTouchEvent")
        }
        return super.dispatchTouchEvent(ev)
    }


    private fun clearReferences() {
        val currActivity = app.currentActivity
        // The identity check leaves a newer screen that has already resumed registered when an
        // older one pauses or is destroyed.
        if (currActivity != null && currActivity === this) app.currentActivity = null
    }


    fun showMdProgressDialog()
    {
        try {
            // Posts to the UI thread so worker threads can call it; the isShowing check keeps the
            // dialog from being shown twice.
            runOnUiThread {
                if (!this@MDBaseActivity.progressDialog.isShowing)
                    this@MDBaseActivity.progressDialog.show()
            }
        }
        catch (e: Exception)
        {
            android.util.Log.d("showMdProgressDialog", e.toString())
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun showFocus(view: View, editText: EditText?, scrollView: ScrollView){
        // scrollToDescendant exists from Android 10 (API 29); older versions use the offset-based
        // scrollToView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            scrollView.scrollToDescendant(view)
        }
        else {
            scrollView.scrollToView(view)
        }
        focus(editText)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showFocus(view: View, scrollView: ScrollView){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            scrollView.scrollToDescendant(view)
        }
        else {
            scrollView.scrollToView(view)
        }
        focus(view)
    }

    /**
     * Scrolls vertically to the view's top in the scroll view's content coordinates; the summed x
     * offset is not used.
     */
    fun ScrollView.scrollToView(view: View) {
        val childOffset = Point()
        getDeepChildOffset(this, view.parent, view, childOffset)
        smoothScrollTo(0, childOffset.y)
    }
    @JvmName("scrollToViewOf") fun scrollToView(scrollView: ScrollView, view: View) = scrollView.scrollToView(view)

    /**
     * Recursively adds each view's left and top while walking up the parents until it reaches
     * mainParent; a view with top 120 inside a layout with top 30 inside the scroll view gives y
     * 150. The view must lie inside mainParent, since a parent that is not a ViewGroup fails the
     * cast.
     */
    private fun getDeepChildOffset(mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top

        // base case
        if (parentGroup == mainParent) {
            return
        }

        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * Requests focus 200 ms later through the main-thread handler, after the scroll has been
     * started.
     */
    private fun focus(view: View) {
        handler.postDelayed(
            {
                view.requestFocus()
            }, 200
        )
    }
    private fun focus(editText: EditText?) {
        handler.postDelayed(
            {
                editText?.requestFocus()
                // An inputType of 0 means the field takes no typed text, so no keyboard is
                // requested; an MDClickToSelectEdittext gets a click instead of the keyboard.
                if(editText!=null && editText.inputType!=0){
                    if (editText is MDClickToSelectEdittext) {
                        editText?.performClick()
                    }
                    else{
                        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }, 200
        )

    }

    private fun checkAndStartBackgroundSync() {}

    @get:JvmName("handlerValue")
    val handler: Handler = Handler(Looper.getMainLooper())
    fun getHandler() = handler

}

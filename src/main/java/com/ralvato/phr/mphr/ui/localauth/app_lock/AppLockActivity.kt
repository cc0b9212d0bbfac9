/*
 * Builds the app lock settings screen as a list of up to two tappable rows, each opening
 * PasscodeActivity in a different mode. onCreate inflates the layout and wires the back button
 * once. onResume calls renderUI, which clears the list and rebuilds it each time. Because of this,
 * returning from PasscodeActivity shows the current lock state without leaving duplicate rows.
 * Which rows appear depends on the injected SharedPreferences and on
 * SecurityUtil.isLocalAuthConfigured.
 */
package com.ralvato.phr.mphr.ui.localauth.app_lock

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivitySecuritySettingBinding
import com.ralvato.phr.mphr.databinding.ItemHealthListBinding
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.SecurityUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class AppLockActivity : MDBaseActivity() {
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var activitySecuritySettingBinding: ActivitySecuritySettingBinding

    /**
     * Read only in renderUI, so it must be injected before the first onResume.
     */
    @Inject
    lateinit var sharedPreference: SharedPreferences

    /**
     * This method is responsible for setting up the layout,
     * toolbar and some UI-related tasks for the passcode setting screen
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySecuritySettingBinding = ActivitySecuritySettingBinding.inflate(layoutInflater)
        setContentView(activitySecuritySettingBinding.root)
        UIUtil.applyViewInsertForToolbar(activitySecuritySettingBinding.passcodeSettingToolbar)
        UIUtil.applyViewInsertForBottomView(activitySecuritySettingBinding.passcodeSettingMainLayout)
        // Only the back button gets its listener here; the row listeners are attached in renderUI
        // on every resume.
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        renderUI()
    }

    /**
     * Hands back handling to the dispatcher, then swaps the closing animation for a fade.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * This method is responsible for setting the click listener
     */
    private fun setOnClickListener() {
        activitySecuritySettingBinding.passcodeSettingBackBtn.setOnClickListener {
            // Goes through the overridden onBackPressed so the toolbar button also gets the fade.
            onBackPressed()
        }
    }

    private fun renderUI() {
        // Without this clear, each onResume would append another copy of the rows.
        activitySecuritySettingBinding.passcodeSettingLV.removeAllViews()

        // Show the PIN option when the lock type is PIN or not set yet.
        if (sharedPreference.getString("AppLockType", "") == SecurityUtil.LockType.PinLock.toString() ||
            sharedPreference.getString("AppLockType", "").isNullOrBlank()
        ) {
            // If "AppLockType" was never stored, getString returns the "" default, which is blank,
            // so the PIN row still shows. A stored value naming another lock type hides it.
            val inflater = LayoutInflater.from(activitySecuritySettingBinding.passcodeSettingLV.context)
            // attachToRoot is false so the row takes layout params from the container. The row is
            // added explicitly below.
            val view = ItemHealthListBinding.inflate(inflater, activitySecuritySettingBinding.passcodeSettingLV, false)
            view.healthListIcon.setImageResource(R.drawable.ic_pin_icon)
            // 25 dp is converted to pixels with the screen density, for example 25 × 2.0 = 50 px.
            // toInt truncates any fraction.
            view.healthListIcon.layoutParams.height =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, resources.displayMetrics).toInt()
            view.healthListIcon.layoutParams.width =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, resources.displayMetrics).toInt()
            view.healthListName.setText(R.string.lock_screen_pin)
            view.healthListNotificationTV.visibility = View.GONE
            activitySecuritySettingBinding.passcodeSettingLV.addView(view.root)
            // Opens PasscodeActivity in resetPasscode mode. The extra keys are literal strings
            // shared with no constant.
            view.root.setOnClickListener {
                val intent = Intent(this, PasscodeActivity::class.java)
                intent.putExtra("passCodeType", PasscodeActivity.resetPasscode)
                intent.putExtra("passcodeFromDashboard", true)
                intent.putExtra("isFirst", false)
                startActivity(intent)
            }
        }

        // Show the lock screen configuration option when local auth is configured.
        if (SecurityUtil.isLocalAuthConfigured(this)) {
            val inflater = LayoutInflater.from(activitySecuritySettingBinding.passcodeSettingLV.context)
            val view = ItemHealthListBinding.inflate(inflater, activitySecuritySettingBinding.passcodeSettingLV, false)
            // Opens PasscodeActivity in checkPasscode mode instead of reset.
            view.root.setOnClickListener {
                val intent = Intent(this, PasscodeActivity::class.java)
                intent.putExtra("passCodeType", PasscodeActivity.checkPasscode)
                intent.putExtra("isFirst", false)
                intent.putExtra("passcodeFromDashboard", true)
                startActivity(intent)
            }
            view.healthListIcon.setImageResource(R.drawable.ic_lock)
            // This row's icon is 30 dp, larger than the PIN row's 25 dp.
            view.healthListIcon.layoutParams.height =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, resources.displayMetrics).toInt()
            view.healthListIcon.layoutParams.width =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, resources.displayMetrics).toInt()
            // Asks for a new layout pass so the changed icon size is measured.
            view.healthListIcon.requestLayout()
            view.healthListName.setText(R.string.change_lock_screen_configuration)
            view.healthListNotificationTV.visibility = View.GONE
            // Added after the PIN row, so when both are shown the PIN row is first.
            activitySecuritySettingBinding.passcodeSettingLV.addView(view.root)
        }
    }
}

/*
 * Lets the user pick a system lock or a PIN lock for the app, and marks the choice stored under
 * AppLockType each time the screen resumes. Tapping an unselected card highlights it and calls
 * onSelectionHandler. That method either saves PinLock at once and moves on to the patient list or
 * dashboard, or opens PasscodeActivity in set mode with the chosen lock type. When the screen is
 * opened with passcodeFromDashboard, the passcode screen is launched for a result, and an OK
 * result closes this screen through onBackPressed.
 */
package com.ralvato.phr.mphr.ui.localauth

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityLocalAuthBinding
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.SecurityUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class AppLockTypeActivity : MDBaseActivity() {

    private lateinit var activityLocalAuthBinding: ActivityLocalAuthBinding

    @Inject
    lateinit var sharedPreference: SharedPreferences

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. A non-OK result leaves this screen
     * open.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLocalAuthBinding = ActivityLocalAuthBinding.inflate(layoutInflater)
        setContentView(activityLocalAuthBinding.root)

        UIUtil.applyViewInsertForToolbar(activityLocalAuthBinding.authToolbar)
        UIUtil.applyViewInsertForBottomView(activityLocalAuthBinding.authMainLayout)
        setClickListenerMethods()
    }

    override fun onResume() {
        super.onResume()
        // Rendered in onResume rather than onCreate so the cards reflect any AppLockType saved
        // while another screen was on top.
        renderUI()
    }

    private fun renderUI() {

        // The back button is made visible only when opened from the dashboard; otherwise it keeps
        // the layout's visibility.
        if (intent.getBooleanExtra("passcodeFromDashboard", false)) {
            activityLocalAuthBinding.authBackBtn.visibility = View.VISIBLE
        }

        if (intent.getBooleanExtra("isFirstTimeForAppLock", false)) {
            activityLocalAuthBinding.configEditMsg.visibility = View.VISIBLE
            val passCodePreference = sharedPreference.getString(
                "PassCodePref", ""
            )
            // A stored passcode switches the PIN card's label to use_specific_lock.
            if (!passCodePreference.isNullOrBlank()) {
                activityLocalAuthBinding.charmLockTV.setText(R.string.use_specific_lock)
            }
        }

        activityLocalAuthBinding.run {

            // Compares against the enum constants' toString values. A missing key reads as "",
            // which falls into else and shows both cards unselected.
            when (sharedPreference.getString(
                "AppLockType",
                ""
            )) {
                SecurityUtil.LockType.SystemLock.toString() -> {
                    UIUtil.updateSelectionInCardViews(
                        sysLockCV,
                        sysLockIB,
                        R.drawable.ic_checked,
                        charmLockCV,
                        charmLockIB,
                        R.drawable.ic_unchecked
                    )
                }

                SecurityUtil.LockType.PinLock.toString() -> {
                    UIUtil.updateSelectionInCardViews(
                        charmLockCV,
                        charmLockIB,
                        R.drawable.ic_checked,
                        sysLockCV,
                        sysLockIB,
                        R.drawable.ic_unchecked
                    )
                }

                else -> {

                    // Resetting isSelected matters because the click handlers only react to cards
                    // whose isSelected is false.
                    charmLockCV.isSelected = false
                    charmLockCV.setBackgroundResource(R.drawable.ic_card_unselected_bg)
                    charmLockIB.setImageResource(R.drawable.ic_unchecked)

                    sysLockCV.isSelected = false
                    sysLockCV.setBackgroundResource(R.drawable.ic_card_unselected_bg)
                    sysLockIB.setImageResource(R.drawable.ic_unchecked)
                }
            }
        }
    }

    private fun setClickListenerMethods() {

        activityLocalAuthBinding.run {

            authBackBtn.setOnClickListener {

                onBackPressed()
            }

            sysLockCV.setOnClickListener {

                // A tap on the card that is already selected does nothing, so the passcode flow is
                // not reopened.
                if (!sysLockCV.isSelected) {
                    UIUtil.updateSelectionInCardViews(
                        sysLockCV,
                        sysLockIB,
                        R.drawable.ic_checked,
                        charmLockCV,
                        charmLockIB,
                        R.drawable.ic_unchecked
                    )
                    onSelectionHandler()
                }
            }

            charmLockCV.setOnClickListener {

                if (!charmLockCV.isSelected) {
                    UIUtil.updateSelectionInCardViews(
                        charmLockCV,
                        charmLockIB,
                        R.drawable.ic_checked,
                        sysLockCV,
                        sysLockIB,
                        R.drawable.ic_unchecked
                    )
                    onSelectionHandler()
                }
            }
        }
    }

    /**
     * Chooses between saving the lock type directly and opening PasscodeActivity, based on the
     * highlighted card and on what is already stored in shared preferences.
     */
    private fun onSelectionHandler() {
        val editor: SharedPreferences.Editor

        activityLocalAuthBinding.run {

            // The shortcut applies only when all three hold: the PIN card is selected, no lock
            // type is saved yet, and a passcode exists. For example, AppLockType "" with a
            // non-blank PassCodePref stores PinLock and returns before PasscodeActivity is built.
            if (charmLockCV.isSelected) {

                val savedLockType = sharedPreference.getString("AppLockType", "")
                if (savedLockType.isNullOrBlank()) {

                    val passCodePreference = sharedPreference.getString(
                        "PassCodePref", ""
                    )
                    if (!passCodePreference.isNullOrBlank()) {

                        editor = sharedPreference.edit()
                        editor.putString(
                            "AppLockType",
                            SecurityUtil.LockType.PinLock.toString()
                        )
                        // commit writes synchronously, so the value is stored before
                        // showPatientList clears the task.
                        editor.commit()

                        showPatientList()

                        return
                    }
                }
            }

            // Every other case comes here, including the system lock and a PIN lock with no stored
            // passcode. The passcode screen opens in set mode with the selected type.
            val intent = Intent(this@AppLockTypeActivity, PasscodeActivity::class.java)
            intent.putExtra("passCodeType", PasscodeActivity.setPasscode)
            if (sysLockCV.isSelected) {
                intent.putExtra(
                    "AppLockType",
                    SecurityUtil.LockType.SystemLock.toString()
                )
            } else {
                intent.putExtra(
                    "AppLockType",
                    SecurityUtil.LockType.PinLock.toString()
                )
            }
            intent.putExtra("fromLockTypeSelection", true)
            // Passes on this screen's own dashboard flag unchanged, defaulting to false.
            intent.putExtra("passcodeFromDashboard", getIntent().getBooleanExtra("passcodeFromDashboard", false))

            // From the dashboard, this screen waits for a result so it can close itself; otherwise
            // a plain start leaves it on the back stack beneath the passcode screen.
            if (getIntent().getBooleanExtra("passcodeFromDashboard", false)) {
                resultLauncher.launch(intent)
            } else {
                startActivity(intent)
            }

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Routes by patient count: more than one opens the list; exactly one is made the selected
     * patient before the dashboard opens; zero shows a toast and stays here.
     */
    private fun showPatientList() {
        val patientList = getAuthManager().getPatientList()

        if (patientList.size > 1) {
            val intent = Intent(applicationContext, PatientListActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the existing task's activities, so Back cannot
            // return to lock setup.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        } else if (patientList.size > 0) {
            getAuthManager().updateSelectedPatient(patientList.first())
            val intent = Intent(applicationContext, DashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        } else {
            val message = getString(R.string.no_data_available)
            UIUtil.showToast(this@AppLockTypeActivity, message, Toast.LENGTH_SHORT)
        }
    }
}

/*
 * Gates the app behind a five-digit PIN or the device's system lock, in one of three modes taken
 * from the "passCodeType" extra: creating a PIN, checking it, or changing it. In PIN mode a hidden
 * text field receives the keystrokes. A TextWatcher redraws one CircleView dot per digit and calls
 * check() once five dots exist, and check() drives a small state machine kept in PasscodeViewModel
 * (secondTime, firstTimeVal, isFirstTime). In system-lock mode a BiometricPrompt is shown instead.
 * Both paths end in afterPasscodeSuccess(), which either finishes the activity or hands off to
 * succcessIntent() to pick the next screen from the intent extras, the "AppLockType" preference
 * and the patient list.
 */
package com.ralvato.phr.mphr.ui.passcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityPasscodeBinding
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.ui.components.CircleView
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity
import com.ralvato.phr.mphr.util.AppLockUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.SecurityUtil
import com.ralvato.phr.mphr.util.UIUtil

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Per-entry state (mode, first entry, stage flags, last back-press time, one-shot guards) is kept
 * in passCodeViewModel, while the activity holds the injected services and the view binding.
 */
class PasscodeActivity : MDBaseActivity() {
    lateinit var binding: ActivityPasscodeBinding
    private val TAG = "PasscodeActivity"

    @Inject
    lateinit var executor: Executor
    /**
     * Colour value applied to every dot by setBgForPassCode once an entry is accepted.
     */
    private val correctStatusColor = 0xFF61C560.toInt()
    /**
     * Digit count: the TextWatcher calls check() when the dot row reaches it, and addChar refuses
     * to add beyond it.
     */
    private val passcodeLength = 5

    @Inject
    lateinit var appLockUtil: AppLockUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var passCodeViewModel: PasscodeViewModel

    @Inject
    lateinit var pref: SharedPreferences

    /**
     * Mode values read from the "passCodeType" extra into passCodeViewModel.passcodeType.
     */
    companion object {
        const val setPasscode = 0
        const val checkPasscode = 1
        const val resetPasscode = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model comes from the injected factory, so the stage flags set by check()
        // persist on it rather than in activity fields.
        passCodeViewModel =
            ViewModelProvider(this, viewModelFactory)[PasscodeViewModel::class.java]

        UIUtil.applyViewInsertForFullView(binding.passcodeMainConstrainLayout)
        binding.passcodeCardView.elevation = 0f
        binding.passcodeHeaderDisplayTV.visibility = View.GONE
        binding.passcodeSeparatorLine.visibility = View.GONE
        binding.passcodeMainConstrainLayout.setBackgroundColor(
            ContextCompat.getColor(
                this@PasscodeActivity, android.R.color.white
            )
        )
        // With no extra, the mode defaults to checkPasscode.
        passCodeViewModel.passcodeType = intent.getIntExtra("passCodeType", checkPasscode)
        passCodeViewModel.userType = intent.getStringExtra("userType")
        // isFirst defaults to true. In reset mode, true skips verifying the old PIN. In check mode
        // at the task root, true makes afterPasscodeSuccess move on instead of just finishing.
        passCodeViewModel.isFirstTime = intent.getBooleanExtra("isFirst", true)
        // When true, leaving needs a second back press within ten seconds; see onBackPressed.
        passCodeViewModel.blockBackFunction = intent.getBooleanExtra("blockBackFunction", false)
        passCodeViewModel.from = intent.getStringExtra("from") ?: ""
        passCodeViewModel.confirmUserSuccessfullyLoggedIn = (
            intent.getBooleanExtra(
                "confirmUserSuccessfullyLoggedIn", false
            )
        )
        // One-shot guard so a successful PIN entry saves and runs the success animation once;
        // check() clears it after the first success.
        passCodeViewModel.allowToStartActivity = true
        passCodeViewModel.fetchPrivileges()

        // In set mode the lock type comes from the "AppLockType" extra, otherwise from the stored
        // "AppLockType" preference. Any value other than the SystemLock name, including a missing
        // extra (a null String? compares unequal), falls back to PinLock.
        if (passCodeViewModel.passcodeType == setPasscode) {
            if (intent.getStringExtra("AppLockType")
                    .equals(SecurityUtil.LockType.SystemLock.toString(), ignoreCase = false)
            ) {
                passCodeViewModel.lockType = SecurityUtil.LockType.SystemLock
            } else {
                passCodeViewModel.lockType = SecurityUtil.LockType.PinLock
            }
        } else {
            if (pref.getString(
                    "AppLockType",
                    ""
                ).equals(SecurityUtil.LockType.SystemLock.toString())
            ) {
                passCodeViewModel.lockType = SecurityUtil.LockType.SystemLock
            } else {
                passCodeViewModel.lockType = SecurityUtil.LockType.PinLock
            }
        }

        // System-lock path: the PIN card is hidden, the prompt is shown at once and the button can
        // reopen it. The early return means the TextWatcher, sign-out and background-tap listeners
        // are never installed.
        if (passCodeViewModel.lockType == SecurityUtil.LockType.SystemLock) {
            if (intent.getBooleanExtra("passcodeFromDashboard", false) && passCodeViewModel.passcodeType == checkPasscode) {
                binding.systemLockHeadingTv.setText(R.string.identity_verification)
                binding.systemLockSubHeadingTv.setText(R.string.charm_mPHR_lock_verification_lock_type)
                binding.localAuthLoginButton.setText(R.string.verify)
            }
            binding.passcodeCardView.visibility = View.GONE
            binding.systemLockMainLayout.visibility = View.VISIBLE
            checkAndPresentLocalAuth()
            binding.localAuthLoginButton.setOnClickListener {
                checkAndPresentLocalAuth()
            }
            return
        } else {
            binding.passcodeCardView.visibility = View.VISIBLE
            binding.systemLockMainLayout.visibility = View.GONE
        }

        binding.errorHintTextView.visibility = View.GONE

        // Each mode sets its hint and sign-out visibility. It then requests the soft keyboard for
        // the hidden digit field 400 ms later rather than during onCreate.
        if (passCodeViewModel.passcodeType == setPasscode) {
            binding.passCodeHint.text = getString(R.string.create_new_passcode)
            binding.passcodeSignOutTV.visibility = View.GONE
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            handler.postDelayed(Runnable {
                imm.showSoftInput(binding.invisible, InputMethodManager.SHOW_IMPLICIT)
            }, 400)
        } else if (passCodeViewModel.passcodeType == checkPasscode) {
            // Opened from the dashboard, the user is already inside the app, so sign-out is
            // hidden; otherwise it is offered.
            if (intent.getBooleanExtra("passcodeFromDashboard", false)) {
                binding.passcodeSignOutTV.visibility = View.GONE
            } else {
                binding.passcodeSignOutTV.visibility = View.VISIBLE
            }
            binding.passCodeHint.text = getString(R.string.enter_passcode)
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            handler.postDelayed(Runnable {
                imm.showSoftInput(binding.invisible, InputMethodManager.SHOW_IMPLICIT)
            }, 400)
        } else if (passCodeViewModel.passcodeType == resetPasscode) {
            binding.passCodeHint.text = getString(R.string.enter_old_passcode)
            if (intent.getBooleanExtra("passcodeFromDashboard", false)) {
                binding.passcodeSignOutTV.visibility = View.GONE
            } else {
                binding.passcodeSignOutTV.visibility = View.VISIBLE
            }
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            handler.postDelayed(Runnable {
                imm.showSoftInput(binding.invisible, InputMethodManager.SHOW_IMPLICIT)
            }, 400)
        }

        // Disabled here and re-enabled in onDestroy, so the setting is scoped to this screen's
        // lifetime.
        MDBaseActivity.setHideOnScrollIsAllowed(false)

        // Tapping the background reopens the keyboard until correctAnimation clears
        // allowKeyBordPopUp.
        binding.passcodeMainConstrainLayout.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (passCodeViewModel.allowKeyBordPopUp) {
                imm.showSoftInput(binding.invisible, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Sign-out asks for confirmation first; only the positive button logs out through
        // logoutToTourPage.
        binding.passcodeSignOutTV.setOnClickListener {

            val clickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        dialog.dismiss()
                        logoutToTourPage()

                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // Cancel button clicked – just close
                        dialog.dismiss()
                    }
                }
            }


            val builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.alert_sign_out))
                .setPositiveButton(R.string.yes_str, clickListener)
                .setNegativeButton(R.string.no_str, clickListener)
                .show()

        }

        binding.invisible.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every change redraws all dots from the whole field text, so deleting a digit simply
            // redraws fewer, and a blank field clears the row. Typing "123" shows three dots; at
            // "12345" the fifth dot appears and check() runs.
            override fun afterTextChanged(s: Editable?) {
                val passCode = s
                if (passCode.isNullOrBlank()) {
                    clearChar()
                } else {
                    addPasscode(s.toString())
                    if (binding.layoutPsd.childCount == passcodeLength) {
                        check()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        MDBaseActivity.setHideOnScrollIsAllowed(true)
        super.onDestroy()
    }

    override fun onBackPressed() {

        if (!passCodeViewModel.blockBackFunction) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            // Double press to exit: a press within ten seconds of the recorded one calls
            // finishAffinity, otherwise a toast is shown. The time is recorded on every press, so
            // presses at 0 s and 4 s exit on the second, while presses at 0 s and 12 s only show
            // the toast again.
            if (passCodeViewModel.pcLastUserBackPressedTime + TimeUnit.SECONDS.toMillis(10) > System.currentTimeMillis()) {
                finishAffinity()
            } else {
                UIUtil.showToast(baseContext,getString(R.string.press_once_again_to_exit), Toast.LENGTH_SHORT)
            }
            passCodeViewModel.pcLastUserBackPressedTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes only for request code 11 with RESULT_OK; other results leave the screen open.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Clears the row, then parses each character as a digit and adds its dot. A non-digit makes
     * parseInt throw, which is logged and ends the loop, so "12a4" leaves only two dots.
     */
    private fun addPasscode(r: String) {
        val s = r.toCharArray()
        clearChar()
        try {
            for (index in s.indices) addChar(
                Integer.parseInt(s[index].toString()), index
            )
        } catch (exception: Exception) {
            Log.d(TAG, exception.toString())
        }
    }

    /**
     * Appends one dot tagged with its digit, or returns false once five dots exist. The dash under
     * the slot being filled is hidden, and the next dash (index + 1) is marked selected. After the
     * last slot getChildAt returns null, which the null check covers.
     */
    private fun addChar(r: Int, index: Int): Boolean {
        if (binding.layoutPsd.childCount >= passcodeLength) return false
        binding.underLine.getChildAt(binding.layoutPsd.childCount)
            .setVisibility(View.INVISIBLE)
        val button = CircleView(baseContext)
        val margin = dpToPx(8f)
        // dpToPx(8f) serves as both the dot's width and height and its left and right margins.
        val params = LinearLayout.LayoutParams(margin, margin)
        params.setMargins(margin, 0, margin, 0)
        button.layoutParams = params
        button.color = (
            ContextCompat.getColor(
                applicationContext,
                R.color.colorPrimaryDark
            )
        )
        // The tag carries the digit so getPasscodeFromView can rebuild the entry from the views
        // alone.
        button.tag = r

        binding.layoutPsd.addView(button)
        val line = binding.underLine.getChildAt(index + 1)
        if (line != null) {
            line.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.passcodeSelectedDashColor
                )
            )
        }
        return true
    }

    /**
     * Converts dp to pixels and truncates; at density 1.5, 8 dp gives 12 px.
     */
    private fun dpToPx(valueInDp: Float): Int {
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp,
            metrics
        ).toInt()
    }

    /**
     * Empties the dot row and resets every dash to visible and unselected, then marks the first
     * dash as the current slot. Also reached through the TextWatcher whenever the hidden field is
     * set to "".
     */
    internal fun clearChar() {
        binding.layoutPsd.removeAllViews()
        for (i in 0 until binding.underLine.childCount) {
            binding.underLine.getChildAt(i).visibility = View.VISIBLE
            binding.underLine.getChildAt(i)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.passcodeUnSelectedDashColor
                    )
                )
        }
        binding.underLine.getChildAt(0)
            .setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.passcodeSelectedDashColor
                )
            )
    }

    /**
     * Concatenates the Int tags of the dots in order; tags 1, 2, 3, 4, 5 give "12345".
     */
    private fun getPasscodeFromView(): String {
        var res = ""
        for (i in 0 until binding.layoutPsd.childCount) {
            res += (binding.layoutPsd.getChildAt(i).tag as Int)
        }
        return res
    }

    /**
     * Judges a complete entry against the mode and view-model stage. Set mode keeps the first
     * entry and asks for it again; a match stores the PIN and the PinLock type, a mismatch
     * restarts. Check mode compares against the stored value. Reset mode verifies the old PIN,
     * takes a new one, or confirms it, depending on isFirstTime and secondTime.
     */
    private fun check() {
        val passcode = getPasscodeFromView()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Any error from an earlier attempt is cleared before this entry is judged.
        binding.errorHintTextView.text = " "
        binding.errorHintTextView.visibility = View.GONE
        // First entry when creating: it is kept, and the field is cleared so the confirming entry
        // arrives with secondTime true.
        if (passCodeViewModel.passcodeType == setPasscode && !passCodeViewModel.secondTime) {
            binding.passCodeHint.text = getString(R.string.re_enter_new_passcode)
            passCodeViewModel.secondTime = true;
            passCodeViewModel.firstTimeVal = passcode;
            clearChar()
            binding.invisible.setText("")
            return
        } else if (passCodeViewModel.passcodeType == resetPasscode && !passCodeViewModel.secondTime && passCodeViewModel.isFirstTime) {
            // If the old passcode and new passcode that was entered is same, we shouldn't accept
            if (passcode == appLockUtil.mdDecrypt(applicationContext, "PassCodePref", authManager)) {
                // The new PIN equals the value mdDecrypt returns for "PassCodePref", so it is
                // refused and the user stays at the new-PIN stage.
                runWrongAnimation(
                    getString(R.string.enter_new_passcode),
                    getString(R.string.same_pin_cannot_used)
                )
                return
            }
            // An accepted new PIN is held in firstTimeVal and the field cleared for the confirming
            // entry.
            binding.passCodeHint.text = getString(R.string.re_enter_new_passcode)
            passCodeViewModel.secondTime = true
            passCodeViewModel.firstTimeVal = passcode;
            clearChar()
            binding.invisible.setText("")
            return
        }
        if (passCodeViewModel.passcodeType == setPasscode) {
            if (passCodeViewModel.firstTimeVal == passcode) {
                // The guard keeps the save and the success animation to one run even if another
                // five-digit entry arrives before navigation.
                if (passCodeViewModel.allowToStartActivity) {
                    val editor = pref.edit()
                    editor.putString(
                        "AppLockType",
                        SecurityUtil.LockType.PinLock.toString()
                    )
                    // commit() writes synchronously, so the PinLock type is stored before the flow
                    // moves on.
                    editor.commit()
                    correctAnimation(getString(R.string.passcode_created_successfully))
                    imm.hideSoftInputFromWindow(binding.invisible.windowToken, 0)
                    appLockUtil.mdEncrypt(
                        passcode,
                        applicationContext,
                        "PassCodePref",
                        authManager
                    )
                    passCodeViewModel.allowToStartActivity = false
                }
            } else {
                // On a mismatch the stage flags return to the first entry, so the next five digits
                // are taken as a fresh first entry.
                passCodeViewModel.isFirstTime = true
                passCodeViewModel.secondTime = false
                runWrongAnimation(getString(R.string.create_new_passcode))
            }
        } else if (passCodeViewModel.passcodeType == checkPasscode) {
            // Check mode: the entry must equal the value mdDecrypt returns for "PassCodePref"; a
            // mismatch shakes and clears the row.
            val passcodeStoredInPrefs =
                appLockUtil.mdDecrypt(applicationContext, "PassCodePref", authManager)
            if (passcode != passcodeStoredInPrefs) {
                runWrongAnimation(getString(R.string.enter_passcode))
                return
            } else {
                if (passCodeViewModel.allowToStartActivity) {
                    correctAnimation(getString(R.string.passcode_is_correct))
                    passCodeViewModel.allowToStartActivity = false
                    imm.hideSoftInputFromWindow(binding.invisible.windowToken, 0)
                }
            }
        }
        if (passCodeViewModel.passcodeType == resetPasscode) {
            // secondTime true means a new PIN is being confirmed. isFirstTime true with secondTime
            // false was already handled above. isFirstTime false means the old PIN must be
            // verified first.
            if (passCodeViewModel.isFirstTime || passCodeViewModel.secondTime) {
                if (passCodeViewModel.secondTime) {
                    if (passCodeViewModel.firstTimeVal == passcode) {
                        // On a matching confirmation the new PIN is stored with mdEncrypt under
                        // "PassCodePref" before the success animation.
                        appLockUtil.mdEncrypt(
                            passcode,
                            applicationContext,
                            "PassCodePref",
                            authManager
                        )
                        if (passCodeViewModel.allowToStartActivity) {
                            correctAnimation(getString(R.string.passcode_changed_successfully))
                            passCodeViewModel.allowToStartActivity = false
                        }
                        imm.hideSoftInputFromWindow(binding.invisible.windowToken, 0)
                    } else {
                        // A mismatch goes back to the new-PIN stage, not to old-PIN verification,
                        // because isFirstTime stays true.
                        passCodeViewModel.isFirstTime = true
                        passCodeViewModel.secondTime = false
                        runWrongAnimation(getString(R.string.enter_new_passcode))
                    }
                }
            } else {
                if (passcode == appLockUtil.mdDecrypt(
                        applicationContext,
                        "PassCodePref",
                        authManager
                    )
                ) {
                    // Old PIN verified: setting isFirstTime routes the next entry to the new-PIN
                    // branch earlier in check(), and sign-out stays hidden from here on.
                    binding.passCodeHint.text = getString(R.string.enter_new_passcode)
                    binding.passcodeSignOutTV.visibility = View.GONE
                    passCodeViewModel.isFirstTime = true
                    clearChar()
                    binding.invisible.setText("")
                    imm.showSoftInput(binding.invisible, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    runWrongAnimation(getString(R.string.enter_old_passcode))
                    imm.showSoftInput(binding.invisible, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    /**
     * Recolours every dot; the argument is a colour value, not a resource id.
     */
    private fun setBgForPassCode(colorId: Int) {
        for (i in 0 until binding.layoutPsd.childCount) {
            val keyView: CircleView = binding.layoutPsd.getChildAt(i) as CircleView
            keyView.color = colorId
        }
    }

    /**
     * Success feedback: a cursor sweeps across the dot row for 600 ms. Only when it ends do the
     * dots turn correctStatusColor, the hint show the message and afterPasscodeSuccess run, so
     * navigation waits for the animation.
     */
    private fun correctAnimation(hint: String) {
        // Stops background taps from reopening the keyboard once the entry is accepted.
        passCodeViewModel.allowKeyBordPopUp = false
        binding.cursor.translationX = 0f
        binding.cursor.visibility = View.VISIBLE
        binding.passcodeSignOutTV.visibility = View.GONE
        binding.cursor.animate().setDuration(600)
            .translationX(binding.layoutPsd.width.toFloat()).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.cursor.visibility = View.INVISIBLE
                        setBgForPassCode(correctStatusColor)
                        binding.passCodeHint.text = hint
                        afterPasscodeSuccess()
                    }
                }).start()
    }

    /**
     * Chooses what follows a successful PIN or system-lock check. At the task root: set mode moves
     * on through succcessIntent, check mode finishes if isFirstTime is false and otherwise moves
     * on, and reset finishes. Above other activities: check mode finishes unless a "swaasaId" or
     * "passcodeFromDashboard" extra is present, reset finishes, and set mode returns RESULT_OK to
     * a dashboard caller.
     */
    fun afterPasscodeSuccess() {
        passCodeViewModel.allowKeyBordPopUp = false

        if (passCodeViewModel.passcodeType == checkPasscode) {
            // The logged-in flag is written only in check mode and only when the caller asked for
            // it.
            if (passCodeViewModel.confirmUserSuccessfullyLoggedIn == true) {
                val editor = pref.edit()
                editor.putBoolean("isUserSuccessfullyLoggedId", true)
                editor.commit()
            }
        }

        val patientList = authManager.getPatientList()
        if (this.isTaskRoot) {
            if (passCodeViewModel.passcodeType == setPasscode) {
                succcessIntent(patientList)

            } else if (passCodeViewModel.passcodeType == checkPasscode) {
                if (!passCodeViewModel.isFirstTime) {
                    finish()
                } else {
                    succcessIntent(patientList)
                }

            } else if (passCodeViewModel.passcodeType == resetPasscode) {
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        } else {
            if (passCodeViewModel.passcodeType == checkPasscode) {
                val swaasaId = intent.getStringExtra("swaasaId")
                if (swaasaId.isNullOrBlank() && !intent.getBooleanExtra(
                        "passcodeFromDashboard",
                        false
                    )
                ) {

                    finish()
                    overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_down)

                } else {
                    succcessIntent(patientList)
                }

            } else if (passCodeViewModel.passcodeType == resetPasscode) {
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
                if (intent.getBooleanExtra("passcodeFromDashboard", false)) {
                    setResult(RESULT_OK)
                    finish()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                } else {
                    succcessIntent(patientList)
                }
            }
        }

    }

    /**
     * Routes to the next screen. A non-blank "swaasaId" extra opens SwaasaActivity. Otherwise,
     * with a stored "AppLockType", the dashboard case opens AppLockTypeActivity and the rest go by
     * patient count. With no stored lock type, AppLockTypeActivity opens marked as the first
     * app-lock setup.
     */
    private fun succcessIntent(patientList: ArrayList<Patient>) {

        // Store the patient list through authManager
        authManager.setPatientList(patientList)

        val swaasaId = intent.getStringExtra("swaasaId")

        if (!swaasaId.isNullOrBlank()) {
            val intent = Intent(this, SwaasaActivity::class.java)
            intent.putExtra("swaasaId", swaasaId)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        } else {
            if (!pref.getString("AppLockType", "")
                    .isNullOrBlank()
            ) {
                // Coming from the dashboard leads back to the lock-type screen, flagged the same
                // way.
                if (intent.getBooleanExtra("passcodeFromDashboard", false)) {
                    val intent = Intent(this, AppLockTypeActivity::class.java)
                    intent.putExtra("passcodeFromDashboard", true)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                } else {
                    if (SecurityUtil.isLocalAuthConfigured(this) && pref.getString("AppLockType", "")
                            .isNullOrBlank()
                    ) {
                        val intent = Intent(this, AppLockTypeActivity::class.java)
                        intent.putExtra("isFirst", true)
                        startActivity(intent)
                        finish()
                        overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                    } else if (patientList.size > 1) {
                        // More than one patient opens the list. CLEAR_TASK with NEW_TASK replaces
                        // the back stack, so back from there cannot return to this screen.
                        val intent = Intent(applicationContext, PatientListActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finish()
                    } else if (patientList.size > 0) {
                        // Exactly one patient is selected before the dashboard opens.
                        authManager.updateSelectedPatient(patientList.first())
                        val intent = Intent(applicationContext, DashboardActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finish()
                    } else {
                        // With no patients only a toast is shown, and this activity stays open.
                        UIUtil.showToast(this, getString(R.string.no_data_available), Toast.LENGTH_SHORT)

                    }
                }



            } else {
                // A blank stored lock type sends the user to choose one, flagged as the first
                // app-lock setup.
                val intent = Intent(this, AppLockTypeActivity::class.java)
                intent.putExtra("isFirst", true)
                intent.putExtra("isFirstTimeForAppLock", true)
                startActivity(intent)
                finish()
                overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }

        }
    }

    /**
     * Returns a 500 ms horizontal shake whose offsets shrink from 25 to 6 px before settling at 0.
     */
    private fun shakeAnimator(view: View): Animator {
        val animator =
            ObjectAnimator.ofFloat(
                view, "translationX",
                0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
            ).setDuration(500)
        return animator
    }

    /**
     * Failure feedback: after the same 600 ms cursor sweep, the error text and hint appear and the
     * dot row shakes. The dots are cleared and the hidden field blanked only when the shake ends,
     * so the wrong entry stays visible while it shakes. errorHint defaults to the not-matched
     * message.
     */
    private fun runWrongAnimation(
        hint: String, errorHint: String = getString(R.string.passcode_did_not_match)
    ) {
        binding.cursor.translationX = 0f
        binding.cursor.visibility = View.VISIBLE
        binding.cursor.animate().setDuration(600)
            .translationX(binding.layoutPsd.width.toFloat()).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.errorHintTextView.visibility = View.VISIBLE
                        binding.errorHintTextView.text = errorHint
                        binding.passCodeHint.text = hint
                        binding.cursor.visibility = View.INVISIBLE
                        val animator = shakeAnimator(binding.layoutPsd)
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                clearChar()
                                binding.invisible.setText("")
                            }
                        })
                        animator.start()
                    }
                }).start()
    }

    /** LOCAL AUTHENTICATION **/
    private fun checkAndPresentLocalAuth() {
        // Without a configured device lock the system-lock path cannot go on, so the user is told
        // and sent to the tour page logged out. With one, the prompt text depends on whether this
        // is setup, dashboard verification or a plain unlock.
        if (SecurityUtil.isLocalAuthConfigured(this)) {            //For setting up app lock for first time
            if (passCodeViewModel.passcodeType == setPasscode) {
                SecurityUtil.presentLockScreen(
                    this,
                    instanceOfBiometricPrompt(),
                    authenticationDescription = getString(R.string.unlock_charm_mPHR_description)
                )
            } else {                  //For when lock type is system lock and if passcodeFromDashboard is true.
                if (intent.getBooleanExtra("passcodeFromDashboard", false)) {
                    SecurityUtil.presentLockScreen(
                        this, instanceOfBiometricPrompt(),
                        title = getString(R.string.charm_mPHR_lock_verification)
                    )
                } else {
                    SecurityUtil.presentLockScreen(this, instanceOfBiometricPrompt())

                }
            }
        } else {
            UIUtil.showToast(
                this,
                getString(R.string.no_system_lock_configured),
                Toast.LENGTH_LONG
            )
            logoutToTourPage()
        }
    }

    /**
     * Logs out and opens TourPageActivity in a fresh task, so no screen behind this one stays
     * reachable with back.
     */
    private fun logoutToTourPage() {
        authManager.logout()

        val intent = Intent(applicationContext, TourPageActivity::class.java)
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Builds a prompt whose callbacks run on the injected executor; every outcome records the exit
     * time. A successful setup stores SystemLock as "AppLockType" and blanks "PassCodePref". Every
     * mode then goes on to afterPasscodeSuccess.
     */
    private fun instanceOfBiometricPrompt(): BiometricPrompt {
        val authenticationCallback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    setExitTime()
                    // A user cancel backs out only when the screen was opened from lock-type
                    // selection. runOnUiThread is needed because the callback runs on the
                    // executor, not the main thread.
                    if (BiometricPrompt.ERROR_USER_CANCELED == errorCode) {
                        runOnUiThread {
                            if (intent.getBooleanExtra("fromLockTypeSelection", false)) {
                                onBackPressed()
                            }
                        }
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    setExitTime()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    setExitTime()
                    if (passCodeViewModel.passcodeType == setPasscode) {
                        val editor = pref.edit()
                        editor.putString(
                            "AppLockType",
                            SecurityUtil.LockType.SystemLock.toString()
                        )
                        editor.putString("PassCodePref", "")
                        editor.commit()
                    }

                    afterPasscodeSuccess()
                }
            }

        return BiometricPrompt(this, executor, authenticationCallback)

    }

    /**
     * Records the current time in seconds in MDBaseActivity and in the "exitTimeInSeconds"
     * preference. When MDBaseActivity.isPassCodeAllowed() is false, 0 is stored instead.
     */
    fun setExitTime() {

        if (MDBaseActivity.isPassCodeAllowed()) {
            MDBaseActivity.setExitTime(System.currentTimeMillis() / 1000)
            pref.edit().putLong("exitTimeInSeconds", MDBaseActivity.getExitTime()).commit()
        } else {
            pref.edit().putLong("exitTimeInSeconds", 0).commit()
        }
    }
}

/*
 * Shows the onboarding tour pager and decides at launch where the user goes next. onCreate wires
 * the pager and buttons. On a first launch of a non-custom build it reads the Play install
 * referrer, and most referrer outcomes, like the non-first path, end in afterOnCreateCallback,
 * which looks for a meeting or Swaasa ID in an app link before routing a logged-in user. For
 * logged-in users, the patient and menu requests set flags on TourPageViewModel, and
 * checkWhetherAllDataIsReceived waits for both before running the OAuth scope enhancement and then
 * intentToMainPage. A Timer auto-scrolls the pager between onResume and onPause.
 */
package com.ralvato.phr.mphr.ui.tourpage

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityTourPageBinding
import com.ralvato.phr.mphr.databinding.LayoutTourPageItemBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MenuList
import com.ralvato.phr.mphr.model.PatientProfile
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity
import com.ralvato.phr.mphr.ui.login.LoginActivity
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity
import com.ralvato.phr.mphr.ui.videocall.opentok.OpenTokVideoCallActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.KeyStoreUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.SecurityUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.phr.mphr.util.getString
import com.google.gson.JsonObject
import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.apptics.logger.AppticsLogger
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Launch screen; its view state and request flags live in TourPageViewModel, so they survive
 * recreation while the activity fields do not.
 */
class TourPageActivity : MDBaseActivity() {
    private lateinit var binding: ActivityTourPageBinding
    private lateinit var tourPageViewModel: TourPageViewModel
    /**
     * Loaded in onCreate from the preference that intentToMainPage sets to true once patient and
     * menu data have been saved.
     */
    private var isUserSuccessfullyLoggedIn = false
    /**
     * Non-null only between setAutoScrollToPager and checkAndCancelTimer.
     */
    var timer: Timer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPreference: SharedPreferences
    @Inject
    lateinit var tourPageAdapter: TourPageAdapter

    val TAG = "TourPageActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTourPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtil.applyViewInsertForBottomView(binding.tourPageBtnContainer)
        // Finishing inside onCreate skips onResume, so the uninitialised view model is never
        // touched; onDestroy only sees a null timer.
        val zmSwitchScreen = intent?.getBooleanExtra("zmSwitchScreen",false)?: false
        Log.d("MDLogout", "tourpage $zmSwitchScreen")
        if(zmSwitchScreen){
            finish()
            return
        }
        tourPageViewModel = ViewModelProvider(this, viewModelFactory).get(TourPageViewModel::class.java)
        checkAndDeleteOldDb()
        isUserSuccessfullyLoggedIn = sharedPreference.getBoolean("isUserSuccessfullyLoggedId", false)
        binding.tourViewPager.adapter = tourPageAdapter
        binding.tourPageTabLayout.setViewPager(binding.tourViewPager)
        // Parallax for pages partly on screen: position runs from -1 to 1 while a page slides.
        // With a width of 1000 and position 0.5 the offset is 500, so the image shifts 450 and the
        // text 100.
        binding.tourViewPager.setPageTransformer(false) { page, position ->
            val itemBinding = LayoutTourPageItemBinding.bind(page)
            val pageWidth = itemBinding.root.width
            val pageOffset: Float = position * pageWidth
            if (position <= -1 || position >= 1 || position == 0f) {
                return@setPageTransformer
            }
            itemBinding.tpItemImg.translationX = pageOffset * 0.9f
            itemBinding.tp1TextViewContainer.translationX = pageOffset * 0.2f
        }
        binding.tourPageSignInBtn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.tourPageJoinBtn.visibility = View.GONE
        if (BuildUtil.isCustomApp()) {
            val window: Window? = window
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = ContextCompat.getColor(applicationContext, R.color.translucent)
            window?.statusBarColor = ContextCompat.getColor(this, R.color.colorTourpage)
        } else {
            binding.tourPageJoinBtn.setOnClickListener {
                val intent = Intent(this, VideoCallActivity::class.java)
                intent.putExtra("videoJoinMeeting", true)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, android.R.anim.fade_out)
            }
        }
        // reading from referrer only for first time app launch
        if(sharedPreference.getBoolean("isFirstEntry", true) && !BuildUtil.isCustomApp()) {
            // The flag is committed before connecting, so the referrer is read at most once, even
            // if the connection never reports back.
            sharedPreference?.edit()?.putBoolean("isFirstEntry", false)?.commit()
            // Stays visible until afterOnCreateCallback hides it.
            binding.tpProgressView.visibility = View.VISIBLE
            val referrerClient = InstallReferrerClient.newBuilder(this).build()

            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                // Reading the details can throw; the catch still ends the
                                // connection and falls back to the normal start.
                                val response: ReferrerDetails = referrerClient.installReferrer
                                val referrerUrl: String? = response.installReferrer
                                Log.d("InstallReferrerDebug", "install referrer -> $referrerUrl")
                                // A blank referrer means an ordinary install, so the app-link and
                                // login routing runs instead.
                                if(!referrerUrl.isNullOrBlank()) {
                                    parseFromReferrer(referrerUrl)
                                } else {
                                    afterOnCreateCallback()
                                }
                                referrerClient.endConnection()
                            } catch (e: Exception) {
                                Log.e(TAG, e.toString())
                                referrerClient.endConnection()
                                afterOnCreateCallback()
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            referrerClient.endConnection()
                            afterOnCreateCallback()
                            Log.d("InstallReferrerDebug", "feature not supported")
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            referrerClient.endConnection()
                            afterOnCreateCallback()
                            Log.d("InstallReferrerDebug", "service unavailable")
                        }
                        else -> {
                            referrerClient.endConnection()
                            afterOnCreateCallback()
                            Log.d("InstallReferrerDebug", "setup finished with $responseCode")
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    Log.d("InstallReferrerDebug", "disconnected")
                    afterOnCreateCallback()
                }

            })
        } else {
            afterOnCreateCallback()
        }
    }

    /**
     * Removes two older database files by name if they exist; any exception is only logged, so the
     * tour still starts.
     */
    fun checkAndDeleteOldDb() {
        try {
            if (applicationContext.getDatabasePath("mPHRDB").exists()) {
                applicationContext.deleteDatabase("mPHRDB")
            }
            if (applicationContext.getDatabasePath("charmMPHRDb").exists()) {
                applicationContext.deleteDatabase("charmMPHRDb")
            }

        } catch (e: Exception) {
            Log.d(TAG, e.toString())
        }
    }

    /**
     * One-time probe: if reading the alarm map throws, that database is deleted. The flag is set
     * either way, so the probe never repeats.
     */
    private fun checkAndDeleteCorruptedDB() {
        if(!(sharedPreference.getBoolean("isCorruptedDBDeleted", false))) {
            try {
                tourPageViewModel.getAllFrequencyAlarmMap()
            } catch (e: Exception) {
                AppticsLogger.e(TAG, e.stackTraceToString())
                applicationContext.deleteDatabase("charmMPHRDBName")
            }
            val sharedPrefEdit = sharedPreference.edit()
            sharedPrefEdit.putBoolean("isCorruptedDBDeleted", true)
            sharedPrefEdit.commit()
        }
    }

    /**
     * The referrer is read as a JSON object. A blank TYPE or "ZOOM" opens a video meeting from ID
     * and NAME, and any other TYPE opens Swaasa with ID. For example {"TYPE":"ZOOM","ID":"42"}
     * starts VideoCallActivity with meeting 42 and closes this screen. A null or blank ID, an
     * unparsable string or any exception falls back to afterOnCreateCallback.
     */
    internal fun parseFromReferrer(jsonStr:String) {
        try {
            val jsonObj: JsonObject? = ModelUtil.parseStringAsJsonObject(jsonStr)
            Log.d("InstallReferrerDebug", jsonObj.toString())
            jsonObj?.let {
                val type = jsonObj.getString("TYPE")
                if(type.isNullOrBlank() || type == "ZOOM") {
                    val meetingId = jsonObj.getString("ID")
                    if(!meetingId.isNullOrBlank()) {
                        val intent = Intent(this, VideoCallActivity::class.java)
                        intent.putExtra("videoMeetingId", meetingId)
                        intent.putExtra("videoMeetingName", jsonObj.getString("NAME"))
                        startActivity(intent)
                        finish()
                    } else {
                        afterOnCreateCallback()
                    }
                } else {
                    val swaasaID = jsonObj.getString("ID")
                    if(!swaasaID.isNullOrBlank()) {
                        intentToSwaasaActivity(swaasaID)
                    } else {
                        afterOnCreateCallback()
                    }
                }
            }?: run {
                afterOnCreateCallback()
            }
        } catch (e: Exception) {
            afterOnCreateCallback()
            Log.d("InstallReferrerDebug", e.toString())
        }
    }

    private fun intentToOpentokActivity() {
        val otCallIntent = Intent(this, OpenTokVideoCallActivity::class.java)
        otCallIntent.putExtra("otAPIKeyIntent", "")
        otCallIntent.putExtra("otSessionIdIntent", "")
        otCallIntent.putExtra("otTokenIntent", "")
        startActivity(otCallIntent)
    }
    /**
     * Only links to one fixed host count: a path containing "/mphr/video.sas" yields a meeting ID
     * and NAME, and one containing "swaasa.sas" yields a Swaasa ID.
     */
    internal fun afterOnCreateCallback() {
        binding.tpProgressView.visibility = View.GONE
        binding.tpFailureLayout.visibility = View.GONE
        val appLinkData: Uri? = intent.data
        var meetingId: String = ""
        var meetingName: String = ""
        var swaasaID: String = ""
        appLinkData?.let {
            val host = it.host?: ""
            Log.d("MDVideoCall",host)
            Log.d("MDVideoCall",it.queryParameterNames?.joinToString(", ").toString())

            if (it.host == "portal.vendor.example") {
                if(appLinkData.path?.contains("/mphr/video.sas") == true) {
                    it.getQueryParameter("ID")?.let{ id->
                        meetingId = id
                        meetingName = it.getQueryParameter("NAME") ?: ""
                    }
                } else if(appLinkData.path?.contains("swaasa.sas") == true) {
                    it.getQueryParameter("ID")?.let{ id->
                        swaasaID = id
                    }
                }
            }
        }
        // A meeting ID wins over everything else and opens the call whether or not the user is
        // logged in.
        if (meetingId.isNotBlank()) {
            val intent = Intent(this, VideoCallActivity::class.java)
            intent.putExtra("videoMeetingId", meetingId)
            intent.putExtra("videoMeetingName", meetingName)
            startActivity(intent)
            finish()
        } else {
            if (isUserSuccessfullyLoggedIn == true) {
                // The token is reloaded from the key store into authManager before it is read
                // back. A non-blank token with OAuth enabled sends the user to LoginActivity.
                authManager.setAuthToken(KeyStoreUtil.getAuthToken(applicationContext))
                val authToken = authManager.getAuthToken()
                if (!authToken.isNullOrBlank() && BuildUtil.isOAuthEnabled()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                } else if(swaasaID.isNotBlank()) {
                    // A logged-in Swaasa link goes through intentToMainPage, which passes the ID
                    // on to PasscodeActivity.
                    intentToMainPage(swaasaID)
                } else {
                    onStartAlreadyLogin()
                }
            } else {
                // With no login and no Swaasa ID, the user simply stays on the tour.
                if(swaasaID.isNotBlank()) {
                    intentToSwaasaActivity(swaasaID)
                }
            }
        }
    }

    /**
     * Each resume restarts auto-scroll from page 0. The enhancement check is skipped while the
     * view model's first-load flag is set, and the flag is cleared on the first resume. A later
     * resume, such as a return from the enhancement screen, closes the activity if enhancement is
     * still needed.
     */
    override fun onResume() {
        super.onResume()
        setAutoScrollToPager()
        if(!tourPageViewModel.isFirstTimePageLoaded && isEnhanceNeeded()) {
            finish();
        }
        tourPageViewModel.isFirstTimePageLoaded = false
    }

    /**
     * Stops the timer so it posts no page changes while hidden; onResume creates a fresh one.
     */
    override fun onPause() {
        super.onPause()
        checkAndCancelTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        checkAndCancelTimer()
    }

    private fun onStartAlreadyLogin() {
        authManager.updateAuthStatus()
        binding.tpProgressView.visibility = View.VISIBLE
        binding.tpFailureLayout.visibility = View.GONE
        /* Even when the user is already logged in, the patient list (and the menu list for custom apps)
           is fetched again, so that nothing left empty by a previous session is used and the data stays updated.
        */
        fetchPatients()
        if(BuildUtil.isCustomApp()) {
            fetchMenuList()
        } else {
            // Non-custom builds need no menu, so an empty MenuList is stored and both menu flags
            // are set. checkWhetherAllDataIsReceived then waits only on patients.
            authManager.setMenuList(MenuList())
            tourPageViewModel.isMenuListResponseReceived = true
            tourPageViewModel.isMenuListFetchSuccess = true
        }
    }

    /**
     * Any non-null response marks patients as received. A list is stored as the patient list, and
     * the reminder job is scheduled unless the periodic preference is set. An error shows the
     * failure UI, at most once while isErrorDialogDisplayed is set, with a null code passed as 0.
     */
    private fun fetchPatients() {
        tourPageViewModel.fetchPatients().observe(this) { responseHandler ->
            responseHandler?.let { response ->
                tourPageViewModel.isPatientsResponseReceived = true
                when (response) {
                    is ArrayList<*> -> {
                        tourPageViewModel.isPatientsFetchSuccess = true
                        authManager.setPatientList(response as ArrayList<PatientProfile>)
                        if(!sharedPreference.getBoolean("isAppointmentReminderPeriodic", false)) {
                            AppointmentReminderJobService.scheduleAppointmentReminderJobService(this, false)
                        }
                        checkWhetherAllDataIsReceived()
                    }
                    is APIResponseError -> {
                        if (!tourPageViewModel.isErrorDialogDisplayed) {
                            dialogForRequestFailure("patientRequest", response.charmApiCode ?: 0)
                        }
                        Log.d("patientListFail", response.errorMsg ?: "")
                    }
                }
            }
        }
    }

    /**
     * Mirrors fetchPatients for the menu list; only a MenuList counts as success.
     */
    private fun fetchMenuList() {
        tourPageViewModel.fetchMenuList().observe(this) { responseHandler ->
            responseHandler?.let { response ->
                tourPageViewModel.isMenuListResponseReceived = true
                when (response) {
                    is MenuList -> {
                        tourPageViewModel.isMenuListFetchSuccess = true
                        authManager.setMenuList(response)
                        checkWhetherAllDataIsReceived()
                    }
                    is APIResponseError -> {
                        if (!tourPageViewModel.isErrorDialogDisplayed) {
                            dialogForRequestFailure("menuListRequest", response.charmApiCode ?: 0)
                        }
                        Log.d("patientListFail", response.errorMsg ?: "")
                    }
                }
            }
        }
    }

    /**
     * Handles three outcomes. An empty patient list or code 50085 shows the no-patients screen,
     * then 5000 ms later logs out and restarts the task at LoginActivity (custom builds) or this
     * activity, with the back stack cleared by the flags.
     */
    private fun dialogForRequestFailure(type: String, charmAPICode: Int) {
        tourPageViewModel.isErrorDialogDisplayed = true
        getProgressDialog().dismiss()
        authManager.updateAuthStatus()

        // No patients, or the patient may not be subscribed
        if ((type == "patientEmptyRequest") || (charmAPICode == 50085)) {
            binding.tpFailureLayout.visibility = View.VISIBLE
            binding.tpRetryBtn.visibility = View.GONE
            binding.tpProgressView.visibility = View.GONE
            binding.tpNotSubscribedImg.visibility = View.VISIBLE
            binding.tpErrorMsgTV.setText(R.string.error_no_patients_found)
            getHandler().postDelayed(
                {
                    authManager.logout()
                    val intent = if(BuildUtil.isCustomApp()) {
                        Intent(this@TourPageActivity.applicationContext, LoginActivity::class.java)
                    } else {
                        Intent(this@TourPageActivity.applicationContext, TourPageActivity::class.java)
                    }
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finish()
                },
                5000
            )
        } else if((type == "menuListRequest") && tourPageViewModel.isPatientsFetchSuccess && authManager.getPatientList().isNullOrEmpty() && BuildUtil.isCustomApp()) {
            dialogForRequestFailure("patientEmptyRequest", charmAPICode)
        } else {
            // Otherwise a retry page appears; Try Again clears the guard and re-requests only the
            // failed list.
            binding.tpError.root.visibility = View.VISIBLE
            binding.tpError.errorPageTryAgainBtn.setOnClickListener() {
                tourPageViewModel.isErrorDialogDisplayed = false
                binding.tpError.root.visibility = View.GONE
                getProgressDialog().setMessage(R.string.loading_data)
                getProgressDialog().show()
                if(type == "patientRequest") {
                    fetchPatients()
                } else if(type == "menuListRequest") {
                    fetchMenuList()
                }
            }
        }
    }

    /**
     * Acts only once both responses have arrived. On a failure the matching received flag is
     * reset, so a retried request has to deliver again before this runs to completion.
     */
    fun checkWhetherAllDataIsReceived() {
        // We should check whether Patient and Menu list requests have been completed
        if (tourPageViewModel.isPatientsResponseReceived) {
            if(tourPageViewModel.isMenuListResponseReceived) {
                if (!tourPageViewModel.isPatientsFetchSuccess) {
                    tourPageViewModel.isPatientsResponseReceived = false
                    dialogForRequestFailure("patientRequest", 0)
                } else if(!tourPageViewModel.isMenuListFetchSuccess) {
                    tourPageViewModel.isMenuListResponseReceived = false
                    dialogForRequestFailure("menuListRequest", 0)
                } else {
                    getProgressDialog().dismiss()
                    // Success with an empty patient list still ends in the no-patients screen;
                    // otherwise the OAuth scope step runs before the main page.
                    if(authManager.getPatientList().isNullOrEmpty()) {
                        dialogForRequestFailure("patientEmptyRequest", 0)
                    } else {
                        enhanceOAuthScope()
                    }
                }
            }
        }
    }

    /**
     * Persists the login flag and the patient and menu lists as JSON strings, then routes after
     * 200 ms. With local auth configured and no lock type or passcode saved, it opens first-time
     * lock setup. With local auth not configured but a saved system lock, it offers to log out,
     * and cancel just closes the screen. Any other case goes to PasscodeActivity.
     */
    private fun intentToMainPage(swaasaID: String? = null) {
        val editor = sharedPreference.edit()
        editor.putBoolean("isUserSuccessfullyLoggedId", true)
        editor.putString("patientList", MDJsonBuilder.formPatientList(authManager.getPatientList()))
        editor.putString("menuList", MDJsonBuilder.formMenuList(authManager.getMenuList()))
        editor.commit()
        getHandler().postDelayed(
            {
                val context = this@TourPageActivity
                if(SecurityUtil.isLocalAuthConfigured(context) && sharedPreference.getString("AppLockType", "").isNullOrBlank() && sharedPreference.getString("PassCodePref", "").isNullOrBlank()) {
                    val intent = Intent(context, AppLockTypeActivity::class.java)
                    intent.putExtra("isFirst", true)
                    intent.putExtra("isFirstTimeForAppLock", true)
                    startActivity(intent)
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
                else if(!SecurityUtil.isLocalAuthConfigured(context) && (sharedPreference.getString("AppLockType", "") == SecurityUtil.LockType.SystemLock.toString())) {
                    UIUtil.showMdAlertDialog(this@TourPageActivity, R.string.logout_error_msg, false, R.string.log_out, R.string.cancel, {
                        if(it) {
                            logoutAndShowLoginPage()
                        } else {
                            finish()
                        }
                    })
                } else {
                    val intent = Intent(context, PasscodeActivity::class.java)
                    intent.putExtra("isFirst", true)
                    // passCodeType is setPasscode, with PinLock, only when the lock is not system
                    // lock and no passcode is saved; otherwise it is checkPasscode.
                    if ((sharedPreference.getString("AppLockType", "") != SecurityUtil.LockType.SystemLock.toString())){
                        if (sharedPreference.getString("PassCodePref", "").isNullOrBlank()) {
                            intent.putExtra("AppLockType", SecurityUtil.LockType.PinLock.toString())
                            intent.putExtra("passCodeType", PasscodeActivity.setPasscode)
                        } else{
                            intent.putExtra("passCodeType", PasscodeActivity.checkPasscode)
                        }
                    }else{
                        intent.putExtra("passCodeType", PasscodeActivity.checkPasscode)
                    }
                    intent.putExtra("swaasaId", swaasaID)
                    startActivity(intent)
                    finish()
                    // A saved passcode means a returning user, who gets a fade; setting a new
                    // passcode slides in.
                    if (sharedPreference.getString("PassCodePref", "")?.isNotBlank() == true){
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } else {
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }

                }
            },
            200
        )
    }

    /**
     * Opens Swaasa with OTP shown and closes this screen.
     */
    private fun intentToSwaasaActivity(swaasaID: String) {
        val intent = Intent(this, SwaasaActivity::class.java)
        intent.putExtra("swaasaId", swaasaID)
        intent.putExtra("swaasaShowOtp", true)
        startActivity(intent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    // Scrolling viewPagers automatically
    fun setAutoScrollToPager() {
        // The task fires at once and then every 5 seconds. TimerTask runs on the timer's thread,
        // so the page change is posted through the handler.
        timer = Timer()
        this.tourPageViewModel.currentPage = 0
        val update = Runnable {
            try {
                // currentPage wraps once it reaches the list size: with 3 pages it shows 0, 1, 2,
                // then resets to 0.
                if (this.tourPageViewModel.currentPage == tourPageAdapter.tourList.size) {
                    this.tourPageViewModel.currentPage = 0
                }
                // Uses a larger duration factor (6.0) for automatic scrolls than the 2.0 restored
                // when the timer is cancelled.
                binding?.tourViewPager?.setScrollDurationFactor(6.0)
                binding?.tourViewPager?.setCurrentItem(tourPageViewModel.currentPage.also {
                    this.tourPageViewModel.currentPage = it.inc()
                }, true)
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                getHandler().post(update)
            }
        }, 0L, TimeUnit.SECONDS.toMillis(5L))
    }

    /**
     * Called from both onPause and onDestroy; once timer is null, the second call does nothing.
     */
    fun checkAndCancelTimer() {
        // cancel timer if user moves to other screens
        if (timer != null) {
            timer?.cancel()
            binding?.tourViewPager?.setScrollDurationFactor(2.0)
            timer = null
        }
    }

    /**
     * Returns false when no user is signed in or the SDK has no current user.
     */
    fun isEnhanceNeeded(): Boolean{
        val iamoAuth2SDK: IAMOAuth2SDK = IAMOAuth2SDK.getInstance(applicationContext)
        if (iamoAuth2SDK.isUserSignedIn) {
            val signedInUser = iamoAuth2SDK.currentUser
            if (signedInUser != null) {
                return iamoAuth2SDK.isEnhanceNeeded(signedInUser)
            }
        }
        return false
    }

    /**
     * A signed-in user who needs enhancement goes through enhanceToken, and isEnhancePageCancel
     * stays true while it is pending. A user who is not signed in goes straight to the main page,
     * while signed in with no current user means logout.
     */
    private fun enhanceOAuthScope() {
        val zAccountsSDK: IAMOAuth2SDK = IAMOAuth2SDK.getInstance(applicationContext)
        if (zAccountsSDK.isUserSignedIn) {
            val currentSignedInUser = zAccountsSDK.currentUser
            if (currentSignedInUser != null) {
                if (zAccountsSDK.isEnhanceNeeded(currentSignedInUser)) {
                    tourPageViewModel.isEnhancePageCancel = true
                    zAccountsSDK.enhanceToken(object: EnhanceTokenCallback(){
                        override fun onTokenFetchInitiated() {

                        }

                        // The enhanced token replaces the stored one before routing on.
                        override fun onTokenFetchComplete(iamToken: IAMToken?) {
                            tourPageViewModel.isEnhancePageCancel = false
                            authManager.setToken(iamToken?.getToken())
                            intentToMainPage()
                        }

                        // User cancel closes the app screen, an already enhanced scope counts as
                        // success, and any other failure logs out.
                        override fun onTokenFetchFailed(iamToken: IAMToken?) {
                            tourPageViewModel.isEnhancePageCancel = false
                            if(iamToken?.getStatus() == IAMErrorCodes.user_cancelled) {
                                finish()
                            } else if(iamToken?.getStatus() == IAMErrorCodes.scope_already_enhanced){
                                intentToMainPage()
                            } else {
                                logoutAndShowLoginPage()
                            }
                        }
                    })
                } else {
                    intentToMainPage()
                }
            }
            else {
                logoutAndShowLoginPage()
            }
        } else {
            intentToMainPage()
        }
    }

    /**
     * Logs out, then reuses the sign-in button's listener to open LoginActivity with its slide
     * animation; this activity stays open.
     */
    fun logoutAndShowLoginPage() {
        authManager.logout()
        binding.tpProgressView.visibility = View.GONE
        binding.tourPageSignInBtn.callOnClick()
    }
}

/*
 * Handles sign-in and the first data load. onCreate picks one of three paths from the
 * "apiTokenFailed" extra and a saved logged-in flag: it shows a dialog, reloads data for an
 * existing session, or starts sign-in. Sign-in uses the IAMOAuth2SDK account chooser when OAuth is
 * enabled, and otherwise an embedded WebView whose cookies are read for the token. Both sign-in
 * paths end in loginSuccess, which clears the database and starts the patient and menu-list
 * fetches. Each fetch sets received and success flags on LoginViewModel, and
 * checkWhetherAllDataIsReceived goes on only after both responses are in, to either an error
 * screen or the app-lock or passcode screen.
 */
package com.ralvato.phr.mphr.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityLoginBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MenuList
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.database.mPHRDB
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService
import com.ralvato.phr.mphr.service.reminders.FetchReminderDataWorker
import com.ralvato.phr.mphr.service.reminders.ScheduleReminderPerDayWorker
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity
import com.ralvato.phr.mphr.util.AppticsUtil
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.KeyStoreUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.SecurityUtil
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import javax.inject.Inject

class LoginActivity : MDBaseActivity() {

    /**
     * Tag for the logs written from the catch blocks in loadIamLoginWebView and loginSuccess.
     */
    val TAG : String = "LoginActivity"

    lateinit var binding: ActivityLoginBinding

    /**
     * Holds the received, success and error-dialog flags that the fetch observers and
     * checkWhetherAllDataIsReceived share. Because it comes from ViewModelProvider, the flags
     * outlive a configuration change of this activity.
     */
    private lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var sharedPreference: SharedPreferences

    @Inject
    lateinit var db: mPHRDB

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read once in onCreate from the key "isUserSuccessfullyLoggedId", which intentToMainPage sets
     * to true after both lists have loaded.
     */
    private var isUserSuccessfullyLoggedIn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // viewModelFactory must already be injected at this point, or the lateinit access throws.
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // The extra defaults to false, so a plain launch skips the dialog branch below.
        loginViewModel.isAuthTokenFailed = intent.getBooleanExtra("apiTokenFailed", false)
        isUserSuccessfullyLoggedIn = sharedPreference.getBoolean("isUserSuccessfullyLoggedId", false)
        // Resets questionnaireHPList on the shared authManager each time this screen is created.
        authManager.questionnaireHPList = null

        // When authtoken is failed then it  will display dialog to clear and login once again
        if(loginViewModel.isAuthTokenFailed){
            // The dialog's only button calls loadIamLoginWebView, so the user cannot go on without
            // signing in again. The message depends on the "isOldApp" extra.
            val builder = AlertDialog.Builder(this)
            if(intent.getBooleanExtra("isOldApp", false))
                builder.setMessage(R.string.mphr_dialog_session_exceeded)
            else
                builder.setMessage(R.string.deleted_authtoken_string)
            builder.setPositiveButton(R.string.ok_str){_,_ ->
                loadIamLoginWebView()
            }
            builder.show()
        }else if(isUserSuccessfullyLoggedIn){ // User already successfully logged in
            // The saved token is read from KeyStoreUtil and placed in authManager before the
            // branch below checks it.
            authManager.authToken = KeyStoreUtil.getAuthToken(applicationContext)
            // A non-blank saved token with OAuth enabled leads to a logout screen and a relaunch.
            // A blank token, or OAuth turned off, reuses the session through onStartAlreadyLogin.
            if(!authManager.authToken.isNullOrBlank() && BuildUtil.isOAuthEnabled()){
                binding.loginProgressView.root.visibility = View.GONE
                binding.loginWebView.visibility = View.GONE
                binding.loginFailureLayout.visibility = View.VISIBLE
                binding.loginErrorMsgTV.setText(R.string.auth_logout_msg)
                binding.loginRetryBtn.visibility = View.GONE
                authManager.logout()
                authManager.authToken = null
                // The 5000 ms delay keeps auth_logout_msg on screen before the relaunch. The retry
                // button is hidden, so this delay is the only way forward.
                handler.postDelayed({
                    // Redirect to login page after five seconds
                    val intent = Intent(this, LoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes the current task's activities, so the new
                    // LoginActivity is the only one left.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }, 5000)
            }else
                onStartAlreadyLogin()
        }else { // Initial login
            loadIamLoginWebView()
        }

        // Retry restarts sign-in. It is reachable only where the failure layout shows with the
        // button still visible, since two paths hide it.
        binding.loginRetryBtn.setOnClickListener { loadIamLoginWebView() }
    }

    /**
     * To make API request to fetch patient list and menu list again
     */
    private fun onStartAlreadyLogin(){
        // Unlike loginSuccess, this path leaves the database as it is and reuses it.
        authManager.updateAuthStatus()
        // The guard stops a second progress dialog from opening if one is already showing.
        if (!progressDialog.isShowing) {
            showMdProgressDialog()
        }
        // isAfterLogin keeps its default of false here, so the reminder schedules are not touched
        // for an existing session.
        fetchPatients()
        if(BuildUtil.isCustomApp()){
            fetchMenuList()
        }else{
            // Apps that are not custom apps fetch no menu. They store an empty MenuList and mark
            // the menu as received and successful, so checkWhetherAllDataIsReceived waits only on
            // patients.
            authManager.menuList = MenuList()
            loginViewModel.isMenuListResponseReceived = true
            loginViewModel.isMenuListFetchSuccess = true
        }
    }

    /**
     * This method used to perform login in web view page
     */
    private fun loadIamLoginWebView(){
        // Shows only the progress view until a callback or page event picks the next state.
        binding.loginFailureLayout.visibility = View.GONE
        binding.loginWebView.visibility = View.GONE
        binding.loginProgressView.root.visibility = View.VISIBLE

        if(BuildUtil.isOAuthEnabled()){
            val loginParams = HashMap<String, String>()
            loginParams["logout"] = "true"
            loginParams["hide_signup"] = "true"

            // The account chooser is shown only for apps that are not custom apps.
            if(!BuildUtil.isCustomApp()){
                val signUpParams = HashMap<String, String>()
                signUpParams["login_fullscreen"] = "true"
                signUpParams["hide_signup"] = "true"

                try {
                    // The callback decides the outcome. On success it stores the token and calls
                    // loginSuccess. On failure it either finishes the activity or shows a dialog
                    // that relaunches this screen.
                    IAMOAuth2SDK.getInstance(applicationContext).presentAccountChooser(this, object : IAMTokenCallback() {
                        override fun onTokenFetchInitiated() {
                            binding.loginFailureLayout.visibility = View.GONE
                            binding.loginWebView.visibility = View.GONE
                            binding.loginProgressView.root.visibility = View.VISIBLE
                        }

                        override fun onTokenFetchComplete(iamToken: IAMToken) {
                            authManager.token =  iamToken.token
                            AppticsUtil.addEvent("Account", "LoginOnSuccess")
                            loginSuccess()
                        }

                        override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                            binding.loginProgressView.root.visibility = View.GONE
                            // If the user cancels the chooser, the activity finishes with no
                            // dialog.
                            if(iamErrorCodes == IAMErrorCodes.user_cancelled){
                                finish()
                            }else {
                                val builder = AlertDialog.Builder(this@LoginActivity)
                                when (iamErrorCodes) {
                                    // The session-exceeded message gets app_name twice as its
                                    // format arguments.
                                    IAMErrorCodes.refresh_token_limit_reached ->
                                        builder.setMessage(
                                            getString(
                                                R.string.mphr_dialog_session_exceeded,
                                                getString(R.string.app_name),
                                                getString(R.string.app_name)
                                            )
                                        )

                                    else -> {
                                        // Error codes other than refresh_token_limit_reached are
                                        // logged with their name and description, then shown as a
                                        // generic message.
                                        Log.d(
                                            "LoginActivityLog",
                                            "iamErrorCode name -> ${iamErrorCodes?.name} ; description -> ${iamErrorCodes?.description}"
                                        )
                                        builder.setMessage(R.string.something_went_wrong)
                                    }
                                }
                                builder.setPositiveButton(R.string.ok_str) { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                    // Finishing and then starting LoginActivity gives a fresh
                                    // instance, which runs onCreate from the start.
                                    finish()
                                    startActivity(
                                        Intent(
                                            this@LoginActivity,
                                            LoginActivity::class.java
                                        )
                                    )
                                }.setCancelable(false).setIcon(android.R.drawable.ic_dialog_alert)
                                // setCancelable(false) on the builder and
                                // setCanceledOnTouchOutside(false) on the dialog together leave OK
                                // as the only way out.
                                val alertDialog = builder.create()
                                alertDialog.setCanceledOnTouchOutside(false)
                                alertDialog.show()
                            }
                        }
                    })
                } catch (e: Exception) {
                    // An exception here is only logged, and the progress view set above stays
                    // visible.
                    Log.d(TAG, e.toString())
                }
            }
        } else {
            binding.loginWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // onPageFinished also fires after a failed load. The flag keeps the error
                    // layout from being replaced by the WebView in that case.
                    if (!loginViewModel.isErrorOccurredWhenLoadingWebView) {
                        binding.loginWebView.visibility = View.VISIBLE
                        binding.loginProgressView.root.visibility = View.GONE
                    }
                }

                // Returning true stops the WebView from loading the URL. A URL containing "error"
                // but not "hiperror" shows an error. A URL whose cookies hold IAMAUTHTOKEN
                // completes the login. Any other URL returns false and loads as usual.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    if(url.contains("error") && !url.contains("hiperror")){
                        loginError(getErrorMsg(url))
                    }else if(!checkIfAuthTokenIsSetInWebView(url)) {
                        return false
                    }
                    return true
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // The flag is set before loginError so that the onPageFinished that follows
                    // leaves the failure layout in place.
                    loginViewModel.isErrorOccurredWhenLoadingWebView = true
                    // With a null request the text passed is "null", so getErrorMsg gives the
                    // offline message or its generic default.
                    loginError(getErrorMsg(request?.url.toString()))
                    Log.d("loginError", error.toString())
                }
            }
            // JavaScript must be on for injectCSS's javascript: URL to run.
            binding.loginWebView.settings.javaScriptEnabled = true
            // Resetting the flag lets a retry after an error show the page again.
            loginViewModel.isErrorOccurredWhenLoadingWebView = false
            injectCSS()
            binding.loginWebView.loadUrl("https://accounts.medora.example/signin?scopes=charmhealth/ChARMPHRAPI&appname=YOUR_APP_NAME&serviceurl=https://phr2.medora.example/medora/html/mobile_success.html&hide_signup=true&hide_secure=true&hide_gsignup=true&hide_fp=false&") // Load and show login web view
        }
    }

    /**
     * A null message falls back to Login_failed. The progress dialog is dismissed and the failure
     * layout replaces both the WebView and the progress view.
     */
    private fun loginError(errormsg: String?) {
        progressDialog.dismiss()
        if (errormsg != null)
            binding.loginErrorMsgTV.text = errormsg
        else
            binding.loginErrorMsgTV.text = getString(R.string.Login_failed)
        binding.loginFailureLayout.visibility = View.VISIBLE
        binding.loginWebView.visibility = View.GONE
        binding.loginProgressView.root.visibility = View.GONE
    }

    /**
     * This method used to apply CSS changes on web view page
     */
    private fun injectCSS() {
        try {
            val cssContent = ".logo-top{src:url(../res/mipmap-hdpi/ic_launcher.png) ;}"
            // NO_WRAP keeps the Base64 text on one line, so it fits inside the single-line
            // JavaScript string literal. window.atob decodes it back into the style text in the
            // page.
            val encoded: String = Base64.encodeToString(cssContent.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            binding.loginWebView.loadUrl("javascript:(function() {" + "var parent = document.getElementsByTagName('head').item(0);" + "var style = document.createElement('style');" + "style.type = 'text/css';" +  "style.innerHTML = window.atob('" + encoded + "');" + "parent.appendChild(style);" + "}());")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("Error", e.toString())
        }
    }

    /**
     * This method used to get error message
     */
    private fun getErrorMsg(url: String): String {
        // The order of the cases matters. The reachability check comes first, so being offline
        // overrides any code in the URL. The later matches ignore case, so a URL containing
        // "server_error" gives the "try again" message.
        return when {
            !authManager.reachability -> "Internet connection appears to be offline. Please try again later."
            url.contains("INVALID_API_AUTHTOKEN_SCOPE", true) -> "Something went wrong on our side. Please contact Medora support."
            url.contains("EXCEEDED_MAXIMUM_ALLOWED_AUTHTOKENS", true) -> "Exceeded maximum number of Authtokens.\r\nTo continue, please visit\r\n'https://accounts.medora.example' > 'Active Authtokens' and  delete unwanted authtokens"
            url.contains("SERVICE_NOT_CONFIGURED", true) || url.contains("SERVER_ERROR", true) -> "Something went wrong on our side. Please try again."
            url.contains("USER_NOT_CONFIRMED", true) -> "Please confirm your Medora account"
            url.contains("USER_NOT_ACTIVE", true) -> "Access to this service not enabled by your Practice Admin. Please contact your Practice Admin to enable this service"
            else -> "Something went wrong on our side. Please contact Medora support."
        }
    }

    /**
     * This method used to check if succcessfully got authotoken in web view url
     */
    private fun checkIfAuthTokenIsSetInWebView(url: String): Boolean {
        // getCookie can return null, and the safe calls then skip the loop so the method returns
        // false. Entries are split on ";" and then on "=". For example, " IAMAUTHTOKEN=abc"
        // becomes [" IAMAUTHTOKEN", "abc"], and "abc" is saved.
        val cookies = CookieManager.getInstance().getCookie(url)
        cookies?.split(";")?.forEach {
            if (it.contains("IAMAUTHTOKEN", false)) {
                val vartokenVal = it.split("=")
                if (vartokenVal.isNotEmpty()) {
                    KeyStoreUtil.saveAuthToken(applicationContext, vartokenVal[1])
                    authManager.authToken = vartokenVal[1]
                    loginSuccess()
                    // forEach is inline, so this return leaves checkIfAuthTokenIsSetInWebView
                    // itself, and loginSuccess runs only once.
                    return true
                }
            }
        }
        return false
    }

    /**
     * This method perform login success action
     */
    private fun loginSuccess() {
        try{
            // Every table is cleared before the new account's data loads. A failure is only
            // logged, and the flow goes on.
            db.clearAllTables()
        }catch(e: Exception){
            e.printStackTrace()
            Log.e(TAG, Unit.toString())
        }
        authManager.updateAuthStatus()
        showMdProgressDialog()
        // Passing true lets fetchPatients start the reminder schedules after a fresh sign-in.
        fetchPatients(true)
        if(BuildUtil.isCustomApp()){
            fetchMenuList()
        }else{
            authManager.menuList = MenuList()
            loginViewModel.isMenuListResponseReceived = true
            loginViewModel.isMenuListFetchSuccess = true
        }
    }

    /**
     * This method used to fetch patient list
     */
    private fun fetchPatients(isAfterLogin: Boolean = false){
        // The observer is tied to this activity's lifecycle. A null value is ignored. An ArrayList
        // counts as success, and an APIResponseError goes to the error handling.
        loginViewModel.fetchPatients().observe(this){
            if(it != null){
                loginViewModel.isPatientsResponseReceived = true
                if(it is ArrayList<*>){
                    loginViewModel.isPatientsFetchSuccess = true
                    authManager.patientList = it as ArrayList<Patient>
                    val singlePatient = authManager.patientList.firstOrNull()
                    // A list holding one secondary account is sent to dialogForRequestFailure with
                    // 50088, which logs out and moves to the tour page. The return skips the
                    // schedules and checkWhetherAllDataIsReceived.
                    if(authManager.patientList.size == 1 && singlePatient != null && singlePatient.isSecondaryAccount){
                        if(!loginViewModel.isErrorDialogDisplayed) {
                            dialogForRequestFailure("patientRequest", 50088)
                        }
                        return@observe
                    }
                    if(isAfterLogin){
                        // Each schedule starts only while its preference flag is false. The
                        // prescription flag is then set and written at once with commit, so later
                        // sign-ins skip it.
                        if(!sharedPreference.getBoolean("isAppointmentReminderPeriodic", false))
                            AppointmentReminderJobService.scheduleAppointmentReminderJobService(this, false)

                        /* Initialize the work manager methods
                        *  to schedule the API call reminders
                        * */
                        if(!sharedPreference.getBoolean("isPrescriptionReminderSchedulerStarted", false)){
                            FetchReminderDataWorker.fetchReminderDataRequest(this)
                            ScheduleReminderPerDayWorker.scheduleReminderPerDayWorkRequest(this)
                            sharedPreference.edit().putBoolean("isPrescriptionReminderSchedulerStarted", true).commit()
                        }
                    }
                    checkWhetherAllDataIsReceived()
                }else if(it is APIResponseError){
                    if(!loginViewModel.isErrorDialogDisplayed){
                        // A missing charmApiCode becomes 0, which dialogForRequestFailure handles
                        // as a terminal logout rather than a retryable error.
                        dialogForRequestFailure("patientRequest", it.charmApiCode ?: 0)
                    }
                    Log.d("patientListFail1", it.errorMsg ?: "")
                }
            }
        }
    }

    /**
     * This method used to fetch menu list
     */
    private fun fetchMenuList(){
        // Works like fetchPatients: a MenuList marks success and checks for completion, while an
        // APIResponseError opens the error handling once.
        loginViewModel.fetchMenuList().observe(this){
            if(it != null){
                loginViewModel.isMenuListResponseReceived = true;
                if(it is MenuList){
                    loginViewModel.isMenuListFetchSuccess = true;
                    authManager.menuList = it
                    checkWhetherAllDataIsReceived()
                }else if(it is APIResponseError){
                    if(!loginViewModel.isErrorDialogDisplayed){
                        dialogForRequestFailure("menuListRequest", it.charmApiCode ?: 0)
                    }
                    Log.d("patientListFail2", it.errorMsg ?: "")
                }
            }
        }
    }

    /**
     * Error handling when the get patient and menu list api response fails
     */
    fun dialogForRequestFailure(type: String, charmAPICode: Int) {
        // The flag is set first so that a failure from the other fetch does not open a second
        // error screen. Try-again clears it.
        loginViewModel.isErrorDialogDisplayed = true

        progressDialog.dismiss()

        authManager.updateAuthStatus()
        // Empty patients and codes 50085, 5197, 50088 and 0 end the session. The screen shows a
        // message, logs out, and after 5000 ms opens TourPageActivity in a cleared task. Every
        // other code shows the retryable error page.
        if (type == "patientEmptyRequest" || charmAPICode == 50085 || charmAPICode == 5197 || charmAPICode == 50088 || charmAPICode == 0) {
            binding.loginWebView.visibility = View.GONE
            binding.loginFailureLayout.visibility = View.VISIBLE
            binding.loginRetryBtn.visibility = View.GONE
            binding.loginProgressView.root.visibility = View.GONE
            binding.loginNotSubscribedImg.visibility = View.VISIBLE

            // Code 5197 maps to error_practice_login and 50088 to error_secondary_patient. 50085,
            // 0 and the empty-patients case all show error_no_patients_found.
            when (charmAPICode) {
                5197 -> {
                    binding.loginErrorMsgTV.setText(R.string.error_practice_login)
                }
                50088 -> {
                    binding.loginErrorMsgTV.setText(R.string.error_secondary_patient)
                }
                else -> {
                    binding.loginErrorMsgTV.setText(R.string.error_no_patients_found)
                }
            }
            authManager.logout()
            handler.postDelayed({
                // Redirect to tour page after five seconds
                val intent = Intent(applicationContext, TourPageActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                this.finish()
            }, 5000)
        } else {
            // A menu failure in a custom app, when patients loaded but the list is empty, is
            // re-sent as patientEmptyRequest and so takes the terminal branch above.
            if (type == "menuListRequest") {
                if (loginViewModel.isPatientsFetchSuccess && authManager.patientList.isEmpty()
                    && BuildUtil.isCustomApp()) {
                    dialogForRequestFailure("patientEmptyRequest", charmAPICode)
                    return
                }
            }
            binding.loginErrorPage.root.visibility = View.VISIBLE
            // Try-again re-runs only the fetch named by type. It clears the dialog flag so that a
            // later failure can show again.
            binding.loginErrorPage.errorPageTryAgainBtn.setOnClickListener {
                loginViewModel.isErrorDialogDisplayed = false
                binding.loginErrorPage.root.visibility = View.GONE
                progressDialog.setMessage(R.string.loading_data)
                showMdProgressDialog()
                if (type == "patientRequest") {
                    fetchPatients()
                } else if (type == "menuListRequest") {
                    fetchMenuList()
                }
            }
        }
    }

    /**
     * This method is used to check whether api response is successfully got and all data is received
     */
    fun checkWhetherAllDataIsReceived() {
        // Nothing happens until both responses have arrived. For example, if patients arrive first
        // and the menu has not, the call returns, and the menu's success call later passes both
        // checks. A failed side's received flag is reset before its error, so a retry needs a
        // fresh response. A successful but empty patient list ends in the terminal
        // patientEmptyRequest path.
        if(loginViewModel.isPatientsResponseReceived){
            if(loginViewModel.isMenuListResponseReceived){
                if(!loginViewModel.isPatientsFetchSuccess){
                    loginViewModel.isPatientsResponseReceived = false
                    dialogForRequestFailure("patientRequest", 0)
                }else if(!loginViewModel.isMenuListFetchSuccess){
                    loginViewModel.isMenuListResponseReceived = false
                    dialogForRequestFailure("menuListRequest", 0)
                }else{
                    progressDialog.dismiss()
                    if(authManager.patientList.isEmpty()){
                        dialogForRequestFailure("patientEmptyRequest", 0)
                    }else{
                        intentToMainPage()
                    }
                }
            }
        }
    }

    /**
     * This method used to user is successfully logged in
     */
    private fun intentToMainPage() {
        progressDialog.dismiss()

        // commit writes the logged-in flag and the serialized lists at once, so the next onCreate
        // takes the already-logged-in branch.
        val spEditor = sharedPreference.edit()
        spEditor.putBoolean("isUserSuccessfullyLoggedId", true)
        spEditor.putString("patientList", MDJsonBuilder.formPatientList(authManager.patientList))
        spEditor.putString("menuList", MDJsonBuilder.formMenuList(authManager.menuList))
        spEditor.commit()

        handler.postDelayed({ // Redirect to the next page after a short delay
            // If local auth is configured and no "AppLockType" is saved, the user first picks a
            // lock type. Otherwise the flow goes to PasscodeActivity.
            if(SecurityUtil.isLocalAuthConfigured(this) && sharedPreference.getString("AppLockType", "").isNullOrBlank()){
                val intent = Intent(this, AppLockTypeActivity::class.java)
                intent.putExtra("isFirst",true)
                intent.putExtra("isFirstTimeForAppLock", true)
                startActivity(intent)
                this.finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }else{
                val intent = Intent(this, PasscodeActivity::class.java)
                intent.putExtra("isFirst", true) // Checking entry with the passcode is first time or not
                // passCodeType checkPasscode asks for an existing passcode. setPasscode with PinLock
                // starts creating one.
                if(!sharedPreference.getString("PassCodePref", "").isNullOrBlank()) { // PassCode set
                    intent.putExtra("passCodeType", PasscodeActivity.checkPasscode)
                } else { // PassCode not set
                    intent.putExtra("AppLockType", SecurityUtil.LockType.PinLock.toString())
                    intent.putExtra(
                        "passCodeType",
                        PasscodeActivity.setPasscode
                    )
                }
                startActivity(intent)
                this.finish()
                // The same PassCodePref check picks the transition: a fade when checking an
                // existing passcode, and a slide when setting a new one.
                if(!sharedPreference.getString("PassCodePref", "").isNullOrBlank()) {
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }else {
                    overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }
        }, 200)
    }
}

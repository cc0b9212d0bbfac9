/*
 * Robolectric tests of launch routing and the dashboard: app links and the first launch's install
 * referrer, passcode reset, lock after time in the background, and a device lock for new users.
 * They also cover the home feed and My Health grid, switching patients, sign-out and the rating
 * prompt. Screens are driven through AppFlow, and started intents are read off the application's
 * shadow. Results are checked in default SharedPreferences and in the test server's request log
 * and store; several tests record the request count first and look only at later requests. Compose
 * content is reached by reading every window's view through WindowManagerGlobal, then invoking a
 * node's OnClick semantics action while the main looper is stepped by hand.
 */
package com.ralvato.phr.mphr.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity
import com.ralvato.phr.mphr.ui.components.MDInAppRatingDialog
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Launch routing, passcode and app lock, the dashboard's home feed and My Health, profile and sign-out. */
@RunWith(AppTestRunner::class)
class StartAndDashboardJobsTest {

    /**
     * Read on each access, so it returns the application of the test that is running.
     */
    private val app get() = AppFlow.app
    /**
     * The default preferences file, where the session, lock and rating keys checked below live.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun appLinksOpenTheVideoVisitOrSwaasa() {
        // The NAME parameter is percent-decoded before it reaches the video screen: "Dr%20Moreno"
        // arrives as "Dr Moreno".
        val video = openLink("https://portal.vendor.example/mphr/video.sas?ID=9911&NAME=Dr%20Moreno")
        assertEquals(VideoCallActivity::class.java.name, video.component?.className)
        assertEquals("9911", video.getStringExtra("videoMeetingId"))
        assertEquals("Dr Moreno", video.getStringExtra("videoMeetingName"))

        val swaasa = openLink("https://portal.vendor.example/swaasa.sas?ID=4410")
        assertEquals(SwaasaActivity::class.java.name, swaasa.component?.className)
        assertEquals("4410", swaasa.getStringExtra("swaasaId"))
        assertTrue(swaasa.getBooleanExtra("swaasaShowOtp", false))

        AppFlow.signInToDashboard(pin = "97531") // a signed-in user unlocks first
        // For a signed-in user the same link lands on the passcode screen first; the Swaasa screen
        // starts only after the right PIN.
        val passcode = AppFlow.open(openLink("https://portal.vendor.example/swaasa.sas?ID=4411"))
        assertTrue(passcode is PasscodeActivity)
        AppFlow.typePasscode(passcode, "97531")
        // startedIntent consumes the Swaasa intent; its class is asserted inside apply before its
        // id is read.
        assertEquals("4411", startedIntent().apply { assertEquals(SwaasaActivity::class.java.name, component?.className) }.getStringExtra("swaasaId"))
    }

    // The store's referrer is read on the first launch only.
    @Test
    fun installReferrerOfTheFirstLaunchOpensTheVideoVisit() {
        // The referrer's JSON names a video visit with ID 5521; the first launch routes straight
        // to it.
        installPlayStoreWithReferrer("""{"TYPE":"ZOOM","ID":"5521","NAME":"Check-up"}""")
        AppFlow.launch()
        val video = startedIntent()
        assertEquals(VideoCallActivity::class.java.name, video.component?.className)
        assertEquals("5521", video.getStringExtra("videoMeetingId"))

        // A second launch reads no referrer: nothing is started, and the tour's sign-in button
        // shows.
        val tour = AppFlow.launch()
        assertNull(shadowOf(tour).nextStartedActivity)
        assertTrue(AppFlow.texts(tour).toString(), tour.findViewById<View>(R.id.tourPageSignInBtn)!!.isShown)
    }

    // The PIN row of the app-lock settings resets the passcode; the old one cannot be reused.
    @Test
    fun passcodeIsResetFromAppLockSettings() {
        val dashboard = AppFlow.signInToDashboard(pin = "13579")
        val settings = openFromProfile(dashboard, app.getString(R.string.app_lock))
        val rows = settings.findViewById<ViewGroup>(R.id.passcodeSettingLV)!!
        assertEquals(listOf(app.getString(R.string.lock_screen_pin)), AppFlow.texts(rows)) // no device lock: the PIN row only
        rows.getChildAt(0).performClick()
        val reset = AppFlow.next(settings)
        // The reset screen is opened with passCodeType 2.
        assertEquals(2, reset.intent.getIntExtra("passCodeType", -1))
        // Marked as not the task root, since it opens above the settings screen.
        shadowOf(reset).setIsTaskRoot(false)
        val hint = reset.findViewById<TextView>(R.id.passCodeHint)!!
        // Sequence: the current PIN 13579, then 13579 again as the new PIN, which is refused as
        // the same one, then 24680 twice as new PIN and confirmation.
        AppFlow.typePasscode(reset, "13579")
        AppFlow.waitUntil(what = "the new-passcode step") { hint.text == app.getString(R.string.enter_new_passcode) }
        AppFlow.typePasscode(reset, "13579")
        AppFlow.waitUntil(what = "the same-PIN refusal") {
            reset.findViewById<TextView>(R.id.error_hint_text_view)!!.text == app.getString(R.string.same_pin_cannot_used)
        }
        AppFlow.typePasscode(reset, "24680")
        AppFlow.typePasscode(reset, "24680")
        AppFlow.waitUntil(what = "the reset to finish") { reset.isFinishing }
        assertEquals(app.getString(R.string.passcode_changed_successfully), hint.text)

        // A fresh launch first shows the passcode check; the new PIN 24680 unlocks it to the
        // patient list.
        val check = AppFlow.next(AppFlow.launch())
        AppFlow.typePasscode(check, "24680")
        assertTrue(AppFlow.next(check) is PatientListActivity)
    }

    // Back within 10 s the app stays open; away longer, the passcode is asked and unlocks the same screen.
    @Test
    fun afterMoreThanTenSecondsInTheBackgroundThePasscodeIsAsked() {
        val dashboard = AppFlow.signInToDashboard(pin = "11223")
        leaveAndReturn(dashboard)
        // Returning right away starts nothing, because the time away stays under the 10 s limit.
        assertNull(shadowOf(dashboard).peekNextStartedActivity())

        leaveAndReturn(dashboard) { MDBaseActivity.exitTime -= 11 } // the user stays away 11 s
        val lock = AppFlow.next(dashboard)
        assertTrue(lock is PasscodeActivity)
        // The lock is opened with back blocked, so it cannot be dismissed without the PIN.
        assertTrue(lock.intent.getBooleanExtra("blockBackFunction", false))
        shadowOf(lock).setIsTaskRoot(false) // it opens above the dashboard
        AppFlow.typePasscode(lock, "11223")
        AppFlow.waitUntil(what = "the unlock") { lock.isFinishing }
        // Unlocking finishes only the lock; the dashboard under it stays, so the user lands on the
        // same screen.
        assertFalse(dashboard.isFinishing)
    }

    // On a device with a screen lock, a new user picks the device lock instead of a PIN.
    @Test
    fun newUserOnASecuredDeviceChoosesTheDeviceLock() {
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val tour = AppFlow.launch()
        tour.findViewById<View>(R.id.tourPageSignInBtn)!!.performClick()
        // Tour, then sign-in, then the lock type screen: two screens open in turn.
        val lockType = AppFlow.next(AppFlow.next(tour))
        assertTrue(lockType is AppLockTypeActivity)
        assertEquals(listOf(app.getString(R.string.use_device_screen_lock)), AppFlow.texts(lockType.findViewById<View>(R.id.sysLockTV)!!)) // the option's name
        lockType.findViewById<View>(R.id.sysLockCV)!!.performClick()
        val prompt = AppFlow.next(lockType)
        assertEquals("SystemLock", prompt.intent.getStringExtra("AppLockType"))
        AppFlow.waitUntil(what = "the device's lock prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(AppFlow.next(prompt) is PatientListActivity)
        assertEquals("SystemLock", prefs.getString("AppLockType", null))
        // With the device lock chosen, the passcode preference is stored as an empty string, not
        // left absent.
        assertEquals("", prefs.getString("PassCodePref", null))
    }

    // The home feed shows the patient's records; an upcoming appointment is cancelled from its card.
    @Test
    fun homeFeedShowsTheRecordsAndCancelsAnAppointmentFromItsCard() {
        // Booked at 9:00 AM on Jan 10, 2031 on the server's side, so the feed gains a "January
        // 2031" month group. The request count is taken after booking, so only the app's own calls
        // are counted later.
        bookAtThePractice("Jan 10, 2031") // an appointment of this test's own
        val since = AppFlow.server().requests().size
        val dashboard = homeFeed()
        val shown = AppFlow.texts(dashboard)
        listOf("June 2030", "January 2031", "Lisinopril 10 mg", "118/76", "142", "$ 25.00", "Your lab results")
            .forEach { assertTrue("$it in $shown", it in shown) }

        val months = dashboard.findViewById<RecyclerView>(R.id.homeUpcomingAppointmentRV)!!
        // Month groups are rows of the upcoming-appointment list; the January one is found by its
        // heading.
        val january = (0 until months.childCount).map { months.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.upcomingAppointmentItemHeading)!!.text == "January 2031" }
        composeClick(january.findViewById(R.id.appointmentMoreBtn)) // the card's menu
        composeClick(text = app.getString(R.string.cancel_appointment_str))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.appointmentCancelReasonET)!!.setText("Feeling better")
        dialog.findViewById<View>(R.id.cancelAppButton)!!.performClick()
        AppFlow.waitUntil(what = "the cancel") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.appointment_cancel_success_msg) }
        val call = AppFlow.server().requests().drop(since).single { it.path.endsWith("/cancel") }
        // The cancel call carries practice, patient and reason as query parameters.
        assertEquals(mapOf("practice_id" to "1001", "patient_id" to "5001", "reason" to "Feeling better"), call.query)
        assertFalse("January 2031" in AppFlow.texts(dashboard))
        // "Jan 10, 2031" at 9:00 AM is stored as "2031-01-10 09:00:00". That record must show
        // status Cancelled and hold the reason.
        val booked = (AppFlow.server().store().where("appointments", "APPOINTMENT_DATE", "2031-01-10 09:00:00") as List<*>).single().toString()
        assertTrue(booked, "\"STATUS\":\"Cancelled\"" in booked && "Feeling better" in booked)
    }

    // An appointment a year after one of the same month is headed with its own year.
    @Test
    fun homeFeedHeadsAnAppointmentWithItsOwnYear() {
        bookAtThePractice("Jul 05, 2031") // the seed's last upcoming visit is in July 2030
        val shown = AppFlow.texts(homeFeed())
        assertTrue("July 2031 in $shown", "July 2031" in shown)
    }

    // A module of the My Health grid opens its screen.
    @Test
    fun myHealthModuleOpensItsScreen() {
        val dashboard = myHealth(homeFeed())
        composeClick(text = app.getString(R.string.allergy_str))
        assertEquals(AllergyActivity::class.java.name, startedIntent().component?.className)
    }

    // Switching to the linked patient restarts the dashboard for him; signing out clears the session.
    @Test
    fun switchPatientThenSignOut() {
        AppFlow.freshWorkManager()
        val dashboard = homeFeed()
        val since = AppFlow.server().requests().size
        // In the profile, tapping the linked patient closes it and makes the dashboard start a new
        // dashboard for patient 5002.
        val profile = openProfile(dashboard)
        composeClick(text = "Leo Fernsby")
        AppFlow.closeTo(profile, dashboard)
        val leo = AppFlow.next(dashboard)
        assertTrue(leo is DashboardActivity)
        AppFlow.waitUntil(what = "Leo's dashboard") { "Leo Fernsby" in AppFlow.texts(leo) }
        // His dashboard's load ends by storing his unit system in the saved patient list; a sign-out before that
        // write lands would see the list saved again.
        AppFlow.waitUntil(what = "Leo's unit system stored") {
            Regex(""""patient_id":"5002"[^}]*"unit_system"""").containsMatchIn(prefs.getString("patientList", "")!!)
        }
        // Leo's section configuration is fetched after the switch, so his dashboard loads his own
        // modules.
        assertTrue(AppFlow.server().requests().drop(since).any { it.path == "/api/phr/v2/patients/5002/section/configuration" })
        AppFlow.waitUntil(what = "the device registered for push") { AppFlow.server().requests().any { it.path.endsWith("/notification/register") } }

        openProfile(leo)
        composeClick(text = app.getString(R.string.log_out))
        // "No" keeps the session; the second log-out tap must show the question again before "Yes"
        // signs out.
        composeClick(text = app.getString(R.string.no_str))
        composeClick(text = app.getString(R.string.log_out)) // a second tap asks again
        composeClick(text = app.getString(R.string.yes_str))
        assertTrue(AppFlow.next(leo) is TourPageActivity)
        assertFalse(prefs.getBoolean("isUserSuccessfullyLoggedId", false))
        // Sign-out lands on the tour, clears the logged-in flag and removes the patient list,
        // selected patient and both lock keys. It also signs the user out of the OAuth SDK.
        listOf("patientList", "selectedPatientId", "PassCodePref", "AppLockType").forEach { assertFalse(it, prefs.contains(it)) }
        assertFalse(IAMOAuth2SDK.getInstance(app).isUserSignedIn)
    }

    // No update is offered; a rating prompt the ratings service asked for shows once on My Health.
    @Test
    fun ratingPromptAskedForShowsOnceOnMyHealth() {
        val dashboard = homeFeed()
        // Only the key's presence matters: any stored value makes My Health show the prompt.
        prefs.edit().putLong("isInAppRatingTriggered", 77L).commit() // as the ratings service's callback stores it
        myHealth(dashboard)
        // single() also proves no update prompt was shown beside the rating dialog.
        val rating = ShadowDialog.getShownDialogs().single { it !is ProgressDialog } // and no update prompt
        assertTrue(rating is MDInAppRatingDialog && rating.isShowing)
        assertTrue(AppFlow.texts(rating.window!!.decorView).contains(app.getString(R.string.do_you_like_harm_mPHR)))
        // The key is removed once the dialog is shown, which is what keeps it from showing a
        // second time.
        assertFalse(prefs.contains("isInAppRatingTriggered"))
    }

    /** The user leaves the app (home button) and comes back to [screen]. */
    private fun leaveAndReturn(screen: Activity, away: () -> Unit = {}) {
        // Runs the pause and stop callbacks, then away(), then restart, start and resume, as
        // pressing home and coming back would. away() runs in the stopped window, where a test can
        // shift MDBaseActivity.exitTime. The final idle lets work posted on resume, such as
        // starting the lock screen, run.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(screen)
        instrumentation.callActivityOnStop(screen)
        away()
        instrumentation.callActivityOnRestart(screen)
        instrumentation.callActivityOnStart(screen)
        instrumentation.callActivityOnResume(screen)
        AppFlow.idle()
    }

    private fun openLink(url: String): Intent {
        // The BROWSABLE VIEW intent is resolved against the app's own manifest to find the
        // activity that handles the link. The !! fails if none does. The link is then made
        // explicit for that class and opened. The intent that activity starts in turn is returned.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        AppFlow.open(link.setClassName(app, target.name))
        return startedIntent()
    }

    private fun startedIntent(): Intent {
        // peek leaves the intent in place; nextStartedActivity then consumes it, so the next call
        // sees the following start.
        AppFlow.waitUntil(what = "a started screen") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The store app with its referrer service, as on a device installed from a store link. */
    private fun installPlayStoreWithReferrer(referrer: String) {
        // Installs the store package, declares its referrer service with the bind action's intent
        // filter, and binds that component to a stub. The stub's c answers every request with a
        // Bundle holding only install_referrer set to the given JSON.
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.android.vending"; @Suppress("DEPRECATION") versionCode = 80837300 })
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
    }

    /** The practice books Maya an appointment on its side, through the server's booking call. */
    private fun bookAtThePractice(day: String) {
        // Posts the booking straight to the server with HttpURLConnection, so the app plays no
        // part in it. The 200 check fails the test if the server refuses the booking. baseUrl() is
        // joined with a path that has no leading slash, so it must end in one.
        val body = """{"start_hour":"9","start_minutes":"00","start_session":"AM","appointment_date_str":"$day","physician_id":"3001",
            "facility_id":"2001","practice_id":"1001","reason":"Knee pain","appointment_type":"In Person"}"""
        val call = java.net.URL(AppFlow.server().baseUrl() + "api/phr/v1/patients/5001/appointments").openConnection() as java.net.HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Authorization", "Zoho-oauthtoken " + IAMOAuth2SDK.DEFAULT_TOKEN)
        call.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, call.responseCode)
    }

    private fun homeFeed(): Activity {
        val dashboard = AppFlow.signInToDashboard()
        // The home scroll view shows only after sign-in has reached the feed.
        AppFlow.waitUntil(what = "the home feed") { dashboard.findViewById<View>(R.id.homeScrollView)!!.isShown }
        return dashboard
    }

    private fun myHealth(dashboard: Activity): Activity {
        // Selecting item 1 of the bottom navigation switches to My Health. Its grid is Compose, so
        // readiness is the allergy tile's text among the semantics nodes.
        dashboard.findViewById<BottomNavigationView>(R.id.dashboardBottomSheet)!!.selectedItemId = 1
        AppFlow.waitUntil(what = "the My Health grid") { composeNodes().any { app.getString(R.string.allergy_str) in AppFlow.nodeText(it) } }
        return dashboard
    }

    private fun openProfile(dashboard: Activity): Activity {
        // Tapping the toolbar text opens the profile screen.
        dashboard.findViewById<View>(R.id.dashboardToolbarText)!!.performClick()
        return AppFlow.next(dashboard)
    }

    private fun openFromProfile(dashboard: Activity, row: String): Activity {
        val profile = openProfile(dashboard)
        // Taps a profile row by its visible text and returns the screen it opens.
        composeClick(text = row)
        return AppFlow.next(profile)
    }

    // Compose content is tapped through its semantics (the accessibility click), in every window: screens, dialogs, menus.
    private fun windows(): List<View> {
        // Reads the hidden WindowManagerGlobal mViews list by reflection, so dialogs and popup
        // menus are searched too. It is copied into a new ArrayList so that windows opened or
        // closed during a tap do not change the list being walked.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>)
    }

    /**
     * With a root only that view's Compose roots are searched; without one, every window's.
     */
    private fun composeNodes(root: View? = null) = AppFlow.nodes((root?.let { listOf(it) } ?: windows()).flatMap { AppFlow.composeRoots(it) })

    /** Taps the first clickable Compose node showing [text], or the first one inside [root]. */
    private fun composeClick(root: View? = null, text: String? = null) {
        // The looper runs one task at a time: an open menu asks for frames without end, so it never idles.
        val looper = shadowOf(Looper.getMainLooper())
        // Ten seconds to find a target; past that, check throws with the text or root that was
        // sought.
        val end = System.currentTimeMillis() + 10_000
        var target: SemanticsNode? = null
        while (target == null) {
            check(System.currentTimeMillis() < end) { "no Compose node to tap: ${text ?: root}" }
            // When idle, the clock is advanced 20 ms so frames and delayed work come due;
            // otherwise exactly one pending task runs, so an open menu's endless frame requests
            // cannot stall the loop.
            if (looper.isIdle) looper.idleFor(Duration.ofMillis(20)) else looper.runOneTask()
            target = composeNodes(root).firstOrNull {
                // A node matches only if it has a click action; with no text, the first clickable
                // node under root is taken.
                it.config.contains(SemanticsActions.OnClick) && (text == null || text in AppFlow.nodeText(it))
            }
        }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        // A fixed 20 tasks run after the click instead of an idle, which would not return while a
        // menu is open.
        repeat(20) { looper.runOneTask() }
    }
}

/*
 * Drives two start-up paths against the replacement server. A first sign-in ends on
 * DashboardActivity. A later launch from the tour page, after a PIN was set, goes to the passcode
 * screen, which refuses a wrong PIN and accepts the set one.
 */
package com.ralvato.phr.mphr

import android.widget.TextView
import androidx.preference.PreferenceManager
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity
import com.ralvato.phr.mphr.ui.passcode.PasscodeActivity
import com.ralvato.phr.mphr.ui.patientList.PatientListActivity
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A new user reaches the dashboard; a returning user is asked for the passcode. */
@RunWith(AppTestRunner::class)
class StartPathTest {

    @Test
    fun newUserSignsInSetsPasscodePicksPatientAndSeesDashboard() {
        val dashboard = AppFlow.signInToDashboard()
        assertTrue(dashboard is DashboardActivity)
        // The feed counts as loaded once either a request for patient 5001's unread count is
        // recorded or a shown text names the first patient, whichever comes first.
        AppFlow.waitUntil(what = "the home feed") {
            AppFlow.server().requests("GET", "/api/phr/v1/patients/5001/unreadcount").isNotEmpty() ||
                AppFlow.texts(dashboard).any { it.contains("Maya") }
        }
        val paths = AppFlow.server().requests().map { it.path }
        assertTrue(paths.toString(), paths.any { it.contains("patientsPracticeList") })
    }

    @Test
    fun returningUserMustEnterThePasscodeAndAWrongOneIsRefused() {
        // Signing in first with PIN 24680 leaves the state that makes the following launch from
        // the tour page go to PasscodeActivity.
        AppFlow.signInToDashboard(pin = "24680")
        val tour = AppFlow.launch()
        val passcode = AppFlow.next(tour)
        assertTrue(passcode is PasscodeActivity)
        AppFlow.typePasscode(passcode, "11111")
        AppFlow.waitUntil(what = "the refusal") { passcode.findViewById<TextView>(R.id.error_hint_text_view)!!.text.isNotBlank() }
        AppFlow.typePasscode(passcode, "24680")
        val after = AppFlow.next(passcode)
        // Either screen is accepted after the right PIN, and a failure message names the class
        // actually reached.
        assertTrue(after.javaClass.simpleName, after is PatientListActivity || after is DashboardActivity)
    }
}

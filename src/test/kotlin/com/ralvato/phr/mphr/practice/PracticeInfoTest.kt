/*
 * Checks the practice's information screens. Each test opens a screen through AppFlow and finds
 * the expected rows in its lists. For detail screens, it waits until the web view has been handed
 * HTML that starts with the expected text. Each test ends with PracticeSteps.waitRequest, which
 * takes the last recorded request for the method and path, so the screen's server call is checked
 * as well as its text.
 */
package com.ralvato.phr.mphr.practice

import com.google.android.material.tabs.TabLayout
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.AppFlow.tap
import com.ralvato.phr.mphr.AppFlow.row
import com.ralvato.phr.mphr.ui.about.AboutActivity
import com.ralvato.phr.mphr.ui.announcement.AnnouncementDetailActivity
import com.ralvato.phr.mphr.ui.useful_info.UsefulInfoDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The practice's pages: about, announcements, useful information. */
@RunWith(AppTestRunner::class)
class PracticeInfoTest {

    @Test
    fun aboutShowsThePracticesFacilitiesAndProviders() {
        // The opened screen must itself be AboutActivity, not a screen that leads to it.
        val about = AppFlow.openModule("about")
        assertTrue(about is AboutActivity)
        row(about, R.id.aboutFacilityListRV, "Riverside Main Office")
        // Facilities are on the first tab, and members only appear after selecting the tab at
        // index 1; either `!!` fails the test if the tab layout or that tab is absent.
        about.findViewById<TabLayout>(R.id.aboutTabLayout)!!.getTabAt(1)!!.select()
        row(about, R.id.aboutMemberListRV, "Alice Moreno")
        PracticeSteps.waitRequest("GET", "/api/phr/v1/practices/1001/about")
    }

    @Test
    fun anAnnouncementOpensFromTheBell() {
        val dashboard = AppFlow.signInToDashboard()
        tap(dashboard, R.id.dashboardToolbarAnnoucementImg)
        // The announcement list is taken as the screen the bell tap put on top of the dashboard.
        val list = AppFlow.above(dashboard)
        row(list, R.id.announcementListListRV, "Flu shots available").performClick()
        val detail = AppFlow.above(list)
        assertTrue(detail is AnnouncementDetailActivity)
        // The check is polled because shown yields no text until the web view has received HTML;
        // only the start of the content is compared.
        AppFlow.waitUntil(what = "the announcement") { shown(detail, R.id.announcementDetailContentTV).startsWith("Flu shots are available on weekdays") }
        // The title is looked for among every text of the screen rather than in a particular view.
        assertTrue(AppFlow.texts(detail).contains("Flu shots available"))
        PracticeSteps.waitRequest("GET", "/api/phr/v1/announcements/8442")
    }

    @Test
    fun usefulInformationOpensItsDetail() {
        // Useful information is reached straight from its module, without signing in first through
        // signInToDashboard.
        val list = AppFlow.openModule("usefulInfo")
        row(list, R.id.usefulInfoListListRV, "Office hours").performClick()
        val detail = AppFlow.above(list)
        assertTrue(detail is UsefulInfoDetailActivity)
        AppFlow.waitUntil(what = "the information") { shown(detail, R.id.usefulInfoDetailContentTV).startsWith("Monday to Friday, 9 am to 5 pm") }
        assertTrue(AppFlow.texts(detail).contains("Office hours"))
        PracticeSteps.waitRequest("GET", "/api/phr/v1/usefulinfo/8451")
    }

    /** The HTML a screen's web view was given to show (the host draws no web pages). */
    private fun shown(screen: android.app.Activity, webViewId: Int): String =
        shadowOf(screen.findViewById<android.webkit.WebView>(webViewId)!!).lastLoadDataWithBaseURL?.data ?: ""
}

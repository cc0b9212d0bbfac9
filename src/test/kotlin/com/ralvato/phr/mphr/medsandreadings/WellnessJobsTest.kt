/*
 * Drives the wellness tracker screens end to end and checks both what they show and what the fake
 * server behind AppFlow.server() received. Each test signs in, reaches a tracker through
 * openTracker, acts on its list or add form, then parses the JSON the app posted with Gson. Checks
 * on posted values read the last recorded request for a path, so they assume the action just taken
 * produced the newest post. Which account is used depends on the dashboard row: the default row
 * posts as patient 5001, and row 1 posts as patient 5002.
 */
package com.ralvato.phr.mphr.medsandreadings

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Wellness trackers, a tracker's history and logging vitals. */
@RunWith(AppTestRunner::class)
class WellnessJobsTest {

    /**
     * Opens the tracker module from the dashboard and waits until the named row is visible before
     * clicking it, since a click before the list loads would find no row. Returns the activity the
     * click started on top of the tracker list.
     */
    private fun openTracker(dashboard: Activity, name: String): Activity {
        val trackers = AppFlow.openModule("tracker", dashboard)
        MedsAndReadingsSteps.waitShown(trackers, name)
        MedsAndReadingsSteps.click(trackers, name)
        return AppFlow.above(trackers)
    }

    @Test
    fun trackerHistoryIsListedAndCharted() {
        val bp = openTracker(AppFlow.signInToDashboard(), "Blood Pressure")
        MedsAndReadingsSteps.waitShown(bp, "118/76 mmHg")
        // The switch changes the history from list to chart. The chart's data is read only after
        // the wait below, once the chart is on screen.
        bp.findViewById<View>(R.id.wellnessListSwitch)!!.performClick()
        val chart = bp.findViewById<LineChart>(R.id.wellnessChart)!!
        AppFlow.waitUntil(what = "the chart") { chart.isShown }
        assertTrue(chart.data!!.hasEntries())
        // The tracker list and tracker 8001's own history must both have been fetched for patient
        // 5001, the account on the default dashboard row.
        assertTrue(AppFlow.server().requests("GET", "/api/phr/v2/patients/5001/tracker").isNotEmpty())
        assertTrue(AppFlow.server().requests("GET", "/api/phr/v2/patients/5001/tracker/8001").isNotEmpty())
    }

    @Test
    fun bloodPressureIsLoggedFromItsScales() {
        // Leo logs his first blood pressure.
        val bp = openTracker(AppFlow.signInToDashboard(row = 1), "Blood Pressure")
        bp.findViewById<View>(R.id.wellnessAddBtn)!!.performClick()
        val add = AppFlow.above(bp)
        // The form opens with the scales already set, and "120 mmHg" is one of the preset values.
        // Waiting for it ensures the submit below sends those defaults rather than an empty form.
        MedsAndReadingsSteps.waitShown(add, "120 mmHg")
        add.findViewById<View>(R.id.addWellnessBtn)!!.performClick()
        AppFlow.closeTo(add, bp)
        // last() takes the newest tracker post, which is the one this submit made.
        val sent = JsonParser.parseString(AppFlow.server().requests("POST", "/api/phr/v2/tracker").last().body).asJsonObject
        assertEquals(sent.toString(), "5002", sent.get("patient_id").asString)
        // Systolic and diastolic go as two tracked_entry items in that order, and the list then
        // shows them joined as 120/80.
        assertEquals(sent.toString(), listOf("120", "80"), sent.getAsJsonArray("tracked_entry").map { it.asJsonObject.get("tracked_value").asString })
        MedsAndReadingsSteps.waitShown(bp, "120/80 mmHg")
    }

    @Test
    fun unitSystemIsChosenThenWeightAndHeightAreLogged() {
        val general = openTracker(AppFlow.signInToDashboard(row = 1), "Weight and Height")
        general.findViewById<View>(R.id.wellnessAddBtn)!!.performClick()
        val add = AppFlow.above(general)
        // Leo has no unit system yet: the screen asks for one first.
        AppFlow.waitUntil(what = "the unit system question") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.wellnessUnitSystemMetricLayout) != null }
        // The dialog is read again after the wait, so the checks and clicks below act on the unit
        // question and not on an older dialog.
        val question = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Metric", "Standard"), listOf(R.id.wellnessUnitSystemMetricTV, R.id.wellnessUnitSystemStandardTV).flatMap { AppFlow.texts(question.findViewById<View>(it)!!) })
        // Metric is picked first and then submitted. The weight field only appears after the
        // submit, which the wait on the next line relies on.
        question.findViewById<View>(R.id.wellnessUnitSystemMetricLayout)!!.performClick()
        question.findViewById<View>(R.id.wellnessUnitSystemSubmitBtn)!!.performClick()
        AppFlow.waitUntil(what = "the form") { add.findViewById<View>(R.id.addWellnessGeneralWeightET)?.isShown == true }
        // The chosen unit system is posted before the form shows, so its request already exists at
        // this point.
        assertEquals("Metric", JsonParser.parseString(AppFlow.server().requests("POST", "/api/phr/v2/patients/unit").last().body).asJsonObject.get("unit_system").asString)
        add.findViewById<EditText>(R.id.addWellnessGeneralHeightPrimaryET)!!.setText("172")
        add.findViewById<EditText>(R.id.addWellnessGeneralWeightET)!!.setText("68")
        add.findViewById<View>(R.id.addWellnessBtn)!!.performClick()
        AppFlow.closeTo(add, general)
        val sent = JsonParser.parseString(AppFlow.server().requests("POST", "/api/phr/v2/tracker").last().body).asJsonObject
        assertEquals(sent.toString(), "5002", sent.get("patient_id").asString)
        // Maps each entry's metric_id to its value. A missing or JSON-null id becomes a null key,
        // so such an entry can never match the lookups below.
        val values = sent.getAsJsonArray("tracked_entry").associate { it.asJsonObject.get("metric_id")?.takeIf { id -> !id.isJsonNull }?.asString to it.asJsonObject.get("tracked_value").asString }
        // The weight typed (68) is expected under metric 8021 and the height typed (172) under
        // 8022.
        assertEquals(sent.toString(), "68", values["8021"])
        assertEquals(sent.toString(), "172", values["8022"])
    }

    @Test
    fun heightWithElevenInchesIsLoggedInStandardUnits() {
        val general = openTracker(AppFlow.signInToDashboard(), "Weight and Height")
        general.findViewById<View>(R.id.wellnessAddBtn)!!.performClick()
        val add = AppFlow.above(general)
        // This account's form shows a second height field, which is the inches box of the standard
        // units. No unit question is asked first.
        AppFlow.waitUntil(what = "the form") { add.findViewById<View>(R.id.addWellnessGeneralHeightSecondaryET)?.isShown == true }
        add.findViewById<EditText>(R.id.addWellnessGeneralHeightPrimaryET)!!.setText("5")
        add.findViewById<EditText>(R.id.addWellnessGeneralHeightSecondaryET)!!.setText("11")
        add.findViewById<EditText>(R.id.addWellnessGeneralWeightET)!!.setText("160")
        add.findViewById<View>(R.id.addWellnessBtn)!!.performClick()
        AppFlow.closeTo(add, general)
        val sent = JsonParser.parseString(AppFlow.server().requests("POST", "/api/phr/v2/tracker").last().body).asJsonObject
        val values = sent.getAsJsonArray("tracked_entry").associate { it.asJsonObject.get("metric_id")?.takeIf { id -> !id.isJsonNull }?.asString to it.asJsonObject.get("tracked_value").asString }
        // Five feet and eleven inches are sent as a single height in inches: 5 × 12 + 11 = 71.
        assertEquals(sent.toString(), "71", values["8022"])
    }

    @Test
    fun fitnessTrackerAloneOpensAsItself() {
        // Only a fitness tracker is kept: the list shows no vitals section.
        for (id in listOf("8001", "8002", "8003")) AppFlow.change("trackers", "tracker_id", id, """{"is_default_tracker": false}""")
        AppFlow.seed("trackers", """{"tracker_id": "8004", "tracker_name": "Others", "is_default_tracker": true,
            "metric_list": [{"metric_id": "8041", "metric_name": "Walking", "metric_unit": "steps", "is_default_metric": true}]}""")
        // The row clicked is the metric's name, Walking, not the tracker's name; the opened
        // screen's toolbar shows that same name.
        val walking = openTracker(AppFlow.signInToDashboard(), "Walking")
        assertEquals("Walking", walking.findViewById<TextView>(R.id.wellnessToolbarText)!!.text.toString())
    }
}

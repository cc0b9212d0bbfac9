/*
 * Exercises the medication and supplement screens from end to end: refill requests, deleting a
 * self-reported medication, adding and editing both kinds, and the supplements-only layout that a
 * practice setting produces. Each test opens the rx module, waits for seeded names and works the
 * screen's Compose cards, views, dialogs and menus. It then parses the last matching request from
 * AppFlow.server to check the JSON the app sent. Medication refill, add and edit use the v2 base,
 * while supplement and delete paths are written out under v1. AppFlow.closeTo is called after each
 * submit, before the request log is read.
 */
package com.ralvato.phr.mphr.medsandreadings

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** Medications and supplements, on a phone's screen that holds a few cards. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PrescriptionJobsTest {

    /**
     * The v2 base serves refill and medication add and edit; the supplement and delete calls use
     * v1 paths written in full.
     */
    private val base = "/api/phr/v2/patients/5001"

    @Test
    fun medicationListRequestsARefill() {
        val rx = AppFlow.openModule("rx")
        MedsAndReadingsSteps.waitShown(rx, "Lisinopril 10 mg")
        MedsAndReadingsSteps.waitShown(rx, "Vitamin D3 1 tablet")
        // The REFILL tap opens the refill dialog, which the next line fetches as the latest
        // dialog.
        AppFlow.tapCompose(rx, "REFILL")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.medicationRefillDialogReasonET)!!.setText("Running out")
        dialog.findViewById<android.view.View>(R.id.medicationRefillBtn)!!.performClick()
        // The request goes out after the click returns, so the test waits for it before parsing
        // the body.
        AppFlow.waitUntil(what = "the refill request") { AppFlow.server().requests("POST", "$base/refill").isNotEmpty() }
        val sent = JsonParser.parseString(AppFlow.server().requests("POST", "$base/refill").last().body).asJsonObject
        // The whole sent body is the failure message, so a missing or renamed reason field shows
        // up in the output.
        assertEquals(sent.toString(), "Running out", sent.get("reason")?.asString)
        // The toast is compared with the app's own string resource rather than literal text.
        AppFlow.waitUntil(what = "the toast") { ShadowToast.getTextOfLatestToast() == rx.getString(R.string.medication_refill_request_success) }
    }

    @Test
    fun selfReportedMedicationIsDeletedOnLongPress() {
        val rx = AppFlow.openModule("rx")
        MedsAndReadingsSteps.waitShown(rx, "Cetirizine")
        // AppFlow.confirm then accepts the question that the long press raises.
        MedsAndReadingsSteps.longPress(rx, "Cetirizine")
        AppFlow.confirm()
        AppFlow.waitUntil(what = "the deletion") { AppFlow.server().requests("DELETE", "/api/phr/v1/patients/5001/medications").isNotEmpty() }
        val deleted = AppFlow.server().requests("DELETE", "/api/phr/v1/patients/5001/medications").last()
        // The response body is the failure message, so a non-200 reply shows what the server said.
        assertEquals(deleted.body, 200, deleted.status)
        // The row must disappear once the delete succeeds, checked as the name's absence from
        // every text shown.
        AppFlow.waitUntil(what = "the list without it") { MedsAndReadingsSteps.shown(rx).none { it.contains("Cetirizine") } }
        assertEquals(rx.getString(R.string.medication_delete_success_msg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun medicationIsAddedThenEdited() {
        val rx = AppFlow.openModule("rx")
        MedsAndReadingsSteps.waitShown(rx, "Lisinopril 10 mg")
        rx.findViewById<View>(R.id.prescriptionAddBtn)!!.performClick()
        val add = AppFlow.above(rx)
        // The form is a new screen; its main layout being shown means it is ready for input.
        AppFlow.waitUntil(what = "the form") { add.findViewById<View>(R.id.addMedicationMainLayout)!!.isShown }
        add.findViewById<EditText>(R.id.addMedicationNameET)!!.setText("Metformin")
        add.findViewById<EditText>(R.id.addMedicationDosageET)!!.setText("500")
        // The condition field is a pick list, so it is filled through its popup rather than set as
        // text.
        MedsAndReadingsSteps.pick(add.findViewById(R.id.addMedicationMedConditionET)!!, "")
        add.findViewById<View>(R.id.addMedicationBtn)!!.performClick()
        // The form must have closed back to the list before the request log is read.
        AppFlow.closeTo(add, rx)
        // The last POST is the add just made, and its medication_name must carry the typed name.
        val added = JsonParser.parseString(AppFlow.server().requests("POST", "$base/medications").last().body).asJsonObject
        assertEquals(added.toString(), "Metformin", added.get("medication_name").asString)
        MedsAndReadingsSteps.waitShown(rx, "Metformin")
        // Every card has its own Edit, so the tap is narrowed with after to the one that follows
        // Metformin.
        AppFlow.tapCompose(rx, "Edit", after = "Metformin")
        val edit = AppFlow.above(rx)
        AppFlow.waitUntil(what = "the form") { edit.findViewById<View>(R.id.addMedicationMainLayout)!!.isShown }
        edit.findViewById<EditText>(R.id.addMedicationDosageET)!!.setText("850")
        edit.findViewById<View>(R.id.addMedicationBtn)!!.performClick()
        AppFlow.closeTo(edit, rx)
        // The edit goes out as a PUT on the same medications path and carries the changed dosage.
        val edited = JsonParser.parseString(AppFlow.server().requests("PUT", "$base/medications").last().body).asJsonObject
        assertEquals(edited.toString(), "850", edited.get("dosage").asString)
        assertEquals(added.toString(), "Metformin", added.get("medication_name").asString)
    }

    @Test
    fun supplementIsAddedThenEdited() {
        val rx = AppFlow.openModule("rx")
        MedsAndReadingsSteps.waitShown(rx, "Vitamin D3")
        // Tab 1 is the supplements page; with it selected, the add button opens the supplement
        // form that the wait below expects.
        rx.findViewById<TabLayout>(R.id.prescriptionTabLayout)!!.getTabAt(1)!!.select()
        // idle lets the tab switch settle before the add button is pressed.
        AppFlow.idle()
        rx.findViewById<View>(R.id.prescriptionAddBtn)!!.performClick()
        val add = AppFlow.above(rx)
        AppFlow.waitUntil(what = "the form") { add.findViewById<View>(R.id.addSupplementMainLayout)!!.isShown }
        add.findViewById<EditText>(R.id.addSupplementNameET)!!.setText("Omega 3")
        add.findViewById<EditText>(R.id.addSupplementManufacturerET)!!.setText("Sea Farms")
        add.findViewById<View>(R.id.addSupplementBtn)!!.performClick()
        AppFlow.closeTo(add, rx)
        val added = JsonParser.parseString(AppFlow.server().requests("POST", "/api/phr/v1/patients/5001/supplement").last().body).asJsonObject
        // The manufacturer is sent as manufacturer_name.
        assertEquals(added.toString(), "Sea Farms", added.get("manufacturer_name").asString)
        MedsAndReadingsSteps.waitShown(rx, "Omega 3")
        AppFlow.tapCompose(rx, "Edit", after = "Omega 3")
        val edit = AppFlow.above(rx)
        AppFlow.waitUntil(what = "the form") { edit.findViewById<View>(R.id.addSupplementMainLayout)!!.isShown }
        edit.findViewById<EditText>(R.id.addSupplementDosageET)!!.setText("1000")
        edit.findViewById<View>(R.id.addSupplementBtn)!!.performClick()
        AppFlow.closeTo(edit, rx)
        val edited = JsonParser.parseString(AppFlow.server().requests("PUT", "/api/phr/v1/patients/5001/supplement").last().body).asJsonObject
        assertEquals(edited.toString(), "1000", edited.get("dosage").asString)
    }

    @Test
    fun storedMedicationWithoutAnEndDateIsEdited() {
        // The seeded medication has a START_DATE but no END_DATE, which is the case this edit must
        // handle.
        AppFlow.seed("prescriptions", """{"PATIENT_ID": "5001", "PRACTICE_ID": "1001", "ADDED_BY_PATIENT": true, "IS_ACTIVE": true,
            "PRESCRIPTION_HISTORY_ID": "9811", "PRESCRIPTION_ID": "9812", "PRESCRIPTION_NAME": "Ibuprofen", "START_DATE": "Mar 01, 2024"}""")
        val rx = AppFlow.openModule("rx")
        MedsAndReadingsSteps.waitShown(rx, "Ibuprofen")
        AppFlow.tapCompose(rx, "Edit", after = "Ibuprofen")
        val edit = AppFlow.above(rx)
        AppFlow.waitUntil(what = "the form") { edit.findViewById<View>(R.id.addMedicationMainLayout)!!.isShown }
        edit.findViewById<EditText>(R.id.addMedicationDosageET)!!.setText("200")
        edit.findViewById<View>(R.id.addMedicationBtn)!!.performClick()
        AppFlow.closeTo(edit, rx)
        val edited = JsonParser.parseString(AppFlow.server().requests("PUT", "$base/medications").last().body).asJsonObject
        assertEquals(edited.toString(), "200", edited.get("dosage").asString)
    }

    @Test
    fun storedSupplementWithoutAnEndDateIsEdited() {
        val rx = AppFlow.openModule("rx")
        MedsAndReadingsSteps.waitShown(rx, "Vitamin D3")
        rx.findViewById<TabLayout>(R.id.prescriptionTabLayout)!!.getTabAt(1)!!.select()
        AppFlow.idle()
        AppFlow.tapCompose(rx, "Edit", after = "Vitamin D3")
        val edit = AppFlow.above(rx)
        AppFlow.waitUntil(what = "the form") { edit.findViewById<View>(R.id.addSupplementMainLayout)!!.isShown }
        // The dosage is the only field changed, so the PUT below is checked on dosage alone.
        edit.findViewById<EditText>(R.id.addSupplementDosageET)!!.setText("2000")
        edit.findViewById<View>(R.id.addSupplementBtn)!!.performClick()
        AppFlow.closeTo(edit, rx)
        val edited = JsonParser.parseString(AppFlow.server().requests("PUT", "/api/phr/v1/patients/5001/supplement").last().body).asJsonObject
        assertEquals(edited.toString(), "2000", edited.get("dosage").asString)
    }

    @Test
    fun supplementsAloneAreFilteredAndAddedAsSupplements() {
        // The practice turns medications off: the screen's one page is the supplements.
        val sections = JsonParser.parseString(AppFlow.stored("practices")).asJsonArray[0].asJsonObject.getAsJsonObject("SECTION")
        sections.getAsJsonArray("RECORD").map { it.asJsonObject }.first { it.get("SECTION").asString == "rx" }.addProperty("IS_ENABLED", false)
        // The updated section array replaces the stored one for practice 1001 before the module
        // opens, so the screen is built with medications turned off.
        AppFlow.change("practices", "PRACTICE_ID", "1001", """{"SECTION": $sections}""")
        val rx = AppFlow.openModule("rx")
        MedsAndReadingsSteps.waitShown(rx, "Vitamin D3")
        rx.findViewById<View>(R.id.prescriptionFilterBtn)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu item's click goes straight to the listener the app set, without the popup being
        // touched on screen.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.prescriptionStatusInActive))
        MedsAndReadingsSteps.waitShown(rx, "Inactive supplements")
        // The Inactive filter travels as the view query parameter of the next supplement list
        // request.
        assertEquals("Inactive", AppFlow.server().requests("GET", "/api/phr/v1/patients/5001/supplement").last().query["view"])
        // A supplement added here leaves the medications unchanged for the screen that opened this one.
        rx.findViewById<View>(R.id.prescriptionAddBtn)!!.performClick()
        val add = AppFlow.above(rx)
        AppFlow.waitUntil(what = "the form") { add.findViewById<View>(R.id.addSupplementMainLayout)!!.isShown }
        add.findViewById<EditText>(R.id.addSupplementNameET)!!.setText("Omega 3")
        add.findViewById<EditText>(R.id.addSupplementManufacturerET)!!.setText("Sea Farms")
        add.findViewById<View>(R.id.addSupplementBtn)!!.performClick()
        AppFlow.closeTo(add, rx)
        // Pressing back finishes the list, and the shadow keeps the result code that the opener
        // will receive.
        rx.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(rx).resultCode)
    }
}

/*
 * Drives the allergy, problem list, procedure and immunization screens against the test server.
 * Tests seed extra records with seed and open a list. They then move between the list and the form
 * opened over it with above and closeTo. sent gives the JSON bodies the app sent, and stored gives
 * the server's list afterwards as text. Deleting goes by long press and confirmation, and editing
 * reopens a row's form. Validation tests check the error text and that nothing was posted. Rows
 * such as "Drug - Penicillin" or "Asthma" are expected without being seeded here.
 */
package com.ralvato.phr.mphr.records

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.AppFlow.closeTo
import com.ralvato.phr.mphr.AppFlow.confirm
import com.ralvato.phr.mphr.AppFlow.above
import com.ralvato.phr.mphr.records.RecordsFlow.openHub
import com.ralvato.phr.mphr.AppFlow.openModule
import com.ralvato.phr.mphr.AppFlow.row
import com.ralvato.phr.mphr.AppFlow.seed
import com.ralvato.phr.mphr.records.RecordsFlow.sent
import com.ralvato.phr.mphr.records.RecordsFlow.shows
import com.ralvato.phr.mphr.AppFlow.stored
import com.ralvato.phr.mphr.AppFlow.tap
import com.ralvato.phr.mphr.records.RecordsFlow.type
import com.ralvato.phr.mphr.ui.problem_list.HistoryProblemListFragment
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** Allergies, problem list, procedures, immunizations. */
@RunWith(AppTestRunner::class)
class ClinicalListsTest {

    /**
     * Waits until the form's main layout is shown; `!!` fails at once if the id is not in the
     * screen's layout.
     */
    private fun shown(screen: Activity, id: Int) =
        AppFlow.waitUntil(what = "the form") { screen.findViewById<View>(id)!!.isShown }

    /** Deletes the row showing [text] by a long press and "Yes". */
    private fun delete(list: Activity, listId: Int, text: String) {
        row(list, listId, text).performLongClick()
        confirm()
    }

    /**
     * Polls instead of asserting once, so a list that refreshes after the delete still passes.
     */
    private fun gone(list: Activity, text: String) = AppFlow.waitUntil(what = "'$text' gone") { !shows(list, text) }

    @Test
    fun listsActiveAndInactiveAllergiesAndDeletesOne() {
        // Two seeded allergies, one Active and one Inactive, let the same test cover the delete
        // and the inactive filter.
        seed("allergies", """{"PATIENT_ID": "5001", "ALLERGY_MAP_ID": "9101", "ALLERGY": "Dust", "ALLERGY_TYPE": "Environment",
            "OBSERVED_DATE": "Jan 05, 2020", "SEVERITY": "Mild", "STATUS": "Active", "ADDED_BY_PATIENT": true}""")
        seed("allergies", """{"PATIENT_ID": "5001", "ALLERGY_MAP_ID": "9102", "ALLERGY": "Mold", "ALLERGY_TYPE": "Environment",
            "OBSERVED_DATE": "Jan 06, 2020", "SEVERITY": "Mild", "STATUS": "Inactive", "ADDED_BY_PATIENT": true}""")
        val list = openModule("allergy")
        // List rows join type and name with " - ", so the Drug allergy Penicillin shows as "Drug -
        // Penicillin".
        row(list, R.id.activeAllergyListRV, "Drug - Penicillin")
        delete(list, R.id.activeAllergyListRV, "Environment - Dust")
        // The DELETE body names the Dust row by its ALLERGY_MAP_ID, 9101, under the key
        // allergy_map_id.
        assertEquals("9101", sent("DELETE", "/api/phr/v1/allergy").last().get("allergy_map_id").asString)
        gone(list, "Dust")
        // The stored list is plain text here, so the id must not appear anywhere in it.
        assertFalse(stored("allergies").contains("9101"))
        tap(list, R.id.allergyFilterBtn)
        val filter = ShadowPopupMenu.getLatestPopupMenu()
        // Menu item 1 switches the same list view to inactive allergies: the Inactive Mold row
        // appears, and Penicillin no longer shows.
        shadowOf(filter).onMenuItemClickListener.onMenuItemClick(filter.menu.getItem(1))
        row(list, R.id.activeAllergyListRV, "Environment - Mold")
        assertFalse(shows(list, "Penicillin"))
        // The status label follows the filter and reads the inactive text.
        assertEquals(list.getString(R.string.inactive_allergy_txt), list.findViewById<TextView>(R.id.allergyStatusTV)!!.text.toString())
    }

    @Test
    fun addsAndEditsAnAllergy() {
        val list = openModule("allergy")
        tap(list, R.id.allergyAddFab)
        val add = above(list)
        shown(add, R.id.addAllergyMainLayout)
        assertEquals("Add Allergy", add.findViewById<TextView>(R.id.addAllergyToolbarText)!!.text.toString())
        assertEquals("Allergen Name *", add.findViewById<TextInputLayout>(R.id.addAllergyNameLayout)!!.hint.toString())
        type(add, R.id.addAllergyNameET, "Latex")
        type(add, R.id.addAllergyReactionsET, "Hives")
        tap(add, R.id.addAllergyBtn)
        val added = sent("POST", "/api/phr/v1/allergen").last()
        // Only name and reactions were typed, so "Drug" and "Active" are the values the form
        // starts with.
        assertEquals(listOf("Latex", "Drug", "Active", "Hives"), listOf("allergy", "allergy_type", "status", "reactions").map { added.get(it).asString })
        closeTo(add, list)
        row(list, R.id.activeAllergyListRV, "Drug - Latex").findViewById<View>(R.id.activeAllergyListEditBtn)!!.performClick()
        val edit = above(list)
        // Waiting for the name to be filled keeps the new reactions from being typed before the
        // record's values reach the form.
        AppFlow.waitUntil(what = "the filled form") { edit.findViewById<TextView>(R.id.addAllergyNameET)!!.text.toString() == "Latex" }
        type(edit, R.id.addAllergyReactionsET, "Hives and itching")
        tap(edit, R.id.addAllergyBtn)
        val edited = sent("PUT", "/api/phr/v1/allergy").last()
        assertEquals("Hives and itching", edited.get("reactions").asString)
        // The quoted key and value match compact JSON, so the server still holds a record under
        // the same map id that the PUT sent.
        assertTrue(stored("allergies").contains("\"ALLERGY_MAP_ID\":\"${edited.get("allergy_map_id").asString}\""))
        closeTo(edit, list)
        // The row is found by its reactions, so the list shows the edited text.
        row(list, R.id.activeAllergyListRV, "Hives and itching")
    }

    @Test
    fun anAllergyEditedToInactiveShowsUnderTheInactiveFilterSeenBefore() {
        seed("allergies", """{"PATIENT_ID": "5001", "ALLERGY_MAP_ID": "9102", "ALLERGY": "Mold", "ALLERGY_TYPE": "Environment",
            "OBSERVED_DATE": "Jan 06, 2020", "SEVERITY": "Mild", "STATUS": "Inactive", "ADDED_BY_PATIENT": true}""")
        val list = openModule("allergy")
        // Opens the filter menu and picks an item by index; as these tests use it, 0 shows active
        // allergies and 1 inactive ones.
        val filter = { item: Int ->
            tap(list, R.id.allergyFilterBtn)
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(item))
        }
        row(list, R.id.activeAllergyListRV, "Food - Peanuts")
        // The inactive filter is visited once before the edit, so the later visit must show data
        // changed since then.
        filter(1)
        row(list, R.id.activeAllergyListRV, "Environment - Mold")
        filter(0)
        row(list, R.id.activeAllergyListRV, "Food - Peanuts").findViewById<View>(R.id.activeAllergyListEditBtn)!!.performClick()
        val edit = above(list)
        AppFlow.waitUntil(what = "the filled form") { edit.findViewById<TextView>(R.id.addAllergyNameET)!!.text.toString() == "Peanuts" }
        // Setting the status field to "Inactive" is what moves Peanuts out of the active list.
        type(edit, R.id.addAllergyStatusET, "Inactive")
        tap(edit, R.id.addAllergyBtn)
        assertEquals("Inactive", sent("PUT", "/api/phr/v1/allergy").last().get("status").asString)
        closeTo(edit, list)
        filter(1)
        // After the PUT, Peanuts is found under the inactive filter opened before.
        row(list, R.id.activeAllergyListRV, "Food - Peanuts")
    }

    @Test
    fun addAllergyRefusesToSendWithoutANameOrWithALetterlessOneOrAResolvedDateBeforeTheObservedOne() {
        val list = openModule("allergy")
        tap(list, R.id.allergyAddFab)
        val add = above(list)
        shown(add, R.id.addAllergyMainLayout)
        // Name errors are read from the name's TextInputLayout, while the date error below arrives
        // as a toast.
        val nameLayout = add.findViewById<TextInputLayout>(R.id.addAllergyNameLayout)!!
        tap(add, R.id.addAllergyBtn)
        assertEquals(add.getString(R.string.error_empty_allergen_name), nameLayout.error)
        // "1234" is not empty but has no letters, so the error changes to the invalid-name text.
        type(add, R.id.addAllergyNameET, "1234")
        tap(add, R.id.addAllergyBtn)
        assertEquals(add.getString(R.string.error_invalid_allergen_name), nameLayout.error)
        type(add, R.id.addAllergyNameET, "Pollen")
        type(add, R.id.addAllergyStatusET, "Resolved")
        type(add, R.id.addAllergyObservedOnET, "Mar 10, 2020")
        // The resolved date, Mar 09, is one day before the observed date, Mar 10, so the
        // date-period toast is expected.
        type(add, R.id.addAllergyResolvedOnET, "Mar 09, 2020")
        tap(add, R.id.addAllergyBtn)
        assertEquals(add.getString(R.string.error_invalid_date_period), ShadowToast.getTextOfLatestToast())
        // None of the three refused taps may have reached the allergen POST.
        assertTrue(RecordsFlow.nonePosted("/api/phr/v1/allergen"))
    }

    @Test
    fun procedureImmunizationAndProblemFormsRefuseToSendWithoutAName() {
        val dashboard = AppFlow.signInToDashboard()
        val hub = openHub(dashboard)
        // The problem-list tile is tapped first, so above(hub) in the list below finds the problem
        // list on top of the hub.
        row(hub, R.id.healthPassportGridRV, hub.getString(R.string.problem_list_health_passport_str)).performClick()
        // Each entry pairs a list screen with its add-button id and submit-button id, and the
        // expected empty-name error; the list screens are opened in that order while the list is
        // built.
        val forms = listOf(
            Triple(openModule("procedure", dashboard), R.id.procedureListAddFab, R.id.addProcedureBtn) to R.string.error_empty_procedure_name,
            Triple(openModule("immunization", dashboard), R.id.vaccineListAddFab, R.id.addVaccineBtn) to R.string.error_empty_vaccine_name,
            Triple(above(hub), R.id.problemListAddBtn, R.id.addProblemListBtn) to R.string.error_empty_problem_List_name)
        for ((screens, error) in forms) {
            val (list, add, send) = screens
            tap(list, add)
            val form = above(list)
            AppFlow.waitUntil(what = "the form") { form.findViewById<View>(send)!!.isShown }
            tap(form, send)
            // These forms report an empty name by toast, unlike the allergy form's field error.
            assertEquals(form.getString(error), ShadowToast.getTextOfLatestToast())
        }
        // Checks that none of the three forms' endpoints received a POST.
        assertTrue(RecordsFlow.nonePosted("/api/phr/v2/procedure", "/api/phr/v1/immune", "/api/phr/v2/cond"))
    }

    @Test
    fun showsTheProblemListFromTheHealthPassportAndDeletesOne() {
        seed("conditions", """{"PATIENT_ID": "5001", "MEDICAL_CONDITION_MAP_ID": "9201", "MEDICAL_CONDITION_ID": "9251",
            "MEDICAL_CONDITION_NAME": "Migraine", "DATE_OF_ONSET": "Feb 01, 2021", "STATUS": "Active"}""")
        val hub = openHub()
        row(hub, R.id.healthPassportGridRV, hub.getString(R.string.problem_list_health_passport_str)).performClick()
        val list = above(hub)
        row(list, R.id.problemListRV, "Asthma")
        delete(list, R.id.problemListRV, "Migraine")
        // The DELETE body carries the seeded MEDICAL_CONDITION_MAP_ID, 9201, as cond_map_id.
        assertEquals("9201", sent("DELETE", "/api/phr/v1/cond").last().get("cond_map_id").asString)
        gone(list, "Migraine")
        assertFalse(stored("conditions").contains("9201"))
    }

    /** No screen of this app opens the normal problem list (HealthPassportActivity opens the passport mode); the intent does. */
    @Test
    fun normalProblemListShowsActiveAndHistoryTabs() {
        val dashboard = AppFlow.signInToDashboard()
        // The activity is started directly, and AppFlow.next picks up the screen it started.
        dashboard.startActivity(Intent(dashboard, ProblemListActivity::class.java))
        val list = AppFlow.next(dashboard)
        val tabs = list.findViewById<TabLayout>(R.id.problemListTabLayout)!!
        // Tab labels must be exactly Active then History, in that order.
        assertEquals(listOf(R.string.problem_list_active_str, R.string.problem_list_history_str).map { list.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        row(list, R.id.problemListRV, "Asthma")
        row(list, R.id.problemListRV, "Seasonal allergic rhinitis")
        tabs.getTabAt(1)!!.select()
        // singleOrNull stays null when no History fragment is attached or more than one is, so the
        // wait continues until exactly one is shown.
        AppFlow.waitUntil(what = "the History page") {
            (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HistoryProblemListFragment>().singleOrNull()?.view?.isShown == true
        }
        // The pager's page index must follow the selected tab, here 1.
        assertEquals(1, list.findViewById<ViewPager2>(R.id.problemListViewPager)!!.currentItem)
    }

    @Test
    fun addsAndEditsAProblem() {
        val hub = openHub()
        row(hub, R.id.healthPassportGridRV, hub.getString(R.string.problem_list_health_passport_str)).performClick()
        val list = above(hub)
        row(list, R.id.problemListRV, "Asthma")
        tap(list, R.id.problemListAddBtn)
        val add = above(list)
        shown(add, R.id.addProblemListMainLayout)
        type(add, R.id.addProblemListNameET, "Hypertension")
        tap(add, R.id.addProblemListBtn)
        val added = sent("POST", "/api/phr/v2/cond").last()
        // Only the condition id and status are asserted; no status was typed, so "Active" is the
        // form's starting value.
        assertEquals(listOf("7102", "Active"), listOf("condition_id", "condition_status").map { added.get(it).asString })
        closeTo(add, list)
        row(list, R.id.problemListRV, "Hypertension").performClick()
        val edit = above(list)
        AppFlow.waitUntil(what = "the filled form") { edit.findViewById<TextView>(R.id.addProblemListNameET)!!.text.toString() == "Hypertension" }
        // Typing into addProblemListTypeET is what changes condition_status in the PUT.
        type(edit, R.id.addProblemListTypeET, "Inactive")
        tap(edit, R.id.addProblemListBtn)
        assertEquals("Inactive", sent("PUT", "/api/phr/v2/cond").last().get("condition_status").asString)
        closeTo(edit, list)
        // Once inactive, Hypertension must no longer show in this list.
        gone(list, "Hypertension")
    }

    @Test
    fun listsProceduresAndDeletesOne() {
        seed("procedures", """{"PATIENT_ID": "5001", "PROCEDURE_MAP_ID": "9301", "PROCEDURE_ID": "9351", "PROCEDURE": "Tonsillectomy",
            "PROCEDURE_TYPE": "Surgery", "FROM_DATE": "Jul 01, 1999", "NOTES": ""}""")
        val list = openModule("procedure")
        row(list, R.id.procedureListRV, "Appendectomy")
        delete(list, R.id.procedureListRV, "Tonsillectomy")
        // The DELETE body carries the seeded PROCEDURE_MAP_ID, 9301, as procedure_map_id.
        assertEquals("9301", sent("DELETE", "/api/phr/v1/procedure").last().get("procedure_map_id").asString)
        gone(list, "Tonsillectomy")
        assertFalse(stored("procedures").contains("9301"))
    }

    @Test
    fun addsAndEditsAProcedure() {
        val list = openModule("procedure")
        tap(list, R.id.procedureListAddFab)
        val add = above(list)
        shown(add, R.id.addProcedureMainLayout)
        type(add, R.id.addProcedureNameET, "Knee arthroscopy")
        type(add, R.id.addProcedureNotesET, "Left knee")
        tap(add, R.id.addProcedureBtn)
        val added = sent("POST", "/api/phr/v2/procedure").last()
        // No type was typed, so "Surgery" is the value the procedure form starts with.
        assertEquals(listOf("Knee arthroscopy", "Surgery", "Left knee"), listOf("procedure", "procedure_type", "notes").map { added.get(it).asString })
        closeTo(add, list)
        // Procedures open their edit form by tapping the row itself, while allergies and vaccines
        // use an edit button inside the row.
        row(list, R.id.procedureListRV, "Knee arthroscopy").performClick()
        val edit = above(list)
        shown(edit, R.id.addProcedureMainLayout)
        type(edit, R.id.addProcedureNotesET, "Right knee")
        tap(edit, R.id.addProcedureBtn)
        assertEquals("Right knee", sent("PUT", "/api/phr/v2/procedure").last().get("notes").asString)
        closeTo(edit, list)
        // The row is found by its notes, so the list shows the edited notes.
        row(list, R.id.procedureListRV, "Right knee")
    }

    @Test
    fun listsImmunizationsAndDeletesOne() {
        seed("immunizations", """{"PATIENT_ID": "5001", "ADDED_BY_PATIENT": true, "IMMUNIZATION_HISTORY_ID": "9401", "IMMUNIZATION_ID": "9451",
            "IMMUNIZATION_NAME": "Hepatitis B", "HOW_ADMINISTERED": "Intramuscular", "DATE_OF_IMMUNIZATION": "Apr 02, 2001"}""")
        val list = openModule("immunization")
        row(list, R.id.vaccineListRV, "Influenza")
        delete(list, R.id.vaccineListRV, "Hepatitis B")
        // The DELETE body carries the seeded IMMUNIZATION_HISTORY_ID, 9401, as immune_history_id.
        assertEquals("9401", sent("DELETE", "/api/phr/v1/immune").last().get("immune_history_id").asString)
        gone(list, "Hepatitis B")
        assertFalse(stored("immunizations").contains("9401"))
    }

    @Test
    fun editsAnImmunizationStoredWithoutADate() {
        // This record has no DATE_OF_IMMUNIZATION, so the test covers opening and saving a form
        // with no date.
        seed("immunizations", """{"PATIENT_ID": "5001", "ADDED_BY_PATIENT": true, "IMMUNIZATION_HISTORY_ID": "9402", "IMMUNIZATION_ID": "9452",
            "IMMUNIZATION_NAME": "Hepatitis B", "HOW_ADMINISTERED": "Intramuscular"}""")
        val list = openModule("immunization")
        row(list, R.id.vaccineListRV, "Hepatitis B").findViewById<View>(R.id.vaccineListEditBtn)!!.performClick()
        val edit = above(list)
        AppFlow.waitUntil(what = "the filled form") { edit.findViewById<TextView>(R.id.addVaccineNameET)!!.text.toString() == "Hepatitis B" }
        type(edit, R.id.addVaccineManufacturerET, "Acme Vaccines")
        tap(edit, R.id.addVaccineBtn)
        assertEquals("Acme Vaccines", sent("PUT", "/api/phr/v1/immune").last().get("manufacturer").asString)
    }

    @Test
    fun addsAndEditsAnImmunization() {
        val list = openModule("immunization")
        tap(list, R.id.vaccineListAddFab)
        val add = above(list)
        shown(add, R.id.addVaccineMainLayout)
        type(add, R.id.addVaccineNameET, "Measles")
        type(add, R.id.addVaccineMemberNameET, "City Pharmacy")
        tap(add, R.id.addVaccineBtn)
        val added = sent("POST", "/api/phr/v1/immune").last()
        // "Oral" was not typed; the text typed into addVaccineMemberNameET is sent as given_by.
        assertEquals(listOf("Measles", "Oral", "City Pharmacy"), listOf("immune_name", "how_administered", "given_by").map { added.get(it).asString })
        closeTo(add, list)
        row(list, R.id.vaccineListRV, "Measles").findViewById<View>(R.id.vaccineListEditBtn)!!.performClick()
        val edit = above(list)
        AppFlow.waitUntil(what = "the filled form") { edit.findViewById<TextView>(R.id.addVaccineNameET)!!.text.toString() == "Measles" }
        type(edit, R.id.addVaccineManufacturerET, "Acme Vaccines")
        tap(edit, R.id.addVaccineBtn)
        assertEquals("Acme Vaccines", sent("PUT", "/api/phr/v1/immune").last().get("manufacturer").asString)
        closeTo(edit, list)
        // After the PUT and closing the form, the Measles row must still be listed.
        row(list, R.id.vaccineListRV, "Measles")
    }
}

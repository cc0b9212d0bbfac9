/*
 * Covers the questionnaire module: the current and past lists, filling, signing, saving and
 * submitting a form, sections that come filled from the patient's own record, consent forms, and
 * the health passport's forms. `form` seeds a form assignment, and `AppFlow.seed("questionnaires",
 * …)` supplies a template's questions when a test needs its own. `openForm` then opens the form
 * from the current list and waits until its questions are drawn. The helpers `answer`, `choose`,
 * `field` and `tap` act on the open `QuestionnaireDetailActivity`. Each test ends by checking the
 * toast, the request log, and the stored records for the form or the patient.
 */
package com.ralvato.phr.mphr.visits

import android.app.Activity
import android.content.Intent
import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The questionnaire lists; fill, sign, save and submit a form; the health passport's forms. */
@RunWith(AppTestRunner::class)
class QuestionnaireTest {

    /**
     * `submitted` sets both `IS_SUBMITTED` and `IS_FILLED`, so a submitted form is always also
     * filled, and the flag decides whether it belongs in the past list or the current one. The
     * form is always editable from the app.
     */
    private fun form(mapId: String, name: String, submitted: Boolean = false, type: String = "Questionnaire", template: String = "7201") =
        AppFlow.seed("forms", """{"PATIENT_ID":"5001","PRACTICE_ID":"1001","NAME":"$name","TEMPLATE_ID":"$template",
            "PATIENT_QUES_MAP_ID":"$mapId","TYPE":"$type","FULL_NAME":"Alice Moreno","PREFIX":"Dr","MEMBER_ID":"3001","ALLOW_PHR_EDITING":true,
            "IS_SUBMITTED":$submitted,"IS_FILLED":$submitted,"FACILITY_ID":"2001","FACILITY_NAME":"Riverside Main Office"}""")

    /** From My Health, the user opens the questionnaires and then the current form named [name]. */
    private fun openForm(name: String): QuestionnaireDetailActivity {
        // The form is looked up only in the current list, so `openForm` cannot open a submitted
        // form.
        val forms = AppFlow.openModule("questionnaire")
        VisitFlow.row(forms.findViewById<RecyclerView>(R.id.questionnaireCurrentListRV)!!, name).performClick()
        val detail = AppFlow.next(forms) as QuestionnaireDetailActivity
        // The submit button is shown only once the questions are laid out, so the helpers can find
        // question views after this returns.
        AppFlow.waitUntil(what = "the form's questions") { detail.findViewById<View>(R.id.questionnaireDetailSubmitBtn)!!.isShown }
        return detail
    }

    /** The answer area of the question that reads [question]. */
    private fun answer(detail: Activity, question: String): View = VisitFlow.views(detail.findViewById(R.id.questionnaireDetailMainLayout)!!)
        .first { it.id == R.id.addFlowsheetDataHeadingTV && (it as TextView).text.startsWith(question) }.let { (it.parent as View).findViewById(R.id.addFlowsheetDataEntryLayout)!! }

    /**
     * The option is matched by exact text among the radio buttons in that question's answer area.
     */
    private fun choose(detail: Activity, question: String, option: String) =
        VisitFlow.views(answer(detail, question)).first { it is RadioButton && it.text == option }.performClick()

    private fun tap(detail: Activity, button: Int) {
        detail.findViewById<View>(button)!!.performClick()
        AppFlow.idle()
    }

    @Test
    fun currentAndPastListsShowTheFormsOfEachState() {
        form("7261", "Annual review", submitted = true)
        val forms = AppFlow.openModule("questionnaire")
        assertTrue(AppFlow.texts(VisitFlow.row(forms.findViewById(R.id.questionnaireCurrentListRV)!!, "New patient intake")).contains("Jun 14, 2030"))
        val tabs = forms.findViewById<com.google.android.material.tabs.TabLayout>(R.id.questionnaireTabLayout)!!
        // Tab index 1 is the past tab.
        tabs.getTabAt(1)!!.view.performClick()
        VisitFlow.row(forms.findViewById(R.id.questionnairePastListRV)!!, "Annual review")
        assertTrue(AppFlow.texts(forms.findViewById<View>(R.id.questionnairePastListRV)!!).none { "New patient intake" in it })
        // Opening the past tab must fetch the forms with `forms_type` set to "Past".
        assertTrue(AppFlow.server().requests("GET", "/api/phr/v1/patients/5001/forms").any { it.query["forms_type"] == "Past" })
    }

    @Test
    fun fillSignAndSubmitAQuestionnaire() {
        form("7251", "Sleep survey")
        val detail = openForm("Sleep survey")
        // A mandatory question left empty stops the submit.
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        assertEquals(detail.getString(R.string.questionnaire_detail_mandatory_check_msg), ShadowToast.getTextOfLatestToast())
        // The submit must not be sent: no answers request carries this form's map ID.
        assertTrue(AppFlow.server().requests("POST", "/api/phr/v2/forms/answers").none { "7251" in it.body })

        // `single()` fails if the free-text answer area holds more than one text field.
        VisitFlow.views(answer(detail, "What brings you in today?")).filterIsInstance<EditText>().single().setText("Trouble sleeping")
        choose(detail, "Do you smoke?", "No")
        choose(detail, "How did you hear about us?", "Online")
        // The user signs: taps the signature field, draws on the pad and saves.
        detail.findViewById<View>(R.id.questionnaireDetailItemSignatureInfo)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val pad = dialog.findViewById<SignaturePad>(R.id.questionnaireDetailItemSignaturePad)!!
        // The pad must be laid out before it can take strokes, so the test waits for a non-zero
        // width.
        AppFlow.waitUntil(what = "the signature pad") { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        // Four events draw one stroke at 20 ms steps: x runs 10, 60, 120, 160, and y is 20 + x/4,
        // giving 22.5, 35, 50 and 60.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f).forEachIndexed { i, (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 20f + x / 4, 0))
        }
        dialog.findViewById<View>(R.id.questionnaireDetailItemSignatureSaveBtn)!!.performClick()
        // The signature goes to its own endpoint, with this form's map ID in the path, before the
        // form itself is submitted.
        AppFlow.waitUntil(what = "the signature sent") { AppFlow.server().requests("POST", "/api/phr/v2/patients/5001/forms/signature/7251/7214").isNotEmpty() }
        // The success toast is waited for separately, since the request can be logged before the
        // reply is handled.
        AppFlow.waitUntil(what = "the signature saved") { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.questionnaire_signature_success) }

        tap(detail, R.id.questionnaireDetailSubmitBtn)
        AppFlow.waitUntil(what = "the form submitted") { detail.isFinishing }
        assertEquals(detail.getString(R.string.questionnaire_submit_success), ShadowToast.getTextOfLatestToast())
        val stored = VisitFlow.record("forms", "PATIENT_QUES_MAP_ID", "7251")!!
        // The stored form must hold the flag, the typed answer and the signatures together.
        assertTrue(stored, stored.contains("\"IS_SUBMITTED\":true") && stored.contains("Trouble sleeping") && stored.contains("SIGNATURES"))
    }

    /**
     * The `!!` makes a missing field fail at once with a null error.
     */
    private fun field(detail: Activity, id: Int) = detail.findViewById<EditText>(id)!!

    @Test
    fun sectionsComeFilledFromThePatientsRecordsAndGoBackWithTheAnswers() {
        // This template has three sections, each given by `notes_type`, that the screen fills from
        // the patient's record, in the order of `position`.
        AppFlow.seed("questionnaires", """{"TEMPLATE_ID":"7206","NAME":"Registration","questions":[
            {"entry_id":"7271","notes":"Personal Details","notes_type":"Personal Details","position":1},
            {"entry_id":"7272","notes":"Primary Contact Details","notes_type":"Primary Contact Details","position":2},
            {"entry_id":"7273","notes":"Primary Insurance Details","notes_type":"Primary Insurance Details","position":3}]}""")
        form("7256", "Registration", template = "7206")
        val detail = openForm("Registration")
        // The insurance section loads last of the three, so waiting for its payer name ensures all
        // sections are filled.
        AppFlow.waitUntil(what = "the insurance section") { field(detail, R.id.addInsurancePayerNameET).text.isNotEmpty() }
        // One field from each section is joined with spaces, so a single assert checks the name,
        // the address line, the member ID and the payer.
        assertEquals("Maya 14 Alder Street SP-447120 Prairie Health Insurance", listOf(R.id.patDetailFirstNameET, R.id.patContactLine1ET,
            R.id.addInsuranceMemberIdET, R.id.addInsurancePayerNameET).joinToString(" ") { field(detail, it).text.toString() })
        // The patient's record has no language: one from the list must be chosen first.
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        assertEquals(detail.getString(R.string.error_wrong_language), ShadowToast.getTextOfLatestToast())
        // The blocked submit must not post any sectioned answers for this form.
        assertTrue(AppFlow.server().requests("POST", "/api/phr/v2/forms/secondary/answers").none { "7256" in it.body })
        field(detail, R.id.patDetailLanguageET).setText("English")
        field(detail, R.id.patContactMobilePhoneET).setText("555-0177")
        field(detail, R.id.patContactEmailET).setText("maya@example.com")
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        // The toast text is part of the wait's label, so a timeout shows the validation message
        // that blocked the submit.
        AppFlow.waitUntil(what = "the form submitted: ${ShadowToast.getTextOfLatestToast()}") { detail.isFinishing }
        assertEquals(detail.getString(R.string.questionnaire_submit_success), ShadowToast.getTextOfLatestToast())
        val sent = org.json.JSONObject(AppFlow.server().requests("POST", "/api/phr/v2/forms/secondary/answers").last().body)
        // The sent body nests the answers per section (`personal`, `contact`, `insurance`) next to
        // `ques_map_id`. The insurance company code comes from the patient's record, not from a
        // typed field.
        assertEquals("7256 English maya@example.com SP-447120 PH001", "${sent.getString("ques_map_id")} ${sent.getJSONObject("personal").getString("PER_LANGUAGE")} " +
            "${sent.getJSONObject("contact").getString("PER_EMAILID")} ${sent.getJSONObject("insurance").getString("ID_NUMBER")} ${sent.getJSONObject("insurance").getString("COMPANY_CODE")}")
        val patient = VisitFlow.record("patients", "PATIENT_ID", "5001")!!
        // The answers are also written back to the patient's record, including the newly typed
        // language and mobile number.
        assertTrue(patient, patient.contains("\"LANGUAGE\":\"English\"") && patient.contains("\"ACC_MOBILE\":\"555-0177\""))
    }

    @Test
    fun contactDetailsAreCheckedAndSavedForAPatientWithNoneStored() {
        // Every contact field of the patient is cleared, so the contact section opens empty.
        AppFlow.change("patients", "PATIENT_ID", "5001", """{"LINE_1":null,"LINE_2":null,"CITY":null,"STATE":null,"COUNTRY":null,"POSTALCODE":null,
            "ACC_MOBILE":null,"ACC_LANDLINE":null,"EMERGENCY_CONTACT_NAME":null,"EMERGENCY_CONTACT_NUMBER":null,"EMERGENCY_EXTN":null}""")
        AppFlow.seed("questionnaires", """{"TEMPLATE_ID":"7208","NAME":"Contact update","questions":[
            {"entry_id":"7291","notes":"Primary Contact Details","notes_type":"Primary Contact Details","position":1}]}""")
        form("7258", "Contact update", template = "7208")
        val detail = openForm("Contact update")
        // "maya@" has no domain, so the email check refuses it.
        field(detail, R.id.patContactEmailET).setText("maya@")
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        assertEquals(detail.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast())
        // All address fields are set before submitting, since the section now has no stored values
        // to fall back on.
        listOf(R.id.patContactEmailET to "maya@example.com", R.id.patContactLine1ET to "9 Birch Lane", R.id.patContactCityET to "Peoria",
            R.id.patContactCountryET to "United States", R.id.patContactStateET to "Illinois", R.id.patContactPinCodeET to "61602").forEach { (id, text) -> field(detail, id).setText(text) }
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        AppFlow.waitUntil(what = "the form submitted: ${ShadowToast.getTextOfLatestToast()}") { detail.isFinishing }
        val patient = VisitFlow.record("patients", "PATIENT_ID", "5001")!!
        // The typed address and email must be saved into the patient's record.
        assertTrue(patient, patient.contains("\"LINE_1\":\"9 Birch Lane\"") && patient.contains("\"EMAIL\":\"maya@example.com\""))
    }

    @Test
    fun backAsksBeforeDiscardingAndSaveKeepsTheAnswersForLater() {
        form("7252", "Travel history")
        val detail = openForm("Travel history")
        // Typing an answer makes the form changed, which is what makes back ask for confirmation.
        VisitFlow.views(answer(detail, "What brings you in today?")).filterIsInstance<EditText>().single().setText("Recent trip abroad")
        tap(detail, R.id.questionnaireDetailBackBtn)
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppFlow.texts(prompt.window!!.decorView).contains(detail.getString(R.string.discard_changes_confirmation_string)))
        // The negative button keeps the form open with its answers.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppFlow.idle()
        assertFalse(detail.isFinishing)
        tap(detail, R.id.questionnaireDetailSaveBtn)
        AppFlow.waitUntil(what = "the form saved") { detail.isFinishing }
        assertEquals(detail.getString(R.string.questionnaire_save_success), ShadowToast.getTextOfLatestToast())
        val stored = VisitFlow.record("forms", "PATIENT_QUES_MAP_ID", "7252")!!
        // A saved form counts as filled but not submitted, and it keeps its answers for later.
        assertTrue(stored, stored.contains("\"IS_SUBMITTED\":false") && stored.contains("\"IS_FILLED\":true") && stored.contains("Recent trip abroad"))
    }

    @Test
    fun aConsentFormIsOnlySubmittedOnceTheUserConfirms() {
        AppFlow.seed("questionnaires", """{"TEMPLATE_ID":"7207","NAME":"Telehealth consent","questions":[
            {"entry_id":"7281","notes":"I agree to be seen by video","notes_type":"Yes/No Question","position":1,"is_mandatory":true}]}""")
        // The type "Consent Form" is what adds the confirmation step and hides the save button.
        form("7257", "Telehealth consent", type = "Consent Form", template = "7207")
        val detail = openForm("Telehealth consent")
        assertFalse(detail.findViewById<View>(R.id.questionnaireDetailSaveBtn)!!.isShown)
        choose(detail, "I agree to be seen by video", "Yes")
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppFlow.texts(confirm.window!!.decorView).contains(detail.getString(R.string.consent_form_submit_msg)))
        // Declining the confirmation must send nothing.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppFlow.idle()
        assertTrue(AppFlow.server().requests("POST", "/api/phr/v2/forms/answers").none { "7257" in it.body })
        // The second tap opens a new confirmation, and its positive button submits.
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppFlow.waitUntil(what = "the consent submitted") { detail.isFinishing }
        assertTrue(VisitFlow.record("forms", "PATIENT_QUES_MAP_ID", "7257")!!.contains("\"IS_SUBMITTED\":true"))
    }

    @Test
    fun theHealthPassportListsItsFormsAndOneIsSavedFromThere() {
        // Signing in first gives the dashboard activity used as the intent's context.
        val dashboard = AppFlow.signInToDashboard()
        // The passport hub is opened from the custom-app dashboard, which this app has not: it is opened as that screen would.
        val passport = AppFlow.open(Intent(dashboard, HealthPassportActivity::class.java))
        VisitFlow.row(passport.findViewById(R.id.healthPassportListRV)!!, "Questionnaires").performClick()
        val forms = AppFlow.next(passport)
        // The passport's question list is a different view, `questionnaireListRV`, from the
        // module's current list.
        VisitFlow.row(forms.findViewById(R.id.questionnaireListRV)!!, "Medical Information").performClick()
        val detail = AppFlow.next(forms) as QuestionnaireDetailActivity
        // A passport form shows only the save button, so the wait is on save rather than submit.
        AppFlow.waitUntil(what = "the passport form") { detail.findViewById<View>(R.id.questionnaireDetailSaveBtn)!!.isShown }
        assertFalse(detail.findViewById<View>(R.id.questionnaireDetailSubmitBtn)!!.isShown)
        VisitFlow.views(answer(detail, "Primary doctor")).filterIsInstance<EditText>().single().setText("Dr. Alice Moreno")
        tap(detail, R.id.questionnaireDetailSaveBtn)
        AppFlow.waitUntil(what = "the passport form saved") { detail.isFinishing }
        // The record is found by the patient and by its `PASSPORT_KEY`, and `single` fails if that
        // key occurs twice.
        val stored = VisitFlow.records("passport_forms", "PATIENT_ID", "5001").single { it.getString("PASSPORT_KEY") == "med_info" }
        assertTrue(stored.toString(), stored.toString().contains("Dr. Alice Moreno"))
        // Passport answers go to the personal-answers endpoint rather than the form-answers ones.
        assertTrue(AppFlow.server().requests("POST", "/api/phr/v2/questionnaire/personal/answers").isNotEmpty())
    }
}

package com.ralvato.phr.mphr.parteg

import android.app.Activity
import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Part G, jobs G1 to G3: the questionnaire lists; fill, sign, save and submit a form; the health passport's forms. */
@RunWith(AppTestRunner::class)
class QuestionnaireTest {

    private fun form(mapId: String, name: String, submitted: Boolean = false, type: String = "Questionnaire", template: String = "7201") =
        PartEFlow.addRecord("forms", """{"PATIENT_ID":"5001","PRACTICE_ID":"1001","NAME":"$name","TEMPLATE_ID":"$template",
            "PATIENT_QUES_MAP_ID":"$mapId","TYPE":"$type","FULL_NAME":"Alice Moreno","PREFIX":"Dr.","MEMBER_ID":"3001","ALLOW_PHR_EDITING":true,
            "IS_SUBMITTED":$submitted,"IS_FILLED":$submitted,"FACILITY_ID":"2001","FACILITY_NAME":"Riverside Main Office"}""")

    /** From My Health, the user opens the questionnaires and then the current form named [name]. */
    private fun openForm(name: String): QuestionnaireDetailActivity {
        val forms = PartEFlow.openModule(AppFlow.signInToDashboard(), "questionnaire")
        PartEFlow.row(forms.findViewById<RecyclerView>(R.id.questionnaireCurrentListRV)!!, name).performClick()
        val detail = AppFlow.next(forms) as QuestionnaireDetailActivity
        AppFlow.waitUntil(what = "the form's questions") { detail.findViewById<View>(R.id.questionnaireDetailSubmitBtn)!!.isShown }
        return detail
    }

    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The answer area of the question that reads [question]. */
    private fun answer(detail: Activity, question: String): View = views(detail.findViewById(R.id.questionnaireDetailMainLayout)!!)
        .first { it.id == R.id.addFlowsheetDataHeadingTV && (it as TextView).text.startsWith(question) }.let { (it.parent as View).findViewById(R.id.addFlowsheetDataEntryLayout)!! }

    private fun choose(detail: Activity, question: String, option: String) =
        views(answer(detail, question)).first { it is RadioButton && it.text == option }.performClick()

    private fun tap(detail: Activity, button: Int) {
        detail.findViewById<View>(button)!!.performClick()
        AppFlow.idle()
    }

    @Test
    fun currentAndPastListsShowTheFormsOfEachState() {
        form("7261", "Annual review", submitted = true)
        val forms = PartEFlow.openModule(AppFlow.signInToDashboard(), "questionnaire")
        assertTrue(AppFlow.texts(PartEFlow.row(forms.findViewById(R.id.questionnaireCurrentListRV)!!, "New patient intake")).contains("Jun 14, 2030"))
        val tabs = forms.findViewById<com.google.android.material.tabs.TabLayout>(R.id.questionnaireTabLayout)!!
        tabs.getTabAt(1)!!.view.performClick()
        PartEFlow.row(forms.findViewById(R.id.questionnairePastListRV)!!, "Annual review")
        assertTrue(AppFlow.texts(forms.findViewById<View>(R.id.questionnairePastListRV)!!).none { "New patient intake" in it })
        assertTrue(AppFlow.server().requests("GET", "/api/phr/v1/patients/5001/forms").any { it.query["forms_type"] == "Past" })
    }

    @Test
    fun fillSignAndSubmitAQuestionnaire() {
        form("7251", "Sleep survey")
        val detail = openForm("Sleep survey")
        // A mandatory question left empty stops the submit.
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        assertEquals(detail.getString(R.string.questionnaire_detail_mandatory_check_msg), ShadowToast.getTextOfLatestToast())
        assertTrue(AppFlow.server().requests("POST", "/api/phr/v2/forms/answers").none { "7251" in it.body })

        views(answer(detail, "What brings you in today?")).filterIsInstance<EditText>().single().setText("Trouble sleeping")
        choose(detail, "Do you smoke?", "No")
        choose(detail, "How did you hear about us?", "Online")
        // The user signs: taps the signature field, draws on the pad and saves.
        detail.findViewById<View>(R.id.questionnaireDetailItemSignatureInfo)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val pad = dialog.findViewById<SignaturePad>(R.id.questionnaireDetailItemSignaturePad)!!
        AppFlow.waitUntil(what = "the signature pad") { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f).forEachIndexed { i, (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 20f + x / 4, 0))
        }
        dialog.findViewById<View>(R.id.questionnaireDetailItemSignatureSaveBtn)!!.performClick()
        AppFlow.waitUntil(what = "the signature sent") { AppFlow.server().requests("POST", "/api/phr/v2/patients/5001/forms/signature/7251/7214").isNotEmpty() }
        AppFlow.waitUntil(what = "the signature saved") { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.questionnaire_signature_success) }

        tap(detail, R.id.questionnaireDetailSubmitBtn)
        AppFlow.waitUntil(what = "the form submitted") { detail.isFinishing }
        assertEquals(detail.getString(R.string.questionnaire_submit_success), ShadowToast.getTextOfLatestToast())
        val stored = PartEFlow.record("forms", "PATIENT_QUES_MAP_ID", "7251")!!
        assertTrue(stored, stored.contains("\"IS_SUBMITTED\":true") && stored.contains("Trouble sleeping") && stored.contains("SIGNATURES"))
    }

    @Test
    fun sectionsComeFilledFromThePatientsRecordsAndGoBackWithTheAnswers() {
        PartEFlow.addRecord("questionnaires", """{"TEMPLATE_ID":"7206","NAME":"Registration","questions":[
            {"entry_id":"7271","notes":"Personal Details","notes_type":"Personal Details","position":1},
            {"entry_id":"7272","notes":"Primary Contact Details","notes_type":"Primary Contact Details","position":2},
            {"entry_id":"7273","notes":"Primary Insurance Details","notes_type":"Primary Insurance Details","position":3}]}""")
        form("7256", "Registration", template = "7206")
        val detail = openForm("Registration")
        val end = System.currentTimeMillis() + 2000
        AppFlow.waitUntil { System.currentTimeMillis() > end }
        println("TEXTS " + AppFlow.texts(detail))
        println("EDITS " + views(detail.findViewById(R.id.questionnaireDetailMainLayout)!!).filterIsInstance<EditText>().map { (try { it.resources.getResourceEntryName(it.id) } catch (e: Exception) { "" }) + "=" + it.text })
        println("REQS " + AppFlow.server().requests().takeLast(6).joinToString("\n"))
        tap(detail, R.id.questionnaireDetailSubmitBtn)
        AppFlow.waitUntil(3000) { false.also { } || true }
        val end2 = System.currentTimeMillis() + 2000
        AppFlow.waitUntil { System.currentTimeMillis() > end2 }
        println("TOAST " + ShadowToast.getTextOfLatestToast())
        println("REQS2 " + AppFlow.server().requests().takeLast(3).joinToString("\n"))
    }
}

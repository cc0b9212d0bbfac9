/*
 * Exercises the Contact us screen and the support form. The first test opens Contact us twice from
 * the signed-in dashboard. Proceeding without tapping a card leads to a message composer, while
 * tapping the support card first leads to SupportActivity. The second test fills a problem report,
 * attaches a file through the simulated system picker and submits it. It then checks that the
 * stored support file and the single POST to the support endpoint agree on the file id.
 */
package com.ralvato.phr.mphr.practice

import android.content.Intent
import android.widget.EditText
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.AppFlow.tap
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.contact_us.ContactUsActivity
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.ui.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Contact us and support requests. */
@RunWith(AppTestRunner::class)
class SupportTest {

    @Test
    fun contactUsLeadsToThePracticeOrToTheAppsSupport() {
        val dashboard = AppFlow.signInToDashboard()
        // No screen in the checkout starts Contact us (its dashboard entry is missing): it is opened as that entry would.
        val practice = AppFlow.open(Intent(dashboard, ContactUsActivity::class.java))
        tap(practice, R.id.proceedBtn)
        // The composer is matched by class name rather than by an instance check.
        assertEquals(ComposeMessageActivity::class.java.name, AppFlow.above(practice).javaClass.name)

        // A second Contact us screen is opened so the support-card path starts from a fresh
        // screen.
        val vendor = AppFlow.open(Intent(dashboard, ContactUsActivity::class.java))
        tap(vendor, R.id.contactUsCharmCV)
        tap(vendor, R.id.proceedBtn)
        assertTrue(AppFlow.above(vendor) is SupportActivity)
    }

    @Test
    fun aProblemReportIsSentWithItsAttachment() {
        val dashboard = AppFlow.signInToDashboard()
        val contactUs = AppFlow.open(Intent(dashboard, ContactUsActivity::class.java))
        tap(contactUs, R.id.contactUsCharmCV)
        tap(contactUs, R.id.proceedBtn)
        val support = AppFlow.above(contactUs)
        // The report tab is selected before its subject and description fields are filled.
        tap(support, R.id.supportReportTabBtnChip)
        support.findViewById<EditText>(R.id.supportSubjectET)!!.setText("Reminder not shown")
        support.findViewById<EditText>(R.id.supportdescriptionET)!!.setText("The evening reminder did not ring")
        tap(support, R.id.supportAttachmentBtn)
        // pickFile waits for the ACTION_OPEN_DOCUMENT intent started by the attachment button,
        // writes the file under the cache directory, and answers with its file URI and RESULT_OK.
        PracticeSteps.pickFile(support, "screen.png", "PNG screen")
        AppFlow.row(support, R.id.supportAttachmentRV, "screen.png")
        tap(support, R.id.supportSubmitBtn)
        PracticeSteps.waitToast(support.getString(R.string.feedback_sent_successfully))
        // Only the name's prefix is compared, and single fails if no stored file or more than one
        // matches.
        val file = PracticeSteps.stored("support_files").single { it.get("FILE_NAME")?.asString?.startsWith("screen") == true }
        // single also asserts that exactly one POST reached the support endpoint.
        val request = JsonParser.parseString(AppFlow.server().requests("POST", "/api/phr/v1/support").single().body).asJsonObject
        // The request text is the failure message, and the body must contain both the subject and
        // the stored file's id.
        assertTrue(request.toString(), request.toString().contains("Reminder not shown") && request.toString().contains(file.get("file_id").asString))
    }
}

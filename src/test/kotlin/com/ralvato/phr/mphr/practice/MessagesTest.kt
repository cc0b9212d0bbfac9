/*
 * Tests messaging end to end: the inbox and sent lists, deleting (also after the screen is
 * recreated), a message's attachment, replying, forwarding to a group, writing a new message found
 * by search, push notifications and device registration. The compose screen's recipient controls
 * are Compose UI. Tests therefore call ComposeMessageFragment's handlers and view model directly,
 * through composeFragment, which finds the fragment by its tag. Server effects are checked through
 * requests awaited with PracticeSteps and records read back with PracticeSteps.stored.
 */
package com.ralvato.phr.mphr.practice

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.RemoteMessage
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.AppFlow.row
import com.ralvato.phr.mphr.service.notification.MdNotificationService
import com.ralvato.phr.mphr.ui.message.MessageActivity
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageFragment
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Messages: the lists, reading, replying, forwarding and writing, and push notifications. */
@RunWith(AppTestRunner::class)
class MessagesTest {

    @Test
    fun inboxListsMessagesAndALongPressDeletesOne() {
        val messages = AppFlow.openModule("message")
        assertTrue(messages is MessageActivity)
        row(messages, R.id.messageInboxListRV, "Your lab results")
        // Tab 1 lists sent messages and tab 0 the inbox.
        messages.findViewById<TabLayout>(R.id.messageTabLayout)!!.getTabAt(1)!!.select()
        row(messages, R.id.messageSentListRV, "Question about my refill")
        messages.findViewById<TabLayout>(R.id.messageTabLayout)!!.getTabAt(0)!!.select()
        row(messages, R.id.messageInboxListRV, "Old reminder").performLongClick()
        AppFlow.confirm()
        // 7107 is the message behind the long-pressed Old reminder row, and its delete must return
        // status 200.
        assertEquals(200, PracticeSteps.waitRequest("DELETE", "/api/phr/v1/messages/7107").status)
        PracticeSteps.waitToast(messages.getString(R.string.message_delete_success_msg))
        assertTrue(AppFlow.texts(messages).none { it == "Old reminder" })
        assertNull(PracticeSteps.stored("messages", "MESSAGE_ID", "7106"))
    }

    @Test
    fun aMessageIsDeletedFromTheListAfterTheScreenIsRecreated() {
        val first = AppFlow.openModule("message")
        row(first, R.id.messageInboxListRV, "Old reminder")
        // The adapter is taken from the recreated screen and compared after the delete: exactly
        // one row fewer shows that the new screen's list is the one updated.
        val messages = AppFlow.recreate(first)
        val rows = messages.findViewById<RecyclerView>(R.id.messageInboxListRV)!!.adapter!!
        val count = rows.itemCount
        row(messages, R.id.messageInboxListRV, "Old reminder").performLongClick()
        AppFlow.confirm()
        PracticeSteps.waitRequest("DELETE", "/api/phr/v1/messages/7107")
        PracticeSteps.waitToast(messages.getString(R.string.message_delete_success_msg))
        assertEquals(count - 1, rows.itemCount)
    }

    @Test
    fun aMessageOpensItsAttachmentDownloadsAndTheMessageIsDeleted() {
        val messages = AppFlow.openModule("message")
        row(messages, R.id.messageInboxListRV, "Clinic newsletter").performClick()
        val detail = AppFlow.above(messages)
        assertTrue(detail is MessageDetailActivity)
        AppFlow.waitUntil(what = "the message") { "Clinic newsletter" in AppFlow.texts(detail) }
        assertTrue(AppFlow.texts(detail).toString(), "Dr. Alice Moreno" in AppFlow.texts(detail))
        row(detail, R.id.messageDetailAttachmentRV, "newsletter.pdf").performClick()
        PracticeSteps.waitRequest("GET", "/api/phr/v1/messages/7103/attachments/7105/download")
        // The download is handed to a viewer through an ACTION_VIEW intent. Its content URI is
        // read back below and must give the attachment's exact bytes.
        val viewer = PracticeSteps.started(detail, Intent.ACTION_VIEW)
        assertEquals("application/pdf", viewer.type)
        assertEquals("%PDF-1.4\n% newsletter\n", detail.contentResolver.openInputStream(viewer.data!!)!!.reader().readText())

        AppFlow.tap(detail, R.id.messageDetailDeleteBtn)
        AppFlow.confirm()
        PracticeSteps.waitRequest("DELETE", "/api/phr/v1/messages/7103")
        PracticeSteps.waitToast(detail.getString(R.string.message_delete_success_msg))
        // After deleting from the detail screen, the screen finishes with RESULT_OK and the
        // message's record is gone from the store.
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertNull(PracticeSteps.stored("messages", "MESSAGE_ID", "7103"))
    }

    @Test
    fun aReplyGoesToTheSenderWithTheQuotedSubject() {
        val messages = AppFlow.openModule("message")
        row(messages, R.id.messageInboxListRV, "Your lab results").performClick()
        val detail = AppFlow.above(messages)
        AppFlow.waitUntil(what = "the message") { "Your lab results" in AppFlow.texts(detail) }
        AppFlow.tap(detail, R.id.messageDetailReplyBtn)
        val compose = AppFlow.above(detail)
        val fragment = composeFragment(compose)
        // Waits until the reply has preselected the sender as its recipient.
        AppFlow.waitUntil(what = "the sender chosen") { fragment.composeMessageViewModel.getTempSelectedMemberList().isNotEmpty() }
        assertEquals("Re: Your lab results", compose.findViewById<EditText>(R.id.composeMsgSubjectValueTV)!!.text.toString())
        compose.findViewById<EditText>(R.id.composeMsgContentET)!!.setText("Thank you")
        AppFlow.tap(compose, R.id.composeMsgSendBtn)
        val sent = PracticeSteps.waitRequest("POST", "/api/phr/v1/messages")
        val body = JsonParser.parseString(sent.body).asJsonObject
        assertEquals("Re: Your lab results", body.get("subject").asString)
        // The first receiver is member 3001, the sender of the original message.
        assertEquals("3001", body.getAsJsonArray("receivers")[0].asJsonObject.get("member_id").asString)
        // The content is sent as HTML; only its start is checked, so anything the app adds after
        // the typed text is allowed.
        assertTrue(body.get("content").asString, body.get("content").asString.startsWith("<div>Thank you</div>"))
        PracticeSteps.waitToast(compose.getString(R.string.message_compose_success))
    }

    @Test
    fun aForwardedMessageCarriesItsAttachmentToAGroup() {
        val messages = AppFlow.openModule("message")
        row(messages, R.id.messageInboxListRV, "Vaccination schedule").performClick()
        val detail = AppFlow.above(messages)
        AppFlow.waitUntil(what = "the message") { "Vaccination schedule" in AppFlow.texts(detail) }
        AppFlow.tap(detail, R.id.messageDetailMoreBtn)
        PracticeSteps.menu(R.id.messageDetailForwardBtn)
        val compose = AppFlow.above(detail)
        val model = composeFragment(compose).composeMessageViewModel
        assertEquals("Fwd: Vaccination schedule", compose.findViewById<EditText>(R.id.composeMsgSubjectValueTV)!!.text.toString())
        row(compose, R.id.composeMessageAttachmentRV, "schedule.pdf")
        // The groups are loaded, and forwarding starts with no member selected.
        AppFlow.waitUntil(what = "the groups") { model.getMessageGroupList().isNotEmpty() }
        assertTrue(model.getTempSelectedMemberList().isEmpty())
        // The To field and the search rows are Compose: their taps call these handlers.
        composeFragment(compose).intentToSearchProviderFragment()
        AppFlow.idle()
        // Exactly one group must be named Front Desk. Toggling it and tapping the add button
        // confirms it as the recipient.
        model.toggleMessageGroupSelection(model.filteredMessageGroupList.single { it.groupName == "Front Desk" })
        AppFlow.tap(compose, R.id.addProviderBtn)
        AppFlow.tap(compose, R.id.composeMsgSendBtn)
        PracticeSteps.waitToast(compose.getString(R.string.message_compose_success))
        // Sending fetches the forwarded attachment 7112. The stored copy gets a new attachment id,
        // and its Base64 DATA must decode to the original file text.
        PracticeSteps.waitRequest("GET", "/api/phr/v1/messages/7110/attachments/7112/download")
        val sent = PracticeSteps.stored("messages").single { it.get("SUBJECT")?.asString == "Fwd: Vaccination schedule" }
        assertEquals("Group", sent.get("TYPE").asString)
        assertEquals("Front Desk", sent.get("TO_NAME").asString)
        val attachment = sent.getAsJsonArray("ATTACHMENTS").single().asJsonObject
        assertTrue(attachment.toString(), attachment.get("attachment_id").asString != "7112")
        assertEquals("%PDF-1.4\n% schedule\n", String(java.util.Base64.getDecoder().decode(
            PracticeSteps.stored("message_attachments", "attachment_id", attachment.get("attachment_id").asString)!!.get("DATA").asString)))
    }

    @Test
    fun aNewMessageFoundBySearchGoesToTheProviderWithItsAttachment() {
        val messages = AppFlow.openModule("message")
        AppFlow.tap(messages, R.id.messageComposeBtn)
        val compose = AppFlow.above(messages)
        val fragment = composeFragment(compose)
        val model = fragment.composeMessageViewModel
        AppFlow.waitUntil(what = "the providers") { model.memberList.isNotEmpty() }
        // The To field is Compose: its tap calls intentToSearchProviderFragment; the search bar and a row's tap call the view model.
        fragment.intentToSearchProviderFragment()
        AppFlow.idle()
        model.updateSearchQuery("moreno")
        // The search moreno must match only member 3001 and no group.
        assertEquals(listOf("3001"), model.filteredMemberList.map { it.memberId })
        assertTrue(model.filteredMessageGroupList.isEmpty())
        model.toggleMemberSelection(model.filteredMemberList[0])
        AppFlow.tap(compose, R.id.addProviderBtn)
        compose.findViewById<EditText>(R.id.composeMsgSubjectValueTV)!!.setText("Travel vaccines")
        compose.findViewById<EditText>(R.id.composeMsgContentET)!!.setText("Which vaccines do I need?")
        AppFlow.tap(compose, R.id.composeMsgAttachmentBtn)
        // The attachment button is tapped first; pickFile then supplies the file it asked for.
        PracticeSteps.pickFile(compose, "itinerary.pdf", "%PDF-1.4 itinerary")
        row(compose, R.id.composeMessageAttachmentRV, "itinerary.pdf")
        AppFlow.tap(compose, R.id.composeMsgSendBtn)
        PracticeSteps.waitToast(compose.getString(R.string.message_compose_success))
        val stored = PracticeSteps.stored("messages").single { it.get("SUBJECT")?.asString == "Travel vaccines" }
        // The stored message is of type sent and addressed to member 3001, with the picked file
        // attached.
        assertEquals("sent", stored.get("MESSAGE_TYPE").asString)
        assertEquals("3001", stored.get("TO_ID").asString)
        assertEquals("itinerary.pdf", stored.getAsJsonArray("ATTACHMENTS")[0].asJsonObject.get("attachment_name").asString)
    }

    @Test
    fun aNewMessagePushShowsANotificationThatOpensTheMessage() {
        AppFlow.signInToDashboard()
        // Notification permission is granted before the push arrives.
        shadowOf(AppFlow.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MdNotificationService::class.java).create().get()
        val push = """{"module":"Message","patient_id":"5001","message_id":"7101","practice_id":"1001"}"""
        // The push's fields travel as JSON in the addInfo data entry.
        service.onMessageReceived(RemoteMessage("1234", mapOf("addInfo" to push)))
        // Exactly one notification must have been posted.
        val notification = shadowOf(AppFlow.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(AppFlow.app.getString(R.string.new_message), shadowOf(notification).contentTitle)
        // Opening the intent saved in the notification's PendingIntent must start the detail
        // screen for message 7101.
        val detail = AppFlow.open(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(detail is MessageDetailActivity)
        AppFlow.waitUntil(what = "the pushed message") { "Your lab results" in AppFlow.texts(detail) }
        PracticeSteps.waitRequest("GET", "/api/phr/v1/messages/7101")
    }

    @Test
    fun signInRegistersTheDeviceAndAChangedPushTokenUnregistersIt() {
        AppFlow.freshWorkManager()
        AppFlow.signInToDashboard()
        PracticeSteps.waitRequest("POST", "/api/phr/v1/patients/5001/notification/register")
        // Exactly one device record is stored, and its nfid is not empty.
        assertTrue(PracticeSteps.stored("devices").single().get("nfid").asString.isNotEmpty())
        AppFlow.waitUntil(what = "the registration kept") { PreferenceManager.getDefaultSharedPreferences(AppFlow.app).getBoolean("isDeviceRegisteredForNotification", false) }
        val service = Robolectric.buildService(MdNotificationService::class.java).create().get()
        service.onNewToken("token-a") // the first token the service hears of is only kept
        // A second, different token must lead to an unregister request and to the device record
        // being removed.
        service.onNewToken("token-b")
        PracticeSteps.waitRequest("POST", "/api/phr/v1/patients/5001/notification/unregister")
        AppFlow.waitUntil(what = "the device unregistered") { PracticeSteps.stored("devices").isEmpty() }
    }

    /**
     * The cast throws if the activity is not a FragmentActivity or no fragment has that tag.
     */
    private fun composeFragment(compose: android.app.Activity) =
        (compose as FragmentActivity).supportFragmentManager.findFragmentByTag("composeMessageFragment") as ComposeMessageFragment
}

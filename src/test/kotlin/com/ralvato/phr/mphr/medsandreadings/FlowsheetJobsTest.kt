/*
 * Runs the symptom tracker's flowsheet screens and the Swaasa sound test through the app's UI
 * against the replacement server, checking both what is shown and the requests recorded. Entries
 * are reached by opening the module, tapping the Asthma diary flowsheet and taking the activity on
 * top. Adding and editing use the same form, and their POST and PUT bodies are parsed with Gson.
 * The Swaasa tests enter through a view intent before sign-in, with microphone input supplied by a
 * shadow recording source.
 */
package com.ralvato.phr.mphr.medsandreadings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity
import com.ralvato.phr.mphr.ui.tourpage.TourPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.sin

/** Flowsheets, their entries, adding and editing one, and the Swaasa sound test. */
@RunWith(AppTestRunner::class)
class FlowsheetJobsTest {

    /**
     * This is the base path of patient 5001's flowsheets at practice 1001, and the entry, add and
     * edit requests all go to it or below it.
     */
    private val practice = "/api/phr/v1/patients/5001/practices/1001/flowsheets"

    private fun openEntries(): android.app.Activity {
        val flowsheets = AppFlow.openModule("symptomTracker")
        MedsAndReadingsSteps.waitShown(flowsheets, "Asthma diary")
        MedsAndReadingsSteps.click(flowsheets, "Asthma diary")
        // Tapping the flowsheet opens its entries screen on top of the flowsheet list.
        return AppFlow.above(flowsheets)
    }

    @Test
    fun flowsheetEntriesAreListed() {
        val entries = openEntries()
        // The stored entry's timestamp showing means the list has loaded from the entries request
        // checked next.
        MedsAndReadingsSteps.waitShown(entries, "Mar 03, 2024 07:30 PM")
        assertTrue(AppFlow.server().requests("GET", "/api/phr/v1/patients/5001/flowsheets").isNotEmpty())
        assertTrue(AppFlow.server().requests("GET", "$practice/8201/entries").isNotEmpty())
    }

    @Test
    fun flowsheetEntryIsAddedThenEdited() {
        val entries = openEntries()
        MedsAndReadingsSteps.waitShown(entries, "Mar 03, 2024 07:30 PM")
        entries.findViewById<View>(R.id.flowsheetDataListAddFab)!!.performClick()
        val add = AppFlow.above(entries)
        MedsAndReadingsSteps.waitShown(add, "Peak flow")
        add.findViewById<EditText>(R.id.addFlowsheetDataVitalLabET)!!.setText("280")
        add.findViewById<View>(R.id.addFlowsheetDataBtn)!!.performClick()
        AppFlow.closeTo(add, entries)
        // The newest POST to the practice flowsheets path holds the added entry, and its first
        // flowsheet_entries item must carry the typed 280.
        val added = JsonParser.parseString(AppFlow.server().requests("POST", practice).last().body).asJsonObject
        assertEquals(added.toString(), "280", added.getAsJsonArray("flowsheet_entries")[0].asJsonObject.get("value").asString)
        // The new entry is listed under today's date in the MMM dd, yyyy form, so that text finds
        // it.
        val today = org.joda.time.DateTime.now().toString("MMM dd, yyyy")
        MedsAndReadingsSteps.waitShown(entries, today)
        MedsAndReadingsSteps.click(entries, today)
        val edit = AppFlow.above(entries)
        // The edit form fills in after it opens. Waiting for 280 keeps the new value from being
        // typed before the stored one arrives and overwrites it.
        AppFlow.waitUntil(what = "the saved value") { edit.findViewById<EditText>(R.id.addFlowsheetDataVitalLabET)?.text.toString() == "280" }
        edit.findViewById<EditText>(R.id.addFlowsheetDataVitalLabET)!!.setText("250")
        edit.findViewById<View>(R.id.addFlowsheetDataBtn)!!.performClick()
        AppFlow.closeTo(edit, entries)
        // The edit is sent as a PUT to a path below the practice flowsheets, and its first entry
        // must carry 250.
        val edited = AppFlow.server().requests().last { it.method == "PUT" && it.path.startsWith("$practice/") }
        assertEquals(edited.body, "250", JsonParser.parseString(edited.body).asJsonObject.getAsJsonArray("flowsheet_entries")[0].asJsonObject.get("value").asString)
    }

    @Test
    fun swaasaLinkAsksThePinThenRecordsAndUploadsTheSound() {
        // The device: the user allows the microphone, which hears a steady tone in real time.
        shadowOf(AppFlow.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            var sample = 0
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // The sleep of sizeInBytes*1000/88200 ms paces reads at 44100 two-byte samples a
                // second, which is real time: 8820 bytes take 100 ms.
                Thread.sleep(sizeInBytes * 1000L / 88200)
                for (i in offsetInBytes until offsetInBytes + sizeInBytes step 2) {
                    // The samples form a 440 Hz sine at amplitude 8000, written as 16-bit
                    // little-endian: the low byte first, then the value shifted right by 8.
                    val value = (sin(2 * Math.PI * 440 * sample++ / 44100) * 8000).toInt()
                    audioData[i] = value.toByte(); audioData[i + 1] = (value shr 8).toByte()
                }
                return sizeInBytes
            }
        })
        val swaasa = openSwaasaLink("8301")
        swaasa.findViewById<EditText>(R.id.swaasaOtpPinET)!!.setText("4321")
        swaasa.findViewById<View>(R.id.swaasaOTPVerifyBtn)!!.performClick()
        // The record button shows only once the PIN has been accepted.
        AppFlow.waitUntil(what = "the test form") { swaasa.findViewById<View>(R.id.swaasaRecordBtn)!!.isShown }
        // A test type has to be chosen before recording, so the first chip is tapped.
        swaasa.findViewById<ViewGroup>(R.id.swaasaChipSelectGrp)!!.getChildAt(0).performClick()
        swaasa.findViewById<View>(R.id.swaasaRecordBtn)!!.performClick()
        // It records for five seconds, then offers the recording to play.
        AppFlow.waitUntil(15_000, what = "the recording") { swaasa.findViewById<View>(R.id.swaasaRecordAudioPausePlayLayout)!!.isShown }
        swaasa.findViewById<View>(R.id.swaasaBtn)!!.performClick()
        AppFlow.waitUntil(what = "the result") { swaasa.findViewById<View>(R.id.swaasaSuccessLayout)!!.isShown }
        // There must be exactly one upload. Its body must exceed 50000 characters and contain
        // RIFF, the start of a WAV container, as well as frequent_cough.
        val upload = AppFlow.server().requests("POST", "/api/phr/v2/swaasaai/8301").single()
        assertTrue("${upload.body.length} ${upload.body.take(300)}", upload.body.length > 50_000 && upload.body.contains("RIFF") && upload.body.contains("frequent_cough"))
    }

    @Test
    fun swaasaRefusesAWrongPinAndLocksAfterTooManyAttempts() {
        val swaasa = openSwaasaLink("8302")
        val pin = swaasa.findViewById<EditText>(R.id.swaasaOtpPinET)!!
        pin.setText("1111")
        swaasa.findViewById<View>(R.id.swaasaOTPVerifyBtn)!!.performClick()
        AppFlow.waitUntil(what = "the wrong PIN told") { swaasa.findViewById<View>(R.id.swaasaOTPErrorTV)!!.isShown }
        // A refused PIN clears the field.
        assertEquals("", pin.text.toString())
        pin.setText("2222")
        swaasa.findViewById<View>(R.id.swaasaOTPVerifyBtn)!!.performClick()
        AppFlow.waitUntil(what = "the second wrong PIN cleared") { pin.text.isEmpty() }
        pin.setText("3333")
        // The third wrong PIN must bring the too-many-attempts message, and the record button
        // stays hidden.
        swaasa.findViewById<View>(R.id.swaasaOTPVerifyBtn)!!.performClick()
        MedsAndReadingsSteps.waitShown(swaasa, swaasa.getString(R.string.swaasa_too_many_attempt_msg))
        assertFalse(swaasa.findViewById<View>(R.id.swaasaRecordBtn)!!.isShown)
    }

    /** A tap on a test's link, before signing in, opens the app on the test's PIN screen. */
    private fun openSwaasaLink(id: String): android.app.Activity {
        // The link carries the test id as its ID query parameter and is aimed at TourPageActivity,
        // and the screen that ends on top must be SwaasaActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.vendor.example/mphr/swaasa.sas?ID=$id"))
        return AppFlow.above(AppFlow.open(link.setClassName(AppFlow.app, TourPageActivity::class.java.name)))
            .also { assertTrue(it is SwaasaActivity) }
    }
}

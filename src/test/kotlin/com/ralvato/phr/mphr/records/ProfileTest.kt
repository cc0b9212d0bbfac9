/*
 * Robolectric tests that drive the profile screens against the test server: demographics and the
 * health passport card, the passport PDF viewer, insurance, physicians and the in-app camera. Each
 * test reaches its screen by tapping through AppFlow and RecordsFlow helpers or by starting the
 * activity directly, fills fields, and then checks the outcome on three sides. These are what the
 * UI shows (texts, toasts, dialogs), which requests the server received (sent, received,
 * nonePosted), and what the server's store holds afterwards (stored). The private helpers hold the
 * shared setup: a tiny image file, the opened demographics form, the started camera and a
 * half-filled insurance form. Tests rely on data the server starts with, such as patient 5001, a
 * primary insurance row and the physician Dr. Ravi Kent. Screens are fetched with above() after
 * each tap that opens one, so steps must run in the order written.
 */
package com.ralvato.phr.mphr.records

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppFlow.above
import com.ralvato.phr.mphr.AppFlow.closeTo
import com.ralvato.phr.mphr.AppFlow.confirm
import com.ralvato.phr.mphr.AppFlow.openModule
import com.ralvato.phr.mphr.AppFlow.received
import com.ralvato.phr.mphr.AppFlow.row
import com.ralvato.phr.mphr.AppFlow.seed
import com.ralvato.phr.mphr.AppFlow.stored
import com.ralvato.phr.mphr.AppFlow.tap
import com.ralvato.phr.mphr.AppFlow.tapCompose
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.records.RecordsFlow.openHub
import com.ralvato.phr.mphr.records.RecordsFlow.pick
import com.ralvato.phr.mphr.records.RecordsFlow.sent
import com.ralvato.phr.mphr.records.RecordsFlow.shows
import com.ralvato.phr.mphr.records.RecordsFlow.type
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraActivity
import com.ralvato.phr.mphr.ui.components.mdCamera.MdCameraViewModel
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Demographics and health passport, insurance, physicians, in-app camera. */
@RunWith(AppTestRunner::class)
class ProfileTest {

    /**
     * Writes a fresh 60×40 ARGB_8888 bitmap, compressed at quality 90 in the given format, to
     * dir/name and returns the file. The picture's content does not matter: it only has to be a
     * real, non-empty image that the picker result and the cropper can decode. An existing file of
     * that name is truncated and overwritten.
     */
    private fun picture(dir: File, name: String, format: Bitmap.CompressFormat) = File(dir, name).also { file ->
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(format, 90, it) }
    }

    /**
     * Signs in, taps the patient image to open the profile, then taps the Compose "demographics"
     * entry. It waits until the form's main layout is shown and taps its edit button so the fields
     * accept input. It returns the form activity in that editable state, which every demographics
     * test below expects.
     */
    private fun openDemographicsForm(): Activity {
        val dashboard = AppFlow.signInToDashboard()
        tap(dashboard, R.id.patientImageView)
        val profile = above(dashboard)
        tapCompose(profile, profile.getString(R.string.demographics))
        val edit = above(profile)
        AppFlow.waitUntil(what = "the form") { edit.findViewById<View>(R.id.savePatDemoMainLayout)!!.isShown }
        tap(edit, R.id.savePatDemoEditBtn)
        return edit
    }

    /** The in-app camera; no screen of the checkout opens it, so the test starts it as its caller would. */
    private fun openCamera(): MdCameraActivity {
        val dashboard = AppFlow.signInToDashboard()
        // Granted on the application shadow before the start, so the camera screen's permission
        // check finds CAMERA already held.
        shadowOf(AppFlow.app).grantPermissions(android.Manifest.permission.CAMERA)
        // Started for a result because the tests read the result code and intent the camera screen
        // sets when it finishes; the extra selects multi-shot capture, which the preview test
        // depends on.
        dashboard.startActivityForResult(Intent(dashboard, MdCameraActivity::class.java).putExtra("mdCameraCaptureType", "captureTypeMultipleShot"), 3)
        // The cast fails the test right here if the screen on top is anything other than the
        // camera.
        return above(dashboard) as MdCameraActivity
    }

    /**
     * The wait keys on the shared URL because it appears only after the card's data has loaded.
     * Sharing goes through a chooser: nextStartedActivity is the chooser, and its EXTRA_INTENT
     * holds the actual share intent. That intent's text starts with the URL and a newline. The
     * passcode dialog shows the code, and tapping its icon copies that same code to the clipboard.
     */
    @Test
    fun showsTheHealthPassportCardSharesItsLinkAndShowsItsPasscode() {
        val card = openModule("healthPassport")
        AppFlow.waitUntil(what = "the card") { shows(card, "https://phr.example/hp/5001") }
        assertTrue(AppFlow.texts(card).containsAll(listOf("Maya Fernsby", "Apr 12, 1986", "A+", "14 Alder Street, Springfield, Illinois, 62704")))
        tap(card, R.id.patDemographicsHealthURLShareTV)
        val share = shadowOf(card).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://phr.example/hp/5001\n"))
        tap(card, R.id.patDemographicsPasscodeBtn)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("482913", dialog.findViewById<TextView>(R.id.patDemographicsPasscodeTV)!!.text.toString())
        dialog.findViewById<View>(R.id.patDemographicsPasscodeIV)!!.performClick()
        // primaryClip is null when nothing was copied, so the !! turns a missing copy into a
        // failure here.
        val clip = (card.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("482913", clip.getItemAt(0).text.toString())
    }

    /** Android's PdfRenderer draws nothing under Robolectric: the PDF's fetch and its viewer are checked, not its pixels. */
    @Test
    fun showsTheHealthPassportPdf() {
        val card = openModule("healthPassport")
        AppFlow.waitUntil(what = "the card") { card.findViewById<View>(R.id.patientDemographicsPDFConstraintLayout)!!.isShown }
        tap(card, R.id.patientDemographicsPDFConstraintLayout)
        val pdf = above(card)
        AppFlow.waitUntil(what = "the viewer") { pdf.findViewById<View>(R.id.patDemoPDFPDFViewer)!!.isShown }
        // single() proves the passport PDF was fetched exactly once, and the 200 that the server
        // served it.
        assertEquals(200, received("GET", "/api/phr/v1/patients/5001/healthpassport/pdf").single().status)
        assertTrue(pdf.findViewById<View>(R.id.patDemoPDFShareBtn)!!.isShown)
        tap(pdf, R.id.patDemoPDFDownloadBtn)
        // The expected toast is the download-success string formatted with the demographics PDF's
        // name.
        assertEquals(pdf.getString(R.string.demo_pdf_download_success, pdf.getString(R.string.demographics_pdf_str)), ShadowToast.getTextOfLatestToast())
        // The same viewer for the health card; no screen of the checkout opens it, so the test starts it as its caller would.
        val cardUrl = "/api/phr/v2/health/passport/5001/url"
        // The health-card URL requests made so far are counted first, so the wait below asks for
        // exactly one more, however many earlier steps made.
        val asked = AppFlow.server().requests("GET", cardUrl).size
        pdf.startActivity(Intent(pdf, PatDemoPDFActivity::class.java).putExtra("patientIsHealthCard", true))
        // The second viewer has to be on top before its request is awaited.
        above(pdf)
        received("GET", cardUrl, asked + 1)
        // Still one passport PDF request: the health-card viewer fetched its own URL endpoint, not
        // the passport PDF.
        assertEquals(1, AppFlow.server().requests("GET", "/api/phr/v1/patients/5001/healthpassport/pdf").size)
    }

    /**
     * Changes the mobile number, then picks a photo through the chooser's second entry (index 1),
     * crops it and saves. The demographics POST is checked for the number, and the photo upload is
     * checked as a separate call. The stored patient record ends up flagged as having a photo.
     */
    @Test
    fun editsDemographicsAndThePhoto() {
        val edit = openDemographicsForm()
        type(edit, R.id.savePatDemoMobilePhoneET, "555-0123")
        tap(edit, R.id.savePatDemoChoosePic)
        val chooser = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        shadowOf(chooser.listView).performItemClick(1)
        AppFlow.idle()
        // The picker is taken from the started-for-result list so receiveResult can answer that
        // same request with the PNG's file URI, as a gallery app would.
        val picker = shadowOf(edit).nextStartedActivityForResult.intent
        val photo = picture(edit.cacheDir, "me.png", Bitmap.CompressFormat.PNG)
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        AppFlow.waitUntil(what = "the picture in the cropper") { edit.findViewById<ImageView>(R.id.imageCropperView)?.drawable != null }
        tap(edit, R.id.imageCropperDoneBtn)
        // The placeholder view hides once a cropped photo has been set, which marks the crop as
        // applied.
        AppFlow.waitUntil(what = "the cropped photo") { !edit.findViewById<View>(R.id.savePatDemoDummyTV)!!.isShown }
        tap(edit, R.id.savePatDemoSaveBtn)
        val saved = sent("POST", "/api/phr/v1/patients/5001/demographics").last()
        // The country is not typed in this test, yet the body must carry "us" next to the new
        // mobile number.
        assertEquals(listOf("555-0123", "us"), listOf("acc_mobile", "country").map { saved.get(it).asString })
        AppFlow.waitUntil(what = "the saved screen") { ShadowToast.getTextOfLatestToast() == edit.getString(R.string.save_pat_success_msg) }
        // The photo goes in its own v2 upload, exactly once and with status 200, apart from the
        // demographics POST.
        assertEquals(200, received("POST", "/api/phr/v2/patients/5001/profile/photo").single().status)
        assertTrue(stored("patients").contains("\"IS_PHOTO_AVAILABLE\":true"))
    }

    /**
     * Because the country is still "Atlantis" at the second save, the empty-first-name toast shows
     * that the name is checked before the country. A single space counts as blank. Neither refused
     * save reaches the demographics endpoint.
     */
    @Test
    fun demographicsFormRefusesAnUnknownCountryOrABlankName() {
        val edit = openDemographicsForm()
        type(edit, R.id.savePatDemoCountryET, "Atlantis")
        tap(edit, R.id.savePatDemoSaveBtn)
        assertEquals(edit.getString(R.string.error_wrong_country), ShadowToast.getTextOfLatestToast())
        type(edit, R.id.savePatDemoFirstNameET, " ")
        tap(edit, R.id.savePatDemoSaveBtn)
        assertEquals(edit.getString(R.string.error_empty_first_name), ShadowToast.getTextOfLatestToast())
        assertTrue(RecordsFlow.nonePosted("/api/phr/v1/patients/5001/demographics"))
    }

    @Test
    fun demographicsOfAPatientWithNoBirthDateOnFileAreSaved() {
        // Empties patient 5001's birth date in the server store before sign-in, so the form loads
        // with no date. The save must still post the new number.
        AppFlow.change("patients", "PATIENT_ID", "5001", """{"DATE_OF_BIRTH": ""}""")
        val edit = openDemographicsForm()
        type(edit, R.id.savePatDemoMobilePhoneET, "555-0123")
        tap(edit, R.id.savePatDemoSaveBtn)
        assertEquals("555-0123", sent("POST", "/api/phr/v1/patients/5001/demographics").last().get("acc_mobile").asString)
    }

    /** The host's camera2 gives no frames, so no shot can be taken here: the test hands the screen a shot where its ImageReader listener stores one. */
    @Test
    fun previewsCropsAndReturnsTheCapturedPhotos() {
        val camera = openCamera()
        AppFlow.waitUntil(what = "the camera") { camera.findViewById<View>(R.id.cameraCaptureButton)?.isShown == true }
        val shot = picture(camera.cacheDir, "shot.jpg", Bitmap.CompressFormat.JPEG)
        // ViewModelProvider with the activity and its own factory returns the ViewModel instance
        // the activity already holds, so the added path is the one the screen reads.
        ViewModelProvider(camera, camera.viewModelFactory)[MdCameraViewModel::class.java].capturedImageFileArr.add(shot.path)
        camera.intentToPreviewFragment() // as the listener's first multi-shot pass does
        AppFlow.idle()
        // The crop button on the preview opens the cropper on the listed shot.
        tap(camera, R.id.mdPreviewCropBtn)
        AppFlow.waitUntil(what = "the picture in the cropper") { camera.findViewById<ImageView>(R.id.imageCropperView)?.drawable != null }
        tap(camera, R.id.imageCropperDoneBtn)
        AppFlow.waitUntil(what = "the preview again") { camera.findViewById<View>(R.id.photoPreviewDoneBtn)?.isShown == true }
        tap(camera, R.id.photoPreviewDoneBtn)
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val files = shadowOf(camera).resultIntent.getStringArrayListExtra("mdCameraFiles")!!
        // Exactly one file comes back, and its path differs from the original shot: the cropped
        // copy takes the shot's place in the list and has content.
        assertTrue(files.toString(), files.size == 1 && files[0] != shot.path && File(files[0]).length() > 0)
    }

    /**
     * Once the preview's surface is available the screen looks for a camera that can take stills.
     * Under Robolectric none qualifies, so the screen finishes with RESULT_CANCELED instead of
     * showing a preview.
     */
    @Test
    fun cameraScreenClosesCancelledWhenNoCameraCanTakeStills() {
        val camera = openCamera()
        val preview = camera.findViewById<android.view.TextureView>(R.id.cameraFragmentTextureView)!!
        // The listener is called by hand below, so the test first waits until the screen has
        // installed it.
        AppFlow.waitUntil(what = "the camera") { preview.surfaceTextureListener != null }
        // As the display does once the preview's surface exists.
        val surface = android.graphics.SurfaceTexture(0)
        preview.setSurfaceTexture(surface)
        // 1080 and 1440 are passed as the surface's width and height.
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(surface, 1080, 1440)
        AppFlow.waitUntil(what = "the camera screen to close") { camera.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }

    /**
     * Seeds a secondary plan, 9501, next to the server's primary, whose row is labelled with a
     * "Primary - " prefix. A long press and confirmation send a DELETE whose body carries
     * insured_id 9501. The row then disappears, and the store no longer mentions 9501.
     */
    @Test
    fun listsInsuranceAndDeletesOne() {
        seed("insurances", """{"INSURED_ID": "9501", "PATIENT_ID": "5001", "PRACTICE_ID": "1001", "IS_PRIMARY": false,
            "INSURANCE_TYPE": "COMMERCIAL", "PLAN_NAME": "Dental Basic", "ID_NUMBER": "DB-1", "PLAN_FROM_DATE": "Jan 01, 2024",
            "PLAN_TO_DATE": "Dec 31, 2030", "PAYER_NAME": "Dental Mutual", "RELATIONSHIP": "Self"}""")
        val list = openModule("insurance")
        row(list, R.id.insuranceListRV, "Primary - Prairie Health Insurance")
        row(list, R.id.insuranceListRV, "Dental Mutual").performLongClick()
        confirm()
        assertEquals("9501", sent("DELETE", "/api/phr/v1/insurance").last().get("insured_id").asString)
        AppFlow.waitUntil(what = "the row gone") { !shows(list, "Dental Mutual") }
        assertFalse(stored("insurances").contains("9501"))
    }

    /** Fills the add form up to its dates: the type, member id, a payer found by search, secondary. */
    private fun startInsurance(add: Activity) {
        AppFlow.waitUntil(what = "the form") { add.findViewById<View>(R.id.addInsuranceMainLayout)!!.isShown }
        pick(add, R.id.addInsuranceTypeUSET, "MEDICAID")
        type(add, R.id.addInsuranceMemberIdET, "MC-777")
        type(add, R.id.addInsurancePayerNameET, "Lake")
        val payer = add.findViewById<android.widget.AutoCompleteTextView>(R.id.addInsurancePayerNameET)!!
        // Typing "Lake" starts the payer search; exactly one suggestion is expected before it is
        // chosen.
        AppFlow.waitUntil(what = "the payers found") { payer.adapter?.count == 1 }
        payer.setText("Lakeshore Mutual")
        // Calls the dropdown's listener with position 0, standing in for a tap on the only
        // suggestion after the field holds its name.
        payer.onItemClickListener.onItemClick(null, null, 0, 0) // the suggestion's tap
        tap(add, R.id.addInsuranceTypeSecondary)
    }

    /**
     * Adds a plan, then edits it. The POST carries COMPANY_CODE LM002 even though it was never
     * typed, so it comes from the chosen payer. FIRST_NAME "Maya" comes from choosing "Self". The
     * edit is sent as a PUT carrying the new end date.
     */
    @Test
    fun addsAndEditsInsurance() {
        val list = openModule("insurance")
        tap(list, R.id.insuranceListAddFab)
        val add = above(list)
        startInsurance(add)
        type(add, R.id.addInsuranceStartDateET, "Jan 01, 2025")
        type(add, R.id.addInsuranceEndDateET, "Dec 31, 2025")
        pick(add, R.id.addInsuranceRelationshipET, "Self")
        // Choosing "Self" fills the insured's name from the patient asynchronously, so saving
        // before this wait could post a blank name.
        AppFlow.waitUntil(what = "the insured") { add.findViewById<TextView>(R.id.addInsuranceFirstNameET)!!.text.toString() == "Maya" }
        tap(add, R.id.addInsuranceBtn)
        val added = sent("POST", "/api/phr/v1/patients/5001/insurance").last()
        assertEquals(listOf("MEDICAID", "MC-777", "LM002", "Self", "Maya", "Dec 31, 2025"),
            listOf("INSURANCE_TYPE", "ID_NUMBER", "COMPANY_CODE", "RELATIONSHIP", "FIRST_NAME", "to_date").map { added.get(it).asString })
        closeTo(add, list)
        row(list, R.id.insuranceListRV, "Lakeshore Mutual").performClick()
        val edit = above(list)
        AppFlow.waitUntil(what = "the filled form") { edit.findViewById<TextView>(R.id.addInsuranceMemberIdET)!!.text.toString() == "MC-777" }
        type(edit, R.id.addInsuranceEndDateET, "Dec 31, 2026")
        tap(edit, R.id.addInsuranceBtn)
        assertEquals("Dec 31, 2026", sent("PUT", "/api/phr/v1/patients/5001/insurance").last().get("to_date").asString)
        closeTo(edit, list)
        // The store is polled because the edit's write may land after the form closes.
        AppFlow.waitUntil(what = "the stored edit") { stored("insurances").contains("\"PLAN_TO_DATE\":\"Dec 31, 2026\"") }
    }

    /**
     * AppFlow.recreate returns the new activity instance; choosing "Self" on it must still fill
     * the insured's name.
     */
    @Test
    fun theInsuranceFormFillsTheInsuredAfterTheScreenIsRecreated() {
        val list = openModule("insurance")
        tap(list, R.id.insuranceListAddFab)
        val first = above(list)
        AppFlow.waitUntil(what = "the form") { first.findViewById<View>(R.id.addInsuranceMainLayout)!!.isShown }
        val add = AppFlow.recreate(first)
        AppFlow.waitUntil(what = "the form") { add.findViewById<View>(R.id.addInsuranceMainLayout)!!.isShown }
        pick(add, R.id.addInsuranceRelationshipET, "Self")
        AppFlow.waitUntil(what = "the insured") { add.findViewById<TextView>(R.id.addInsuranceFirstNameET)!!.text.toString() == "Maya" }
    }

    /**
     * Both forms are reached from one signed-in dashboard. On the insurance form an end date
     * before the start date is refused with the invalid-period toast. The physician form refuses
     * first an empty name, then a name with no mobile number. No insurance or contact POST is
     * made.
     */
    @Test
    fun insuranceAndPhysicianFormsRefuseIncompleteEntries() {
        val dashboard = AppFlow.signInToDashboard()
        val insurances = openModule("insurance", dashboard)
        tap(insurances, R.id.insuranceListAddFab)
        val add = above(insurances)
        startInsurance(add)
        type(add, R.id.addInsuranceStartDateET, "Jan 01, 2025")
        type(add, R.id.addInsuranceEndDateET, "Dec 31, 2024")
        tap(add, R.id.addInsuranceBtn)
        assertEquals(add.getString(R.string.error_add_insurance_invalid_period), ShadowToast.getTextOfLatestToast())
        val hub = openHub(dashboard)
        row(hub, R.id.healthPassportGridRV, "Physicians").performClick()
        val physicians = above(hub)
        tap(physicians, R.id.physicianListAddFab)
        val physician = above(physicians)
        tap(physician, R.id.addPhysicianBtn)
        assertEquals(physician.getString(R.string.error_empty_physician_name), ShadowToast.getTextOfLatestToast())
        type(physician, R.id.addPhysicianNameET, "Dr. No Phone")
        tap(physician, R.id.addPhysicianBtn)
        assertEquals(physician.getString(R.string.error_empty_physician_mobile), ShadowToast.getTextOfLatestToast())
        assertTrue(RecordsFlow.nonePosted("/api/phr/v1/patients/5001/insurance", "/api/phr/v1/contacts"))
    }

    /**
     * Checks that the hub lists Medications in its grid and Procedures in its list. Procedures
     * opens ProcedureActivity with the health-passport toolbar title and the seeded Appendectomy
     * row.
     */
    @Test
    fun theHealthPassportHubOpensItsSections() {
        val hub = openHub()
        AppFlow.waitUntil(what = "the hub") { shows(hub, "Maya") }
        row(hub, R.id.healthPassportGridRV, "Medications")
        row(hub, R.id.healthPassportListRV, "Procedures").performClick()
        val procedures = above(hub)
        assertTrue(procedures is ProcedureActivity)
        row(procedures, R.id.procedureListRV, "Appendectomy")
        assertEquals(procedures.getString(R.string.procedure_health_passport_str), procedures.findViewById<TextView>(R.id.procedureToolbarText)!!.text.toString())
    }

    /**
     * The seeded physician's PHARMACY_ID, 9701, is the id in the DELETE path. The long press and
     * confirmation remove that row only, and its id leaves the store.
     */
    @Test
    fun listsPhysiciansAndDeletesOne() {
        seed("contacts", """{"PATIENT_ID": "5001", "PHARMACY_ID": "9701", "PATIENT_PHARMA_MAP_ID": "9751", "PHARMACY_NAME": "Dr. Lena Hart",
            "MOBILE": "555-0111", "CONTACT_TYPE": "Doctor"}""")
        val hub = openHub()
        row(hub, R.id.healthPassportGridRV, "Physicians").performClick()
        val list = above(hub)
        row(list, R.id.physicianListRV, "Dr. Ravi Kent")
        row(list, R.id.physicianListRV, "Dr. Lena Hart").performLongClick()
        confirm()
        received("DELETE", "/api/phr/v1/patients/5001/contacts/9701")
        AppFlow.waitUntil(what = "the row gone") { !shows(list, "Dr. Lena Hart") }
        assertFalse(stored("contacts").contains("9701"))
    }

    /**
     * The edit goes to the same contacts POST endpoint as the add, so the test waits for a second
     * POST (count 2). That body must carry a non-blank Pharmacy_Id and the new mobile number. The
     * edited row is then found by that number.
     */
    @Test
    fun addsAndEditsAPhysician() {
        val hub = openHub()
        row(hub, R.id.healthPassportGridRV, "Physicians").performClick()
        val list = above(hub)
        row(list, R.id.physicianListRV, "Dr. Ravi Kent")
        tap(list, R.id.physicianListAddFab)
        val add = above(list)
        type(add, R.id.addPhysicianNameET, "Dr. Omar Reyes")
        type(add, R.id.addPhysicianMobileET, "555-0188")
        tap(add, R.id.addPhysicianBtn)
        assertEquals("Dr. Omar Reyes", sent("POST", "/api/phr/v1/contacts").last().get("Pharmacy_Name").asString)
        closeTo(add, list)
        row(list, R.id.physicianListRV, "Dr. Omar Reyes").performClick()
        val edit = above(list)
        AppFlow.waitUntil(what = "the filled form") { edit.findViewById<TextView>(R.id.addPhysicianNameET)!!.text.toString() == "Dr. Omar Reyes" }
        type(edit, R.id.addPhysicianMobileET, "555-0177")
        tap(edit, R.id.addPhysicianBtn)
        val edited = sent("POST", "/api/phr/v1/contacts", 2).last()
        assertTrue(edited.toString(), edited.get("Pharmacy_Id").asString.isNotBlank() && edited.get("Mobile").asString == "555-0177")
        closeTo(edit, list)
        row(list, R.id.physicianListRV, "555-0177")
    }
}

package com.ralvato.phr.mphr.partbc

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.partbc.PartBcFlow.form
import com.ralvato.phr.mphr.partbc.PartBcFlow.openModule
import com.ralvato.phr.mphr.partbc.PartBcFlow.shows
import com.ralvato.phr.mphr.partbc.PartBcFlow.tap
import com.ralvato.phr.mphr.partbc.PartBcFlow.tapCompose
import com.ralvato.phr.mphr.partbc.PartBcFlow.type
import com.ralvato.phr.mphr.partbc.PartBcFlow.sent
import com.ralvato.phr.mphr.server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Part B (issue 6): demographics and health passport, insurance, physicians, camera. */
@RunWith(AppTestRunner::class)
class ProfileTest {

    @Test
    fun b1ShowsTheHealthPassportCardSharesItsLinkAndShowsItsPasscode() {
        val card = openModule("healthPassport")
        AppFlow.waitUntil(what = "the card") { shows(card, "https://phr.example/hp/5001") }
        println(AppFlow.texts(card))
        tap(card, R.id.patDemographicsHealthURLShareTV)
        val share = shadowOf(card).nextStartedActivity
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://phr.example/hp/5001\n"))
        tap(card, R.id.patDemographicsPasscodeBtn)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("482913", dialog.findViewById<TextView>(R.id.patDemographicsPasscodeTV)!!.text.toString())
        dialog.findViewById<View>(R.id.patDemographicsPasscodeIV)!!.performClick()
        val clip = (card.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("482913", clip.getItemAt(0).text.toString())
    }

    @Test
    fun b2ShowsTheHealthPassportPdf() {
        val card = openModule("healthPassport")
        AppFlow.waitUntil(what = "the card") { card.findViewById<View>(R.id.patientDemographicsPDFConstraintLayout)!!.isShown }
        tap(card, R.id.patientDemographicsPDFConstraintLayout)
        val pdf = form(card)
        AppFlow.waitUntil(what = "the viewer") { pdf.findViewById<View>(R.id.patDemoPDFPDFViewer)!!.isShown }
        println(AppFlow.texts(pdf))
        println(AppFlow.server().requests().map { it.path })
    }

    @Test
    fun b3EditsDemographicsAndThePhoto() {
        val dashboard = AppFlow.signInToDashboard()
        tap(dashboard, R.id.patientImageView)
        val profile = form(dashboard)
        tapCompose(profile, profile.getString(R.string.demographics))
        val edit = form(profile)
        AppFlow.waitUntil(what = "the form") { edit.findViewById<View>(R.id.savePatDemoEditBtn)!!.isShown }
        tap(edit, R.id.savePatDemoEditBtn)
        type(edit, R.id.savePatDemoMobilePhoneET, "555-0123")
        tap(edit, R.id.savePatDemoChoosePic)
        val chooser = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        shadowOf(chooser.listView).performItemClick(1)
        AppFlow.idle()
        val picker = shadowOf(edit).nextStartedActivityForResult
        val photo = java.io.File(edit.cacheDir, "me.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        AppFlow.waitUntil(what = "the cropper") { edit.findViewById<View>(R.id.imageCropperDoneBtn)?.isShown == true }
        Thread.sleep(1500); AppFlow.idle()
        println("CROP " + (edit.findViewById<View>(R.id.imageCropperView) as com.theartofdev.edmodo.cropper.CropImageView).croppedImage + " file=" + photo.length())
        tap(edit, R.id.imageCropperDoneBtn)
        Thread.sleep(1500); AppFlow.idle()
        println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " cropper=" + edit.findViewById<View>(R.id.imageCropperDoneBtn)?.isShown + " vm=" + (edit as com.ralvato.phr.mphr.ui.demographics.save_pat_demo.SavePatDemographicsActivity).savePatDemoViewModel.filePath + " dummy=" + edit.findViewById<View>(R.id.savePatDemoDummyTV)!!.isShown+ " img=" + edit.findViewById<View>(R.id.savePatDemoImg)!!.isShown)
        AppFlow.waitUntil(what = "the cropped photo") { !edit.findViewById<View>(R.id.savePatDemoDummyTV)!!.isShown }
        tap(edit, R.id.savePatDemoSaveBtn)
        println(sent("POST", "/api/phr/v1/patients/5001/demographics").last())
        AppFlow.waitUntil(what = "the photo upload") { AppFlow.server().requests("POST", "/api/phr/v2/patients/5001/profile/photo").isNotEmpty() }
    }
}

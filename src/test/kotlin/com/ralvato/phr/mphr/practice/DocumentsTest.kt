/*
 * Covers the documents module: adding, renaming and deleting folders, deleting a document, opening
 * a folder, uploading a picked file, previewing and downloading, sharing with a care team member
 * or a new contact, and the contact suggestions. Helpers put each screen in a known state first:
 * folders() selects the Folders tab, folderDialog fills and submits the newest dialog, and
 * openShareScreen opens sharing for the discharge note. Outcomes are read from requests awaited
 * through PracticeSteps and from the fake server's store through stored. Several tests reach into
 * the app's views and view models by cast or reflection to read state the UI does not expose.
 */
package com.ralvato.phr.mphr.practice

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.AppFlow.tap
import com.ralvato.phr.mphr.AppFlow.row
import com.ralvato.phr.mphr.practice.PracticeSteps.stored
import com.ralvato.phr.mphr.ui.contact.add_contact.AddContactActivity
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Documents: folders, deleting, uploading, previewing and sharing. */
@RunWith(AppTestRunner::class)
class DocumentsTest {

    @Test
    fun foldersAreAddedRenamedAndDeleted() {
        val documents = folders()
        // On the Folders tab, the add button opens the folder dialog that folderDialog fills in.
        tap(documents, R.id.documentAddBtn)
        folderDialog("Vaccination records")
        row(documents, R.id.documentFolderRV, "Vaccination records")
        // Exactly one stored folder may have the new name, so a folder created twice also fails.
        assertEquals(1, stored("document_categories").count { it.get("CATEGORY_NAME").asString == "Vaccination records" })

        row(documents, R.id.documentFolderRV, "Receipts").findViewById<android.view.View>(R.id.documentFolderMoreBtn)!!.performClick()
        // The more button opens a popup menu, and its edit item reuses the same dialog for
        // renaming.
        PracticeSteps.menu(R.id.documentFolderEdit)
        folderDialog("Pharmacy receipts")
        row(documents, R.id.documentFolderRV, "Pharmacy receipts")
        // The Receipts folder is category 7133: renaming must update that record rather than add a
        // new one.
        assertEquals("Pharmacy receipts", stored("document_categories", "CATEGORY_ID", "7133")!!.get("CATEGORY_NAME").asString)

        row(documents, R.id.documentFolderRV, "Old papers").findViewById<android.view.View>(R.id.documentFolderMoreBtn)!!.performClick()
        PracticeSteps.menu(R.id.documentFolderDelete)
        AppFlow.confirm()
        // 7132 is the id of the Old papers folder, whose record must then be gone from the store.
        PracticeSteps.waitRequest("DELETE", "/api/phr/v1/category/7132")
        PracticeSteps.waitToast(documents.getString(R.string.document_folder_list_delete_success_msg))
        assertNull(stored("document_categories", "CATEGORY_ID", "7132"))
    }

    @Test
    fun aDocumentThePatientAddedIsDeleted() {
        val documents = AppFlow.openModule("document")
        // A long press selects the row, and the toolbar's delete button then acts on the
        // selection.
        row(documents, R.id.documentRV, "Insurance-card.png").performLongClick()
        tap(documents, R.id.documentDeleteBtn)
        AppFlow.confirm()
        PracticeSteps.waitRequest("DELETE", "/api/phr/v2/patients/5001/document")
        PracticeSteps.waitToast(documents.getString(R.string.document_list_delete_success_msg))
        assertNull(stored("documents", "FILE_ID", "7122"))
        assertTrue(AppFlow.texts(documents).none { it == "Insurance-card.png" })
    }

    @Test
    fun aFolderOpensWithItsDocuments() {
        val documents = folders()
        row(documents, R.id.documentFolderRV, "Hospital").performClick()
        val folder = AppFlow.above(documents)
        assertTrue(folder is DocumentListForFolderActivity)
        row(folder, R.id.documentListForFolderRV, "Discharge-note.pdf")
        // The folder's documents are fetched with its category id in the query string.
        assertEquals("7131", PracticeSteps.waitRequest("GET", "/api/phr/v1/patients/5001/documents").query["category_id"])
    }

    @Test
    fun aPickedPdfIsUploadedToTheChosenFolder() {
        val documents = AppFlow.openModule("document")
        tap(documents, R.id.documentAddBtn)
        val add = AppFlow.above(documents)
        PracticeSteps.pickFile(add, "lab-report.pdf", "%PDF-1.4 lab report")
        // The name field is filled from the picked file's name without its extension.
        AppFlow.waitUntil(what = "the name filled in") { add.findViewById<EditText>(R.id.addDocumentNameET)!!.text.toString() == "lab-report" }
        PracticeSteps.choose(add.findViewById(R.id.addDocumentTypeET)!!, "Hospital")
        tap(add, R.id.addDocumentBtn)
        PracticeSteps.waitRequest("POST", "/api/phr/v2/patients/5001/document/upload")
        AppFlow.waitUntil(what = "the upload stored") { stored("documents", "FILE_NAME", "lab-report.pdf") != null }
        // The Hospital folder picked above is category 7131, the same id the folder test sees.
        assertEquals("7131", stored("documents", "FILE_NAME", "lab-report.pdf")!!.get("CATEGORY_ID").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
    }

    @Test
    fun aDocumentPreviewsAndDownloads() {
        val documents = AppFlow.openModule("document")
        row(documents, R.id.documentRV, "Discharge-note.pdf").performClick()
        val preview = AppFlow.above(documents)
        assertTrue(preview is PreviewDocumentActivity)
        PracticeSteps.waitRequest("GET", "/api/phr/v2/patients/5001/file/7121")
        // The PDF renderer does not draw under the host: the viewer is shown with the fetched file.
        AppFlow.waitUntil(what = "the PDF viewer") { preview.findViewById<android.view.View>(R.id.previewDocumentPDFViewer)!!.isShown }
        // Write permission is granted before the tap so the download goes ahead without a
        // permission prompt.
        shadowOf(AppFlow.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(preview, R.id.previewDocumentDownloadBtn)
        PracticeSteps.waitToast(preview.getString(R.string.document_download_success))
        // The app shows the saved file's path first.
        val toastText = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
        // Every shown toast's text is treated as a path, and exactly one of them must name an
        // existing file.
        val shown = shadowOf(AppFlow.app).shownToasts.map { File(toastText.get(Shadow.extract<ShadowToast>(it)).toString()) }
        val saved = shown.singleOrNull { it.isFile } ?: throw AssertionError("no saved file among $shown")
        assertTrue(saved.path, saved.name.endsWith(".pdf") && saved.readText().startsWith("%PDF"))
    }

    @Test
    fun documentsAreSharedWithACareTeamMember() {
        val share = openShareScreen()
        tap(share, R.id.shareDocumentTypeMember)
        // Types "Mor" and picks the matching suggestion.
        PracticeSteps.suggest(share.findViewById<AutoCompleteTextView>(R.id.documentShareToValueTV)!!, "Mor", "Alice Moreno")
        tap(share, R.id.documentShareBtn)
        val body = JsonParser.parseString(PracticeSteps.waitRequest("POST", "/api/phr/v1/patients/5001/share").body).asJsonObject
        // The first shared document is 7121, the discharge note, and the body must contain 3001.
        assertEquals("7121", body.getAsJsonArray("document_list")[0].asString)
        assertTrue(body.toString(), body.toString().contains("3001"))
        PracticeSteps.waitToast(share.getString(R.string.sharing_successfully__str))
        // The stored document then records the practice it was shared by.
        assertTrue(stored("documents", "FILE_ID", "7121")!!.getAsJsonArray("SHARED_BY_ME_PRAC_NAME").toString().contains("Riverside Family Clinic"))
    }

    @Test
    fun aNewContactIsAddedWhileSharingAndGetsTheDocument() {
        val share = openShareScreen()
        tap(share, R.id.shareDocumentTypeOthers)
        // An address that matches no contact offers the add-to-contacts suggestion, and picking it
        // opens the add-contact screen.
        PracticeSteps.suggest(share.findViewById<AutoCompleteTextView>(R.id.documentShareToContactValueTV)!!, "ravi.kent@clinic.example", share.getString(R.string.add_to_contacts_str))
        val addContact = AppFlow.above(share)
        assertTrue(addContact is AddContactActivity)
        // The name field is prefilled with the part of the address before the @.
        assertEquals("ravi.kent", addContact.findViewById<EditText>(R.id.addContactFullNameET)!!.text.toString())
        addContact.findViewById<EditText>(R.id.addContactFullNameET)!!.setText("Ravi Kent")
        tap(addContact, R.id.addContactBtn)
        PracticeSteps.waitRequest("POST", "/api/phr/v1/patients/5001/contacts/multiple")
        PracticeSteps.waitToast(addContact.getString(R.string.added_successfully_str))
        val contact = stored("contacts").single { it.get("EMAIL_ID")?.asString == "ravi.kent@clinic.example" }
        // The contact's name is stored under PHARMACY_NAME.
        assertEquals("Ravi Kent", contact.get("PHARMACY_NAME").asString)
        // Hands the add-contact result back to the share screen, which then has the new contact as
        // the recipient.
        shadowOf(share).receiveResult(addContact.intent, shadowOf(addContact).resultCode, shadowOf(addContact).resultIntent)
        tap(share, R.id.documentShareBtn)
        val body = PracticeSteps.waitRequest("POST", "/api/phr/v1/patients/5001/sharedocuments").body
        // The request must name both the new contact's map id and document 7121.
        assertTrue(body, body.contains(contact.get("PATIENT_PHARMA_MAP_ID").asString) && body.contains("7121"))
        PracticeSteps.waitToast(share.getString(R.string.sharing_successfully__str))
    }

    @Test
    fun eachContactSuggestionShowsItsOwnContact() {
        // With this seed, patient 5001 has two contacts, so the suggestions have two contact rows.
        AppFlow.seed("contacts", """{"PATIENT_ID": "5001", "PHARMACY_ID": "6703", "PATIENT_PHARMA_MAP_ID": "6753",
            "PHARMACY_NAME": "Birch Lane Pharmacy", "EMAIL_ID": "desk@birch.example", "CONTACT_TYPE": "Other"}""")
        val share = openShareScreen()
        tap(share, R.id.shareDocumentTypeOthers)
        val field = share.findViewById<AutoCompleteTextView>(R.id.documentShareToContactValueTV)!!
        // The dropdown is the text view's private mPopup, read by reflection so its drawn rows can
        // be inspected.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        // Returns the texts of each row currently drawn, or null while the popup has no list.
        fun rows() = popup.listView?.let { list -> (0 until list.childCount).map { PracticeSteps.allTexts(list.getChildAt(it)) } }
        // Each contact's row, then the add-contact row.
        fun shown(vararg names: String) = AppFlow.waitUntil(10_000, { "the suggestions ${names.toList()}, not ${rows()}" }) {
            // Reopens the dropdown if it closed while the adapter still has items. Each name must
            // then be found in the row at its position, with one extra row left for add-contact;
            // for example, shown("Birch Lane Pharmacy") needs exactly two rows.
            if (!field.isPopupShowing && field.adapter.count > 0) field.showDropDown()
            rows()?.let { rows -> rows.size == names.size + 1 && names.indices.all { names[it] in rows[it] } } == true
        }
        // Waits until both contacts are in the adapter's list before the dropdown is opened.
        AppFlow.waitUntil(what = "the contacts") { (share as ShareDocumentActivity).pharmacyMemberListAdapter.pharmacymemberList.size == 2 }
        field.requestFocus()
        // The cursor is moved to the end so the appended text adds to the filter.
        field.setSelection(field.text.length)
        shown("Alder Street Pharmacy", "Birch Lane Pharmacy")
        // Typing Birch filters the list down to that one contact.
        field.text.append("Birch")
        shown("Birch Lane Pharmacy")
    }

    @Test
    fun othersCanBeChosenWhenNoContactIsSaved() {
        // Removes every contact of patient 5001 from the server's store before the screen loads
        // them.
        AppFlow.server().store().remove("contacts", "PATIENT_ID", "5001")
        val share = openShareScreen()
        tap(share, R.id.shareDocumentTypeOthers)
        // With no contacts saved, the share button must still appear once the Others choice is
        // made.
        AppFlow.waitUntil(what = "the share button") { share.findViewById<View>(R.id.documentShareBtn)!!.isShown }
    }

    /** Opens the share screen for the seed's discharge note, once its care team has loaded: that load
     *  (which may end after the pharmacies' has shown the choices) resets the choice to members. */
    private fun openShareScreen(): Activity {
        val documents = AppFlow.openModule("document")
        row(documents, R.id.documentRV, "Discharge-note.pdf").performLongClick()
        tap(documents, R.id.documentShareBtn)
        val share = AppFlow.above(documents)
        assertTrue(share is ShareDocumentActivity)
        // The wait is on the view model's member list, not on anything drawn on screen.
        AppFlow.waitUntil(what = "the care team") { (share as ShareDocumentActivity).shareDocumentViewModel.memberList.isNotEmpty() }
        return share
    }

    /** The documents screen on its Folders tab. */
    private fun folders(): Activity {
        val documents = AppFlow.openModule("document")
        // Tab 1 is the Folders tab.
        documents.findViewById<TabLayout>(R.id.documentTabLayout)!!.getTabAt(1)!!.select()
        AppFlow.idle()
        return documents
    }

    /** Types a folder name into the folder dialog and taps create (or update). */
    private fun folderDialog(name: String) {
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(R.id.addDocumentFolderDialogNameET)!!.setText(name)
        dialog.findViewById<android.view.View>(R.id.addDocumentFolderCreateBtn)!!.performClick()
        // Idling lets the dialog's request and the list refresh finish before the caller looks for
        // rows.
        AppFlow.idle()
    }
}

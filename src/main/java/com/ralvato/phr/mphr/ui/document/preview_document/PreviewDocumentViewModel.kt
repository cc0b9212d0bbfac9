/*
 * Holds the state of a document preview screen and asks MiscRepository for the document's PDF by
 * documentID, which must be set before getDocumentPDF is called.
 */
package com.ralvato.phr.mphr.ui.document.preview_document

import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.repository.MiscRepository

class PreviewDocumentViewModel(private val miscRepository: MiscRepository) : ViewModel() {

    var isPDFDownloaded = false
    var mdFile: MDFile? = null
    var documentID: String = ""
    var filePath: String = ""
    var fileSize: String = ""

    fun getDocumentPDF() = miscRepository.getDocumentPDF(documentID)
}

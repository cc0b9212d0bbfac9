/*
 * Holds the add-document screen's state across picking, category loading and upload. It forwards
 * both network calls to MiscRepository, whose LiveData<Any> results the activity checks by type.
 */
package com.ralvato.phr.mphr.ui.document.add_document

import androidx.lifecycle.LiveData
import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class AddDocumentViewModel(private val miscRepository: MiscRepository): MDAddBaseViewModel() {

    var isHealthPassport: Boolean = false
    /**
     * Filled in place by the activity, first with the picked file and later with the name,
     * category and flag.
     */
    var document = Document()
    var categoryList = arrayListOf<Category>()
    /**
     * Starts as an empty Category and is sent unchanged if nothing is chosen.
     */
    var selectedCategory = Category()

    fun getCategories(): LiveData<Any>{
        return miscRepository.fetchCategoryList()
    }

    fun addDocument(document: Document): LiveData<Any>{
        return miscRepository.uploadDocument(document)
    }

}

/*
 * Holds document and category state for the document screens and wraps MiscRepository calls as
 * LiveData. getDocumentList pages through documents: a first call resets the page counter, later
 * calls advance it, and each page's result is passed into the shared documentLive as a Pair of the
 * list and whether it was the first page. documentHasMore is updated from each response and stops
 * further requests once the repository reports no more pages. Categories flow into categoryLive in
 * the same way, while the edit, add and delete calls return the repository's LiveData directly.
 */
package com.ralvato.phr.mphr.ui.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.repository.MiscRepository

public class DocumentViewModel(private val miscRepository: MiscRepository):ViewModel(){
    var isDocumentFetched: Boolean = false
    var isCategoryFetched: Boolean = false
    var isDocumentReadCallbackToBeSent: Boolean = false
    var isHealthPassport = false
    var isSelectionMode = false
    var documentLive: MediatorLiveData<Any> = MediatorLiveData()
    var isDocumentFetchComplete = true
    private var documentPageNo: Int = 1
    var documentHasMore: Boolean = true
    var documentTypeList: ArrayList<String> = ArrayList()
    var selectedDocumentTypeStr: String = ""
    var categoryLive: MediatorLiveData<Any> = MediatorLiveData()
    var isCategoryFetchComplete = true
    var selectedDocumentList: ArrayList<Document> = ArrayList()
    private var documentSource: LiveData<Any>? = null


    /**
     * When documentHasMore is false, no request is made and the same documentLive is returned. For
     * example, after page 3 reports no more pages, a later non-first call still raises
     * documentPageNo to 4 but fetches nothing.
     */
    fun getDocumentList(isFirst:Boolean): LiveData<Any> {
        if(isFirst) {
            documentPageNo = 1
            documentHasMore = true
        }
        else
            documentPageNo++

        if(documentHasMore) {
            // Every page's source feeds the same documentLive, so one observer receives all pages.
            // A first page removes the source of an earlier request, so a stale page is not posted.
            if (isFirst) documentSource?.let { documentLive.removeSource(it) }
            val source = miscRepository.getDocuments(
                    isHealthPassport,
                    null,
                    null,
                    selectedDocumentTypeStr,
                    documentPageNo
            )
            documentSource = source
            documentLive.addSource(source) {
                if (it != null) {
                    // A Pair carries the fetched page and whether more pages remain
                    if (it is Pair<*, *>) {
                        if(isFirst)
                            isDocumentFetched = true
                        val list = it.first as ArrayList<*>
                        documentHasMore = it.second as Boolean
                        // Observers receive the list paired with isFirst rather than with the
                        // has-more flag, so they can tell a fresh list from an appended page.
                        documentLive.postValue(Pair(list, isFirst))
                    } else {
                        // Any other non-null value is passed through to observers unchanged.
                        documentLive.postValue(it)
                    }
                }
            }
        }
        return documentLive
    }

    fun deleteDocument(document: Document): LiveData<Any> {
        return miscRepository.deleteDocument(document)
    }

    fun getCategories(): LiveData<Any> {
        categoryLive.addSource(
            miscRepository.fetchCategoryList()
        ) {
            categoryLive.postValue(it)
        }
        return categoryLive
    }

    fun editCategory(category: Category): LiveData<Any> {
        return miscRepository.editCategory(category)
    }

    fun deleteCategory(category: Category): LiveData<Any> {
        return miscRepository.deleteCategory(category)
    }

    fun addCategory(category: Category): LiveData<Any> {
        return miscRepository.addCategory(category)
    }
}

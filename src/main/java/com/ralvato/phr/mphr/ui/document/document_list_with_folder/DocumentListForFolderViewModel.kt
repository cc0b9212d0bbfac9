/*
 * Holds the state of a paged, filterable document list for one category and merges every page
 * request into one MediatorLiveData. getDocumentList picks the sharing filter, resets or advances
 * the page number, attaches the repository's LiveData as a source and re-emits its results tagged
 * with whether they belong to a first load; deleteDocument passes straight through to the
 * repository.
 */
package com.ralvato.phr.mphr.ui.document.document_list_with_folder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.repository.MiscRepository

class DocumentListForFolderViewModel(private val miscRepository: MiscRepository) : ViewModel() {

  var isHealthPassport = false
  var categoryId: String = ""
  var categoryName: String = ""
  var isSelectionMode = false
  var selectedDocumentList = arrayListOf<Document>()
  var isSharedToMe = false
  var isSharedByMe = false
  var isDocumentFetched = false


//document
  var documentLive = MediatorLiveData<Any>()
  var isDocumentFetchComplete = true
  private var documentPageNo = 1
  var documentHasMore = true
  var documentTypeList = arrayListOf<String>()
  var selectedDocumentTypeStr = ""
  private var removeDocumentSource: (() -> Unit)? = null

  /**
   * isFirst true restarts at page 1, false moves to the next page: true then false twice requests
   * pages 1, 2, 3. Shared-by-me wins when both sharing flags are set.
   */
  fun getDocumentList(isFirst: Boolean): LiveData<Any> {
    val type = when {
      isSharedByMe -> {
        "Sharedbyme"
      }
      isSharedToMe -> {
        "Sharedtome"
      }
      else -> ""
    }
    if (isFirst) {
      documentPageNo = 1
      documentHasMore = true
    } else {
      documentPageNo = documentPageNo + 1
    }
    val liveData = if (documentHasMore) {
      miscRepository.getDocuments(
          false, type, categoryId, selectedDocumentTypeStr, documentPageNo
      )
    } else {
      // With no pages left, no request is made and the existing LiveData is returned.
      return documentLive
    }
    // A new first load detaches the last stored source so its later results no longer reach the
    // list.
    if (isFirst) removeDocumentSource?.invoke()
    removeDocumentSource = { documentLive.removeSource(liveData) }
    documentLive.addSource(liveData) {
      if (it != null) {
        if (it is Pair<*, *>) {
          if (isFirst) {
            isDocumentFetched = true
          }
          // The has-more flag gates later calls, and isFirst is sent on so observers can tell a
          // replacement list from an appended page; other non-null values pass through unchanged
          // and null is dropped.
          val (documentList, hasMore) = @Suppress("UNCHECKED_CAST") (it as Pair<ArrayList<*>, Boolean>)
          documentHasMore = hasMore
          documentLive.postValue(Pair(documentList, isFirst))
        } else {
          documentLive.postValue(it)
        }

      }
    }
    return documentLive
  }


  fun deleteDocument(document: Document) = miscRepository.deleteDocument(document)
}

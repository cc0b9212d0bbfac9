/*
 * Shows a paged, filterable list of documents for one category, or for the documents shared by or
 * with the user, with state kept in DocumentListForFolderViewModel. onCreate copies the intent
 * extras into the view model, attaches the injected adapter and observes documentLive. Each
 * emission is a Pair of a document list and a Boolean: true replaces the whole list and false
 * appends a page. Scrolling near the end requests the next page, and isDocumentFetchComplete keeps
 * it to one request at a time. Long press starts a selection mode that is held in the view model
 * and adapter flags; removeSelectionUI is the single way back out.
 */
package com.ralvato.phr.mphr.ui.document.document_list_with_folder

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityDocumentListForFolderBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.ui.document.DocumentListAdapter
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

/**
 * refreshData, the RefreshDataListener member, resets the fetch flags and reloads from the first
 * page.
 */
class DocumentListForFolderActivity : MDBaseActivity(), RefreshDataListener {
    /**
     * Set at the start of onCreate; every other member reads it, so touching it before then throws
     * for an uninitialized lateinit.
     */
    lateinit var binding : ActivityDocumentListForFolderBinding
    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Holds the shown documents, the adapter-side selection flag and the infinite-scroll footer
     * that paging adds and removes.
     */
    @Inject
    lateinit var documentListAdapter : DocumentListAdapter
    lateinit var documentListForFolderViewModel : DocumentListForFolderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentListForFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A ViewModelProvider scoped to this activity returns the same instance after recreation,
        // so flags such as isDocumentFetched survive a rotation.
        documentListForFolderViewModel = ViewModelProvider(this,viewModelFactory).get(DocumentListForFolderViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.documentListForFolderToolbar)
        UIUtil.applyViewInsertForBottomView(binding.documentMainLayout)

        // Missing string extras become empty strings and a missing type list becomes empty, which
        // later hides the filter button.
        documentListForFolderViewModel.isSharedByMe = intent.getBooleanExtra("documentSharedByMe", false)
        documentListForFolderViewModel.isSharedToMe = intent.getBooleanExtra("documentSharedToMe", false)
        documentListForFolderViewModel.categoryId = intent.getStringExtra("documentCategoryId") ?: ""
        documentListForFolderViewModel.categoryName = intent.getStringExtra("documentCategoryName") ?: ""
        documentListForFolderViewModel.documentTypeList = intent.getStringArrayListExtra("documentCategoryList") ?: arrayListOf()

        documentListForFolderViewModel.isSharedByMe = intent.getBooleanExtra("documentSharedByMe", false)
        binding.documentListForFolderRV.layoutManager = LinearLayoutManager(this)
        binding.documentListForFolderRV.adapter = documentListAdapter
        // Copied once here, so the adapter does not see later changes to the view model's flag.
        documentListAdapter.isSharedByMe = documentListForFolderViewModel.isSharedByMe

        // True only when neither shared flag is set; it decides whether the add button is offered
        // and hidden or shown on scroll.
        val isCategory = setToolBarText()

        binding.documentListForFolderSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.documentListForFolderNoDataTV.nodataTextViewHint.visibility = View.GONE
        binding.documentListForFolderNoDataTV.nodataTextViewHint.setText(R.string.document_add_hint)
        UIUtil.makePlusColorPrimary(binding.documentListForFolderNoDataTV.nodataTextViewHint)
        val context = this
        // Adapter callbacks: in selection mode taps add or remove documents and the toolbar shows
        // the count, otherwise a tap opens the preview screen.
        documentListAdapter.setDocumentSelectListener(object : DocumentListAdapter.DocumentSelectListener{
            override fun onSelect(document: Document, position: Int) {
                // Example: after a long press on one document and a tap on a second, the toolbar
                // text reads "2".
                if(documentListForFolderViewModel.isSelectionMode){
                    documentListForFolderViewModel.selectedDocumentList.add(document)
                    binding.documentListForFolderToolbarText.text = documentListForFolderViewModel.selectedDocumentList.size.toString()
                }else{
                    val intent = Intent(context, PreviewDocumentActivity::class.java)
                    intent.putExtra("documentFileId", document.fileId);
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }

            }

            override fun onDelete(document: Document, position: Int) {
                deleteDocument(document);
            }

            // The first long press switches both the view model and the adapter into selection
            // mode and restarts the selection with just this document. Delete stays hidden in
            // either shared view, share is always offered and the filter is hidden while
            // selecting.
            override fun onSelection(document: Document, position: Int) {
                if(!documentListForFolderViewModel.isSelectionMode){
                    documentListForFolderViewModel.isSelectionMode = true
                    documentListAdapter.isSelectionMode = true
                    documentListForFolderViewModel.selectedDocumentList.clear()
                    documentListForFolderViewModel.selectedDocumentList.add(document)
                    binding.documentListForFolderBackBtn.setImageResource(R.drawable.ic_close_white)
                    binding.documentListForFolderToolbarText.text = documentListForFolderViewModel.selectedDocumentList.size.toString()
                    
                    if(documentListForFolderViewModel.isSharedByMe || documentListForFolderViewModel.isSharedToMe) {
                        binding.documentListForFolderDeleteBtn.visibility = View.GONE
                    }else {
                        binding.documentListForFolderDeleteBtn.visibility = View.VISIBLE
                    }
                    binding.documentListForFolderShareBtn.visibility = View.VISIBLE
                    binding.documentListForFolderFilterBtn.visibility = View.GONE
                }else{
                    documentListForFolderViewModel.selectedDocumentList.add(document)
                    binding.documentListForFolderToolbarText.text = documentListForFolderViewModel.selectedDocumentList.size.toString()
                }
            }

            // Removing the last selected document leaves selection mode through removeSelectionUI;
            // outside selection mode this callback also opens the preview.
            override fun onUnSelect(document: Document, position: Int) {
                if(documentListForFolderViewModel.isSelectionMode){
                    documentListForFolderViewModel.selectedDocumentList.remove(document)
                    if(documentListForFolderViewModel.selectedDocumentList.isEmpty()){
                        removeSelectionUI()
                    }else{
                        binding.documentListForFolderToolbarText.text = documentListForFolderViewModel.selectedDocumentList.size.toString()
                    }

                }else{
                    val intent = Intent(context, PreviewDocumentActivity::class.java)
                    intent.putExtra("documentFileId", document.fileId)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // Called by the adapter when a selection goes past its limit; the limit itself lives
            // in the adapter.
            override fun showToastMessage() {
                UIUtil.showToast(applicationContext, getString(R.string.select_max_document_error), Toast.LENGTH_LONG)
            }

        })

        // Handles both paging and showing or hiding the add button on every scroll event.
        binding.documentListForFolderRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                Log.d("messageIbListItemCount", documentListAdapter.itemCount.toString())
                Log.d("documentScroll","lastIndex -> $lastCompletelyVisibleItemPosition; itemCount -> ${documentListAdapter.itemCount}; isDocumentFetchComplete -> ${documentListForFolderViewModel.isDocumentFetchComplete}; hasmore -> ${documentListForFolderViewModel.documentHasMore}")
                // Load the next page once the list is scrolled to within five items of its end.
                if (lastCompletelyVisibleItemPosition + 1 >= documentListAdapter.itemCount-5
                    && documentListAdapter.itemCount != 0 && documentListForFolderViewModel.isDocumentFetchComplete && documentListForFolderViewModel.documentHasMore) {

                    Log.d("scroll", "now")
                    // Cleared before the request so later scroll events do not request again; the
                    // documentLive observer sets it back once any result arrives. Example: with 20
                    // items the check passes once the last visible position reaches 14, since 14 +
                    // 1 >= 15.
                    documentListForFolderViewModel.isDocumentFetchComplete = false
                    // This footer is removed in the observer either when the page arrives or when
                    // the request fails.
                    documentListAdapter.addInfiniteScroll()

                    documentListForFolderViewModel.getDocumentList(false)
                }

                // Checked on every scroll, so users without the ADD_FOLDERS privilege never keep
                // the add button.
                if (!RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_FOLDERS, applicationContext)) {
                    binding.documentListForFolderAddBtn.hide()

                }

                // Only for a category view: scrolling down hides the add button, and scrolling up
                // shows it again if the privilege is held.
                if (isCategory){
                    if (dy > 0 && binding.documentListForFolderAddBtn.visibility == View.VISIBLE) {
                        binding.documentListForFolderAddBtn.hide()
                    } else if (dy < 0 && binding.documentListForFolderAddBtn.visibility != View.VISIBLE
                        && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_FOLDERS, applicationContext)) {
                    binding.documentListForFolderAddBtn.show()
                }
                }

            }
        })

        documentListForFolderViewModel.documentLive.observe(this)
        {
            // Null emissions are ignored and leave isDocumentFetchComplete as it was.
            if (it != null){
                when(it)
                {
                    is Pair<*,*> -> {

                        // Unchecked cast; the view model is expected to put the document list in
                        // first and the replace-or-append Boolean in second.
                        val result = it.first as ArrayList<Document>

                        // True means a first page or a reload: update the type label, clear the
                        // progress and refresh spinners, scroll to the top and replace the list.
                        if(it.second as Boolean) {
                            updateDocumentType()
                            binding.documentListForFolderProgress.root.visibility = View.GONE
                            if (binding.documentListForFolderSwipeRefreshLayout.isRefreshing)
                                binding.documentListForFolderSwipeRefreshLayout.isRefreshing = false

                            val layoutManager = binding.documentListForFolderRV.layoutManager as LinearLayoutManager
                            layoutManager.scrollToPositionWithOffset(0,0)
                            // setDocuments returns the new item count. On an empty result the
                            // filter button stays only while a type filter is active, so the
                            // filter can still be changed from the empty screen.
                            val listSize = documentListAdapter.setDocuments(result)
                            if (listSize == 0) {
                                binding.documentListForFolderNoDataTV.root.visibility = View.VISIBLE
                                binding.documentListForFolderRV.visibility = View.GONE
                                if (documentListForFolderViewModel.documentTypeList.isEmpty())
                                    binding.documentListForFolderFilterBtn.visibility = View.GONE
                                else {
                                    if (documentListForFolderViewModel.selectedDocumentTypeStr.isNotBlank())
                                        binding.documentListForFolderFilterBtn.visibility = View.VISIBLE
                                    else
                                        binding.documentListForFolderFilterBtn.visibility = View.GONE
                                }
                            } else {
                                if (documentListForFolderViewModel.documentTypeList.isEmpty())
                                    binding.documentListForFolderFilterBtn.visibility = View.GONE
                                else
                                    binding.documentListForFolderFilterBtn.visibility = View.VISIBLE

                                binding.documentListForFolderNoDataTV.root.visibility = View.GONE
                                binding.documentListForFolderRV.visibility = View.VISIBLE
                            }
                        }else{
                            // False means a further page: drop the footer and append the results.
                            documentListAdapter.removeInfiniteScroll()
                            documentListAdapter.addDocuments(result)
                        }
                    }
                    is APIResponseError -> {
                        binding.documentListForFolderProgress.root.visibility = View.GONE
                        if (binding.documentListForFolderSwipeRefreshLayout.isRefreshing)
                            binding.documentListForFolderSwipeRefreshLayout.isRefreshing = false
                        // isDocumentFetched is not set in this class, but refreshData clears it.
                        // With no successful load yet the error page is shown; otherwise a failed
                        // page request just loses its footer.
                        if (!documentListForFolderViewModel.isDocumentFetched) {
                            binding.documentListForFolderNoDataTV.root.visibility = View.GONE
                            binding.documentListForFolderRV.visibility = View.GONE
                            binding.documentListForFolderErrorPage.root.visibility = View.VISIBLE
                        } else if (!documentListForFolderViewModel.isDocumentFetchComplete) {
                            documentListAdapter.removeInfiniteScroll()
                        }
                    }
                }
                // Any non-null result, success or error, lets the scroll listener request pages
                // again.
                documentListForFolderViewModel.isDocumentFetchComplete = true
            }
        }

        // Only fetches when nothing was loaded yet; after recreation LiveData hands the last value
        // to the new observer instead.
        if (!documentListForFolderViewModel.isDocumentFetched)
            documentListForFolderViewModel.getDocumentList(true)

        if (isCategory && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_FOLDERS, applicationContext)) {
            binding.documentListForFolderAddBtn.show()
            binding.documentListForFolderAddBtn.setOnClickListener{
                intentToAddDocument()
            }
        } else
            binding.documentListForFolderAddBtn.hide()

        // Reloads the first page and leaves selection mode; unlike refreshData it does not clear
        // the fetch flags or show the progress view.
        binding.documentListForFolderSwipeRefreshLayout.setOnRefreshListener {
            binding.documentListForFolderSwipeRefreshLayout.isRefreshing = true
            documentListForFolderViewModel.getDocumentList(true)
            removeSelectionUI()
        }

        binding.documentListForFolderBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Hides the error page, then refreshData shows the progress view and reloads.
        binding.documentListForFolderErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.documentListForFolderErrorPage.root.visibility = View.GONE
            refreshData()
        }

        // The popup is built once from documentTypeList. Choosing "All" stores an empty
        // selectedDocumentTypeStr, which updateDocumentType shows as the all-documents label; any
        // other title is stored as the filter and the list is reloaded.
        if (documentListForFolderViewModel.documentTypeList.isNotEmpty()) {
            val popupMenu = PopupMenu(context, binding.documentListForFolderFilterBtnAnchor, Gravity.START)
            popupMenu.menu.clear()
            for (documentType in documentListForFolderViewModel.documentTypeList)
                popupMenu.menu.add(documentType)

            popupMenu.setOnMenuItemClickListener {
                documentListForFolderViewModel.selectedDocumentTypeStr = if (it.title == "All") "" else it.title?.toString() ?: ""
                refreshData()
                true
            }

            binding.documentListForFolderFilterBtn.setOnClickListener{
                popupMenu.show()
            }

            binding.documentListForFolderFilterBtn.visibility = View.VISIBLE
        } else {
            binding.documentListForFolderFilterBtn.visibility = View.GONE
        }

        setOnClickListener()

    }

    /**
     * Leaves selection mode whenever the screen resumes, for example after returning from the
     * share or preview screens.
     */
    override fun onResume() {
        super.onResume()
        if(documentListForFolderViewModel.isSelectionMode)
            removeSelectionUI()
    }
    /**
     * Hands a copy of the adapter's current list back to setDocuments and clears the adapter's
     * selection flag. The view model's selectedDocumentList is left as is until the next long
     * press clears it.
     */
    fun removeSelectionMode() {
        val tempDocumentList = ArrayList(documentListAdapter.documentList)
        documentListAdapter.setDocuments(tempDocumentList)
        documentListAdapter.isSelectionMode = false
    }
    /**
     * Returns whether this is a category view. isSharedByMe is checked first, so if both shared
     * flags are set the shared-by-me title wins.
     */
    fun setToolBarText(): Boolean {
        return when {
            documentListForFolderViewModel.isSharedByMe -> {
                binding.documentListForFolderToolbarText.setText(R.string.document_folder_shared_by_me_str)
                false
            }
            documentListForFolderViewModel.isSharedToMe -> {
                binding.documentListForFolderToolbarText.setText(R.string.document_folder_shared_with_me_str)
                false
            }
            else -> {
                binding.documentListForFolderToolbarText.text = documentListForFolderViewModel.categoryName
                true
            }
        }
    }
    /**
     * Delete allows one selected document at a time. It is refused if any selected document has
     * isAddedByPatient false, so the loop runs with at most one document, and that document still
     * goes through the confirmation dialog.
     */
    fun setOnClickListener() {
        binding.documentListForFolderDeleteBtn.setOnClickListener {
            if (documentListForFolderViewModel.selectedDocumentList.size > 1) {
                UIUtil.showToast(this, getString(R.string.select_one_doc_delete_multi_not_allowed), Toast.LENGTH_SHORT)
            } else {
                if (documentListForFolderViewModel.selectedDocumentList.filterNotNull().any { !it.isAddedByPatient }) {
                    UIUtil.showToast(this, getString(R.string.document_shared_by_practice_caanot_be_deleted), Toast.LENGTH_SHORT)
                } else {
                    documentListForFolderViewModel.selectedDocumentList.forEach { document ->
                        deleteDocument(document)
                    }
                }
            }
        }

        binding.documentListForFolderShareBtn.setOnClickListener {
            shareDocuments()
        }
    }

    /**
     * Sends the selection to ShareDocumentActivity as a JSON string under the "DocumentsList"
     * extra.
     */
    fun shareDocuments() {
        val intent = Intent(applicationContext, ShareDocumentActivity::class.java)
        intent.putExtra("DocumentsList", MDJsonBuilder.formDocumentListJson(documentListForFolderViewModel.selectedDocumentList).toString())
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Asks for confirmation; "No" does nothing. "Yes" shows the progress dialog and observes the
     * LiveData returned for this deletion. A Boolean means success: leave selection mode, remove
     * the document from the adapter and show a toast. An APIResponseError shows the error toast
     * instead.
     */
    fun deleteDocument(document: Document){
        val context = this
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.document_delete_confirmation_msg)
        builder.setPositiveButton(R.string.yes_str){ dialog: DialogInterface?, which: Int ->
            progressDialog.show()

            documentListForFolderViewModel.deleteDocument(document).observe(this) {
                if (it != null) {
                    progressDialog.dismiss()
                    when (it) {
                        is Boolean -> {
                            removeSelectionUI()
                            documentListAdapter.removeDocument(document)
                            UIUtil.showToast(this, R.string.document_list_delete_success_msg, Toast.LENGTH_LONG)
                        }
                        is APIResponseError -> {
                            UIUtil.showToast(this, R.string.error_document_delete__msg, Toast.LENGTH_LONG)
                        }
                    }
                }
            }
        }
        builder.setNegativeButton(R.string.no_str){ dialog: DialogInterface?, which: Int -> }
        builder.show()
    }

    /**
     * Clearing isDocumentFetched makes a following error show the full error page. Clearing
     * isDocumentFetchComplete stops paging until the first page arrives. The filter button stays
     * hidden until the observer decides on it again.
     */
    override fun refreshData() {
        documentListForFolderViewModel.isDocumentFetched = false
        documentListForFolderViewModel.isDocumentFetchComplete = false
        binding.documentListForFolderProgress.root.visibility = View.VISIBLE
        binding.documentListForFolderFilterBtn.visibility = View.GONE
        documentListForFolderViewModel.getDocumentList(true)
    }
    /**
     * Restores the normal toolbar title and back icon and hides the delete and share buttons. The
     * filter button comes back only if document types exist, then the adapter is taken out of
     * selection mode.
     */
    fun removeSelectionUI(){
        documentListForFolderViewModel.isSelectionMode = false
        binding.documentListForFolderBackBtn?.setImageResource(R.drawable.ic_arrow_back_white)
        setToolBarText()
        binding.documentListForFolderDeleteBtn?.visibility = View.GONE
        binding.documentListForFolderShareBtn?.visibility = View.GONE
        binding.documentListForFolderFilterBtn.visibility = if (documentListForFolderViewModel.documentTypeList.isEmpty()) View.GONE else View.VISIBLE
        removeSelectionMode()
    }

    /**
     * In selection mode Back only ends the selection; otherwise it closes the screen with the
     * reverse slide animation.
     */
    override fun onBackPressed() {
        if(documentListForFolderViewModel.isSelectionMode) {
            removeSelectionUI()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * A blank selectedDocumentTypeStr means no filter, shown with the all-documents string.
     */
    private fun updateDocumentType() {
        if (documentListForFolderViewModel.selectedDocumentTypeStr.isNotBlank())
            binding.documentListForFolderTypeTV.text = documentListForFolderViewModel.selectedDocumentTypeStr
        else
            binding.documentListForFolderTypeTV.setText(R.string.all_documents_str)
    }

    /**
     * Request code 0 is the one intentToAddDocument uses, so a successful add reloads the list
     * from the first page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0 && resultCode == Activity.RESULT_OK)
            refreshData()
    }

    /**
     * isHealthPassport is forwarded from the view model and is never set in this class. The
     * category id and name let AddDocumentActivity know which category the new document is for.
     */
    private fun intentToAddDocument() {
        val intent = Intent(this, AddDocumentActivity::class.java)
        intent.putExtra("isHealthPassportIntent",documentListForFolderViewModel.isHealthPassport)
        intent.putExtra("documentCategoryId",documentListForFolderViewModel.categoryId)
        intent.putExtra("documentCategoryName",documentListForFolderViewModel.categoryName)
        startActivityForResult(intent, 0)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

}

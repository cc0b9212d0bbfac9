/*
 * Shows a paged, pull-to-refresh list of documents backed by a DocumentViewModel shared with the
 * host activity. The view model's documentLive emits either a Pair of list and refresh flag, which
 * replaces or appends adapter rows, or an APIResponseError, which shows an error page or drops the
 * loading row. Scrolling near the end requests the next page, and the isDocumentFetchComplete and
 * documentHasMore flags keep page requests from overlapping. A long press enters selection mode,
 * which rewrites the host activity's toolbar; renderUnSelectUI restores the toolbar and rebuilds
 * the rows. The host must be a DocumentActivity that is also an MDBaseActivity, since the code
 * casts to both.
 */
package com.ralvato.phr.mphr.ui.document

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityDocumentBinding
import com.ralvato.phr.mphr.databinding.FragmentDocumentListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.document.preview_document.PreviewDocumentActivity
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DocumentListFragment : DaggerFragment(), RefreshDataListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var _binding: FragmentDocumentListBinding? = null

    val handler : Handler = Handler(Looper.getMainLooper())

    /**
     * Throws if read outside the onCreateView to onDestroyView window; the layout callback in
     * checkToShowBgIcon catches that.
     */
    private val binding get() = _binding!!

    lateinit var documentViewModel: DocumentViewModel

    @Inject
    lateinit var documentAdapter: DocumentListAdapter

    lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var authManager: AuthManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentDocumentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the activity and this fragment share the flags and the
        // selection list, and they survive view recreation.
        documentViewModel = ViewModelProvider(requireActivity()).get(DocumentViewModel::class.java)

        binding.documentRV.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.documentRV.adapter = documentAdapter

        binding.documentSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.documentNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
        binding.documentNoDataTV.nodataTextViewHint.text =getString(R.string.document_add_hint)
        UIUtil.makePlusColorPrimary(binding.documentNoDataTV.nodataTextViewHint)

        // This cast fails unless the host extends MDBaseActivity.
        progressDialog = (activity as MDBaseActivity).progressDialog

        documentAdapter.setDocumentSelectListener(object : DocumentListAdapter.DocumentSelectListener {

            // Initialized once, when the listener object is built during onViewCreated, so every
            // callback uses this captured activity.
            val documentActivity : DocumentActivity = activity as DocumentActivity

            // Binds the activity's existing layout so this fragment can change the toolbar; the
            // toolbar views are nullable in the binding, hence the safe calls.
            val activityBinding: ActivityDocumentBinding = ActivityDocumentBinding.bind(documentActivity.findViewById<View>(R.id.documentMainLayout)!!)

            override fun onDelete(document: Document, position: Int) {
                documentActivity.deleteDocument(document)
            }

            override fun onSelect(document: Document, position: Int) {
                // In selection mode a tap adds to the selection and shows the new count; otherwise
                // it opens the preview.
                if (documentViewModel.isSelectionMode){
                    documentViewModel.selectedDocumentList.add(document)
                    activityBinding.documentToolbarText?.text = documentViewModel.selectedDocumentList.size.toString()
                }else{
                    if (!document.readStatus) {
                        // Only unread documents raise the view model's read-callback flag before
                        // the preview opens.
                        documentViewModel.isDocumentReadCallbackToBeSent = true
                    }
                    val intent = Intent(context, PreviewDocumentActivity::class.java)
                    // The preview receives only the file id, under the "documentFileId" key.
                    intent.putExtra("documentFileId", document.fileId)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // Removing the last selected document leaves selection mode entirely, e.g. a count of
            // 1 dropping to 0 calls renderUnSelectUI. Outside selection mode this acts like
            // onSelect.
            override fun onUnSelect(document: Document, position: Int) {
                if (documentViewModel.isSelectionMode) {
                    documentViewModel.selectedDocumentList.remove(document)
                    if (documentViewModel.selectedDocumentList.size == 0) {
                        renderUnSelectUI()
                    } else {
                        activityBinding.documentToolbarText?.text = documentViewModel.selectedDocumentList.size.toString()
                    }
                }else{
                    if (!document.readStatus) {
                        documentViewModel.isDocumentReadCallbackToBeSent = true
                    }
                    val intent = Intent(context, PreviewDocumentActivity::class.java)
                    intent.putExtra("documentFileId", document.fileId)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // The first long press clears any old selection, starts a new one with this document
            // (count 1) and shows the close icon with delete and share. Later long presses only
            // add.
            override fun onSelection(document: Document, position: Int) {
                if (!documentViewModel.isSelectionMode) {
                    documentViewModel.isSelectionMode = true
                    // The view model and the adapter each keep a selection flag, and both must
                    // change together.
                    documentAdapter.isSelectionMode = true
                    documentViewModel.selectedDocumentList.clear()
                    documentViewModel.selectedDocumentList.add(document)
                    activityBinding.documentBackBtn?.setImageResource(R.drawable.ic_close_white)
                    activityBinding.documentToolbarText?.text = documentViewModel.selectedDocumentList.size.toString()
                    activityBinding.documentDeleteBtn?.visibility = View.VISIBLE
                    activityBinding.documentShareBtn?.visibility = View.VISIBLE
                    activityBinding.documentFilterBtn?.visibility = View.GONE
                }else{
                    documentViewModel.selectedDocumentList.add(document)
                    activityBinding.documentToolbarText?.text = documentViewModel.selectedDocumentList.size.toString()
                }
            }

            // Shows the maximum-selection error; the adapter decides when to call it.
            override fun showToastMessage() {
                UIUtil.showToast(requireContext(),
                    getString(R.string.select_max_document_error),
                    Toast.LENGTH_LONG)
            }


        })

        // Null emissions are ignored. Any other non-null emission, including unknown types, still
        // marks the fetch complete.
        documentViewModel.documentLive.observe(viewLifecycleOwner) {
            it?.let {
                if (it is Pair<*, *>) {
                    updateStatus()
                    // Unchecked casts: a Pair holding other types throws ClassCastException here.
                    val list = it.first as ArrayList<Document>
                    val isRefresh = it.second as Boolean
                    // A refresh replaces every row and scrolls to the top. A page load appends
                    // after the loading row that the scroll listener added.
                    if (isRefresh) {

                        binding.documentProgress.root.visibility = View.GONE

                        if (binding.documentSwipeRefreshLayout.isRefreshing) binding.documentSwipeRefreshLayout.isRefreshing = false

                        (binding.documentRV.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)

                        // The returned row count picks between the empty-state view and the list.
                        if (documentAdapter.setDocuments(list) == 0) {

                            binding.documentNoDataTV.root.visibility = View.VISIBLE
                            binding.documentRVLayout.visibility = View.GONE
                        } else {
                            binding.documentNoDataTV.root.visibility = View.GONE
                            binding.documentRVLayout.visibility = View.VISIBLE
                            checkToShowBgIcon()
                        }

                    } else {
                        // Drops the loading row first so it doesn't stay between pages.
                        documentAdapter.removeInfiniteScroll()
                        documentAdapter.addDocuments(list)
                        checkToShowBgIcon()
                    }


                } else if (it is APIResponseError) {
                    binding.documentProgress.root.visibility = View.GONE
                    if (binding.documentSwipeRefreshLayout.isRefreshing) binding.documentSwipeRefreshLayout.isRefreshing = false
                    // An error before any successful fetch replaces everything with the error
                    // page. An error during a page load only removes the loading row.
                    if(!documentViewModel.isDocumentFetched){
                        binding.documentNoDataTV.root.visibility = View.GONE
                        binding.documentRVLayout.visibility = View.GONE
                        binding.documentErrorPage.root.visibility = View.VISIBLE
                    } else if (!documentViewModel.isDocumentFetchComplete) {
                        documentAdapter.removeInfiniteScroll()
                    }
                }
                // Reset after results and errors alike so the scroll listener can request again
                // and paging never stays blocked.
                documentViewModel.isDocumentFetchComplete = true
            }
        }

        // Fetches only once per view model, so a recreated view reuses data already loaded.
        if (!documentViewModel.isDocumentFetched) refreshData()

        binding.documentSwipeRefreshLayout.setOnRefreshListener {

            binding.documentSwipeRefreshLayout.isRefreshing = true

            // The swipe spinner is the only indicator here. Selection is cleared because the rows
            // are about to be replaced.
            documentViewModel.getDocumentList(true)

            renderUnSelectUI()
        }

        binding.documentRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val lastIndex = layoutManager.findLastVisibleItemPosition()

                Log.d("messageIbListItemCount", "${documentAdapter.itemCount}")

                Log.d("documentScroll" , "lastIndex -> $lastIndex; itemCount -> ${documentAdapter.itemCount}; isDocumentFetchComplete -> ${documentViewModel.isDocumentFetchComplete}; hasmore -> ${documentViewModel.documentHasMore}")

                // Example: with 20 items, a load starts once the last visible index reaches 14 (14
                // + 1 >= 20 - 5). The flag is cleared before the request so further scroll events
                // don't send duplicates.
                if ((lastIndex + 1) >= (documentAdapter.itemCount - 5) && documentAdapter.itemCount != 0 && documentViewModel.isDocumentFetchComplete && documentViewModel.documentHasMore) {
                    Log.d("scroll", "now")
                    documentViewModel.isDocumentFetchComplete = false
                    documentAdapter.addInfiniteScroll()

                    documentViewModel.getDocumentList(false)
                }

                // Scrolling down hides the FAB. Scrolling up shows it only for users with the
                // ADD_DOCUMENTS privilege. Cast or detached-context exceptions are swallowed.
                try {
                    val documentActivity = activity as DocumentActivity
                    if (dy > 0 && documentActivity.floatingActionButtonVisiblity() == View.VISIBLE) {
                        documentActivity.hideFab()
                    } else if(RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_DOCUMENTS,requireContext()) && dy < 0 && documentActivity.floatingActionButtonVisiblity() != View.VISIBLE){
                        documentActivity.showFab()
                    }
                }catch (exp: Exception){

                }
            }
        })
        // Retry hides the error page and fetches from the first page.
        binding.documentErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.documentErrorPage.root.visibility = View.GONE
            refreshData()
        }
    }

    /**
     * Any selection is dropped whenever the fragment resumes, e.g. after returning from the
     * preview.
     */
    override fun onResume() {
        super.onResume()
        if (documentViewModel.isSelectionMode)  {

            renderUnSelectUI()

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The remaining row count picks the empty or list state. Only the adapter's selection flag is
     * cleared here, not the view model's.
     */
    fun deleteDocument(document: Document) {
        if (documentAdapter.removeDocument(document) == 0) {

            binding.documentNoDataTV.root.visibility = View.VISIBLE
            binding.documentRVLayout.visibility = View.GONE
        } else {
            binding.documentNoDataTV.root.visibility = View.GONE
            binding.documentRVLayout.visibility = View.VISIBLE
            checkToShowBgIcon()
        }

        documentAdapter.isSelectionMode = false
    }

    fun removeSelectionMode() {
        // Passes the adapter a copy of its own rows through setDocuments, the same call a refresh
        // uses, to rebuild them before the mode is cleared.
        val data = ArrayList<Document?>(documentAdapter.documentList)
        documentAdapter.setDocuments(data)
        documentAdapter.isSelectionMode = false
    }


    fun renderUnSelectUI() {
        // Fails unless the activity is a DocumentActivity whose layout contains
        // documentMainLayout.
        val activityBinding = ActivityDocumentBinding.bind((activity as DocumentActivity).findViewById<View>(R.id.documentMainLayout)!!)
        documentViewModel.isSelectionMode = false
        activityBinding.documentBackBtn?.setImageResource(R.drawable.ic_arrow_back_white)
        activityBinding.documentToolbarText?.text = getString(R.string.document_str)
        activityBinding.documentDeleteBtn?.visibility = View.GONE
        activityBinding.documentShareBtn?.visibility = View.GONE
        activityBinding.documentFilterBtn?.visibility = View.VISIBLE
        removeSelectionMode()
    }


    /**
     * Clearing both flags stops the scroll listener from paging during the first load and makes an
     * error show the error page. The progress overlay stays up until an emission arrives.
     */
    override fun refreshData() {
        documentViewModel.isDocumentFetched = false
        documentViewModel.isDocumentFetchComplete = false
        binding.documentProgress.root.visibility = View.VISIBLE
        documentViewModel.getDocumentList(true)
    }

    /**
     * Shows the background layout when the list is shorter than two-thirds of the screen below the
     * toolbar. Example: a 1920 px screen and 168 px toolbar give (1752 * 2) / 3 = 1168, so a 900
     * px list shows it.
     */
    private fun checkToShowBgIcon(){
        val displayHeight = UIUtil.getScreenHeight(activity as Activity)

        val tv = TypedValue()
        val toolbarHeight = if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
            TypedValue.complexToDimensionPixelSize(tv.data,resources.displayMetrics)
        else 0

        val viewHeigth = ((displayHeight - toolbarHeight) * 2) / 3

        // New rows aren't laid out yet, so the height is read after the next layout pass. The
        // listener removes itself, so it runs once per call.
        binding.documentRV.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.documentRV?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    val rvheight = binding.documentRV.height

                    Log.d("MDHPBgHeights", "viewHeight -> $viewHeigth ; rvHeight -> $rvheight")

                    if(rvheight < viewHeigth) {
                        binding.documentHPBgLayout.visibility = View.VISIBLE
                    }else{
                        binding.documentHPBgLayout.visibility = View.GONE
                    }
                } catch (exp: java.lang.Exception) {

                }

            }
        })
    }
    private fun updateStatus() {
        // A blank type string means no filter, so the all-documents label is shown.
        if(documentViewModel.selectedDocumentTypeStr.isBlank()) binding.documentTypeTV.setText(R.string.all_documents_str)
        else binding.documentTypeTV.text = documentViewModel.selectedDocumentTypeStr
    }
}

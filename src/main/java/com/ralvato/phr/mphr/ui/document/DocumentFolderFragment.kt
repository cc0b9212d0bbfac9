/*
 * Shows the user's document folders in a vertical list and lets them open, add, edit and delete
 * folders. Data comes from a DocumentViewModel shared with the host activity. refreshData and
 * swipe-to-refresh call getCategories, and the categoryLive observer fills the injected adapter
 * and switches between the list, the empty hint and the error page. Adapter callbacks lead to the
 * folder dialog, a delete confirmation, or a launch of DocumentListForFolderActivity. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.ralvato.phr.mphr.ui.document

import android.app.Activity
import android.app.AlertDialog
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
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentDocumentFolderBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.model.DocumentMetaData
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import java.io.Serializable
import javax.inject.Inject

class DocumentFolderFragment : DaggerFragment(), RefreshDataListener {
    private var _binding: FragmentDocumentFolderBinding? = null
    /**
     * The getter throws a NullPointerException if read after onDestroyView has cleared _binding,
     * so the async callbacks below depend on the view still existing.
     */
    val binding get() = _binding!!
    lateinit var documentFolderViewModel: DocumentViewModel

    @Inject
    lateinit var documentFolderAdapter: DocumentFolderAdapter

    lateinit var imm: InputMethodManager

    lateinit var progressDialog:ProgressDialog

    val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocumentFolderBinding.inflate(inflater, container, false)

        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to the activity, so isCategoryFetched and the last categoryLive
        // value outlive this fragment's view and are shared with anything else using the same
        // activity.
        documentFolderViewModel = ViewModelProvider(requireActivity()).get(DocumentViewModel::class.java)

        binding.documentFolderRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.documentFolderRV.adapter = documentFolderAdapter
        binding.documentFolderSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.documentFolderNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
        binding.documentFolderNoDataTV.nodataTextViewHint.setText(R.string.document_folder_add_hint)
        UIUtil.makePlusColorPrimary(binding.documentFolderNoDataTV.nodataTextViewHint)

        imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // The host activity must be an MDBaseActivity; the fragment reuses that activity's
        // progress dialog instead of creating its own.
        progressDialog = (activity as MDBaseActivity).progressDialog

        documentFolderAdapter.setDocumentSelectListener(object : DocumentFolderAdapter.DocumentFolderSelectListener {
            override fun onSelect(document: Category) {
                intentToDocumentListForFolderActivity(document)
            }

            override fun onEdit(document: Category, position:Int) {
                showFolderDialog(document)
            }

            override fun onDelete(document: Category, position:Int) {
                deleteFolder(document, position)
            }
        })

        // Null values are ignored. A DocumentMetaData fills the list, and an APIResponseError may
        // show the error page. Either result marks the fetch complete.
        documentFolderViewModel.categoryLive.observe(viewLifecycleOwner) {
            it?.let {
                if(it is DocumentMetaData) {
                    val categoryList = it.categoryList
                    binding.documentFolderProgress.root.visibility = View.GONE
                    if(binding.documentFolderSwipeRefreshLayout.isRefreshing) {
                        binding.documentFolderSwipeRefreshLayout.isRefreshing = false
                    }
                    (binding.documentFolderRV.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0,0)
                    // setCategories returns the number of folders it now holds, and zero selects
                    // the empty-hint layout.
                    val categoryCount = documentFolderAdapter.setCategories(categoryList)

                    if(categoryCount == 0) {
                        binding.documentFolderNoDataTV.root.visibility = View.VISIBLE
                        binding.documentFolderRVLayout.visibility = View.GONE
                    } else {
                        binding.documentFolderNoDataTV.root.visibility = View.GONE
                        binding.documentFolderRVLayout.visibility = View.VISIBLE
                        checkToShowBgIcon()
                    }

                } else if(it is APIResponseError) {
                    binding.documentFolderProgress.root.visibility = View.GONE
                    binding.documentFolderSwipeRefreshLayout.isRefreshing = false
                    // The error page replaces the list only while isCategoryFetched is false, as
                    // after refreshData resets it. Otherwise a failed swipe refresh keeps the
                    // current list visible.
                    if(!documentFolderViewModel.isCategoryFetched) {
                        binding.documentFolderNoDataTV.root.visibility = View.GONE
                        binding.documentFolderRVLayout.visibility = View.GONE
                        binding.documentFolderErrorPage.root.visibility = View.VISIBLE
                    }
                }
                documentFolderViewModel.isCategoryFetchComplete = true
            }
        }

        // Scrolling down (dy > 0) hides the activity's FAB. Scrolling up shows it again only if
        // the user has the ADD_FOLDERS privilege. The cast to DocumentActivity and any other
        // failure are caught, so a different host simply gets no FAB behaviour.
        binding.documentFolderRV.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try{
                    val activity = (activity as DocumentActivity)
                    if(dy > 0 && activity.floatingActionButtonVisiblity() == View.VISIBLE) {
                        activity.hideFab()
                    } else if(RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_FOLDERS,requireContext()) && dy < 0 && activity.floatingActionButtonVisiblity() != View.VISIBLE) {
                        activity.showFab()
                    }
                }catch (e:Exception){

                }
            }
        })

        // Fetching happens only on the first load. When the view is recreated after a fetch,
        // LiveData re-delivers the last value to the new observer instead.
        if(!documentFolderViewModel.isCategoryFetched) {
            refreshData()
        }

        // Swipe-to-refresh calls getCategories directly, not refreshData. The flags are therefore
        // not reset and the full-screen progress view stays hidden.
        binding.documentFolderSwipeRefreshLayout.setOnRefreshListener {
            binding.documentFolderSwipeRefreshLayout.isRefreshing = true
            documentFolderViewModel.getCategories()
        }

        binding.documentFolderErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.documentFolderErrorPage.root.visibility = View.GONE
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A null category opens the dialog for a new folder, and a non-null one pre-fills it for
     * editing. The dialog width is the screen width minus a margin on each side: for example, 1080
     * px with a 32 px margin gives 1016 px.
     */
    fun showFolderDialog(category: Category? = null) {
        val width = (UIUtil.getScreenWidth(activity)) - ((requireActivity().resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin)) * 2)
        val dialog = AddFolderDialog(requireActivity(), width)
        if(category!=null) {
            dialog.setForEditCategory(category)
        }
        dialog.setFolderClickListener(object : AddFolderDialog.AddFolderClickListener {
            override fun onClick(folder: Category) {
                // A null or blank categoryId means the folder is new, so addCategory is called.
                // Any other id is sent to editCategory.
                val observer = if(!folder.categoryId.isNullOrBlank()) {
                    documentFolderViewModel.editCategory(folder)
                } else {
                    documentFolderViewModel.addCategory(folder)
                }
                progressDialog.show()
                // This observer is tied to the fragment's own lifecycle, not viewLifecycleOwner.
                observer.observe(this@DocumentFolderFragment) {
                    it?.let {
                        progressDialog.dismiss()
                        // Success reloads the whole folder list. On failure a toast appears and
                        // the dialog reopens with the submitted folder, so the user's input is not
                        // lost.
                        if(it is Boolean) {
                            refreshData()
                        } else if(it is APIResponseError) {
                            if(!folder.categoryId.isNullOrBlank()) {
                                UIUtil.showToast(activity,R.string.error_add_folder_failed, Toast.LENGTH_LONG)
                            } else {
                                UIUtil.showToast(activity,R.string.error_add_folder_failed, Toast.LENGTH_LONG)
                            }
                            showFolderDialog(folder)
                        }
                    }
                }
            }
        })
        dialog.show()
        // Allow the soft keyboard to appear for the dialog's input field
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    /**
     * Resets both fetch flags and shows the full-screen progress view before requesting
     * categories. The result arrives through the categoryLive observer set up in onViewCreated.
     */
    override fun refreshData() {
        documentFolderViewModel.isCategoryFetchComplete = false
        documentFolderViewModel.isCategoryFetched = false
        binding.documentFolderProgress.root.visibility = View.VISIBLE
        documentFolderViewModel.getCategories()
    }

    /**
     * Asks for confirmation first, and nothing is sent unless the user taps yes.
     */
    fun deleteFolder(category: Category, position: Int) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.document_delete_folder_confirmation_msg)
        builder.setPositiveButton(R.string.yes_str) { dialog, which ->
            progressDialog.show()
            val observer = documentFolderViewModel.deleteCategory(category)
            observer.observe(viewLifecycleOwner){
                it?.let {
                    progressDialog.dismiss()
                    if(it is Boolean) {
                        // On success the row at the position captured when delete was tapped is
                        // removed locally, without refetching. The background check is then rerun
                        // because the list has become shorter.
                        documentFolderAdapter.removeCategory(position)
                        checkToShowBgIcon()
                        UIUtil.showToast(activity,
                            R.string.document_folder_list_delete_success_msg,
                            Toast.LENGTH_LONG)
                    } else if (it is APIResponseError) {
                        UIUtil.showToast(activity,
                            R.string.error_document_folder_delete__msg,
                            Toast.LENGTH_LONG)
                    }
                }
            }
        }
        builder.setNegativeButton(R.string.no_str) { dialog, which -> }
        builder.show()
    }

    @Suppress("DEPRECATION")
    fun intentToDocumentListForFolderActivity(category: Category) {
        // Passes the folder's id, name and sharing flags, plus the ViewModel's documentTypeList.
        // The cast requires that list's runtime type to be Serializable.
        val intent = Intent(context, DocumentListForFolderActivity::class.java)
        intent.putExtra("documentCategoryId", category.categoryId)
        intent.putExtra("documentCategoryName", category.categoryName)
        intent.putExtra("documentSharedByMe", category.isSharedByMe)
        intent.putExtra("documentSharedToMe", category.isSharedWithMe)
        intent.putExtra("documentCategoryList", documentFolderViewModel.documentTypeList as Serializable)
        startActivity(intent)
        // The slide transition is applied right after startActivity so that it animates this
        // launch.
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Shows the background layout when the list is shorter than two thirds of the screen height
     * minus the action bar. For example, a 1920 px screen with a 168 px action bar gives (1752 ×
     * 2) / 3 = 1168. A list 900 px tall would then show the background, while a 1300 px list would
     * hide it.
     */
    private fun checkToShowBgIcon() {
        val displayHeight = UIUtil.getScreenHeight(activity)
        var viewHeight = displayHeight
        var tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            viewHeight -= TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
        viewHeight = (viewHeight * 2) / 3

        // The height is read after the next layout pass, because the RecyclerView has not yet been
        // measured when the new data is set.
        binding.documentFolderRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try{
                    // Removing the listener first makes each call measure only once. Exceptions
                    // are swallowed, for example when the binding is gone by the time layout runs.
                    binding.documentFolderRV?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    val rvHeight = binding.documentFolderRV.height
                    Log.d("MDHPBgHeights","viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                    if(rvHeight < viewHeight) {
                        binding.documentFolderBgLayout.visibility = View.VISIBLE
                    } else {
                        binding.documentFolderBgLayout.visibility = View.GONE
                    }
                }catch (e:Exception){

                }
            }
        })
    }
}

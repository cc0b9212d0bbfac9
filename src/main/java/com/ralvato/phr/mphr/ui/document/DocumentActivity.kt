/*
 * Shows the user's documents in a tabbed ViewPager2, with an "All" tab and a folder tab, or only
 * "All" when opened in health-passport mode. DocumentViewModel holds the shared state: mode,
 * category list, selected type filter, selection mode and selected documents. The view-model
 * observers and the page-change callback decide the filter button's visibility and the add
 * button's role. Category results fill a popup type-filter menu, and picking an item makes the
 * adapter reload the current page. Delete and share act on the documents selected in selection
 * mode, and renderUnSelectUI resets the toolbar when that mode ends.
 */
package com.ralvato.phr.mphr.ui.document

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityDocumentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.DocumentMetaData
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * The class-wide suppression covers the deprecated startActivityForResult, onActivityResult,
 * onBackPressed and overridePendingTransition calls used below.
 */
@Suppress("DEPRECATION")
class DocumentActivity : MDBaseActivity() {
    private lateinit var binding: ActivityDocumentBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var documentViewPagerAdapter: DocumentViewPagerAdapter

    /**
     * Tab titles indexed by pager position, read by TabLayoutMediator, so there must be an entry
     * for every page the adapter exposes or the lookup throws IndexOutOfBoundsException.
     */
    private var documentSubTitles = ArrayList<String>()

    lateinit var documentViewModel: DocumentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        documentViewModel = ViewModelProvider(
            this, viewModelFactory
        )[DocumentViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.documentToolbar)
        UIUtil.applyViewInsertForBottomView(binding.documentMainLayout)
        // Read before choosing the tab titles, because the mode decides how many tabs exist; it is
        // false when the extra is absent.
        documentViewModel.isHealthPassport =
            intent.getBooleanExtra("isHealthPassportIntent", false)
        binding.documentViewPager.offscreenPageLimit = ModelUtil.viewPagerOffScreenPageLimit

        binding.documentViewPager.adapter = documentViewPagerAdapter
        // Position 0 is always the "All" documents page, and position 1 (non-passport mode only)
        // is the folder page; code below relies on these indices.
        documentSubTitles = if (documentViewModel.isHealthPassport) {
            arrayListOf(getString(R.string.document_all_str))
        } else {
            arrayListOf(
                getString(R.string.document_all_str),
                getString(R.string.document_folder_str)

            )
        }

        TabLayoutMediator(binding.documentTabLayout, binding.documentViewPager) { tab, position ->
            tab.text = documentSubTitles[position]
        }.attach()

        // Only the tab strip's visibility depends on the mode; the toolbar title is the same in
        // both branches.
        if (documentViewModel.isHealthPassport) {
            binding.documentTabLayout.visibility = View.GONE
            binding.documentToolbarText.setText(R.string.document_str)
        } else {
            binding.documentToolbarText.setText(R.string.document_str)
            binding.documentTabLayout.visibility = View.VISIBLE
        }


        binding.documentBackBtn.setOnClickListener {
            onBackPressed()
        }
        // The add button serves whichever page is shown: page 0 needs ADD_DOCUMENTS, other pages
        // need ADD_FOLDERS. This only hides it; updateTypeFilter shows or hides it again on each
        // page change.
        if (binding.documentViewPager.currentItem == 0) {
            if (!RbacUtil.checkPrivilege(
                    RbacUtil.Companion.RBACPrivileges.ADD_DOCUMENTS, applicationContext
                )
            )
                binding.documentAddBtn.hide()
        } else {

            if (!RbacUtil.checkPrivilege(
                    RbacUtil.Companion.RBACPrivileges.ADD_FOLDERS, applicationContext
                )
            )
                binding.documentAddBtn.hide()
        }
        // On page 0 it opens AddDocumentActivity for a result (request code 0, handled in
        // onActivityResult); on any other page the adapter shows its folder dialog.
        binding.documentAddBtn.setOnClickListener {
            if (binding.documentViewPager.currentItem == 0)
                intentToAddDocument()
            else {

                documentViewPagerAdapter.showFolderDialog()
            }

        }

        val typeFilterBtn = binding.documentFilterBtn
        val typeFilterAnchor = binding.documentFilterBtnAnchor
        // The popup menu is empty until categories arrive and is rebuilt from the view model's
        // type list each time they do.
        val menu = PopupMenu(this, typeFilterAnchor, Gravity.START)


        // Stores the type list, replaces the menu items with one per type title, then reapplies
        // filter and add-button visibility for the page currently shown.
        documentViewModel.categoryLive.observe(this) { result ->
            when (result) {
                is DocumentMetaData -> {
                    documentViewModel.documentTypeList = result.typeList
                    menu.menu.clear()
                    for (type in documentViewModel.documentTypeList)
                        menu.menu.add(type)
                    updateTypeFilter(binding.documentViewPager.currentItem)
                }
            }
        }


        // Emissions are (list, isFirstPage) pairs, and only first-page results change the filter
        // button. For example, an empty first page with types known and a type selected keeps the
        // button visible so the filter can be cleared. The same empty page with no selection hides
        // it, and a non-empty page shows it only when types exist. Later pages leave it as it is.
        documentViewModel.documentLive.observe(this) { result ->
            when (result) {
                is Pair<*, *> -> {
                    val resultList = result.first as ArrayList<*>
                    val isFirstPage = result.second as Boolean

                    if (isFirstPage) {
                        if (resultList.isEmpty()) {
                            if (documentViewModel.documentTypeList.isEmpty()) {
                                typeFilterBtn.visibility = View.GONE
                            } else if (documentViewModel.selectedDocumentTypeStr.isNotBlank()) {
                                typeFilterBtn.visibility = View.VISIBLE
                            } else {
                                typeFilterBtn.visibility = View.GONE
                            }
                        } else {
                            if (documentViewModel.documentTypeList.isEmpty()) {
                                typeFilterBtn.visibility = View.GONE
                            } else {
                                typeFilterBtn.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        binding.documentViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Leaving for the folder page while documents are selected ends selection mode. The 0
            // passed is the documents page that held the selection.
            override fun onPageSelected(position: Int) {
                updateTypeFilter(position)
                if (position == 1 && documentViewModel.isSelectionMode)
                    renderUnSelectUI(0)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        // The "All" item maps to an empty string, which means no type filter, and a null title
        // also gives "". The empty value is what the blank check in the documentLive observer
        // treats as unfiltered.
        menu.setOnMenuItemClickListener {
            documentViewModel.selectedDocumentTypeStr =
                if (it.title == "All") "" else it.title?.toString() ?: ""
            documentViewPagerAdapter.refreshData(binding.documentViewPager.currentItem)
            true
        }
        typeFilterBtn.setOnClickListener {
            menu.show()
        }
        setOnClickListener()
        documentViewModel.getCategories()



    }

    /**
     * Wires the selection-mode toolbar actions for deleting and sharing.
     */
    fun setOnClickListener() {
        binding.documentDeleteBtn.setOnClickListener {
            // Deletion is allowed for exactly one selected document added by the patient. More
            // than one gives a toast, and any selected document with isAddedByPatient false gives
            // a different toast. With nothing selected, both loops do nothing.
            if (documentViewModel.selectedDocumentList.size > 1)
                UIUtil.showToast(
                    this,
                    getString(R.string.select_one_doc_delete_multi_not_allowed),
                    Toast.LENGTH_SHORT
                )
            else {
                val nonPatientAddedDocument = ArrayList<Document>()
                for (document in documentViewModel.selectedDocumentList) {
                    if (!document.isAddedByPatient)
                        nonPatientAddedDocument.add(document)
                }
                if (nonPatientAddedDocument.isNotEmpty())
                    UIUtil.showToast(
                        this,
                        getString(R.string.document_shared_by_practice_caanot_be_deleted),
                        Toast.LENGTH_SHORT
                    )
                else {
                    for (document in documentViewModel.selectedDocumentList)
                        deleteDocument(document)
                }
            }
        }
        binding.documentShareBtn.setOnClickListener {
            shareDocuments()
        }
    }

    /**
     * Request code 0 comes from intentToAddDocument. A successful add passes RESULT_OK on to this
     * activity's caller and reloads the current page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 0) {
            setResult(RESULT_OK)
            documentViewPagerAdapter.refreshData(binding.documentViewPager.currentItem)
        }
    }

    /**
     * The selected documents travel as a JSON string in the "DocumentsList" extra rather than as
     * objects.
     */
    private fun shareDocuments() {
        val intent = Intent(applicationContext, ShareDocumentActivity::class.java)
        intent.putExtra(
            "DocumentsList",
            MDJsonBuilder.formDocumentListJson(documentViewModel.selectedDocumentList).toString()
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Page 0 shows the filter only when types are known and gates the add button on ADD_DOCUMENTS.
     * Other pages always hide the filter and gate the button on ADD_FOLDERS.
     */
    private fun updateTypeFilter(position: Int) {
        if (position == 0) {
            if (documentViewModel.documentTypeList.isEmpty()) binding.documentFilterBtn.visibility =
                View.GONE else binding.documentFilterBtn.visibility = View.VISIBLE
            if (!RbacUtil.checkPrivilege(
                    RbacUtil.Companion.RBACPrivileges.ADD_DOCUMENTS, applicationContext
                )
            ) binding.documentAddBtn.hide() else binding.documentAddBtn.show()
        } else {
            binding.documentFilterBtn.visibility = View.GONE
            if (!RbacUtil.checkPrivilege(
                    RbacUtil.Companion.RBACPrivileges.ADD_FOLDERS, applicationContext
                )
            ) binding.documentAddBtn.hide() else binding.documentAddBtn.show()
        }
    }

    /**
     * Asks for confirmation, then shows the progress dialog and observes the LiveData from the
     * view model's delete call. A Boolean result ends selection mode, removes the document from
     * the adapter's current page and shows success. An APIResponseError shows an error toast. Null
     * emissions are ignored, so the progress dialog stays up until a non-null value arrives.
     */
    fun deleteDocument(document: Document) {
        var alertDialog: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
        alertDialog.setMessage(R.string.document_delete_confirmation_msg)
        alertDialog.setPositiveButton(R.string.yes_str) { _, _ ->
            progressDialog.show()
            val deleteLiveData =
                documentViewModel.deleteDocument(document)
            deleteLiveData.observe(this, Observer { serverResponse ->
                if (serverResponse != null) {
                    progressDialog.dismiss()
                    when (serverResponse) {
                        is Boolean -> {
                            renderUnSelectUI(binding.documentViewPager.currentItem)
                            documentViewPagerAdapter.deleteDocument(
                                document, binding.documentViewPager.currentItem
                            )
                            UIUtil.showToast(
                                this, R.string.document_list_delete_success_msg, Toast.LENGTH_LONG
                            )
                        }

                        is APIResponseError -> {
                            UIUtil.showToast(
                                this, R.string.error_document_delete__msg, Toast.LENGTH_LONG
                            )
                        }
                    }
                }
            })
        }


        alertDialog.setNegativeButton(R.string.no_str) { _, _ -> }
        alertDialog.show();
    }

    /**
     * Returns the add button's View visibility constant so other code can check it alongside
     * showFab and hideFab.
     */
    fun floatingActionButtonVisiblity(): Int {
        return binding.documentAddBtn.visibility
    }

    fun showFab() {
        binding.documentAddBtn.show()
    }

    fun hideFab() {
        binding.documentAddBtn.hide()
    }

    private fun intentToAddDocument() {
        val addDocumentIntent =
            Intent(this@DocumentActivity, AddDocumentActivity::class.java)
        addDocumentIntent.putExtra(
            "isHealthPassportIntent", documentViewModel.isHealthPassport
        )
        startActivityForResult(addDocumentIntent, 0)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }

    /**
     * In selection mode, back only leaves that mode and the activity stays open. Otherwise
     * RESULT_OK is set first if the view model flagged a read callback, because the result must be
     * set before finishing.
     */
    override fun onBackPressed() {
        if (documentViewModel.isSelectionMode)
            renderUnSelectUI(binding.documentViewPager.currentItem)
        else {
            if (documentViewModel.isDocumentReadCallbackToBeSent)
                setResult(RESULT_OK)
            super.onBackPressed()
            overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
    }

    /**
     * The filter button follows the pager's actual current item, while the adapter clears
     * selection on the page given as the argument; these differ when it is called from
     * onPageSelected.
     */
    fun renderUnSelectUI(viewPagerCurrentItem: Int) {
        documentViewModel.isSelectionMode = false
        binding.documentBackBtn.setImageResource(R.drawable.ic_arrow_back_white)
        binding.documentToolbarText.setText(R.string.document_str)
        binding.documentDeleteBtn.visibility = View.GONE
        binding.documentShareBtn.visibility = View.GONE
        binding.documentFilterBtn.visibility =
            if (binding.documentViewPager.currentItem == 0 && documentViewModel.documentTypeList.isNotEmpty()) View.VISIBLE else View.GONE
        documentViewPagerAdapter.removeSelectionMode(viewPagerCurrentItem)
    }
}

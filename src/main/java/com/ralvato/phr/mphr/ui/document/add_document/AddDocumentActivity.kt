/*
 * Lets the user pick an image or PDF, copies it into app storage, then collects a name and
 * category before uploading it. Shortly after onCreate the picker opens. Its callback stores the
 * copied file in the view model's Document and calls fetchCategories, which fills the category
 * dropdown or shows an error page with a retry button. The add button runs validateData, which
 * renames the stored file to the typed name and attaches the category and health-passport flag. It
 * then observes the upload LiveData and closes with RESULT_OK when the reply is a Boolean.
 */
package com.ralvato.phr.mphr.ui.document.add_document

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddDocumentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.DocumentMetaData
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDAddBaseActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class AddDocumentActivity: MDAddBaseActivity<AddDocumentViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ActivityAddDocumentBinding

    /**
     * Picker result callback. A null Uri means the user cancelled. Otherwise the file is copied
     * only when its extension can be read.
     */
    private val docPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        if (it != null) {
            val extension = FileUtil.getFileExtension(this, it)
            val fileName = FileUtil.getFileName(it, this) ?: ""

            if (extension != null) {
                val filePath = FileUtil.saveAttachment(it, extension, this)

                // A null or blank path means the copy failed, so the screen closes because there
                // is nothing to upload.
                if (filePath.isNullOrBlank()) {
                    UIUtil.showToast(this, R.string.error_occurred_while_handling_file, Toast.LENGTH_LONG)
                    onBackPressed()
                    return@registerForActivityResult
                }

                val document = Document()
                document.fileName = fileName
                document.filePath = filePath

                addViewModel.document = document
                // Pre-fills the name without its last extension. For example, "scan.v2.pdf"
                // becomes "scan.v2", and a name with no dot becomes empty because dropLast removes
                // its only part.
                binding.addDocumentNameET.setText(fileName.split(".").dropLast(1).joinToString("."))

                // Categories are requested only after a file has been stored in the view model.
                fetchCategories()

            } else {
                UIUtil.showToast(this, R.string.error_file_not_supported, Toast.LENGTH_LONG)
                onBackPressed()
            }

        } else {
            // Posting to the main looper runs onBackPressed on a later loop turn instead of inside
            // the result callback.
            Handler(Looper.getMainLooper()).post {
                onBackPressed()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UIUtil.applyViewInsertForToolbar(binding.addDocumentToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addDocumentRootLayout)

        UIUtil.makeTextViewMandatory(binding.addDocumentNameLayout)
        UIUtil.makeTextViewMandatory(binding.addDocumentTypeLayout)

        // The extra defaults to false. It changes the type hint here and is copied onto the
        // document in validateData.
        addViewModel.isHealthPassport = intent.getBooleanExtra("isHealthPassportIntent", false)
        if(addViewModel.isHealthPassport){
            binding.addDocumentTypeLayout.hint = getString(R.string.document_type_hp_hint)
        }

        // The clicked index is read from categoryList, which fetchCategories sets from the same
        // response that fills the dropdown.
        binding.addDocumentTypeET.setOnItemClickListener { i, _ ->
            addViewModel.selectedCategory = addViewModel.categoryList[i]
        }

        binding.addDocumentErrorPage.errorPageTryAgainBtn.setOnClickListener {
            // A retry passes false, so progress shows inside the page instead of in the modal
            // dialog.
            fetchCategories(false)
        }

        binding.addDocumentBtn.setOnClickListener {
            val document = validateData()
            if (document != null){
                progressDialog.show()
                // Each click observes a new LiveData. A Boolean of any value counts as success, an
                // APIResponseError shows a toast and keeps the form open, and null is ignored.
                addViewModel.addDocument(document).observe(this){ response ->
                    progressDialog.dismiss()
                    if (response != null) {
                        if (response is Boolean) {
                            addViewModel.setDataAdded(true)
                            setResult(RESULT_OK)
                            onBackPressed()
                        } else if (response is APIResponseError) {
                            UIUtil.showToast(this, R.string.error_add_document_req_failed, Toast.LENGTH_LONG)
                        }
                    }
                }
            }
        }

        binding.addDocumentBackBtn.setOnClickListener {
            onBackClick()
        }

        // Waits 200 ms, then clears the shared MDBaseActivity.isPassCodeAllowed flag just before
        // the external picker opens.
        binding.addDocumentToolbar.postDelayed({
            MDBaseActivity.isPassCodeAllowed = false
            docPickerLauncher.launch(arrayOf("image/*", "application/pdf"))
        }, 200)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun checkDataIsEditted(): Boolean {
        return false
    }

    override fun checkDataIsAvailable(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun getViewModel(): AddDocumentViewModel {
        return ViewModelProvider(this, viewModelFactory)[AddDocumentViewModel::class.java]
    }

    /**
     * The toolbar back button shows the base class's confirmation dialog, while onBackPressed
     * closes the screen at once.
     */
    fun onBackClick() {
        backPressAlertDialogBuilder.show()
    }

    /**
     * Returns null if the name or type field is blank, with isTextInputLayoutBlank given the
     * scroll view and error message. Otherwise it renames the stored file and changes the view
     * model's document in place.
     */
    private fun validateData(): Document? {
        val name = binding.addDocumentNameET.text.toString().trim()
        val dateVal = binding.addDocumentTypeET.text.toString().trim()

        if(isTextInputLayoutBlank(binding.addDocumentNameLayout, binding.addDocumentScrollView, R.string.error_empty_document_name)){
            return null
        }
        if(isTextInputLayoutBlank(binding.addDocumentTypeLayout, binding.addDocumentScrollView, R.string.error_empty_document_type)){
            return null
        }

        val document = addViewModel.document
        // The renamed file's path and name replace the ones saved when the file was picked.
        val file = FileUtil.renameFile(addViewModel.document.filePath, name)
        document.filePath = file.path
        document.fileName = file.name
        // If the user never picked a category and no intent extra set one, this is the default
        // empty Category from the view model.
        document.category = addViewModel.selectedCategory
        document.isHealthPassport = addViewModel.isHealthPassport

        return document
    }

    /**
     * With true, the modal progress dialog is used. With false, the in-page progress is shown and
     * the error page and form are hidden until a response arrives.
     */
    private fun fetchCategories(showDialog: Boolean = true){
        if (showDialog)
            progressDialog.show()
        else{
            binding.addDocumentProgress.root.visibility = View.VISIBLE
            binding.addDocumentErrorPage.root.visibility = View.GONE
            binding.addDocumentMainLayout.visibility = View.GONE
        }

        addViewModel.getCategories().observe(this){ response ->
            if (response != null) {
                progressDialog.dismiss()
                binding.addDocumentProgress.root.visibility = View.GONE


                if (response is DocumentMetaData) {
                    binding.addDocumentMainLayout.visibility = View.VISIBLE

                    val categoryList = response.categoryList
                    addViewModel.categoryList = categoryList

                    binding.addDocumentTypeET.setItems(categoryList.mapNotNull {it.categoryName}, this)
                    binding.addDocumentTypeET.setAnchorView(binding.addDocumentTypeLayout)

                    // A category id passed in the intent preselects that category and its name.
                    // This is applied every time categories load, replacing any earlier selection.
                    val categoryId = intent.getStringExtra("documentCategoryId")
                    if(!categoryId.isNullOrBlank()){
                        val category = Category()
                        category.categoryId = categoryId
                        category.categoryName = intent.getStringExtra("documentCategoryName")
                        addViewModel.selectedCategory = category
                        binding.addDocumentTypeET.setText(category.categoryName)
                    }

                } else if (response is APIResponseError) {
                    // Shows the error page, whose button calls fetchCategories(false).
                    binding.addDocumentErrorPage.root.visibility = View.VISIBLE

                }
            }
        }
    }

}

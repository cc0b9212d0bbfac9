/*
 * A modal dialog that asks for a folder name and passes a Category to the registered listener,
 * either a fresh one or the one given through setForEditCategory. onCreate inflates the binding,
 * sizes the root layout to the constructor width and applies edit mode before wiring the two
 * buttons. setForEditCategory can run before or after the dialog is shown, because updateForEdit
 * is called from both places. About 300 ms after onCreate, the name field takes focus and the soft
 * keyboard is requested.
 */
package com.ralvato.phr.mphr.ui.document

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogAddFolderBinding
import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.util.UIUtil

class AddFolderDialog(context: Context, val width: Int) : Dialog(context) {
    lateinit var binding: DialogAddFolderBinding
    var addFolderClickListener: AddFolderClickListener? = null
    var category: Category? = null
    lateinit var imm: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddFolderBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Back presses and outside touches are ignored, so only the cancel and create buttons
        // close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Sets the root layout's width to the value passed to the constructor; requestLayout
        // applies the new size.
        binding.addDocumentFolderDialogLayout.layoutParams?.width = width
        binding.addDocumentFolderDialogLayout.requestLayout()
        updateForEdit()




        binding.addDocumentFolderCancelBtn.setOnClickListener {
            this.dismiss()
        }
        binding.addDocumentFolderCreateBtn.setOnClickListener {
            val documentfolderName = binding.addDocumentFolderDialogNameET.text.toString()
            if (documentfolderName.isNotBlank()) {
                // In edit mode the same Category instance is renamed in place, so the listener
                // gets back the object it supplied; otherwise a new Category carries only the
                // name.
                var newCategory: Category = category ?: Category()
                newCategory.categoryName = documentfolderName
                addFolderClickListener?.onClick(newCategory)
                this.dismiss()
            } else {
                UIUtil.showToast(
                    context,
                    R.string.error_document_folder_name_empty,
                    Toast.LENGTH_LONG
                )
            }

        }
        // The focus and keyboard request is posted to the main thread and runs 300 ms later, not
        // right away in onCreate.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.addDocumentFolderDialogNameET.requestFocus()
            imm.showSoftInput(
                binding.addDocumentFolderDialogNameET,
                InputMethodManager.SHOW_IMPLICIT
            )
        }, 300L)


    }

    fun setFolderClickListener(addFolderClickListener: AddFolderClickListener) {
        this.addFolderClickListener = addFolderClickListener
    }

    fun setForEditCategory(category: Category) {
        this.category = category
        updateForEdit()
    }

    fun updateForEdit() {
        // If this runs before onCreate, reading the lateinit binding throws and the exception is
        // swallowed; the call from onCreate then fills in the edit texts.
        try {
            category?.also {
                binding.addDocumentFolderDialogHeading.setText(R.string.document_folder_edit_txt)
                binding.addDocumentFolderDialogNameET.setText(it.categoryName)
                binding.addDocumentFolderCreateBtn.setText(R.string.update_str)
            }
        } catch (e: Exception) {

        }
    }

    interface AddFolderClickListener {
        fun onClick(category: Category)
    }

}

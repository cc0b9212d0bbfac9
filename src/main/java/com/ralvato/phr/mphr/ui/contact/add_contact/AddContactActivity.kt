/*
 * Lets the user enter one or more contacts, each a row with a full name and an email, check them
 * and send them to the server. onCreate builds the first row from intent extras, and each row's
 * text watchers mark the view model as changed, which decides whether leaving asks for
 * confirmation. On submit, validateData checks the rows, saveContacts copies them into the view
 * model's contactList, and the server's id array is written back onto that list by position. The
 * list is then returned to the caller as JSON in the result intent, and a failed save offers a
 * retry or leaving.
 */
package com.ralvato.phr.mphr.ui.contact.add_contact

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.view.forEach
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddContactBinding
import com.ralvato.phr.mphr.databinding.ItemAddContactTemplateBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonArray
import androidx.lifecycle.ViewModelProvider
import java.util.regex.Pattern
import javax.inject.Inject

class AddContactActivity : MDBaseActivity() {

    private lateinit var binding: ActivityAddContactBinding

    private lateinit var addContactViewModel: AddContactViewModel
    /**
     * Built once in onCreate; each show() call makes a new dialog from it.
     */
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder

    /**
     * Must be injected before onCreate runs, because the view model is obtained through it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addContactViewModel = ViewModelProvider(this, viewModelFactory).get(AddContactViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.addContactToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addContactMainLayout)

        // Prefills the first row from the launching intent; the watchers are attached after the
        // text is set, so this prefill does not count as a change.
        createAddContactItem(intent.getStringExtra("Email"), intent.getStringExtra("Full Name"))

        setOnClickListener()
        setBackPressDialogue()
    }

    /**
     * Each exit in this class ends here, including the dialog's positive button and both save
     * outcomes, so the slide animation applies to all of them.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun onBackClick() {
        // Only edits made after a row's watchers were attached set this flag; with no edits the
        // screen closes without asking.
        if (addContactViewModel.isValueChanged) {
            backPressAlertDialogBuilder.show()
        } else {
            onBackPressed()
        }
    }

    fun setOnClickListener() {
        binding.addMoreContactTV.setOnClickListener {
            createAddContactItem("", "")
        }

        binding.addContactBtn.setOnClickListener {
            if (binding.addContactLinearLayout.childCount > 0) {
                validateData()
            }
        }

        binding.addContactBackBtn.setOnClickListener {
            onBackClick()
        }
    }

    private fun setBackPressDialogue() {

        // Only the positive button acts; the negative button just lets the dialog close.
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    onBackPressed()
                }
            }
        }

        backPressAlertDialogBuilder = AlertDialog.Builder(this)
                .setMessage(R.string.discard_changes_confirmation_string)
                .setPositiveButton(R.string.yes_str, dialogClickListener)
                .setNegativeButton(R.string.no_str, dialogClickListener)
    }

    private fun saveContacts() {
        // Rebuilds the list from the rows on every attempt, retries included, so what is sent
        // matches the rows currently shown.
        renderData()
        progressDialog.show()
        progressDialog.setMessage(R.string.adding_data_str)
        // The emitted value is the id array on success or an APIResponseError on failure; a null
        // value is ignored.
        addContactViewModel.saveContacts().observe(this) { response ->
            if (response != null) {
                progressDialog.dismiss()
                when (response) {
                    is JsonArray -> {
                        setContactId(response)
                        // Serialised after setContactId so that each entry carries its new id.
                        val pharmacyListJson = MDJsonBuilder.formPharmacyObjList(addContactViewModel.contactList)
                        val intent = Intent()
                        // The JSON text reaches the caller as the intent's data Uri.
                        intent.data = Uri.parse(pharmacyListJson.toString())
                        setResult(RESULT_CANCELED, intent)
                        UIUtil.showToast(applicationContext, getString(R.string.added_successfully_str), Toast.LENGTH_LONG)
                        onBackPressed()
                    }
                    is APIResponseError -> {
                        saveContactsOnFail()
                    }
                }
            }
        }
    }

    private fun saveContactsOnFail() {
        // Retry repeats the whole save, including renderData; cancel leaves without a result being
        // set in this class.
        UIUtil.showRetryAndCancelDialog(this, R.string.requestFailedTryAgain, R.string.retry_str, false) { isYes ->
            if (isYes) {
                saveContacts()
            } else {
                onBackPressed()
            }
        }
    }

    private fun renderData() {
        // Cleared first so repeated saves do not append duplicates; one Pharmacy is added per row
        // in on-screen order, with the full name stored as pharmacyName.
        addContactViewModel.contactList.clear()
        binding.addContactLinearLayout.forEach {
            val eachContact = ItemAddContactTemplateBinding.bind(it)
            val contact = Pharmacy(
                    pharmacyName = eachContact.addContactFullNameET.text.toString(),
                    contactDetails = ContactDetails(emailId = eachContact.addContactEmailET.text.toString()))
            addContactViewModel.contactList.add(contact)
        }
    }

    // The server returns the new ids in the same order as the submitted contacts
    private fun setContactId(contactIdArr: JsonArray) {
        // The array needs at least as many entries as contactList; for example, three rows need
        // three ids, or indexing fails.
        addContactViewModel.contactList.forEachIndexed { index, contact ->
            contact.patientPharmaMapId = contactIdArr[index].asString
        }
    }

    private fun createAddContactItem(email: String?, fullName: String?) {
        // Inflated without attaching so the row can be wired up before it is added at the end of
        // the list.
        val addContactItem = ItemAddContactTemplateBinding.inflate(layoutInflater, binding.addContactLinearLayout, false)

        addContactItem.addContactEmailET.setText(email)
        addContactItem.addContactFullNameET.setText(fullName)

        addContactItem.addContactRemove.setOnClickListener {
            // At least one row always remains; removing the last one shows a toast instead.
            if (binding.addContactLinearLayout.childCount > 1) {
                binding.addContactLinearLayout.removeView(addContactItem.root)
            } else {
                UIUtil.showToast(applicationContext, getString(R.string.add_contact_contrain), Toast.LENGTH_LONG)
            }
        }

        addContactItem.addContactEmailET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                addContactViewModel.isValueChanged = true
            }
        })

        addContactItem.addContactFullNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                addContactViewModel.isValueChanged = true
            }
        })

        binding.addContactLinearLayout.addView(addContactItem.root)
    }


    fun validateData() {

        // Rows are checked top to bottom, name before email; the first failure focuses that field,
        // shows its message and returns from validateData, so no save starts.
        binding.addContactLinearLayout.forEach {
            val eachContact = ItemAddContactTemplateBinding.bind(it)

            val email = eachContact.addContactEmailET.text.toString()
            val fullName = eachContact.addContactFullNameET.text.toString()

            when {
                fullName.isBlank() -> {
                    eachContact.addContactFullNameET.requestFocus()
                    UIUtil.showToast(this, R.string.error_empty_full_name, Toast.LENGTH_LONG)
                    return
                }

                // Blank names are caught by the branch above, so hasAlpha only sees non-blank
                // text.
                !ModelUtil.hasAlpha(fullName) -> {
                    eachContact.addContactFullNameET.requestFocus()
                    UIUtil.showToast(this, R.string.error_invalid_full_name, Toast.LENGTH_LONG)
                    return
                }

                email.isBlank() -> {
                    eachContact.addContactEmailET.requestFocus()
                    UIUtil.showToast(this, R.string.error_empty_physician_email, Toast.LENGTH_LONG)
                    return
                }

                !Pattern.compile("^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$").matcher(email).matches() -> {
                    eachContact.addContactEmailET.requestFocus()
                    UIUtil.showToast(this, R.string.error_invalid_email, Toast.LENGTH_LONG)
                    return
                }
            }
        }
        // Reached only when every row passed all four checks.
        saveContacts()
    }
}

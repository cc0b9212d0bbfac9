/*
 * Form screen for creating or editing a contact of type "Doctor" with a name and a mobile number.
 * onCreate first copies the intent extras into the view model, because the edit flag, the parsed
 * existing contact and the health-passport flag drive the toolbar and button texts, the pre-filled
 * fields and the error messages. Saving runs validateData, and only a non-null result goes through
 * saveContacts. The observed LiveData gives a Boolean on success, which leaves with RESULT_OK, or
 * an APIResponseError, which shows a toast and keeps the form open. Back navigation compares the
 * fields with the original contact (edit) or with emptiness (add) before leaving.
 */
package com.ralvato.phr.mphr.ui.physician.add_physician

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAddPhysicianBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import javax.inject.Inject

class AddPhysicianActivity : MDBaseActivity() {
    /**
     * Must be injected before onCreate reads it in the ViewModelProvider call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var addPhysicianViewModel: AddPhysicianViewModel
    lateinit var binding: ActivityAddPhysicianBinding
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPhysicianBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Obtained through the provider so that the same instance is returned for this activity
        // across configuration changes.
        addPhysicianViewModel = ViewModelProvider(this, viewModelFactory).get(AddPhysicianViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.addPhysicianToolbar)
        UIUtil.applyViewInsertForBottomView(binding.addPhysicianRootLayout)
        // Missing extras default to false, which means add mode without the health-passport flag.
        addPhysicianViewModel.toEdit = intent.getBooleanExtra(
            "physicianToEdit",
            false
        )

        addPhysicianViewModel.isHealthPassport = intent.getBooleanExtra(
            "isHealthPassportIntent",
            false
        )
        if (addPhysicianViewModel.toEdit) {
            // Missing data becomes an empty string, and a null parse result becomes an empty
            // JsonObject, so formContactObj is always called.
            val physicianEditData = intent.getStringExtra("physicianEditData")
                ?: ""
            binding.addPhysicianToolbarText.setText(R.string.physician_edit_str)
            binding.addPhysicianBtn.setText(R.string.update_str)
            val physicianList = ModelUtil.parseStringAsJsonObject(physicianEditData)
            // This stored object is the reference that checkDataIsEditted compares against and
            // that validateData copies.
            addPhysicianViewModel.physicianToBeEditted = MDParsingHelper.formContactObj(
                physicianList ?: JsonObject(),
                "Doctor"
            )
            binding.addPhysicianNameET.setText(addPhysicianViewModel.physicianToBeEditted.pharmacyName)
            binding.addPhysicianMobileET.setText(addPhysicianViewModel.physicianToBeEditted.contactDetails?.mobile)
        }

        // Only the positive button acts; the negative one just lets the dialog close.
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Calls the superclass directly to skip this activity's override, which would
                    // show the dialog again.
                    super.onBackPressed()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
            }
        }

        backPressAlertDialogBuilder = AlertDialog.Builder(this)
        backPressAlertDialogBuilder.setMessage(R.string.discard_changes_confirmation_string)
            .setPositiveButton(R.string.yes_str, dialogClickListener)
            .setNegativeButton(R.string.no_str, dialogClickListener)

        // Event Handlers

        binding.addPhysicianBackBtn.setOnClickListener {
            onBackPressed()
        }

        // The practice section is always hidden on this screen.
        binding.addPhysicianPracticeLayout.visibility = View.GONE
        binding.addPhysicianBtn.setOnClickListener {
            val physician = validateData()
            if (physician != null) {
                progressDialog.show()
                addPhysicianViewModel.saveContacts(physician).observe(this) {
                    // Null emissions are ignored, so the progress dialog stays up until a typed
                    // result arrives.
                    if (it != null) {
                        progressDialog.dismiss()
                        when (it) {
                            is Boolean -> {
                                // super.onBackPressed skips the unsaved-changes prompt, which
                                // would fire in edit mode because the fields still differ from the
                                // stored contact.
                                setResult(Activity.RESULT_OK)
                                super.onBackPressed()
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                            }
                            is APIResponseError -> {
                                // The toast text depends on the mode; result types other than
                                // these two are ignored.
                                if (!addPhysicianViewModel.toEdit)
                                    UIUtil.showToast(this, R.string.error_add_physician_req_failed, Toast.LENGTH_LONG)
                                else
                                    UIUtil.showToast(this, R.string.error_edit_physician_req_failed, Toast.LENGTH_LONG)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Edit mode prompts only when a trimmed field differs from the stored values; add mode
        // prompts when either field is non-blank.
        if (addPhysicianViewModel.toEdit)
            if (checkDataIsEditted())
                backPressAlertDialogBuilder.show()
            else {
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        else {
            if (checkDataIsAvailable())
                backPressAlertDialogBuilder.show()
            else {
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }

    /**
     * To validate input data from the form and prepare a Pharmacy model object if all data are validated
     * @return Pharmacy model object if data valid or null
     */
    private fun validateData(): Pharmacy? {
        val phyName = binding.addPhysicianNameET.text.toString()
        val phyMobile = binding.addPhysicianMobileET.text.toString()
        // Checks run in order and stop at the first failure, each with its own toast: blank name,
        // a name that fails ModelUtil.hasAlpha, then a blank mobile.
        if (phyName.isBlank()) {
            UIUtil.showToast(this, R.string.error_empty_physician_name, Toast.LENGTH_LONG)
            return null
        }
        if (!ModelUtil.hasAlpha(phyName)) {
            UIUtil.showToast(this, R.string.error_invalid_physician_name, Toast.LENGTH_LONG)
            return null
        }
        if (phyMobile.isBlank()) {
            UIUtil.showToast(this, R.string.error_empty_physician_mobile, Toast.LENGTH_LONG)
            return null
        }

        // Edit mode works on a copy of the stored object, so later checkDataIsEditted calls compare
        // against the stored values.
        val physician = if (addPhysicianViewModel.toEdit) {
            // contactDetails is copied as well because data-class copy is shallow, and setting
            // mobile would otherwise change the stored contact.
            addPhysicianViewModel.physicianToBeEditted.let { it.copy(contactDetails = it.contactDetails?.copy()) }
        } else Pharmacy(
            contactDetails = ContactDetails(),
            contactType = "Doctor"
        )

        // The name and the mobile are stored as typed, untrimmed.
        physician.pharmacyName = phyName
        physician.contactDetails?.mobile = phyMobile
        // The health-passport flag from the intent is written in both modes.
        physician.isHealthPassport = addPhysicianViewModel.isHealthPassport
        return physician
    }

    /**
     * To check if any data done on UI
     */
    private fun checkDataIsAvailable(): Boolean {
        val isPhyNameAvailable = binding.addPhysicianNameET.text.toString().isNotBlank()
        if (isPhyNameAvailable) {
            return true
        }

        return binding.addPhysicianMobileET.text.toString().isNotBlank()
    }

    private fun checkDataIsEditted(): Boolean {
        val physicianToBeEditted = addPhysicianViewModel.physicianToBeEditted
        // A null stored name compares as empty, and both sides are trimmed, so "Ann " against
        // "Ann" counts as unchanged.
        var isPhyNameChanged =
            binding.addPhysicianNameET.text.toString().trim() != physicianToBeEditted.pharmacyName?.trim() ?: ""
        if (isPhyNameChanged) {
            return true
        }
        // The mobile is compared the same way; a null contactDetails or mobile counts as empty.
        return binding.addPhysicianMobileET.text.toString().trim() != physicianToBeEditted.contactDetails?.mobile?.trim() ?: ""
    }
}

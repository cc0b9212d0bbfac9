/*
 * Shows the selected patient's demographics in a read-only form, lets the user switch to editing,
 * validates the edits, saves them, and replaces the profile photo. onCreate asks the view model
 * for shared lookup data and observes fetchMiscLiveData. When PatientCommonData arrives, it fills
 * the form from the view model's patient and locks it. The Edit button unlocks the form, and Save
 * runs validateData, which writes the fields back into that same patient object before calling
 * savePatient. A new photo comes from the camera or a gallery picker, goes through
 * ImageCropperFragment and reaches afterImageCroppedForGallery; the cropped file path is then kept
 * in the view model for the next save. onBackPressed reads the cropper flag, the Save button's
 * visibility, isDataSaved and isDataChanged to choose between popping the cropper, returning a
 * result and asking for confirmation.
 */
package com.ralvato.phr.mphr.ui.demographics.save_pat_demo

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivitySavePatDemographicsBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientCommonData
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import com.ralvato.phr.mphr.ui.components.mdCamera.ImageCropperFragment
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.PermissionUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.util.concurrent.Executor

import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * Implements ImageCropperListener so the cropper fragment can hand its result back through
 * afterImageCroppedForGallery. viewModelFactory, executor and picasso are read from onCreate
 * onward, so they must be injected before onCreate runs.
 */
class SavePatDemographicsActivity : MDBaseActivity(), ImageCropperFragment.ImageCropperListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var executor: Executor
    /**
     * Holds the state that outlives the activity instance: the patient being edited, the chosen
     * photo path, the cached state lists, and the isDataSaved and isImageCropperFragmentPushed
     * flags.
     */
    lateinit var savePatDemoViewModel: SavePatDemographicsViewModel

    @Inject
    lateinit var picasso: Picasso
    lateinit var binding: ActivitySavePatDemographicsBinding
    /**
     * Looked up lazily once on first use; showFocus uses it to raise the soft keyboard on the
     * field that failed validation.
     */
    val imm: InputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }
    lateinit var countryAdapter: MDAutoCompleteTextViewAdapter
    lateinit var stateAdapter: MDAutoCompleteTextViewAdapter
    /**
     * Built once in onCreate and shown by onBackPressed only when the form is in edit mode and
     * isDataChanged reports edits.
     */
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder
    private val TAG: String = "SavePatDemoActivity"
    /**
     * Set when the last save returned an APIResponseError and cleared on success. It is needed
     * because validateData has already copied the edits into the view model's patient, so the
     * field-by-field comparison in isDataChanged would otherwise find no difference and back would
     * leave without asking.
     */
    private var isSaveFailed = false

    /**
     * Created in onCreate by initializePermissionResultLauncher. It is passed to PermissionUtil
     * both when the user picks "Take photo" and when a denied permission is requested again.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Activity result launchers are registered in field initializers because Android requires
     * registration before the activity is started. The callback gets true when the camera wrote to
     * capturedImageUri. The photo is rotated and saved, and only the saved path is passed on to
     * the cropper; with no path, a toast is shown.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            capturedImageUri?.let {
                val (bitmap, imgPath) = FileUtil.getRotatedBitmapAndSave(this, it)
                imgPath?.let {
                    intentToImagerCropper(imgPath)
                } ?: UIUtil.showToast(
                    this,
                    getString(R.string.error_occurred_while_handling_photo),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }
    /**
     * One of the two gallery pickers; PermissionUtil.launchGalleryPicker decides which one to
     * launch, and both deliver their Uri to onImageSelectHandler.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            onImageSelectHandler(it)
        }

    private val legacyPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            onImageSelectHandler(it)
        }

    /**
     * Filled by startMdCameraForResult just before the camera launches, and read back in the
     * cameraLauncher callback, because TakePicture returns only a success flag and not the Uri.
     */
    private var capturedImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavePatDemographicsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        savePatDemoViewModel = ViewModelProvider(this, viewModelFactory).get(
            SavePatDemographicsViewModel::class.java
        )

        UIUtil.applyViewInsertForToolbar(binding.savePatDemoToolbar)
        UIUtil.applyViewInsertForBottomView(binding.savePatDemoLayout)

        // Must run here so that requestPermissionLauncher exists before chooseDialog or
        // permissionDeniedCallBack can use it.
        initializePermissionResultLauncher()
        // This local InputMethodManager is the one captured by the Edit button listener below.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Both adapters start empty. Countries are loaded when PatientCommonData arrives, and
        // states are swapped in by the country TextWatcher.
        stateAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())
        countryAdapter = MDAutoCompleteTextViewAdapter(this, ArrayList())

        binding.savePatDemoStateET.setAdapter(stateAdapter)
        binding.savePatDemoCountryET.setAdapter(countryAdapter)

        // Null emissions are ignored. Any non-null result hides the spinner. PatientCommonData
        // reveals the form, and APIResponseError shows the error page, whose Try Again button
        // calls fetchCommonData again.
        savePatDemoViewModel.fetchMiscLiveData.observe(this) {
            it?.let {
                binding.savePatDemoProgress.root.visibility = View.GONE
                if (it is PatientCommonData) {
                    binding.savePatDemoMainLayout.visibility = View.VISIBLE
                    countryAdapter.setItemList(it.country.mapNotNull { it.name })
                    // The gender choices are a fixed literal list, while the blood groups come
                    // from the server data.
                    binding.savePatDemoGenderET.setItems(arrayListOf("Male", "Female", "Unknown"), this)
                    binding.savePatDemoBloodGroupET.setItems(it.bloodGrpList, this)
                    // Must run after the country list is available, because fillValues maps the
                    // stored country key to its display name. Setting the country text also fires
                    // the TextWatcher, which may load states. The form is then locked until Edit
                    // is pressed.
                    fillValues(savePatDemoViewModel.patient)
                    setEnabled(false)
                    binding.savePatDemoEditBtn.visibility = View.VISIBLE

                } else if (it is APIResponseError) {
                    binding.savePatDemoErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
        // Initials are placed in the placeholder text view first; they stay visible unless the
        // remote photo loads.
        val selectedPatient = authManager.selectedPatientLive.value
        binding.savePatDemoDummyTV.text = UIUtil.formPatientInitials(selectedPatient)
        selectedPatient?.let { patient ->
            if (patient.isPhotoAvailableOnline) {
                // The remote photo is loaded only when no local file is chosen. After the activity
                // is recreated, a newly cropped photo kept in the view model's filePath is
                // therefore not overwritten by the server copy.
                if (savePatDemoViewModel.filePath.isNullOrBlank()) {
                    val imageSize =
                        resources.getDimensionPixelSize(R.dimen.save_pat_demo_img_size)
                    // Both the network cache and the memory cache are bypassed, so an image
                    // replaced on the server is fetched again rather than served stale. The image
                    // is resized to a square of the save_pat_demo_img_size dimension.
                    val request = picasso
                        .load(APIList.getPatientImageURL(patient.practicePatientId))
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .resize(imageSize, imageSize)
                    request.into(binding.savePatDemoImg, object : Callback {

                        // On success the loaded image replaces the initials placeholder.
                        // Exceptions thrown while doing so are swallowed, and on error the
                        // initials simply stay visible.
                        override fun onSuccess() {
                            try {
                                binding.savePatDemoImg.visibility = View.VISIBLE
                                binding.savePatDemoDummyTV.visibility = View.GONE
                            } catch (e: Exception) {
                            }
                        }

                        override fun onError(e: Exception?) {

                        }
                    })
                }
            }
        }
        binding.savePatDemoCountryET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Runs on every keystroke. Only a full, case-insensitive match of the untrimmed text
            // against "india" or "united states" loads state suggestions.
            override fun afterTextChanged(s: Editable?) {
                // The first non-blank input moves the text to the bottom of the field with an
                // animated transition. The isGravityCenter flag makes this happen only once. The
                // cast assumes the field sits two levels inside its TextInputLayout.
                if (s.toString().trim() != "") {
                    // once there is input, move the text to the bottom of the field
                    val textInputLayout =
                        binding.savePatDemoCountryET.parent.parent as TextInputLayout
                    if (binding.savePatDemoCountryET.isGravityCenter) {
                        TransitionManager.beginDelayedTransition(
                            binding.savePatDemoCountryET.parent as ViewGroup
                        )
                        binding.savePatDemoCountryET.gravity = Gravity.BOTTOM
                        textInputLayout.setPadding(
                            binding.savePatDemoCountryET.edittextPadding,
                            binding.savePatDemoCountryET.edittextPadding,
                            binding.savePatDemoCountryET.edittextPadding,
                            binding.savePatDemoCountryET.edittextPadding
                        )
                        binding.savePatDemoCountryET.isGravityCenter = false
                    }
                }

                // India maps to the state list code "in" and United States to "us". A cached list
                // is reused; an empty cache triggers fetchStates. For example, typing "United
                // States" the first time calls fetchStates("us"), and later visits reuse usStates.
                // Any other country clears the suggestions and hides the drop-down arrow and line.
                if (s.toString().equals("india", ignoreCase = true)) {
                    if (savePatDemoViewModel.inStates.isNotEmpty()) {
                        stateAdapter.setItemList(savePatDemoViewModel.inStates)
                        binding.savePatDemoStateLayout.setShowDropDown(true)
                        binding.savePatDemoStateLayout.setShowLine(true)
                    } else {
                        fetchStates("in")
                    }
                } else if (s.toString().equals("united states", ignoreCase = true)) {
                    if (savePatDemoViewModel.usStates.isNotEmpty()) {
                        stateAdapter.setItemList(savePatDemoViewModel.usStates)
                        binding.savePatDemoStateLayout.setShowDropDown(true)
                        binding.savePatDemoStateLayout.setShowLine(true)
                    } else {
                        fetchStates("us")
                    }
                } else {
                    stateAdapter.setItemList(ArrayList())
                    binding.savePatDemoStateLayout.setShowLine(false)
                    binding.savePatDemoStateLayout.setShowDropDown(false)
                }
            }
        })

        // Both dialog buttons share this listener, but only the positive button acts. It calls
        // super.onBackPressed directly, skipping this class's override so the change check does
        // not run again; the negative button just dismisses the dialog.
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        super.onBackPressed()
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
            }

        backPressAlertDialogBuilder = AlertDialog.Builder(this)
        backPressAlertDialogBuilder.setMessage(R.string.discard_changes_confirmation_string)
            .setPositiveButton(R.string.yes_str, dialogClickListener)
            .setNegativeButton(R.string.no_str, dialogClickListener)

        // Both the click listener and the focus listener open the date picker, so it appears
        // whether a tap gives the field focus or registers as a click.
        binding.savePatDemoDOBET.setOnClickListener {
            showDatePicker()
        }

        binding.savePatDemoDOBET.setOnFocusChangeListener { _: View?, focused: Boolean ->
            if (focused) {
                showDatePicker()
            }
        }

        binding.savePatDemoBackBtn.setOnClickListener {
            onBackPressed()
        }

        // validateData returns null after it has already shown an error. Otherwise it returns the
        // view model's patient, updated in place. savePatient returns LiveData whose Boolean value
        // means success and whose APIResponseError means failure. Each press adds a new observer.
        binding.savePatDemoSaveBtn.setOnClickListener {
            val patient = validateData()
            patient?.let {
                progressDialog.show()
                savePatDemoViewModel.savePatient(it).observe(this) {
                    it?.let {
                        progressDialog.dismiss()
                        if (it is Boolean) {
                            // isDataSaved makes the later back press report RESULT_OK to the
                            // caller. The form returns to read-only mode with Edit shown.
                            savePatDemoViewModel.isDataSaved = true
                            isSaveFailed = false
                            setEnabled(false)
                            binding.savePatDemoSaveBtn.visibility = View.GONE
                            binding.savePatDemoEditBtn.visibility = View.VISIBLE
                            UIUtil.showToast(this, R.string.save_pat_success_msg, Toast.LENGTH_SHORT)

                        } else if (it is APIResponseError) {
                            isSaveFailed = true
                            UIUtil.showToast(this, R.string.error_save_pat_failed, Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
        }

        // Common data is fetched only when no country list is cached in the view model. After
        // recreation, the observer above receives the LiveData's latest value again instead.
        if (savePatDemoViewModel.patientCommonData?.country.isNullOrEmpty())
            fetchCommonData()

        // The photo can change only while in edit mode, which is signalled by the visible Save
        // button.
        binding.savePatDemoChoosePic.setOnClickListener {
            if (binding.savePatDemoSaveBtn.visibility == View.VISIBLE) {
                chooseDialog()
            }
        }

        binding.savePatDemoEditBtn.setOnClickListener {
            setEnabled(true)
            binding.savePatDemoEditBtn.visibility = View.GONE
            binding.savePatDemoSaveBtn.visibility = View.VISIBLE
            binding.savePatDemoFirstNameET.requestFocus()
            imm.showSoftInput(binding.savePatDemoFirstNameET, InputMethodManager.SHOW_IMPLICIT)

        }

        binding.savePatDemoErrorPage.errorPageTryAgainBtn.setOnClickListener {
            fetchCommonData()
        }
    }

    /**
     * Item 0 ("Take photo") goes through the camera permission request, which leads to
     * permissionAcceptCallBack and then startMdCameraForResult. Item 1 opens the gallery picker
     * directly, without a permission request here.
     */
    private fun chooseDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setItems(arrayOf("Take photo", "Choose photo")) { _, which ->
            if (which == 0) {
                PermissionUtil.requestCameraPermission(
                    this,
                    this::permissionAcceptCallBack,
                    requestPermissionLauncher
                )
            } else {
                intentToGallery()
            }
        }
        builder.setTitle(R.string.chg_prof_pic_str)
        builder.create().show()
    }

    private fun intentToGallery() {
        PermissionUtil.launchGalleryPicker(pickMediaLauncher, legacyPicker)
    }

    /**
     * The flag is set before the fragment is shown, so onBackPressed pops the cropper instead of
     * leaving the screen. The transaction replaces the savePatDemoLayout container and is added to
     * the back stack, so popBackStack restores the form.
     */
    private fun intentToImagerCropper(imgPath: String) {
        val imageCropperFragment = ImageCropperFragment()
        imageCropperFragment.setImageCropperListener(this)
        imageCropperFragment.setImageFilePath(imgPath)
        savePatDemoViewModel.isImageCropperFragmentPushed = true
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            addToBackStack("imageCropperFragment")
            replace(R.id.savePatDemoLayout, imageCropperFragment, "imageCropperFragment")
            commit()
        }
    }

    /**
     * The path is stored first, so it is sent with the next save and blocks the remote reload in
     * onCreate. The file is decoded on the injected executor, off the UI thread, and the view is
     * updated back on the UI thread. If decoding yields null, a toast is shown, but filePath stays
     * set.
     */
    private fun setImageIntoView(imgPath: String) {
        savePatDemoViewModel.filePath = imgPath
        progressDialog.show()
        progressDialog.setMessage(R.string.loading_data)
        executor.execute {
            val bitmap = FileUtil.getBitmapFromFile(imgPath)
            runOnUiThread {
                progressDialog.dismiss()
                bitmap?.let {
                    binding.savePatDemoImg.setImageBitmap(it)
                    binding.savePatDemoImg.visibility = View.VISIBLE
                    binding.savePatDemoDummyTV.visibility = View.GONE
                } ?: kotlin.run {
                    UIUtil.showToast(
                        this,
                        getString(R.string.error_occurred_while_handling_photo),
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }
    }

    /**
     * launchSystemCamera returns a pair; its second element is the Uri the camera writes to, which
     * is kept for the cameraLauncher callback.
     */
    private fun startMdCameraForResult() {
        capturedImageUri = PermissionUtil.launchSystemCamera(
            this, cameraLauncher,
            resources.getString(R.string.content_provider_authority)
        ).second
    }

    /**
     * The shown callers pass only "in" or "us", and any code other than "in" fills usStates.
     * Results are appended to the cached list with addAll. A non-list result empties the
     * suggestions and removes the drop-down icon. Each call attaches another observer.
     */
    fun fetchStates(country: String) {
        progressDialog.show()
        savePatDemoViewModel.fetchStates(country).observe(this) {
            it?.let {
                progressDialog.dismiss()
                if (it is ArrayList<*>) {
                    if (country == "in") {
                        savePatDemoViewModel.inStates.addAll(it as java.util.ArrayList<String>)
                        stateAdapter.setItemList(savePatDemoViewModel.inStates)
                        binding.savePatDemoStateET.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_drop_down_black,
                            0
                        )
                    } else {
                        savePatDemoViewModel.usStates.addAll(it as java.util.ArrayList<String>)
                        stateAdapter.setItemList(savePatDemoViewModel.usStates)
                        binding.savePatDemoStateET.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_drop_down_black,
                            0
                        )
                    }
                } else {
                    stateAdapter.setItemList(ArrayList())
                    binding.savePatDemoStateET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Toggles every input field, the four drop-down layouts and the photo button together. Callers
     * handle the Save and Edit buttons themselves.
     */
    fun setEnabled(isEnabled: Boolean) {
        binding.savePatDemoFirstNameET.isEnabled = isEnabled
        binding.savePatDemoLastNameET.isEnabled = isEnabled
        binding.savePatDemoGenderET.isEnabled = isEnabled
        binding.savePatDemoBloodGroupET.isEnabled = isEnabled
        binding.savePatDemoDOBET.isEnabled = isEnabled
        binding.savePatDemoMobilePhoneET.isEnabled = isEnabled
        binding.savePatDemoHomePhoneET.isEnabled = isEnabled
        binding.savePatDemoLine1ET.isEnabled = isEnabled
        binding.savePatDemoLine2ET.isEnabled = isEnabled
        binding.savePatDemoCityET.isEnabled = isEnabled
        binding.savePatDemoStateET.isEnabled = isEnabled
        binding.savePatDemoCountryET.isEnabled = isEnabled
        binding.savePatDemoCaregiverNameET.isEnabled = isEnabled
        binding.savePatDemoCaregiverNumET.isEnabled = isEnabled
        binding.savePatDemoEmgContactNameET.isEnabled = isEnabled
        binding.savePatDemoEmgContactNumET.isEnabled = isEnabled

        binding.savePatDemoCountryLayout.isEnabled = isEnabled
        binding.savePatDemoGenderLayout.isEnabled = isEnabled
        binding.savePatDemoBloodGroupLayout.isEnabled = isEnabled
        binding.savePatDemoStateLayout.isEnabled = isEnabled
        if (isEnabled) binding.savePatDemoChoosePic.visibility = View.VISIBLE else {
            binding.savePatDemoChoosePic.visibility = View.GONE
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which has already shown its own
     * toast, field error and focus. The order is first name, last name, address lines, country,
     * state, city, mobile, caregiver name, then emergency contact name. DOB, gender, blood group,
     * home phone and the other contact numbers are taken as typed.
     */
    fun validateData(): Patient? {
        /*first name check*/
        val firstName = binding.savePatDemoFirstNameET.text.toString().trim()
        val lastName = binding.savePatDemoLastNameET.text.toString().trim()
        val mobilePhone = binding.savePatDemoMobilePhoneET.text.toString().trim()
        val homePhone = binding.savePatDemoHomePhoneET.text.toString().trim()
        val dob = binding.savePatDemoDOBET.text.toString().trim()
        val bloodGrp = binding.savePatDemoBloodGroupET.text.toString().trim()
        val gender = binding.savePatDemoGenderET.text.toString().trim()
        val addr1 = binding.savePatDemoLine1ET.text.toString().trim()
        val addr2 = binding.savePatDemoLine2ET.text.toString().trim()
        val city = binding.savePatDemoCityET.text.toString().trim()
        val state = binding.savePatDemoStateET.text.toString().trim()
        val country = binding.savePatDemoCountryET.text.toString().trim()
        val caregiverName = binding.savePatDemoCaregiverNameET.text.toString().trim()
        val caregiverNumber = binding.savePatDemoCaregiverNumET.text.toString().trim()
        val emgContactName = binding.savePatDemoEmgContactNameET.text.toString().trim()
        val emgContactNumber = binding.savePatDemoEmgContactNumET.text.toString().trim()

        val firstNameLayout = binding.savePatDemoFirstNameLayout

        if (firstNameLayout.isTextInputLayoutBlank(R.string.error_empty_first_name))
            return null
        // The second check uses hasAlpha mode, which rejects a name for which ModelUtil.hasAlpha
        // returns false, after the emptiness check above.
        if (firstNameLayout.isTextInputLayoutBlank(R.string.error_invalid_first_name, true))
            return null

        val lastNameLayout = binding.savePatDemoLastNameLayout
        if (lastNameLayout.isTextInputLayoutBlank(R.string.error_empty_last_name))
            return null
        if (lastNameLayout.isTextInputLayoutBlank(R.string.error_invalid_last_name, true))
            return null

        // Address lines get only the hasAlpha test, with no separate emptiness check.
        if (binding.savePatDemoLine1Layout.isTextInputLayoutBlank(
                R.string.error_invalid_line_1,
                true
            )
        )
            return null

        if (binding.savePatDemoLine2Layout.isTextInputLayoutBlank(
                R.string.error_invalid_line_2,
                true
            )
        )
            return null

        val countryLayout = binding.savePatDemoCountryLayout
        // An empty field fails. Otherwise the typed name is matched case-insensitively against the
        // common-data countries, and a non-blank key is returned. For example, "india" matches an
        // entry named "India" and returns that entry's key. An unknown name or a blank key gives a
        // toast, moves focus to the field and returns null.
        fun checkCountry(country: String): String? {
            if (countryLayout.isTextInputLayoutBlank(R.string.error_empty_country))
                return null
            savePatDemoViewModel.patientCommonData?.country?.firstOrNull {
                it.name.equals(
                    country,
                    true
                )
            }?.key?.takeIf { it.isNotBlank() }?.let { return it }
                ?: run {
                    UIUtil.showToast(this, R.string.error_wrong_country, Toast.LENGTH_SHORT)
                    countryLayout.showFocus(binding.savePatDemoCountryET)
                }
            return null
        }

        val countryCode = checkCountry(country) ?: return null

        /*state check*/
        fun checkState(stateCode: String): Boolean {
            if (state.isNotBlank()) {
                if (stateCode == "in") {
                    if (!savePatDemoViewModel.inStates.any {
                            state.equals(
                                it,
                                true
                            )
                        }) {
                        UIUtil.showToast(this, R.string.error_wrong_state, Toast.LENGTH_SHORT)
                        binding.savePatDemoStateLayout.showFocus(binding.savePatDemoStateET)
                        return false
                    }
                } else if (stateCode == "us") {
                    if (!savePatDemoViewModel.usStates.any {
                            state.equals(
                                it,
                                true
                            )
                        }) {
                        UIUtil.showToast(this, R.string.error_wrong_state, Toast.LENGTH_SHORT)
                        binding.savePatDemoStateLayout.showFocus(binding.savePatDemoStateET)
                        return false
                    }
                } else {
                    if (binding.savePatDemoStateLayout.isTextInputLayoutBlank(
                            R.string.error_invalid_state,
                            true
                        )
                    )
                        return false
                }
            }
            return true
        }

        if (!checkState(countryCode))
            return null

        /*city check*/
        if (binding.savePatDemoCityLayout.isTextInputLayoutBlank(
                R.string.error_invalid_city,
                true
            )
        )
            return null

        /*mobile number check*/
        val mobilePhoneLayout = binding.savePatDemoMobilePhoneLayout

        if (mobilePhoneLayout.isTextInputLayoutBlank(R.string.error_empty_mobile_num))
            return null

        /*caregiver name check*/

        if (binding.savePatDemoCaregiverNameLayout.isTextInputLayoutBlank(
                R.string.error_invalid_caregiver_name, true
            )
        )
            return null

        /*emergency contact name check*/
        if (binding.savePatDemoEmgContactNameLayout.isTextInputLayoutBlank(
                R.string.error_invalid_emg_contact_name, true
            )
        )
            return null

        // Writes into the view model's patient object itself, so the edits persist there even if
        // the save then fails.
        fun getPatientWithData(): Patient {
            val patient = savePatDemoViewModel.patient
            patient.firstName = firstName
            patient.lastName = lastName
            // DOB is parsed with the same display format used by fillValues and the picker. A
            // blank field leaves the previous date in place.
            if (dob.isNotBlank()) patient.dateOfBirth = LocalDate.parse(dob, ModelUtil.charmDisplayDateFormat())
            patient.gender = gender
            patient.bloodGroup = bloodGrp

            // Splits on single spaces. For example, "Ann Marie Lee" gives first name "Ann" and
            // last name "Marie Lee". An empty name splits to [""], giving "" for both parts.
            val split = caregiverName.split(" ")
            patient.caregiverFirstName = split[0].trim()
            patient.caregiverLastName = split.drop(1).joinToString(" ")
            patient.caregiverMobile = caregiverNumber
            patient.caregiverFullName = caregiverName
            patient.emergencyContactName = emgContactName
            patient.emergencyContactNumber = emgContactNumber
            // contactDetails and postalAddress are nullable, so these values are not stored when
            // either object is null.
            patient.contactDetails?.mobile = mobilePhone
            patient.contactDetails?.landline = homePhone
            patient.postalAddress?.line1 = addr1
            patient.postalAddress?.line2 = addr2
            patient.postalAddress?.city = city
            patient.postalAddress?.state = state
            // The country is stored as the key from checkCountry, not as the display name; the
            // state is stored as typed.
            patient.postalAddress?.country = countryCode
            patient.filePath = savePatDemoViewModel.filePath

            return patient
        }

        return getPatientWithData()
    }

    /**
     * Joda months run from 1 to 12, while DatePicker months run from 0 to 11, hence the -1 when
     * opening the picker and the +1 when reading it back. For example, a DOB of 15 March opens the
     * picker at month 2, and choosing month 2 stores March. An empty field starts at today.
     */
    private fun showDatePicker() {
        val dobStr = binding.savePatDemoDOBET.text.toString().trim()
        val dob = if (dobStr.isNotBlank())
            LocalDate.parse(dobStr, ModelUtil.charmDisplayDateFormat())
        else LocalDate.now()
        val datePickerDialog = DatePickerDialog(
            this, { _: DatePicker?, year: Int, month: Int, day: Int ->
                val dateOfBirth: LocalDate = LocalDate(year, month + 1, day)
                val dateString: String = dateOfBirth.toString(
                    ModelUtil.charmDisplayDateFormat()
                )
                binding.savePatDemoDOBET.setText(dateString)
            }, dob.year, dob.monthOfYear - 1, dob.dayOfMonth
        )
        // The earliest selectable date is 1 January of the current year minus 150, and the latest
        // is now, so future birth dates cannot be picked.
        val minimumYear = 150
        val minimumMonth = 1
        val minimumDay = 1
        datePickerDialog.datePicker.minDate =
            LocalDate(LocalDate.now().year - minimumYear, minimumMonth, minimumDay)
                .toDateTimeAtStartOfDay().millis
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Text comes from the view model's patient, and dates use the shared display format. The
     * country key is turned back into its display name through the common-data list; an unknown
     * key leaves the field empty.
     */
    fun fillValues(patient: Patient) {
        binding.savePatDemoFirstNameET.setText(patient.firstName)
        binding.savePatDemoLastNameET.setText(patient.lastName)
        binding.savePatDemoGenderET.setText(patient.gender)
        binding.savePatDemoBloodGroupET.setText(patient.bloodGroup)
        binding.savePatDemoDOBET.setText(patient.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat()))
        binding.savePatDemoMobilePhoneET.setText(patient.contactDetails?.mobile)
        binding.savePatDemoHomePhoneET.setText(patient.contactDetails?.landline)
        binding.savePatDemoLine1ET.setText(patient.postalAddress?.line1)
        binding.savePatDemoLine2ET.setText(patient.postalAddress?.line2)
        binding.savePatDemoCityET.setText(patient.postalAddress?.city)
        binding.savePatDemoStateET.setText(patient.postalAddress?.state)
        binding.savePatDemoCountryET.setText(
            savePatDemoViewModel.patientCommonData?.country?.firstOrNull {
                it.key.equals(
                    patient.postalAddress?.country,
                    true
                )
            }?.name
        )
        binding.savePatDemoCaregiverNameET.setText(patient.caregiverFullName)
        binding.savePatDemoCaregiverNumET.setText(patient.caregiverMobile)
        binding.savePatDemoEmgContactNameET.setText(patient.emergencyContactName)
        binding.savePatDemoEmgContactNumET.setText(patient.emergencyContactNumber)
    }

    /**
     * Compares each trimmed field with the stored patient, treating null as "". The country is
     * compared through the same key-to-name lookup as fillValues, so the values written there
     * compare as unchanged. A failed save always counts as a change.
     */
    private fun isDataChanged(): Boolean {
        if (isSaveFailed) return true
        val patient = savePatDemoViewModel.patient
        if (binding.savePatDemoFirstNameET.text.toString()
                .trim() != patient.firstName
        ) return true
        if (binding.savePatDemoLastNameET.text.toString().trim() != patient.lastName) return true
        if (binding.savePatDemoGenderET.text.toString().trim() != patient.gender.orEmpty()) return true
        if (binding.savePatDemoBloodGroupET.text.toString()
                .trim() != patient.bloodGroup.orEmpty()
        ) return true
        if (binding.savePatDemoDOBET.text.toString()
                .trim() != patient.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat()).orEmpty()
        ) return true
        if (binding.savePatDemoMobilePhoneET.text.toString()
                .trim() != patient.contactDetails?.mobile.orEmpty()
        ) return true
        if (binding.savePatDemoHomePhoneET.text.toString()
                .trim() != patient.contactDetails?.landline.orEmpty()
        ) return true
        if (binding.savePatDemoLine1ET.text.toString()
                .trim() != patient.postalAddress?.line1.orEmpty()
        ) return true
        if (binding.savePatDemoLine2ET.text.toString()
                .trim() != patient.postalAddress?.line2.orEmpty()
        ) return true
        if (binding.savePatDemoCityET.text.toString()
                .trim() != patient.postalAddress?.city.orEmpty()
        ) return true
        if (binding.savePatDemoStateET.text.toString()
                .trim() != patient.postalAddress?.state.orEmpty()
        ) return true
        if (binding.savePatDemoCountryET.text.toString()
                .trim() != savePatDemoViewModel.patientCommonData?.country?.firstOrNull {
                it.key.equals(
                    patient.postalAddress?.country,
                    true
                )
            }?.name.orEmpty()
        ) return true
        if (binding.savePatDemoCaregiverNameET.text.toString()
                .trim() != patient.caregiverFullName.orEmpty()
        ) return true
        if (binding.savePatDemoCaregiverNumET.text.toString()
                .trim() != patient.caregiverMobile.orEmpty()
        ) return true
        if (binding.savePatDemoEmgContactNameET.text.toString()
                .trim() != patient.emergencyContactName.orEmpty()
        ) return true
        if (binding.savePatDemoEmgContactNumET.text.toString()
                .trim() != patient.emergencyContactNumber.orEmpty()
        )
            return true
        return false
    }

    /**
     * Order matters. An open cropper is popped first. In read-only mode the screen closes,
     * reporting a result if data was saved. In edit mode, a confirmation appears only when
     * isDataChanged reports edits.
     */
    override fun onBackPressed() {
        if (savePatDemoViewModel.isImageCropperFragmentPushed) {
            supportFragmentManager.popBackStack()
            return
        }
        if (binding.savePatDemoSaveBtn.visibility == View.GONE) {
            // A saved photo marks the selected patient as having an online photo, posts that to
            // selectedPatientLive, and adds the PATIENT_IMAGE_UPDATED extra. Without a photo, only
            // RESULT_OK is set.
            if (savePatDemoViewModel.isDataSaved) {
                if (savePatDemoViewModel.filePath.isNullOrBlank()) {
                    setResult(RESULT_OK)
                } else {
                    authManager.selectedPatientLive.value?.let {
                        it.isPhotoAvailableOnline = true
                        authManager.selectedPatientLive.postValue(it)
                    }
                    val intent = Intent()
                    intent.putExtra("PATIENT_IMAGE_UPDATED", true)
                    setResult(RESULT_OK, intent)
                }
            }
            super.onBackPressed()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            if (isDataChanged()) backPressAlertDialogBuilder.show()
            else {
                super.onBackPressed()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    /**
     * Hides the form and the error page and shows the spinner. The outcome arrives through the
     * fetchMiscLiveData observer registered in onCreate.
     */
    fun fetchCommonData() {
        binding.savePatDemoMainLayout.visibility = View.GONE
        binding.savePatDemoErrorPage.root.visibility = View.GONE
        binding.savePatDemoProgress.root.visibility = View.VISIBLE
        savePatDemoViewModel.fetchPatientCommonData()
    }

    /**
     * Returns true when the field is invalid. The default mode flags null or blank text; hasAlpha
     * mode flags text that ModelUtil.hasAlpha rejects. A failure shows a long toast, sets the
     * layout's error and focuses the field. A pass clears any earlier error, so the next
     * validation removes stale messages.
     */
    private fun TextInputLayout.isTextInputLayoutBlank(errorMsg: Int, hasAlpha: Boolean = false): Boolean {
        val value = editText?.text?.toString()
        val showError = if (hasAlpha) {
            !ModelUtil.hasAlpha(value ?: "")
        } else {
            value.isNullOrBlank()
        }
        if (showError) {
            UIUtil.showToast(this@SavePatDemographicsActivity, errorMsg, Toast.LENGTH_LONG)
            error = getString(errorMsg)
            showFocus(editText)
            return true
        } else {
            error = null
            return false
        }
    }

    /**
     * Scrolls the main layout to this layout's top, then acts after 200 ms. The field is focused;
     * fields whose inputType is TYPE_NULL get nothing more. An MDClickToSelectEdittext is clicked
     * to open its selection, and any other field gets the soft keyboard.
     */
    private fun TextInputLayout.showFocus(editText: EditText?) {
        binding.savePatDemoMainLayout.smoothScrollTo(0, this.top)
        this@SavePatDemographicsActivity.handler.postDelayed({
            editText?.requestFocus()
            if(editText == null || editText.inputType != InputType.TYPE_NULL) {
                if (editText is MDClickToSelectEdittext) {
                    editText.performClick()
                } else {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }, 200)
    }

    /**
     * The flag is cleared first, so the next back press is handled by the form logic. A cancel
     * leaves the current image, and a null path shows a toast. The cropper is popped from the back
     * stack in every case.
     */
    override fun afterImageCroppedForGallery(filePath: String?, isCancelClicked: Boolean) {
        savePatDemoViewModel.isImageCropperFragmentPushed = false
        if (!isCancelClicked)
            filePath?.let {
                setImageIntoView(it)
            } ?: kotlin.run {
                UIUtil.showToast(
                    this,
                    getString(R.string.error_occurred_while_handling_photo),
                    Toast.LENGTH_SHORT
                )
            }
        supportFragmentManager.popBackStack()
    }

    /**
     * Gives PermissionUtil the accept and denied callbacks along with the allow_patient_profile
     * message, and stores the resulting launcher for chooseDialog.
     */
    private fun initializePermissionResultLauncher() {
        requestPermissionLauncher = PermissionUtil.getPermissionResultLauncher(this,
            this::permissionAcceptCallBack,
            R.string.allow_patient_profile,
            null,
            false,
            this::permissionDeniedCallBack)
    }

    /**
     * Only a granted CAMERA permission starts the camera; any other granted permission is ignored.
     */
    private fun permissionAcceptCallBack(permissions: Array<String>) {
        for (permission in permissions) {
            when (permission) {
                android.Manifest.permission.CAMERA -> {
                    startMdCameraForResult()
                }
            }
        }
    }

    /**
     * Requests the denied permissions again through the same launcher.
     */
    private fun permissionDeniedCallBack(permissions: Array<String>) {
        PermissionUtil.requestPermission(permissions, requestPermissionLauncher)
    }

    /**
     * The extension is the text after the last "." in the Uri's last path segment; for example,
     * "photo.jpg" gives "jpg", and a segment without a dot is used whole. The copied file's path
     * goes to the cropper. A failed copy, or a null Uri such as a cancelled pick, shows a toast.
     */
    private fun onImageSelectHandler(uri: Uri?) {
        if (uri != null) {
            val mediaType = uri.lastPathSegment?.split(".") ?: ArrayList()
            FileUtil.createImageFileFromUri(
                uri,
                this,
                "Temp",
                mediaType[mediaType.size - 1]
            )
                ?.let { imgPath ->
                    intentToImagerCropper(imgPath)
                } ?: kotlin.run {
                UIUtil.showToast(
                    this,
                    getString(R.string.error_occurred_while_handling_photo),
                    Toast.LENGTH_SHORT
                )
            }
        } else {
            UIUtil.showToast(this, getString(R.string.error_occurred_while_handling_photo), Toast.LENGTH_SHORT)
        }
    }
}

/*
 * Shows the selected patient's demographic details and keeps the screen in one of three states:
 * loading, details or error. onCreate builds the view model from the injected factory and observes
 * demographicsLive. A Patient fills the name, photo, details, contacts, address, caregiver and a
 * clickable URL, while an APIResponseError shows the error page. fetchPatDemographics switches to
 * the loading state and asks the view model to load; it runs at start, on retry, and after the PDF
 * screen returns RESULT_OK. The observer stores the loaded patient in the view model, and the
 * passcode dialog, sharing and image URL read it from there, so they depend on a load having
 * finished.
 */
package com.ralvato.phr.mphr.ui.demographics

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityPatientDemographicsBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.ui.demographics.demographics_pdf.PatDemoPDFActivity
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import javax.inject.Inject

class PatientDemographicsActivity : MDBaseActivity() {

    lateinit var binding: ActivityPatientDemographicsBinding


    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate, before the observer and click listeners that read it are registered.
     */
    lateinit var patDemoViewModel: PatientDemographicsViewModel

    private var isBackVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientDemographicsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Relies on viewModelFactory having been injected before this line runs.
        patDemoViewModel = ViewModelProvider(this, viewModelFactory).get(
            PatientDemographicsViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.patDemographicsToolbar)
        UIUtil.applyViewInsertForBottomView(binding.patientDemographicsRootLayout)


        animOut = AnimatorInflater.loadAnimator(this, R.animator.flip_out) as AnimatorSet
        animIn = AnimatorInflater.loadAnimator(this, R.animator.flip_in) as AnimatorSet

        patDemoViewModel.demographicsLive.observe(this, Observer {

            // A null emission is ignored, so the progress view stays visible.
            if ( it == null ) {
                return@Observer
            }

            // Any non-null result ends loading; a value that is neither Patient nor
            // APIResponseError leaves every content view hidden.
            binding.patDemographicsProgress.root.visibility = View.GONE

            if ( it is Patient ) {

                val patient = it

                // Kept so that later clicks (passcode, share) and showPatientImg work on the last
                // loaded patient.
                patDemoViewModel.patient = patient

                binding.patDemographicsMainLayout.visibility = View.VISIBLE

                binding.patDemographicsNameTV.text = patient.fullName
                // Set Image
                binding.patDemographicsImgDummyTV.text = UIUtil.formPatientInitials(patient)
                // Called without the flag, so a plain load never marks the result as OK.
                showPatientImg()

                var hasGender = false
                if (patient.gender.isNullOrBlank()) {
                } else {
                    hasGender = true
                    binding.patDemographicsGender.text =
                        patient.gender?.replaceFirstChar { c -> c.uppercase() }
                }

                // Separator 1 is shown only when both gender and date of birth are present; for
                // example, with a gender but no DOB it stays GONE.
                var hasDOB = false
                if (patient.dateOfBirth == null) {
                    binding.patDemographicsDetailSeparator1.visibility = View.GONE
                } else {
                    hasDOB = true
                    binding.patDemographicsDOB.text =
                        patient.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat())
                    if ( hasGender ) {
                        binding.patDemographicsDetailSeparator1.visibility = View.VISIBLE
                    } else {
                        binding.patDemographicsDetailSeparator1.visibility = View.GONE
                    }
                }

                if (!patient.bloodGroup.isNullOrBlank()) {
                    binding.patDemographicsBloodGrpTV.visibility = View.VISIBLE
                    binding.patDemographicsBloodGrpTV.text = patient.bloodGroup

                    // Separator 2 needs a blood group plus a gender or a DOB. For example, gender
                    // "male", no DOB and blood group "O+" gives separator 1 GONE and separator 2
                    // VISIBLE.
                    if ( !hasDOB && !hasGender ) {
                        binding.patDemographicsDetailSeparator2.visibility = View.GONE
                    } else {
                        binding.patDemographicsDetailSeparator2.visibility = View.VISIBLE
                    }
                } else {
                    binding.patDemographicsBloodGrpTV.visibility = View.GONE
                    binding.patDemographicsDetailSeparator2.visibility = View.GONE
                }

                // The safe call makes a missing contactDetails count the same as a blank mobile
                // number.
                if ( patient.contactDetails?.mobile.isNullOrBlank() ) {
                    binding.patDemographicsContactTV.setText(R.string.pat_demographics_not_available_str)
                    binding.patDemographicsContactTV.setTextColor(ContextCompat.getColor(this,R.color.patDemoLabelNotAvailableTV))
                } else {
                    binding.patDemographicsContactTV.text = patient.contactDetails?.mobile
                    binding.patDemographicsContactTV.setTextColor(ContextCompat.getColor(this,R.color.patDemoLabelTV))
                }

                // Blank and null parts are dropped before joining. For example, line1 "12 Main
                // St", line2 null, city "Pune", state "" and postal code "411001" give "12 Main
                // St, Pune, 411001". If every part is missing, the result is empty and the
                // not-available text is shown.
                var address = listOf(
                    patient.postalAddress?.line1,
                    patient.postalAddress?.line2,
                    patient.postalAddress?.city,
                    patient.postalAddress?.state,
                    patient.postalAddress?.postalCode
                ).filter { !it.isNullOrBlank() }.joinToString(", ")

                if ( address.isBlank() ) {
                    binding.patDemographicsAddressLine1TV.setText(R.string.pat_demographics_not_available_str)
                    binding.patDemographicsAddressLine1TV.setTextColor(ContextCompat.getColor(this,R.color.patDemoLabelNotAvailableTV))
                } else {
                    binding.patDemographicsAddressLine1TV.text = address
                    binding.patDemographicsAddressLine1TV.setTextColor(ContextCompat.getColor(this,R.color.patDemoLabelTV))
                }

                if ( patient.caregiverFullName.isNullOrBlank() ) {
                    binding.patDemographicsCaregiverNameTV.setText(R.string.pat_demographics_not_available_str)
                    binding.patDemographicsCaregiverNameTV.setTextColor(ContextCompat.getColor(this,R.color.patDemoLabelNotAvailableTV))
                } else {
                    binding.patDemographicsCaregiverNameTV.text = patient.caregiverFullName
                    binding.patDemographicsCaregiverNameTV.setTextColor(ContextCompat.getColor(this,R.color.patDemoLabelTV))
                }

                if ( patient.caregiverMobile.isNullOrBlank() ) {
                    binding.patDemographicsCaregiverNumberTV.setText(R.string.pat_demographics_not_available_str)
                    binding.patDemographicsCaregiverNumberTV.setTextColor(ContextCompat.getColor(this,R.color.patDemoLabelNotAvailableTV))
                } else {
                    binding.patDemographicsCaregiverNumberTV.text = patient.caregiverMobile
                    binding.patDemographicsCaregiverNumberTV.setTextColor(ContextCompat.getColor(this,R.color.patDemoLabelTV))
                }

                // The URL serves as both the link target and its visible text; the movement method
                // set below is what makes the link respond to taps.
                val hpModelURLHtml = "<a href='${patient.hpModelURL}'>${patient.hpModelURL}</a>"
                binding.patDemographicsURLTV.setText(HtmlCompat.fromHtml(hpModelURLHtml,HtmlCompat.FROM_HTML_MODE_LEGACY))
                binding.patDemographicsURLTV.setMovementMethod(LinkMovementMethod.getInstance())

            } else if ( it is APIResponseError ) {
                // The main layout stays hidden because fetchPatDemographics hid it before the
                // request.
                binding.patDemographicsErrorPage.root.visibility = View.VISIBLE
            }

        } )

        // Runs after the observer is attached, so the first result is rendered.
        fetchPatDemographics()

        binding.patDemographicsErrorPage.errorPageTryAgainBtn.setOnClickListener {
            fetchPatDemographics()
        }

        binding.patientDemographicsPDFConstraintLayout.setOnClickListener {

            val intent = Intent(this, PatDemoPDFActivity::class.java)
            // Request code 0 is the value that onActivityResult checks for.
            startActivityForResult(intent, 0)
            overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left )

        }

        binding.patDemographicsPasscodeBtn.setOnClickListener {
            val screenWidth = UIUtil.getScreenWidth(this)
            // The dialog width is the screen width minus the horizontal margin on each side; for
            // example, 1080 px with a 48 px margin gives 984 px. A null passcode is passed as an
            // empty string.
            PatientDemographicsPasscodeDialog(
                this,
                screenWidth - ( 2 * resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) ),
               patDemoViewModel.patient.passcode?:""
            ).show()
        }

        binding.patDemographicsHealthURLShareTV.setOnClickListener {
            shareURL()
        }
        binding.patDemographicsHealthURLShareImg.setOnClickListener {
            shareURL()
        }

        binding.patDemographicsBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When the PDF screen reports success, the photo is reloaded with the flag set, so
        // setResultOK becomes true if a photo is online, and the data is fetched again.
        if ( requestCode == 0 ) {
            if ( resultCode == Activity.RESULT_OK ) {
                showPatientImg(true)
                fetchPatDemographics()
            }
        }
    }

    /**
     * Resets to the loading state; the observer later shows either the main layout or the error
     * page.
     */
    private fun fetchPatDemographics() {
        binding.patDemographicsErrorPage.root.visibility = View.GONE
        binding.patDemographicsMainLayout.visibility = View.GONE
        binding.patDemographicsProgress.root.visibility = View.VISIBLE
        patDemoViewModel.fetchDemographics()
    }

    override fun onBackPressed() {
        // Passes RESULT_OK back to the caller only when showPatientImg has set the flag after a
        // PDF-screen success.
        if ( patDemoViewModel.setResultOK ) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Photo availability comes from authManager.selectedPatientLive, while the URL uses the view
     * model's patient, so both must refer to a loaded patient. The initials view stays visible
     * until the download succeeds.
     */
    private fun showPatientImg(setInViewModel: Boolean = false) {
        // Set Image
        val patient = authManager.selectedPatientLive.value
        if (patient?.isPhotoAvailableOnline == true) {
            if ( setInViewModel ) {
                patDemoViewModel.setResultOK = true
            }
            val picSize = resources.getDimensionPixelSize(R.dimen.pat_demo_img_size)
            val patientImageURL = APIList.getPatientImageURL(patDemoViewModel.patient.practicePatientId)
            Log.d("MDPatLoad","URL -> ${patientImageURL}")
            binding.patDemographicsImgDummyTV.visibility = View.VISIBLE
            binding.patDemographicsImgLayout.visibility = View.INVISIBLE

            // Skipping both the disk and memory caches forces a fresh download, so a changed photo
            // is shown; the image is resized to a square of picSize.
            picasso.load(
                patientImageURL
            )
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .resize(picSize, picSize)
            .into(binding.patDemographicsImg, object: Callback{
                override fun onSuccess() {
                    // Exceptions thrown while switching the views are swallowed.
                    try {
                        binding.patDemographicsImgDummyTV.visibility = View.INVISIBLE
                        binding.patDemographicsImgLayout.visibility = View.VISIBLE
                    } catch ( ignore: Exception ) {
                    }
                }

                // Only the image layout is hidden, so the initials set earlier remain as the
                // fallback.
                override fun onError(e: java.lang.Exception?) {
                    try {
                        binding.patDemographicsImgLayout.visibility = View.INVISIBLE
                    } catch ( ignore: java.lang.Exception ) {
                    }
                }

            })
        } else {
            // Without an online photo, only the initials are shown.
            binding.patDemographicsImgDummyTV.visibility = View.VISIBLE
            binding.patDemographicsImgLayout.visibility = View.INVISIBLE
        }
    }

    // Flip Animation
    private var animIn: AnimatorSet? = null
    private var animOut: AnimatorSet? = null

    // Share URL
    private fun shareURL() {
        // Uses a chooser for ACTION_SEND; if no app can handle the intent, a toast is shown
        // instead.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            // The body is the URL on the first line, followed by a sentence naming the patient.
            val shareBody = "${patDemoViewModel.patient.hpModelURL}\nThis URL contains current Health Data of ${patDemoViewModel.patient.fullName}."
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share Health Passport URL")
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(intent, "Share Health Passport URL"))
        } catch (e: ActivityNotFoundException) {
            UIUtil.showToast(this, R.string.error_no_apps_to_share, Toast.LENGTH_LONG)
        }
    }

}

/*
 * Shows a patient PDF, either a health card or a demographics document, and lets the user share it
 * or save a copy. The "patientIsHealthCard" intent extra is stored in the view model before the
 * first fetch, because fetchPDF chooses the repository call from that flag. getPDF observes the
 * fetched response, writes it to a temporary file, shows it in the viewer and records its path in
 * the view model. sharePDF and downloadPDF both read that path, so they can only act on a file
 * after a fetch has succeeded. The download flag is also kept in the view model, so later taps
 * report that the file is already saved.
 */
package com.ralvato.phr.mphr.ui.demographics.demographics_pdf

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityPatDemoPdfBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import java.io.File
import javax.inject.Inject

class PatDemoPDFActivity : MDBaseActivity() {

    /**
     * Supplied by injection, and must be set before onCreate builds the ViewModelProvider with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityPatDemoPdfBinding
    private lateinit var patDemoPDFViewModel: PatDemoPDFViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPatDemoPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        patDemoPDFViewModel =
                ViewModelProvider(this, viewModelFactory).get(PatDemoPDFViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.patDemoPDFToolbar)

        UIUtil.applyViewInsertForBottomView(binding.patDemoPDFMainLayout)

        // Must be set before getPDF runs, because fetchPDF branches on it; a missing extra
        // defaults to false, which shows the demographics PDF.
        patDemoPDFViewModel.isHealthCard = intent.getBooleanExtra("patientIsHealthCard", false)

        if (patDemoPDFViewModel.isHealthCard) {
            binding.patDemoPDFToolbarText.setText(R.string.health_card_str)
        } else {
            binding.patDemoPDFToolbarText.setText(R.string.health_passport_pdf_str)
        }

        getPDF()

        // Retry repeats the whole fetch, resetting the screen to its loading state.
        binding.patDemoPDFErrorPage.errorPageTryAgainBtn.setOnClickListener {
            getPDF()
        }

        binding.patDemoPDFBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.patDemoPDFShareBtn.setOnClickListener {
            sharePDF()
        }

        binding.patDemoPDFDownloadBtn.setOnClickListener {
            downloadPDF()
        }
    }

    /**
     * Shares the saved file through a FileProvider content URI under the app's configured
     * authority, with read permission granted to the receiving app. If no fetch has stored a path,
     * the path becomes "", that file does not exist, and the user only sees a failure toast.
     */
    private fun sharePDF() {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val pdfFile =
                File(patDemoPDFViewModel.filePath ?: "")
        val sharePDFTitle: String = if (patDemoPDFViewModel.isHealthCard) {
            (this@PatDemoPDFActivity).getString(R.string.health_card_pdf_str)
        } else {
            (this@PatDemoPDFActivity).getString(R.string.demographics_pdf_str)
        }
        if (pdfFile.exists()) {
            MDBaseActivity.setPassCodeAllowed(false)
            val uri: Uri? =
                    FileProvider.getUriForFile(
                            applicationContext,
                            resources.getString(R.string.content_provider_authority),
                            pdfFile
                    )
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.type = "application/pdf"
            startActivityForResult(
                    Intent.createChooser(
                            sendIntent,
                            sharePDFTitle
                    ), 10)
        } else {
            UIUtil.showToast(
                    this, (this@PatDemoPDFActivity).getString(
                    R.string.demo_pdf_preview_failed, sharePDFTitle
            ), Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Copies the temporary file under the name "Health Card" or "Demographics". The copy counts as
     * done only when copyFile returns a file that exists.
     */
    private fun downloadPDF() {
        val title = (if (patDemoPDFViewModel.isHealthCard) {
            (this@PatDemoPDFActivity).getString(R.string.health_card_pdf_str)
        } else {
            (this@PatDemoPDFActivity).getString(R.string.demographics_pdf_str)
        })

        if (!patDemoPDFViewModel.isPDFDownLoaded) {
            val fileName =
                    if (patDemoPDFViewModel.isHealthCard) "Health Card"
                    else "Demographics"

            val savedFile =
                    FileUtil.copyFile(applicationContext, patDemoPDFViewModel.filePath, fileName)
            if (savedFile != null && savedFile.exists()) {
                UIUtil.showToast(
                        this, (this@PatDemoPDFActivity).getString(
                        R.string.demo_pdf_download_success, title
                ), Toast.LENGTH_SHORT
                )
                // Set only on success, so a failed copy can be retried; after a success, further
                // taps only show the "already downloaded" toast.
                patDemoPDFViewModel.isPDFDownLoaded = true
            } else {
                UIUtil.showToast(
                        this, (this@PatDemoPDFActivity).getString(
                        R.string.demo_pdf_download_failed, title
                ), Toast.LENGTH_SHORT
                )
            }
        } else {
            UIUtil.showToast(
                    this, getString(
                    R.string.demo_pdf_already_download, title
            ), Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Hides the viewer and error page and shows the progress view. Each call registers a new
     * observer on the LiveData that fetchPDF returns.
     */
    private fun getPDF() {
        with(binding) {
            patDemoPDFProgress.root.visibility = View.VISIBLE
            patDemoPDFPDFViewer.visibility = View.GONE
            patDemoPDFErrorPage.root.visibility = View.GONE
        }

        patDemoPDFViewModel.fetchPDF()
                .observe(this, Observer { response ->
                    if (response != null) {
                        binding.patDemoPDFProgress.root.visibility = View.GONE
                        when (response) {
                            is MDFile -> {
                                // The body is written to a file named "Temp". A null result means
                                // the save failed, and the error page is shown instead of the
                                // viewer.
                                val file = FileUtil.savePdfFromResponseBody(
                                        response, applicationContext,
                                        "Temp"
                                        )
                                if (file != null) {
                                    binding.patDemoPDFPDFViewer.visibility = View.VISIBLE
                                    binding.patDemoPDFPDFViewer.initWithFile(file)
                                    // sharePDF and downloadPDF read this path.
                                    patDemoPDFViewModel.filePath = file.path
                                    // The share button is revealed only after a successful save;
                                    // this method does not change the download button.
                                    binding.patDemoPDFShareBtn.visibility = View.VISIBLE
                                } else {
                                    binding.patDemoPDFErrorPage.root.visibility = View.VISIBLE
                                }
                            }
                            is APIResponseError -> {
                                binding.patDemoPDFErrorPage.root.visibility = View.VISIBLE
                            }
                        }
                    }
                })
    }

    /**
     * Adds a slide transition after the normal back handling. The back button in the layout also
     * calls this method.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right
        )
    }
}

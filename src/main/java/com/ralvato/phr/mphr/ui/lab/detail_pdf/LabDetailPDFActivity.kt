/*
 * Shows a lab report or lab order as a PDF inside the screen and lets the user share it. onCreate
 * copies the intent extras into the view model, then either shows the no-data view or starts
 * getLabDetailPDF. getLabDetailPDF observes the view model's LiveData, saves an MDFile response to
 * a file and hands that file to the viewer. The saved file's path is kept in the view model so
 * sharePDF can later attach it through a FileProvider URI. In every branch the progress, viewer,
 * no-data and error views are toggled so that at most one of them is visible.
 */
package com.ralvato.phr.mphr.ui.lab.detail_pdf

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.FileProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityLabDetailPdfBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import java.io.File
import javax.inject.Inject

class LabDetailPDFActivity : MDBaseActivity() {

    lateinit var binding: ActivityLabDetailPdfBinding
    /**
     * Must be set before the ViewModelProvider lookup in onCreate, or reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var labDetailPDFViewModel: LabDetailPDFViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * View binding
         */
        binding = ActivityLabDetailPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        labDetailPDFViewModel  = ViewModelProvider(this, viewModelFactory).get(LabDetailPDFViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.labDetailPDFToolbar)
        UIUtil.applyViewInsertForBottomView(binding.labDetailPdfMainLayout)

        // Order mode reads only orderId, and result mode reads only groupId and practiceId, so the
        // id of the other mode keeps its empty default and the blank check below tests the id of
        // the selected mode.
        labDetailPDFViewModel.isLabOrder = intent.getBooleanExtra("labIsOrder", false)
        if (labDetailPDFViewModel.isLabOrder) {
            binding.labDetailPDFToolbarText.text = intent.getStringExtra("labOrderName") ?: ""
            labDetailPDFViewModel.orderId = intent.getStringExtra("labOrderId") ?: ""
        } else {
            binding.labDetailPDFToolbarText.setText(R.string.lab_report_str)
            labDetailPDFViewModel.groupId = intent.getStringExtra("labResultGroupId") ?: ""
            labDetailPDFViewModel.practiceId = intent.getStringExtra("practiceId") ?: ""
        }

        /**
         * if both the groupID and the orderId are empty or blank then we will show no data page.
         */
        if (labDetailPDFViewModel.groupId.isBlank() && labDetailPDFViewModel.orderId.isBlank()) {
            binding.labDetailPDFProgress.root.visibility = View.GONE
            binding.labDetailPDFPDFViewer.visibility = View.GONE
            binding.labDetailPDFNoDataTV.root.visibility = View.VISIBLE
            binding.labDetailPDFErrorPage.root.visibility = View.GONE
        } else {
            // The retry button repeats the same fetch; each call resets the views to the loading
            // state and observes a new LiveData obtained from the view model.
            getLabDetailPDF()
            binding.labDetailPDFErrorPage.errorPageTryAgainBtn.setOnClickListener {
                getLabDetailPDF()
            }
        }

        // Routed through onBackPressed so the toolbar button gets the same slide transition as the
        // system back key.
        binding.labDetailPDFBackBtn.setOnClickListener {
            this.onBackPressed()
        }

        binding.labDetailPDFShareBtn.setOnClickListener {
            sharePDF()
        }

    }


    /**
     * Ths is used to share the pdf file
     */
    private fun sharePDF() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        /**
         * Here we need to send the file as attachment.
         * We are not sharing it as link or in any third party location.
         * So I am creating URI of the file and passing it
         */
        val file = File(labDetailPDFViewModel.filePath ?: "")
        // filePath is set only after a PDF has been saved in getLabDetailPDF, so sharing before
        // that finds no file and falls to the toast branch.
        if (file.exists()) {
            setPassCodeAllowed(false)
            // The authority read from resources has to match a FileProvider declared for the app,
            // and the read-URI flag added above lets the chosen app open this content URI.
            val attachmentUri = FileProvider.getUriForFile(applicationContext, resources.getString(R.string.content_provider_authority), file)
            intent.putExtra(Intent.EXTRA_STREAM, attachmentUri)
            intent.type = "application/pdf"
            startActivityForResult(Intent.createChooser(intent, getString(R.string.lab_report_str)), 10)
        } else {
            UIUtil.showToast(this, getString(R.string.demo_pdf_preview_failed, getString(
                R.string.lab_report_str)), Toast.LENGTH_SHORT)
        }
    }

    /**
     * This functions is used to fetch the pdf for lab details page
     */
    private fun getLabDetailPDF() {
        binding.labDetailPDFProgress.root.visibility = View.VISIBLE
        binding.labDetailPDFPDFViewer.visibility = View.GONE
        binding.labDetailPDFNoDataTV.root.visibility = View.GONE
        binding.labDetailPDFErrorPage.root.visibility = View.GONE
        // Null values are skipped and leave the progress view showing, while a value that is
        // neither MDFile nor APIResponseError hides the progress and shows nothing else.
        labDetailPDFViewModel.getLabPDF().observe(this) {
            it?.let {
                binding.labDetailPDFProgress.root.visibility = View.GONE
                if (it is MDFile) {
                    /*
                     * The API response is returned as MDFile so that its content can be saved as a PDF file.
                     * */
                    val file = FileUtil.savePdfFromResponseBody(
                        it,
                        applicationContext,
                        "Temp"
                    ) // This is our API response stored in 'file'
                    // A null result from the save shows the error page, whose retry button can
                    // repeat the fetch.
                    if (file != null) {
                        binding.labDetailPDFPDFViewer.visibility = View.VISIBLE
                        binding.labDetailPDFPDFViewer.initWithFile(file)
                        labDetailPDFViewModel.filePath = file.path
                    } else {
                        binding.labDetailPDFErrorPage.root.visibility = View.VISIBLE
                    }
                } else if (it is APIResponseError) {
                    binding.labDetailPDFErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Both the system back key and the toolbar button end here, and the animation is set after
     * super so it replaces the default closing transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

}

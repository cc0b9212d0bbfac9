/*
 * Shows a visit summary PDF for a document id passed in the launching intent, and lets the user
 * share it. onCreate copies the document and practice ids into the view model, then either
 * requests the PDF or shows the no-data view. getVisitSummaryDetail observes the view model's
 * result, writes an MDFile to disk through FileUtil, shows it in the viewer and records its path
 * in the view model. sharePDF later reads that path to build a FileProvider URI, so sharing works
 * only after a file has been saved.
 */
package com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityVisitSummaryDetailBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import java.io.File
import javax.inject.Inject

class VisitSummaryDetailActivity : MDBaseActivity() {

    lateinit var binding : ActivityVisitSummaryDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var visitSummaryDetailViewModel: VisitSummaryDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitSummaryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModelFactory must be injected before this line runs, or reading the lateinit
        // property throws.
        visitSummaryDetailViewModel = ViewModelProvider(this, viewModelFactory)[VisitSummaryDetailViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.visitSummaryDetailToolbar)
        UIUtil.applyViewInsertForBottomView(binding.visitSummaryDetailMainLayout)

        // Missing extras become empty strings, so a missing document id reaches the blank check
        // below and shows the no-data view instead of sending a request.
        visitSummaryDetailViewModel.visitSummaryDocumentId = intent.getStringExtra("visitSummaryDocumentID") ?: ""
        visitSummaryDetailViewModel.practiceId = intent.getStringExtra("practiceId") ?: ""

        if (visitSummaryDetailViewModel.visitSummaryDocumentId.isNotBlank()) {
            getVisitSummaryDetail()
            // Retry resets the views to the loading state and requests the PDF again with the same
            // ids.
            binding.visitSummaryDetailErrorPage.errorPageTryAgainBtn.setOnClickListener {
                getVisitSummaryDetail()
            }}
        else{
            binding.visitSummaryDetailProgress.root.visibility= View.GONE
            binding.visitSummaryDetailPDFViewer.visibility= View.GONE
            binding.visitSummaryDetailNoDataTV.root.visibility = View.VISIBLE
            binding.visitSummaryDetailErrorPage.root.visibility = View.GONE
        }

        binding.visitSummaryDetailBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.visitSummaryDetailPDFShareBtn.setOnClickListener {
            sharePDF()
        }

    }

    private fun sharePDF() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The read grant lets the app picked in the chooser open the content URI without direct
        // file access.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null path becomes File(""), which does not exist, so sharing before a successful load
        // falls through to the toast.
        val file = File(visitSummaryDetailViewModel.filePath ?: "")

        if (file.exists()) {
            setPassCodeAllowed(false)
            // The authority string must match a FileProvider declared in the manifest, and the
            // file must lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            val fileUri = FileProvider.getUriForFile(
                applicationContext,
                resources.getString(R.string.content_provider_authority),
                file
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            shareIntent.type = "application/pdf"
            val chooser = Intent.createChooser(shareIntent, getString(R.string.visit_summary_str))
            startActivityForResult(chooser, 10)
        } else {
            UIUtil.showToast(
                this,
                getString(R.string.demo_pdf_preview_failed, getString(R.string.visit_summary_str)),
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun getVisitSummaryDetail() {
        // Only the progress view stays visible while the request is pending.
        binding.visitSummaryDetailProgress.root.visibility= View.VISIBLE
        binding.visitSummaryDetailPDFViewer.visibility= View.GONE
        binding.visitSummaryDetailNoDataTV.root.visibility = View.GONE
        binding.visitSummaryDetailErrorPage.root.visibility = View.GONE
        visitSummaryDetailViewModel.getVisitSummaryPDF().observe(this){
            // Null emissions are ignored and leave the progress view showing.
            if (it!=null){
                binding.visitSummaryDetailProgress.root.visibility= View.GONE
                if (it is MDFile){
                    // A null return means the PDF could not be saved, which shows the error page
                    // instead of the viewer.
                    val file = FileUtil.savePdfFromResponseBody(it,applicationContext,"Temp")
                    if (file!=null){
                        binding.visitSummaryDetailPDFViewer.visibility= View.VISIBLE
                        binding.visitSummaryDetailPDFViewer.initWithFile(file)
                        // Kept in the view model so sharePDF can find the saved file, and so the
                        // path outlives configuration changes.
                        visitSummaryDetailViewModel.filePath = file.path
                    }else{
                        binding.visitSummaryDetailErrorPage.root.visibility = View.VISIBLE
                    }
                }else if (it is APIResponseError){
                    // A non-null result that is neither type leaves all four views hidden.
                    binding.visitSummaryDetailErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the slide animation applies to the closing
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}

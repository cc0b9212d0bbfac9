/*
 * Shows one stored document fetched by id, saves it to a temporary file and renders it as an
 * image, as a PDF or as a "preview not available" placeholder, with share and download actions.
 * onCreate puts the "documentFileId" extra into the view model, registers the permission launcher
 * and starts getPDF. getPDF observes the view model's result, saves the file, and records mdFile,
 * filePath and fileSize on the view model. shareDocument and downloadPDF later read those same
 * fields, so both depend on a load having succeeded first.
 */
package com.ralvato.phr.mphr.ui.document.preview_document

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityPreviewDocumentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.ui.document.share_document.ShareDocumentActivity
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.PermissionUtil
import com.ralvato.phr.mphr.util.ResizeTransformation
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Locale
import javax.inject.Inject

class PreviewDocumentActivity : MDBaseActivity() {

    /**
     * Read in onCreate to build the view model, so it must already be injected by the time
     * onCreate reaches that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var previewDocumentViewModel: PreviewDocumentViewModel
    lateinit var binding : ActivityPreviewDocumentBinding
    /**
     * Stays null until onCreate calls initializePermissionResultLauncher, which happens before any
     * click handler can pass it on.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    @Inject
    lateinit var picasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        previewDocumentViewModel = ViewModelProvider(this, viewModelFactory).get(PreviewDocumentViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.previewDocumentToolbar)
        UIUtil.applyViewInsertForBottomView(binding.previewDocumentMainLayout)

        val documentFileId = intent.getStringExtra("documentFileId")
        // A missing extra becomes an empty id rather than null.
        previewDocumentViewModel.documentID = documentFileId ?: ""

        // AndroidX result launchers must be registered before the activity is started, so this is
        // done here and not on first click.
        initializePermissionResultLauncher()

        getPDF()

        // Retry reruns the whole load, including resetting every panel back to the progress state.
        binding.previewDocumentErrorPage.errorPageTryAgainBtn.setOnClickListener { getPDF() }
        binding.previewDocumentBackBtn.setOnClickListener { onBackPressed() }

        binding.previewDocumentShareBtn.setOnClickListener { shareDocument() }

        // permissionAcceptCallBack, given here and to the launcher, is the path that finally calls
        // downloadPDF.
        binding.previewDocumentDownloadBtn.setOnClickListener { PermissionUtil.requestWriteStoragePermission(this,::permissionAcceptCallBack,requestPermissionLauncher) }
    }

    /**
     * Packs the loaded file into a one-element Document list, serialises it with MDJsonBuilder and
     * hands it to ShareDocumentActivity as the "DocumentsList" string extra. It relies on filePath
     * and fileSize set by getPDF; the share button only becomes visible after a file was saved.
     */
    fun shareDocument(){
        val intent = Intent(applicationContext,ShareDocumentActivity::class.java)
        val fileID = previewDocumentViewModel.documentID
        val filePath = previewDocumentViewModel.filePath
        // The name is the part after the last slash, so "/cache/Temp/report.pdf" gives
        // "report.pdf". A path with no slash gives lastIndexOf -1, start 0, and the whole path.
        val fileName = filePath.substring(previewDocumentViewModel.filePath.lastIndexOf("/")+1)
        val documentPath = previewDocumentViewModel.filePath
        val fileList = ArrayList<Document>()
        val sizeOfFile = previewDocumentViewModel.fileSize
        fileList.add(Document(fileID,fileName,sizeOfFile,filePath = documentPath))

        val sharedList = MDJsonBuilder.formDocumentListJson(fileList)

        intent.putExtra("DocumentsList",sharedList.toString())
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @Suppress("unused")
    private fun sharePDF(){
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val pdfFilePath = previewDocumentViewModel.filePath ?: ""
        val file = File(pdfFilePath)

        val shareChooserString = getString(R.string.document_single_str)

        if(file.exists()){
            setPassCodeAllowed(false)
            val sharefileUri = FileProvider.getUriForFile(applicationContext, resources.getString(R.string.content_provider_authority), file)
            sendIntent.putExtra(Intent.EXTRA_STREAM, sharefileUri)
            sendIntent.type = "application/pdf"
            val shareDocumentIntent = Intent.createChooser(sendIntent, shareChooserString)
            startActivityForResult(shareDocumentIntent, 10)
        }
        else{
            UIUtil.showToast(this, R.string.document_preview_failed, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Copies the temporary file into "Documents" under the name from mdFile, at most once per view
     * model. On success it shows two toasts, first the saved path and then the success message.
     */
    private fun downloadPDF(){
        if(previewDocumentViewModel.isPDFDownloaded.not()){
            val savedFile = FileUtil.copyFile(applicationContext, previewDocumentViewModel.filePath, "Documents", previewDocumentViewModel.mdFile?.fileName)
            if(savedFile != null && savedFile.exists()){
                UIUtil.showToast(this, savedFile.path, Toast.LENGTH_SHORT)
                UIUtil.showToast(this, R.string.document_download_success, Toast.LENGTH_SHORT)
                // The flag is set only after the copy exists, so a failed copy can be tried again,
                // while a second tap after success only shows the "already downloaded" toast.
                previewDocumentViewModel.isPDFDownloaded = true
            }
            else{
                UIUtil.showToast(this, R.string.document_download_failed, Toast.LENGTH_SHORT)
            }
        }
        else{
            UIUtil.showToast(this, R.string.document_already_download, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Resets the screen to the loading state, then fills it from the view model's LiveData. A null
     * value is ignored and leaves the progress showing. An MDFile is saved under "Temp" and
     * previewed by its file name ending, which is checked without a dot and ignoring case, so
     * "scan.JPG" is treated as an image. A failed save or an APIResponseError shows the error page
     * with its retry button. Any other value only hides the progress.
     */
    private fun getPDF(){
        binding.previewDocumentProgress.root.visibility = View.VISIBLE
        binding.previewDocumentPDFViewer.visibility = View.GONE
        binding.previewDocumentErrorPage.root.visibility = View.GONE
        binding.previewDocumentImgLayout.visibility = View.GONE
        binding.previewDocumentShareBtn.visibility = View.GONE

            previewDocumentViewModel.getDocumentPDF().observe(this) {
                if (it != null) {
                    binding.previewDocumentProgress.root.visibility = View.GONE
                    if (it is MDFile) {
                        previewDocumentViewModel.mdFile = it
                        val savedFile = FileUtil.saveDocumentFromResponseBody(it, applicationContext, "Temp")
                        if (savedFile != null) {
                            val fileName = savedFile.name
                            previewDocumentViewModel.filePath = savedFile.path
                            // Shown to two decimals: 1,572,864 bytes gives "1.50 MB" and a file
                            // under 1,048,576 bytes gives a fraction of a megabyte.
                            previewDocumentViewModel.fileSize = "${String.format(Locale.US, "%.2f", savedFile.length() / 1024.0 / 1024.0)} MB"
                            // Images are shown through Picasso, PDFs in the embedded viewer, anything else gets a placeholder
                            when {
                                fileName.endsWith("jpg", true)
                                        || fileName.endsWith("jpeg", true)
                                        || fileName.endsWith("png", true)
                                -> {
                                    // Both caches are skipped, so each load decodes the saved file
                                    // from disk.
                                    val requestCreator = picasso.load(Uri.fromFile(savedFile))
                                    requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
                                    requestCreator.networkPolicy(NetworkPolicy.NO_CACHE)
                                    requestCreator.transform(ResizeTransformation(1800)).into(binding.previewDocumentImg, object : Callback {
                                        override fun onSuccess() {
                                            try {
                                                // The image layout is only revealed once decoding
                                                // succeeds, so a failed image never shows an empty
                                                // frame.
                                                binding.previewDocumentImgLayout.visibility = View.VISIBLE
                                            } catch (e: Exception) { }
                                        }

                                        // Swaps to the placeholder with a loading-error message;
                                        // unlike the unsupported-type branch, no hint line is
                                        // shown.
                                        override fun onError(e: Exception) {
                                            binding.previewDocumentNoDataLayout.root.visibility = View.VISIBLE
                                            binding.previewDocumentPDFViewer.visibility = View.GONE
                                            binding.previewDocumentImgLayout.visibility = View.GONE
                                            binding.previewDocumentNoDataLayout.nodataImageView.setImageResource(R.drawable.ic_preview_not_available)
                                            binding.previewDocumentNoDataLayout.nodataTextView.setText(R.string.error_in_loading_document)
                                        }
                                    })
                                }
                                fileName.endsWith("pdf", true)-> {
                                    binding.previewDocumentPDFViewer.visibility = View.VISIBLE
                                    binding.previewDocumentPDFViewer.initWithFile(savedFile)
                                }
                                else -> {
                                    // Any other extension still counts as a successful load; only
                                    // the placeholder with an invalid-file message and hint is
                                    // shown.
                                    binding.previewDocumentNoDataLayout.root.visibility = View.VISIBLE
                                    binding.previewDocumentPDFViewer.visibility = View.GONE
                                    binding.previewDocumentImgLayout.visibility = View.GONE
                                    binding.previewDocumentNoDataLayout.nodataImageView.setImageResource(R.drawable.ic_preview_not_available)
                                    binding.previewDocumentNoDataLayout.nodataTextView.setText(R.string.preview_document_invalid_file_str)
                                    binding.previewDocumentNoDataLayout.nodataTextViewHint.setText(R.string.preview_document_invalid_file_hint)
                                    binding.previewDocumentNoDataLayout.nodataTextViewHint.visibility = View.VISIBLE
                                }
                            }
                            // Reached for images, PDFs and unsupported types alike, because a
                            // saved file exists to share even when it cannot be previewed.
                            binding.previewDocumentShareBtn.visibility = View.VISIBLE
                        }
                        else { binding.previewDocumentErrorPage.root.visibility = View.VISIBLE }
                    }
                    else if (it is APIResponseError) { binding.previewDocumentErrorPage.root.visibility = View.VISIBLE }
                }
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse of the slide used when opening the share screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun initializePermissionResultLauncher(){
        requestPermissionLauncher = PermissionUtil.getPermissionResultLauncher(this, ::permissionAcceptCallBack, R.string.allow_view_document, null, false, ::permissionDeniedCallBack)
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE starts a download, and it does so once if it is in the array;
     * other permissions are ignored.
     */
    internal fun permissionAcceptCallBack(permissions: Array<String>){
        for (i in permissions){
            when (i) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> { downloadPDF() }
            }
        }
    }

    /**
     * On denial the same permissions are asked for again through the same launcher.
     */
    internal fun permissionDeniedCallBack(permissions: Array<String>){
        PermissionUtil.requestPermission(permissions, requestPermissionLauncher)
    }
}

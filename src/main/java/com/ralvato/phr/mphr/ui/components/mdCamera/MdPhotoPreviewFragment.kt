/*
 * Shows captured photos for review, with a large preview above a thumbnail strip driven by the
 * injected MdPhotoPreviewAdapter. It reads the capture list and starting selection from the
 * activity-scoped MdCameraViewModel, acts as the adapter's ImagePickerListener, and writes the
 * shortened list back after each deletion. The buttons delete, crop, return to the camera or
 * finish, and each navigation goes through intentCallBack. Deleting every image also returns to
 * the camera.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.FragmentMdPhotoPreviewBinding
import com.ralvato.phr.mphr.util.FileUtil
import dagger.android.support.DaggerFragment
import java.util.concurrent.Executor
import javax.inject.Inject

class MdPhotoPreviewFragment : DaggerFragment(), MdPhotoPreviewAdapter.ImagePickerListener {


    /**
     * Set by the host; every navigation call is skipped while it is null.
     */
    var intentCallBack: CameraFragmentTransListener? = null
    private var _binding: FragmentMdPhotoPreviewBinding? = null

    @Inject
    lateinit var mdPhotoPreviewAdapter: MdPhotoPreviewAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var executor: Executor
    private lateinit var mdCameraViewModel: MdCameraViewModel
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMdPhotoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity shares one view model instance with any fragment of the same
        // activity that requests it.
        mdCameraViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(MdCameraViewModel::class.java)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        binding.MdCameraPreviewRecyclerView.layoutManager = linearLayoutManager
        // The listener is set before the list is loaded, so the first bind of the selected row
        // already fills the main preview.
        mdPhotoPreviewAdapter.callBackListener = this
        mdPhotoPreviewAdapter.setItemsAndRefreshList(
            mdCameraViewModel.capturedImageFileArr,
            mdCameraViewModel.selectedPositionForPreview
        )
        binding.MdCameraPreviewRecyclerView.adapter = mdPhotoPreviewAdapter

        binding.mdPreviewDeleteBtn.setOnClickListener {
            mdPhotoPreviewAdapter.deleteSelectedItem()
        }

        binding.mdPreviewCropBtn.setOnClickListener {
            val imageInfo = mdPhotoPreviewAdapter.getSelectedImageForCrop()
            intentCallBack?.intentToImageCropperFragment(imageInfo.first, imageInfo.second)
        }
        binding.mdPreviewAddMoreImagesBtn.setOnClickListener {
            // Cleared before returning to the camera to add images; onAllImagesDeleted sets it
            // back to true.
            mdCameraViewModel.multiShotFirstTime = false
            intentCallBack?.intentToCameraFragment()
        }
        binding.photoPreviewDoneBtn.setOnClickListener {
            intentCallBack?.setFinalResult(mdPhotoPreviewAdapter.getFinalFilesArrList())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAllImagesDeleted() {
        mdCameraViewModel.multiShotFirstTime = true
        intentCallBack?.intentToCameraFragment()
    }

    override fun selectedImageForPreview(selectedImagePath: String) {
        // binding is read directly here because the adapter calls this only from bind or click,
        // and both need the view present.
        binding.mdCameraMainPreview.setBackgroundResource(android.R.color.black)
        binding.photoPreviewSpinner.root.visibility = View.VISIBLE
        executor.execute {
            FileUtil.getBitmapFromFile(selectedImagePath, 2)?.let {
                // The view may already be destroyed when the bitmap finishes loading
                activity?.runOnUiThread {
                    _binding?.mdCameraMainPreview?.setImageBitmap(it)
                    _binding?.photoPreviewSpinner?.root?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The view model receives the adapter's list after each removal, so a rebuilt view starts from
     * the shortened list.
     */
    override fun updateSelectedFiles(arrayList: ArrayList<String>) {
        mdCameraViewModel.capturedImageFileArr = arrayList
    }

}

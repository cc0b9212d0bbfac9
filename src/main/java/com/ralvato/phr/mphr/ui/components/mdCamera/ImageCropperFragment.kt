package com.ralvato.phr.mphr.ui.components.mdCamera

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvato.phr.mphr.databinding.FragmentImageCropperBinding
import com.ralvato.phr.mphr.util.FileUtil
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.android.support.DaggerFragment
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Shows the image at the given path in the cropper, lets the user rotate it, and on done saves
 * the cropped area to a new temp file. The path of that file, or null when the crop failed, goes
 * to whichever listener was set: the camera's (with the image's position) or the gallery's.
 */
class ImageCropperFragment : DaggerFragment() {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var executor: Executor

    private var _binding: FragmentImageCropperBinding? = null
    private val binding get() = _binding!!

    private val tagName = "ImageCropperFragment"

    private var imageFilePath: String? = null
    private var positionOfTheImageInArr: Int? = null
    private var imageCropperListener: ImageCropperListener? = null
    private var imageCropperListenerForMdCamera: ImageCropperListenerForMdCamera? = null

    /**
     * Held here because Picasso keeps only a weak reference to its target.
     */
    private val cropperTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            _binding?.imageCropperView?.setImageBitmap(bitmap)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            Log.d(tagName, "onBitmapFailed :$e")
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }

    interface ImageCropperListener {
        fun afterImageCroppedForGallery(filePath: String?, isCancelClicked: Boolean)
    }

    interface ImageCropperListenerForMdCamera {
        fun afterImageCroppedForMdCamera(filePath: String?, position: Int?, isCancelClicked: Boolean)
    }

    fun setImageCropperListener(listener: ImageCropperListener) {
        imageCropperListener = listener
    }

    fun setImageCropperListenerFromMdCamera(listener: ImageCropperListenerForMdCamera) {
        imageCropperListenerForMdCamera = listener
    }

    fun setPositionOfTheImageInArr(position: Int) {
        positionOfTheImageInArr = position
    }

    fun setImageFilePath(filePath: String) {
        imageFilePath = filePath
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageCropperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageFilePath?.let {
            // The file may be rewritten at the same path (a re-crop), so the memory cache is
            // skipped. Large photos are scaled down to fit the cropper.
            picasso.load(File(it))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(MAX_SIDE, MAX_SIDE)
                .centerInside()
                .onlyScaleDown()
                .into(cropperTarget)
        }

        binding.imageCropperRotateBtn.setOnClickListener {
            binding.imageCropperView.rotateImage(90)
        }

        binding.imageCropperCancelBtn.setOnClickListener {
            sendResult(null, true)
        }

        binding.imageCropperDoneBtn.setOnClickListener {
            binding.imageCropperDoneBtn.isEnabled = false
            val croppedBitmap = binding.imageCropperView.croppedImage
            val appContext = requireContext().applicationContext
            // The file is written off the main thread; the listener is called back on it.
            executor.execute {
                val croppedFilePath = try {
                    FileUtil.createImageFileFromBitmap(appContext, croppedBitmap, FileUtil.FileType.TEMP)
                } catch (e: Exception) {
                    Log.d(tagName, "save cropped image :$e")
                    null
                }
                activity?.runOnUiThread {
                    sendResult(croppedFilePath, false)
                }
            }
        }
    }

    private fun sendResult(filePath: String?, isCancelClicked: Boolean) {
        imageCropperListenerForMdCamera?.afterImageCroppedForMdCamera(
            filePath,
            positionOfTheImageInArr,
            isCancelClicked
        ) ?: imageCropperListener?.afterImageCroppedForGallery(filePath, isCancelClicked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        picasso.cancelRequest(cropperTarget)
        _binding = null
    }

    companion object {
        /** Longest side, in pixels, an image is shown with in the cropper. */
        private const val MAX_SIDE = 2048
    }
}

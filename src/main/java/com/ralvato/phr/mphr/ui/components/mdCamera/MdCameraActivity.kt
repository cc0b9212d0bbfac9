/*
 * Runs a capture flow inside one container, swapping between a camera fragment, a photo preview
 * fragment and an image cropper fragment. It reads the intent extras into a MdCameraViewModel and
 * then shows the camera fragment. The fragments call back through the listener methods here to
 * move between screens or to finish. Crop results either go into the view model's
 * capturedImageFileArr in multi-shot mode or end the activity with that single path. Every result
 * is returned under the "mdCameraFiles" key, as a string list, a single string, or a cancellation
 * with no data.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.util.MDBaseActivity
import javax.inject.Inject

class MdCameraActivity : MDBaseActivity(), CameraFragmentTransListener,
    ImageCropperFragment.ImageCropperListenerForMdCamera {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mdCameraViewModel: MdCameraViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_md_camera)
        // viewModelFactory is lateinit, so it must be injected before this line runs or the access
        // throws.
        mdCameraViewModel = ViewModelProvider(this, viewModelFactory)[MdCameraViewModel::class.java]

        // The extra "captureTypeMultipleShot" gives MULTI_SHOT. Any other string, or no extra at
        // all, gives SINGLE_SHOT.
        val mdCameraCaptureTypeString = intent.getStringExtra("mdCameraCaptureType")
        mdCameraCaptureTypeString?.let {
            mdCameraViewModel.cameraCaptureType =
                when (it) {
                    "captureTypeMultipleShot" -> CameraCaptureType.MULTI_SHOT
                    else -> CameraCaptureType.SINGLE_SHOT
                }

        } ?: run {
            mdCameraViewModel.cameraCaptureType = CameraCaptureType.SINGLE_SHOT
        }
        // When the extra is absent, compression defaults to off.
        mdCameraViewModel.allowCompression =
            intent.getBooleanExtra("allowCompressionForMdCamera", false)
        // This is not guarded by savedInstanceState, so every onCreate, including recreation, puts
        // a fresh camera fragment into the container.
        intentCameraFragment()
    }

    val TAG = "MdCameraActivity"
    /**
     * A true flag picks the left/right slide used when coming back from the preview, which is what
     * intentToCameraFragment passes. False picks the slide-up used on first entry. The transaction
     * is not added to the back stack.
     */
    private fun intentCameraFragment(appendBackstackAfterHandlingCrop: Boolean = false) {
        val mdCameraFragment = MdCameraFragment()
        // Lets the camera fragment drive navigation through the intentTo... and setFinalResult
        // callbacks of this activity.
        mdCameraFragment.intentCallBack = this
        supportFragmentManager.beginTransaction().apply {
            if (appendBackstackAfterHandlingCrop) {
                setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            } else {
                setCustomAnimations(
                    R.anim.slide_in_up, android.R.anim.fade_in, R.anim.slide_out_down,
                    android.R.anim.fade_out
                )
            }

            replace(R.id.mdCameraActivityMainLayout, mdCameraFragment, "mdCameraFragment")
            commit()
        }
    }

    /**
     * The cropper is added to the back stack so that popBackStack in afterImageCroppedForMdCamera
     * returns to the fragment shown before it.
     */
    private fun intentImageCropperFragment(filePath: String, position: Int) {
        val imageCropperFragment = ImageCropperFragment()
        imageCropperFragment.setImageCropperListenerFromMdCamera(this)
        imageCropperFragment.setPositionOfTheImageInArr(position)
        imageCropperFragment.setImageFilePath(filePath)
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_up, android.R.anim.fade_in, R.anim.slide_out_down,
                android.R.anim.fade_out
            )
            replace(R.id.mdCameraActivityMainLayout, imageCropperFragment, "imageCropperFragment")
            addToBackStack("imageCropperFragment")
        }.commit()
    }

    /**
     * No position is given here, so a crop from this path ends in setFinalResult(filePath) rather
     * than an array update.
     */
    private fun intentImageCropperFragment(filePath: String) {
        val imageCropperFragment = ImageCropperFragment()
        imageCropperFragment.setImageCropperListenerFromMdCamera(this)
        imageCropperFragment.setImageFilePath(filePath)
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_up, android.R.anim.fade_in, R.anim.slide_out_down,
                android.R.anim.fade_out
            )
            replace(R.id.mdCameraActivityMainLayout, imageCropperFragment, "imageCropperFragment")
            addToBackStack("imageCropperFragment")
        }.commit()
    }

    /**
     * The preview fragment goes onto the back stack, so back returns to the previous fragment. Its
     * tag and back stack name are both "mdCameraFragment".
     */
    private fun intentPreviewFragment() {
        val mdPhotoPreviewFragment = MdPhotoPreviewFragment()
        mdPhotoPreviewFragment.intentCallBack = this
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            replace(R.id.mdCameraActivityMainLayout, mdPhotoPreviewFragment, "mdCameraFragment")
            addToBackStack("mdCameraFragment")
            commit()
        }

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun intentToCameraFragment() {
        intentCameraFragment(true)
    }

    override fun intentToPreviewFragment() {
        intentPreviewFragment()
    }

    override fun intentToImageCropperFragment(filePath: String, position: Int) {
        intentImageCropperFragment(filePath, position)
    }

    override fun intentToImageCropperFragment(filePath: String) {
        intentImageCropperFragment(filePath)
    }

    /**
     * Example: in MULTI_SHOT with position 2, the cropped path replaces capturedImageFileArr[2]
     * and preview selection moves to 2. With SINGLE_SHOT or a null position, the activity finishes
     * with that path. On cancel or a null path nothing is stored. In every case the cropper is
     * then popped.
     */
    override fun afterImageCroppedForMdCamera(filePath: String?, position: Int?, isCancelClicked: Boolean) {
        if (isCancelClicked || filePath == null) {
        } else {
            if (mdCameraViewModel.cameraCaptureType == CameraCaptureType.MULTI_SHOT && position != null) {
                // position must be a valid index into capturedImageFileArr, otherwise ArrayList
                // throws IndexOutOfBoundsException.
                mdCameraViewModel.capturedImageFileArr[position] = filePath
                mdCameraViewModel.selectedPositionForPreview = position
            } else {
                setFinalResult(filePath)
            }
        }
        supportFragmentManager.popBackStack()
    }

    /**
     * The caller reads "mdCameraFiles" as a string ArrayList in this case but as a single String
     * from the overload below, so it has to know which one was used.
     */
    override fun setFinalResult(filesArr: ArrayList<String>) {
        val intent = Intent().apply {
            putStringArrayListExtra("mdCameraFiles", filesArr)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            R.anim.slide_out_down
        )
    }

    override fun setFinalResult(filePath: String) {
        val intent = Intent().apply {
            putExtra("mdCameraFiles", filePath)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            R.anim.slide_out_down
        )
    }

    /**
     * Ends the activity with RESULT_CANCELED and no result intent.
     */
    override fun setFinalResult() {
        setResult(Activity.RESULT_CANCELED)
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            R.anim.slide_out_down
        )
    }
}

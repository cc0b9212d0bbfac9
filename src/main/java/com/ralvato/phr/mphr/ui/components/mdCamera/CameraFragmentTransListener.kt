package com.ralvato.phr.mphr.ui.components.mdCamera

/**
 * Implemented by MdCameraActivity; the camera and preview fragments call it to switch fragments
 * and to hand the result back to the caller.
 */
interface CameraFragmentTransListener {
    fun intentToCameraFragment()
    fun intentToPreviewFragment()
    fun intentToImageCropperFragment(filePath: String, position: Int)
    fun intentToImageCropperFragment(filePath: String)
    fun setFinalResult(filesArr: ArrayList<String>)
    fun setFinalResult(filePath: String)

    /** Ends the camera with no result. */
    fun setFinalResult()
}

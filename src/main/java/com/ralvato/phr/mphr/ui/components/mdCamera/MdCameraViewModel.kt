/*
 * Holds plain mutable state for a camera session, with no observable fields. The activity writes
 * the capture type, the compression flag and the cropped file paths into it.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import androidx.lifecycle.ViewModel

class MdCameraViewModel : ViewModel() {
    var allowCompression = false
    var selectedPositionForPreview: Int? = null
    var cameraCaptureType = CameraCaptureType.SINGLE_SHOT
        set(value) {
            field = value
        }
    var multiShotFirstTime = true

    /**
     * Multi-shot crop results overwrite entries of this list by index.
     */
    var capturedImageFileArr: ArrayList<String> = ArrayList()

}

package com.ralvato.phr.mphr.ui.components.mdCamera

/**
 * SINGLE_SHOT crops the one photo and returns it; MULTI_SHOT collects photos in the preview.
 */
enum class CameraCaptureType {
    SINGLE_SHOT,
    MULTI_SHOT
}

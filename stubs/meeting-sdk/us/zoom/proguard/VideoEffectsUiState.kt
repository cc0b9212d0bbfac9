// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

data class VideoEffectsUiState(
    val cameraId: String? = null,
    val isLandscapeVideo: Boolean = true,
    val canSwitchCamera: Boolean = false,
    val currentCameraIndex: Int = 0,
)

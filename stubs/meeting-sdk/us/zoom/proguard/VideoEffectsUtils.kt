// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

class VideoEffectsUtils {
    fun cameraCount(): Int = 0

    fun currentCameraIndex(): Int = 0

    fun currentCameraId(): String? = null

    fun cameraIndexOf(cameraId: String?): Int = 0
}

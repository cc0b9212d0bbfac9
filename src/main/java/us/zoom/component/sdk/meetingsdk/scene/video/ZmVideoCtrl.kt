/*
 * Implements VideoController by exposing one lazily created native delegate as the
 * VideoTypeResolver; it is built on the first getVideoSessionService call, and the same instance
 * is returned afterwards.
 */
package us.zoom.component.sdk.meetingsdk.scene.video

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.VideoController
import us.zoom.proguard.VideoTypeResolver

internal class ZmVideoCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
) : VideoController {

    companion object {
        private const val TAG = "ZmVideoCtrl"
    }

    private val videoSessionNative = lazy { IZmInstReq.ZoomVideoSessionAssistantDelegate() }

    override fun getVideoSessionService(): VideoTypeResolver {
        return videoSessionNative.value
    }
}

// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import java.nio.ByteBuffer

interface ConfShareProvider {
    fun getShareSourceBriefInfoList(confInstanceType: Int): ConfAppProtos.ShareSourceBriefInfoList? = null

    fun getPresentLayout(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.PresentLayoutProto =
        ConfAppProtos.PresentLayoutProto()

    fun getScreensParam(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.TScreensParam =
        ConfAppProtos.TScreensParam()

    fun isShareSourceAvailable(confInstanceType: Int, shareSourceId: Long): Boolean = false

    fun isSendingShare(confInstanceType: Int): Boolean = false

    fun isShareActive(confInstanceType: Int): Boolean = false

    fun stopSendingShare(confInstanceType: Int) {
    }

    fun stopShare(confInstanceType: Int) {
    }

    fun isMyShareSource(confInstanceType: Int, shareSourceId: Long): Boolean = false

    fun updateShareRender(confInstanceType: Int, renderDisabled: Boolean) {
    }

    fun getShareDataResolution(confInstanceType: Int, shareSourceId: Long): Long = 0L

    fun getCurrentShareSourceId(confInstanceType: Int): Long = 0L

    fun getCachedShareSource(isInPip: Boolean): Pair<Int, Long>? = null

    fun getImmersiveShareSourceId(): Long? = null

    fun getMultiShareSettingType(type: Int): Int = 0

    fun openShareFragment(activity: FragmentActivity) {
    }

    fun bindShareSource(confInstanceType: Int, shareSourceId: Long, myId: Long, flag: Boolean): Boolean = false

    fun renderShareSource(confInstanceType: Int, renderInfo: Long): Boolean = false

    fun clearRender(confInstanceType: Int, renderInfo: Long) {
    }

    fun getSharingSessionType(confInstanceType: Int, shareSourceId: Long): Int = 0

    fun sendScreenFrame(
        confInstanceType: Int,
        width: Int,
        height: Int,
        stride: Int,
        rectX: Int,
        rectY: Int,
        rectWidth: Int,
        rectHeight: Int,
        pixels: ByteBuffer,
    ): Boolean = false

    fun sendBitmap(confInstanceType: Int, bitmap: Bitmap): Boolean = false

    fun isScreenShareDisabled(): Boolean = false

    fun isShareDesktopDisabled(): Boolean = false

    fun canShareScreenForSDK(): Boolean = false

    fun checkHasRemoteControlPrivilege(confInstanceType: Int, shareSourceId: Long, viewHandle: Long): Boolean = false
}

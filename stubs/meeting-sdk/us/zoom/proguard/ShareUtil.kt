// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import java.nio.ByteBuffer

interface ShareUtil {
    fun isValidASShareSource(confInstanceType: Int, shareSourceId: Long): Boolean

    fun getPresentLayout(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.PresentLayoutProto

    fun isSendingShareCurrent(): Boolean

    fun isSendingOrReceivingShareCurrent(): Boolean

    fun isSendingOrReceivingShare(confInstanceType: Int): Boolean

    fun isCurrentShareValid(): Boolean

    fun stopMyShare()

    fun getScreensParam(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.TScreensParam

    fun isMyShareSource(confInstanceType: Int, shareSourceId: Long): Boolean

    fun updateShareRender(confInstanceType: Int)

    fun getShareSourceInfo(confInstanceType: Int, shareSourceId: Long): Long

    fun stopSendingShare()

    fun getShareDataResolution(confInstanceType: Int, shareSourceId: Long): Pair<Int, Int>

    fun getCurrentShareSourceId(confInstanceType: Int): Long

    fun isValidCurrentShare(): Boolean

    fun isInNewBoReceiving(): Boolean

    fun getShareStatusForLocal(isInPip: Boolean): ShareStatus

    fun getActiveASShareSource(isInPip: Boolean = false): ASShareSource?

    fun isSelectedASShareSource(asShareSource: ASShareSource, isInPip: Boolean): Boolean

    fun isCurrentShareSubscribed(): Boolean

    fun canShareScreenForAndroidQ(context: Context): Boolean

    fun openShareFragment(activity: FragmentActivity)

    fun getLocalShareStatus(isInPip: Boolean): ShareStatus

    fun setLocalShareStatus(newStatus: ShareStatus, isInPip: Boolean)

    fun unsubscribeAll()

    fun renderShareSource(confInstanceType: Int, clearRender: Boolean, renderInfo: Long, shareSourceId: Long, myId: Long): Boolean

    fun getShareSourceStatus(confInstanceType: Int, shareSourceId: Long): Int

    fun sendScreenFrame(width: Int, height: Int, stride: Int, rect_x: Int, rect_y: Int, rect_width: Int, rect_height: Int, pixels: ByteBuffer): Boolean

    fun sendBitmap(bitmap: Bitmap): Boolean

    fun canShareScreen(context: Context): Boolean

    fun isInstanceTypeShareDisabled(confInstanceType: Int): Boolean

    fun getFirstASShareSourceInInstance(confInstanceType: Int): ASShareSource?

    fun isSharingCamera(): Boolean

    fun setRenderDisabled(confInstanceType: Int, isDisabled: Boolean)

    fun getCachedObject(confInstanceType: Int): Any?

    fun getShareSourceBriefInfoList(confInstanceType: Int): ConfAppProtos.ShareSourceBriefInfoList?

    fun getMatchedMainSessionConfInstanceType(): Int?

    fun stopMyShareIfNeeded()

    fun isSendingShare(confInstanceType: Int): Boolean

    fun isMultiShareSettingTypeSetted(): Boolean

    fun hasViewableShareSource(confInstanceType: Int): Boolean

    fun startSubscription(confInstanceType: Int, shareSourceId: Long)

    fun hasRemoteControlPrivilege(confInstanceType: Int, shareSourceId: Long): Boolean

    fun getCurrentConfInstanceType(): Int

    fun isReceivingShare(confInstanceType: Int): Boolean

    fun unsubscribe(confInstanceType: Int, shareSourceId: Long)

    fun countViewableShareSources(confInstanceType: Int): Int

    fun isSubscribed(confInstanceType: Int, shareSourceId: Long): Boolean

    val firstImmersiveASShareSource: ASShareSource?

    val currentInstanceType: Int

    fun isSharingOut(): Boolean = false

    fun getCurrentShareInstType(): Int = 0

    fun getShareContentSize(confInstanceType: Int, shareSourceId: Long): Pair<Int, Int> = Pair(0, 0)

    val mainInstType: Int
        get() = 1

    val preferredInstType: Int?
        get() = null

    fun getShareSession(confInstType: Int): Any? = null
}

// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.view.AvatarView
import us.zoom.uicommon.activity.ZMActivity

/**
 * Operations an implementer supplies for captions, speaker names and avatars, recording, audio,
 * picture-in-picture and leaving; no method has a default body, so every implementer must define
 * all of them.
 */
interface MeetingDependency {
    fun pause(withRecording: Boolean)

    fun resume(withRecording: Boolean)

    fun getNameByMsg(msgId: String, speakerId: Long): String

    fun getColorBgByName(name: String): Int

    fun getAvatarParamsByMsg(msgId: String, speakerId: Long, useAvatar: Boolean): AvatarView.ParamsBuilder

    fun isAICON(): Boolean

    fun isSameUser(lastMessageId: String, newMessageId: String): Boolean

    fun canEditSpeakerTag(msgId: String): Boolean

    fun initAudio()

    fun onNewIntent(activity: Activity, intent: Intent)

    fun onUserConfirmStartArchive(activity: FragmentActivity, title: String, description: String)

    fun setConfDefaultTaskId(confDefaultTaskId: Int)

    fun autoStartSummary()

    fun onAudioReady()

    fun isTextDirectionLFT(msg: ConfAppProtos.CCMessage): Boolean

    fun loadItems(start: Int, end: Int): List<ConfAppProtos.CCMessage>

    fun leaveComplete()

    fun showContactsUI(activity: Activity, isAddrBook: Boolean, selectName: String, requestCode: Int)

    fun getCloseCaptionMessageCount(): Int

    fun isMultiLanguageTranscriptionEnabled(): Boolean

    fun enableSpeakerDiarization(enable: Boolean)

    fun unMuteMyself()

    fun pauseRecording()

    fun resumeRecording()

    fun startRecording()

    fun stopRecording()

    fun isReccordingPaused(): Boolean

    fun isRecordingInProgress(): Boolean

    fun onConfFail(ret: Long, customize: Boolean)

    fun onUserConfirmTosPrivacy(agree: Boolean)

    fun onRequestUserConfirm(agree: Boolean)

    fun backToConf(context: Context)

    fun showPip(activity: Activity, inApp: Boolean)

    fun checkAudioStatus(activity: ZMActivity)

    fun disableVideo(activity: ZMActivity)

    fun theMeetingisBeingRecording(): Boolean

    fun checkAndHidePip()

    fun endMeeting()
}

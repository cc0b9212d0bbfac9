// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import android.content.Context

interface MeetingStatusListener {
    val appCtx: Context

    fun onActive() {
    }

    fun onInactive() {
    }

    fun onLTTTextMessageReceived(confInstInfo: ConfInstInfo, content: ByteArray, op: Int) {
    }

    fun onSpeakerIdChanged(confInstInfo: ConfInstInfo, speakerID: Int) {
    }
}

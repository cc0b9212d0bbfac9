// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDirection

/** One entry of the in-person meeting transcript. */
abstract class TranscriptItem {
    var speakerId: Long = 0L
    var msgId: String = ""
    var isRenamed: Boolean = false

    protected fun <T : TranscriptItem> T.withIdsOf(other: TranscriptItem): T {
        speakerId = other.speakerId
        msgId = other.msgId
        return this
    }

    class Text(
        val content: String,
        val time: String,
        val direction: TextDirection,
        val alignment: Alignment.Horizontal,
        val extra: Any?,
    ) : TranscriptItem() {
        fun copy(): Text = Text(content, time, direction, alignment, extra).withIdsOf(this)
    }

    class Speaker(val time: String) : TranscriptItem() {
        fun copy(): Speaker = Speaker(time).withIdsOf(this)
    }

    class EditableSpeaker(
        val time: String,
        val onRename: (Int, String, String) -> Unit,
    ) : TranscriptItem() {
        fun copy(): EditableSpeaker = EditableSpeaker(time, onRename).withIdsOf(this).also { it.isRenamed = isRenamed }
    }
}

// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.blbase.blcore.messenger.messages.platform

data class ActionEndMeetingMsgParam(
    val statusCode: Long,
    val endMeetingInfo: Any?,
    val endMeetingPrompt: String?,
    val endMeetingPromptOption: Int,
)

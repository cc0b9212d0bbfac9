// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

data class DialogParams(
    val isEndMeetingDialogShow: Boolean,
    val isJoinMeetingDialogShow: Boolean,
    val sdkDialogShow: Boolean,
    val meetingTitle: String,
)

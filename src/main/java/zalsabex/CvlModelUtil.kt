/*
 * Holds the intent extra keys and fixed values shared by the launching code and
 * CharmVideoCallActivity, which reads its extras through these keys.
 */
package zalsabex

class CvlModelUtil {
    companion object {
        /*Intents*/
        const val cvlMeetingNumIntent = "meetingNum"
        const val cvlUserIdIntent = "UserId"
        const val cvlZakIntent = "zak"
        const val cvlUserTypeIntent = "userType"


        /*Constants*/
        const val cvlTopic = "zmTopic"
        const val cvlWebDomain = "zmWebDomain"

        const val cvlSdkSecret = "zmSdkSecret"
        const val cvlSdkKey = "zmSdkKey"

        /**
         * The SDK reads its initialization JWT under this key.
         */
        const val cvlSdkJwt = "cvlSdkJwt"

        const val cvlStartTime = "zmStartTime"
        const val cvlUserDisplayName = "zmUserDisplayName"
        const val cvlIsMinimizedIntent = "isMinimized"
        const val cvlThemeColor = "zmThemeColor"
        const val cvlMuteAudio = "zmMuteAudio"
        const val cvlMuteVideo = "zmMuteVideo"

        const val cvlaspectRationMode = 3

        /**
         * startOrJoinMeeting compares the user type extra to this value exactly, case included, to
         * choose the host path.
         */
        const val videoCallHost = "HOST"
        const val videoCallAttendee = "ATTENDEE"
        const val cvlUserTypeHost = "HOST"
        const val cvlUserTypeAttendee = "ATTENDEE"

    }
}

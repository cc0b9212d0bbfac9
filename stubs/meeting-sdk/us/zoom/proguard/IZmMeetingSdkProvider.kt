// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink

/** The same meeting SDK under the name the lifecycle code uses. */
typealias IZmMeetingSdkProvider = MeetingSdk

/** The event and data entry points of the meeting SDK. */
object MeetingSdkApis {
    object EventApi {
        fun getConfInstEvent(): MeetingUIObservable<ConfInstInfoListener> = ZmMeetingUISink
    }

    object DataApi {
        fun getConfInstApi(): ConfInstApi = ConfInstApi

        fun getDeviceApi(): DeviceApi = DeviceApi
    }

    object ConfInstApi {
        fun getConfInst(): ConfInstInfo = ConfInstInfo()

        fun getConfInfoReader(): ConfInfoReader = MeetingNatives.confInfoReader

        fun getConfPromptQuerier(): ConfPromptQuerier = MeetingNatives.promptQuerier
    }

    object DeviceApi {
        fun getCameraApi(): CameraApi = CameraApi
    }

    object CameraApi {
        fun initCamera(confInstInfo: ConfInstInfo, cameraId: String?, enabled: Boolean) {
        }
    }
}

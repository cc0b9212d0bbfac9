// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink

interface MeetingSdk {
    fun getEventApi(): MeetingSdkApis.EventApi = MeetingSdkApis.EventApi

    fun getDataApi(): MeetingSdkApis.DataApi = MeetingSdkApis.DataApi

    fun confInst(): ConfInstModule = ConfInstModule

    fun getMeeting(): MeetingModule = MeetingModule

    fun callbackModule(): CallbackModule = CallbackModule

    fun nativeModule(): NativeModule = NativeModule

    object ConfInstModule {
        fun confInstObservable(): MeetingUIObservable<ConfInstInfoListener> = ZmMeetingUISink
    }

    object MeetingModule {
        fun getConfInstInfoSource(): MeetingUIObservable<ConfInstInfoListener> = ZmMeetingUISink
    }

    object CallbackModule {
        fun userInteractObservable(): MeetingUIObservable<ConfInstInfoListener> = ZmMeetingUISink
    }

    object NativeModule {
        fun confModule(): ConfModule = ConfModule
    }

    object ConfModule {
        fun currentConfInst(): ConfInstInfo = ConfInstInfo()

        fun confInfoReader(): ConfInfoReader = MeetingNatives.confInfoReader

        fun promptQuerier(): ConfPromptQuerier = MeetingNatives.promptQuerier
    }
}

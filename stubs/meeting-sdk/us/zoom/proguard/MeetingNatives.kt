// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.jni.meeting.ZmConfInstNative

/** The native bridges the meeting accessors hand out. */
internal object MeetingNatives {
    val confInfoReader: ConfInfoReader by lazy { ZmConfInstNative() }
    val promptQuerier = ConfPromptQuerier()
}

// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

/** Where the business lines find the platform's callbacks, settings, notifier and messengers. */
object ComponentProvider {
    private val meetingConfig = MeetingConfig()
    private val meetingCallbacks = MeetingCallbacks()
    private val meetingNotifier = MeetingNotifier()
    private val messengerProvider = MessengerProvider()

    fun getMeetingConfig(): MeetingConfig = meetingConfig

    fun getMeetingCallbacks(): MeetingCallbacks = meetingCallbacks

    fun getMeetingNotifier(): MeetingNotifier = meetingNotifier

    fun getMessengerProvider(): MessengerProvider = messengerProvider

    fun getLineMessageSender(line: Int): IZmBLMessageSender? = null

    fun getPtService(): IPtService? = null
}

// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink
import us.zoom.component.sdk.meetingsdk.sink.share.ZmShareUISink

/** The meeting's session: its components, events, scenes and context. */
class ConfSessionManager {
    private val confStatusObservable = ConfStatusObservable()

    fun getConfStatusObservable(): ConfStatusObservable = confStatusObservable

    class ConfStatusObservable {
        private val observers = mutableListOf<ConfStatusObserver>()

        fun unobserve(observer: ConfStatusObserver) {
            observers.remove(observer)
        }
    }

    val currentSessionStateMachine: SessionStateMachine = SessionStateMachine()

    /** The state of the current meeting session; no meeting runs here, so nothing is shared. */
    class SessionStateMachine {
        private val shareModule = ShareModule()

        fun shareModule(): ShareModule = shareModule

        class ShareModule {
            private val shareChecker = ShareChecker()

            fun shareChecker(): ShareChecker = shareChecker
        }

        class ShareChecker {
            fun isInShare(shareInstanceType: Int): Boolean = false
        }
    }


    val components = Components()

    @get:JvmName("eventHubOf")
    val eventHub = EventHub()

    val manager = Manager()

    fun getEventHub(): EventHub = eventHub

    fun getMeetingSession(): MeetingSession = MeetingSession()

    private val sceneProvider = SceneProvider()

    private val confContext = ConfContext()

    fun getSceneProvider(): SceneProvider = sceneProvider

    fun getConfContext(): ConfContext = confContext

    fun getConfComponent(): ConfComponent = components.confComponent

    fun listenerRegistry(): ListenerRegistry = ListenerRegistry()

    fun modules(): Modules = Modules()

    class ListenerRegistry {
        fun confStatusListeners(): MeetingUIObservable<ConfInstInfoListener> = ZmMeetingUISink

        fun captionListeners(): MeetingUIObservable<ConfInstInfoListener> = ZmMeetingUISink
    }

    class Modules {
        fun captionModule(): CaptionModule = CaptionModule()

        fun confModule(): ConfModule = ConfModule()
    }

    class CaptionModule {
        fun speakerApi(): SpeakerApi = SpeakerApi()
    }

    class SpeakerApi {
        fun renameSpeaker(msgId: String, name: String, type: Int, jid: String, confInstInfo: ConfInstInfo): Boolean = false
    }

    class ConfModule {
        fun meetingInfoApi(): MeetingInfoApi = MeetingInfoApi()

        fun currentInstType(): ConfInstInfo = ConfInstInfo()
    }

    class MeetingInfoApi {
        fun setMeetingTopic(confInstInfo: ConfInstInfo, topic: String): Boolean = false

        fun getMeetingTopic(confInstInfo: ConfInstInfo): String? = null
    }

    class Components {
        val videoComponent = VideoComponent()
        val userComponent = UserComponent()
        val confComponent = ConfComponent()
    }

    class VideoComponent {
        val videoService: VideoServiceProvider = VideoServiceProvider.get(INSTANCE)
    }

    class UserComponent {
        val userKeyLookup: UserKeyLookup = object : UserKeyLookup {}

        fun getUserKey(confInstInfo: ConfInstInfo, userId: Long): UserKey = UserKeyImpl(confInstInfo, userId, 0L)

        fun createUserKey(confInstInfo: ConfInstInfo, userId: Long, nativeHandle: Long): UserKey =
            UserKeyImpl(confInstInfo, userId, nativeHandle)

        fun isSameUser(first: UserKey, second: UserKey): Boolean = false
    }

    class ConfComponent {
        val confSettings = ConfSettings()

        fun getSessionComponent(): SessionComponent = SessionComponent()

        fun getInstInfoProvider(): InstInfoProvider = InstInfoProvider()
    }

    class SessionComponent {
        fun getSessionConfig(): SessionConfig = SessionConfig()
    }

    class SessionConfig {
        fun isUnknownSender(confInstInfo: ConfInstInfo, msgId: String): Boolean = false

        fun getMessageName(confInstInfo: ConfInstInfo, msgId: String): String? = null

        fun getAvatarPath(confInstInfo: ConfInstInfo, msgId: String): String? = null

        fun hasZrSpeakerAvatar(confInstInfo: ConfInstInfo, msgId: String): Boolean = false

        fun canEditSpeakerTag(msgId: String, confInstInfo: ConfInstInfo): Boolean = false

        fun isSameSpeaker(confInstInfo: ConfInstInfo, msgId: String, anotherMsgId: String): Boolean = false
    }

    class InstInfoProvider {
        fun getConfInstInfo(confInstType: Int, roomId: Int): ConfInstInfo = ConfInstInfo(confInstType, roomId)
    }

    class ConfSettings {
        fun getVideoMaskTransparency(confInstInfo: ConfInstInfo): Int = -1
    }

    class EventHub {
        val userEvents: MeetingUIObservable<ConfInstInfoListener> = ZmMeetingUISink

        fun getConfEvents(): MeetingUIObservable<ConfInstInfoListener> = ZmMeetingUISink

        fun getShareEvents(): MeetingUIObservable<ConfStatusObserver> = ZmShareUISink
    }

    class Manager {
        val shareSession = ShareSessionHolder()
    }

    class ShareSessionHolder {
        val sessionState = SessionState()
    }

    class SessionState {
        fun isCompleted(sessionInstType: Int): Boolean = false
    }

    class MeetingSession {
        fun getShareSession(): ShareSession = ShareSession()
    }

    class ShareSession {
        fun getAudioShareHelper(): AudioShareHelper = AudioShareHelper()

        fun getSpotlightHelper(): SpotlightHelper = SpotlightHelper()
    }

    class AudioShareHelper {
        fun isViewingPureComputerAudio(confInstInfo: ConfInstInfo): Boolean = false
    }

    class SpotlightHelper {
        fun getSpotlightedShareSourceId(confInstInfo: ConfInstInfo): Long = 0L
    }

    class SceneProvider {
        fun getUserScene(): UserScene = UserScene()
    }

    class UserScene {
        fun getUserRepository(): UserRepository = UserRepository()
    }

    class UserRepository {
        fun getMyUserId(confInstInfo: ConfInstInfo, fromCache: Boolean): Long = 0L
    }

    class ConfContext {
        fun getUserManager(): UserKeyLookup = object : UserKeyLookup {}
    }

    /** The one session; the class name stands for it where the pieces use ConfSessionManager as a value. */
    companion object {
        @JvmField
        val INSTANCE = ConfSessionManager()

        val instance: ConfSessionManager
            get() = INSTANCE

        val components: Components
            get() = INSTANCE.components

        @get:JvmName("eventHubOf")
        val eventHub: EventHub
            get() = INSTANCE.eventHub

        fun getEventHub(): EventHub = INSTANCE.getEventHub()

        fun getSceneProvider(): SceneProvider = INSTANCE.getSceneProvider()

        fun getConfComponent(): ConfComponent = INSTANCE.getConfComponent()

        fun listenerRegistry(): ListenerRegistry = INSTANCE.listenerRegistry()

        fun modules(): Modules = INSTANCE.modules()
    }
}

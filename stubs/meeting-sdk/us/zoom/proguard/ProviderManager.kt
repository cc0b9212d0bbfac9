// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface ProviderManager {
    fun getMeetingAnnotationProvider(): MeetingAnnotationProvider

    fun getMeetingShareProvider(): ConfShareProvider

    fun getMeetingStatusProvider(): MeetingStatusProvider

    fun getConfStatusProvider(): MeetingStatusProvider = getMeetingStatusProvider()

    fun getShareDataProvider(): ConfShareProvider = getMeetingShareProvider()

    fun getRenderProvider(): ShareRenderProvider = ShareRenderProvider
}

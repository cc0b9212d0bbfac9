/*
 * Picks the meeting status, share and annotation providers that the share code uses. Each getter
 * returns the provider registered on ShareComponent and falls back to a built-in default only when
 * none is registered. Each default is built lazily on its first fallback and reused after that.
 */
package us.zoom.share.base

import us.zoom.proguard.ConfShareProvider
import us.zoom.proguard.DefaultMeetingAnnotationProvider
import us.zoom.proguard.DefaultMeetingShareProvider
import us.zoom.proguard.DefaultMeetingStatusProvider
import us.zoom.proguard.MeetingAnnotationProvider
import us.zoom.proguard.MeetingStatusProvider
import us.zoom.proguard.ProviderManager

internal class ProviderManagerImpl : ProviderManager {

    /**
     * NONE mode skips locking, so if two threads reach the first fallback together, each may build
     * its own default.
     */
    private val meetingStatusProviderLazy: Lazy<DefaultMeetingStatusProvider> =
        lazy(LazyThreadSafetyMode.NONE) { DefaultMeetingStatusProvider() }

    private val meetingShareProviderLazy: Lazy<DefaultMeetingShareProvider> =
        lazy(LazyThreadSafetyMode.NONE) { DefaultMeetingShareProvider() }

    private val meetingAnnotationProviderLazy: Lazy<DefaultMeetingAnnotationProvider> =
        lazy(LazyThreadSafetyMode.NONE) { DefaultMeetingAnnotationProvider() }

    private val defaultAnnotationProvider by meetingAnnotationProviderLazy

    private val defaultShareProvider by meetingShareProviderLazy

    private val defaultStatusProvider by meetingStatusProviderLazy

    /**
     * The registered provider is checked on every call, so one registered later replaces the
     * default from then on.
     */
    override fun getMeetingAnnotationProvider(): MeetingAnnotationProvider {
        return ShareComponent.registeredAnnotationProvider ?: defaultAnnotationProvider
    }

    override fun getMeetingShareProvider(): ConfShareProvider {
        return ShareComponent.registeredShareProvider ?: defaultShareProvider
    }

    override fun getMeetingStatusProvider(): MeetingStatusProvider {
        return ShareComponent.registeredStatusProvider ?: defaultStatusProvider
    }
}

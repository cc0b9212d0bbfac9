/*
 * Holds the share module's process-wide state: the three providers handed in through
 * initProviders, a conference instance type, and lazily built utility objects. Every utility is
 * built with the same ProviderManagerImpl, which reads the providers back through the registered
 * properties and uses defaults while they are null. Calling initProviders before the first
 * provider lookup means no default is built, and calling it later still redirects later lookups.
 */
package us.zoom.share.base

import us.zoom.proguard.ConfShareProvider
import us.zoom.proguard.FullScreenModeUtil
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingAnnotationProvider
import us.zoom.proguard.MeetingStatusProvider
import us.zoom.proguard.NormalInfoUtil
import us.zoom.proguard.ShareAnnotationUtil
import us.zoom.proguard.ShareComponentApi
import us.zoom.proguard.ShareOutUtil
import us.zoom.share.base.utils.CommonShareUtilImpl

public object ShareComponent : ShareComponentApi {

    private const val TAG = "ShareComponent"

    /**
     * These stay null until initProviders runs, and nothing here sets them back to null.
     */
    private var meetingStatusProvider: MeetingStatusProvider? = null

    private var meetingShareProvider: ConfShareProvider? = null

    private var meetingAnnotationProvider: MeetingAnnotationProvider? = null

    /**
     * Uses the default synchronized lazy, unlike the utility lazies below, so only one
     * ProviderManagerImpl is created even when first accessed from several threads at once.
     */
    private val providerManagerLazy: Lazy<ProviderManagerImpl> = lazy { ProviderManagerImpl() }

    /**
     * Each utility is built once, on first request, and shares the single provider manager; NONE
     * mode adds no locking around construction.
     */
    private val normalInfoUtilLazy: Lazy<NormalInfoUtil> =
        lazy(LazyThreadSafetyMode.NONE) { NormalInfoUtil(getProviderManager()) }

    private val shareCommonUtilLazy: Lazy<CommonShareUtilImpl> =
        lazy(LazyThreadSafetyMode.NONE) { CommonShareUtilImpl(getProviderManager()) }

    private val shareOutUtilLazy: Lazy<ShareOutUtil> =
        lazy(LazyThreadSafetyMode.NONE) { ShareOutUtil(getProviderManager()) }

    private val fullScreenModeUtilLazy: Lazy<FullScreenModeUtil> =
        lazy(LazyThreadSafetyMode.NONE) { FullScreenModeUtil(getProviderManager()) }

    private val annotationUtilLazy: Lazy<ShareAnnotationUtil> =
        lazy(LazyThreadSafetyMode.NONE) { ShareAnnotationUtil(getProviderManager()) }

    /**
     * Starts at 1 and changes only through setConfInstanceType.
     */
    private var confInstanceTypeValue: Int = 1

    /**
     * ProviderManagerImpl reads these on each lookup; null means the matching default provider is
     * used.
     */
    val registeredAnnotationProvider: MeetingAnnotationProvider?
        get() = meetingAnnotationProvider

    val registeredShareProvider: ConfShareProvider?
        get() = meetingShareProvider

    val registeredStatusProvider: MeetingStatusProvider?
        get() = meetingStatusProvider

    override fun getConfInstanceType(): Int = confInstanceTypeValue

    override fun getAnnotationUtil(): ShareAnnotationUtil = getAnnotationUtilImpl()

    override fun getFullScreenModeUtil(): FullScreenModeUtil = getFullScreenModeUtilImpl()

    override fun getNormalInfoUtil(): NormalInfoUtil = getNormalInfoUtilImpl()

    override fun getShareCommonUtil(): CommonShareUtilImpl = getShareCommonUtilImpl()

    override fun getShareOutUtil(): ShareOutUtil = getShareOutUtilImpl()

    /**
     * Setting the current value again does nothing; a real change is logged with the old and new
     * values before it is stored.
     */
    override fun setConfInstanceType(value: Int) {
        if (confInstanceTypeValue != value) {
            val old = confInstanceTypeValue
            Logger2.e(TAG, "[confInstanceType] from $old to $value")
            confInstanceTypeValue = value
        }
    }

    /**
     * Replaces all three providers at once and may be called again; later lookups through the
     * provider manager return the newest set.
     */
    override fun initProviders(
        meetingStatusProvider: MeetingStatusProvider,
        meetingShareProvider: ConfShareProvider,
        meetingAnnotationProvider: MeetingAnnotationProvider,
    ) {
        Logger2.e(TAG, "[initProviders]")
        this.meetingStatusProvider = meetingStatusProvider
        this.meetingShareProvider = meetingShareProvider
        this.meetingAnnotationProvider = meetingAnnotationProvider
    }

    private fun getShareCommonUtilImpl(): CommonShareUtilImpl = shareCommonUtilLazy.value

    private fun getAnnotationUtilImpl(): ShareAnnotationUtil = annotationUtilLazy.value

    private fun getFullScreenModeUtilImpl(): FullScreenModeUtil = fullScreenModeUtilLazy.value

    private fun getNormalInfoUtilImpl(): NormalInfoUtil = normalInfoUtilLazy.value

    private fun getProviderManager(): ProviderManagerImpl = providerManagerLazy.value

    private fun getShareOutUtilImpl(): ShareOutUtil = shareOutUtilLazy.value
}

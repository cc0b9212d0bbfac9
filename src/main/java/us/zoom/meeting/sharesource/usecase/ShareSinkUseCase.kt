/*
 * Sink-side use case that subscribes itself to the session's share and conference event streams
 * when constructed, then turns each share event into a repository state change or a call fanned
 * out to registered UI sink listeners. Most ShareSourceController methods pass straight through to
 * the repository. Session-completed, new-viewable and source-closed events record a change reason
 * in the repository before any follow-up call. Content start, first-frame and size events reach
 * only the UI listeners. Spotlight updates wait on session readiness, and barrier changes arrive
 * through onShareCommand; onCleared drops all listeners and unsubscribes from both streams.
 */
package us.zoom.meeting.sharesource.usecase

import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoListener
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.ConfStatusObserver
import us.zoom.proguard.Logger2
import us.zoom.proguard.ShareSessionConfigProvider
import us.zoom.proguard.ShareSourceChangeReason
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceController
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceRepository
import us.zoom.proguard.ShareSourceType
import us.zoom.proguard.ShareUISinkNotificationListener
import us.zoom.share.base.ShareComponent

/**
 * 共享 Sink 用例类
 *
 * 负责管理共享接收端（Sink）的生命周期、事件监听与共享源变化通知。
 *
 * ### 职责：
 * - 监听共享相关事件（开始、结束、内容变化、可见性、Barrier、Spotlight）
 * - 管理共享源状态与信息
 * - 转发共享事件给已注册的 UI Sink 监听器
 */
class ShareSinkUseCase(
    private val repository: ShareSourceRepository
) : ShareSourceController, ConfStatusObserver, ConfInstInfoListener {

    /**
     * Tag used as the prefix of every log line written by this class.
     */
    companion object {
        private const val TAG = "ShareSinkUseCase"
    }

    /** 外部注册的共享 UI Sink 列表 */
    private val mShareUISinkListeners = mutableListOf<ShareUISinkNotificationListener>()

    /**
     * Subscription starts in the constructor, so events can arrive before any UI listener
     * registers; events meant for UI listeners are then sent to an empty list and lost.
     */
    init {
        // 初始化时绑定会话事件监听
        ConfSessionManager.getEventHub().getShareEvents().observe(this)
        ConfSessionManager.getEventHub().getConfEvents().observe(this)
    }

    /* -------------------- 内部方法 -------------------- */

    /** 停止事件监听 */
    private fun stopSinkListener() {
        Logger2.info(TAG, "[stopSinkListener]")
        // Unsubscribes from the same two streams that init observed, so the two blocks must stay
        // in step.
        ConfSessionManager.getEventHub().getShareEvents().unobserve(this)
        ConfSessionManager.getEventHub().getConfEvents().unobserve(this)
    }

    /** 处理 Barrier 变化 */
    private fun handleBarrierChanged(confInstInfo: ConfInstInfo, ret: Long) {
        val shouldDisableByBarrier = ShareComponent.instance.shouldDisableShareByBarrier(ret)
        Logger2.info(
            TAG,
            "[handleBarrierChanged] confInstType:${confInstInfo.confInstType}, " +
                    "ret:$ret, shouldDisableShareByBarrier:$shouldDisableByBarrier"
        )
        // A false result leaves the repository untouched, so this path only ever reports a
        // disable.
        if (shouldDisableByBarrier) {
            repository.onShareDisabledByBarrier()
        }
    }

    /** 会话就绪时执行任务，否则记录日志 */
    private fun runOnSessionReady(confInstInfo: ConfInstInfo, block: () -> Unit) {
        val confInstType = confInstInfo.confInstType
        // Readiness is checked for the event's own confInstType. When the session is not ready the
        // block is dropped, not queued, so the update is lost.
        if (repository.isSessionReady(confInstType)) {
            block()
        } else {
            Logger2.warn(TAG, "[runOnSessionReady] share session no ready, confInstType:$confInstType")
        }
    }

    /** 通知所有外部 Sink UI 监听器 */
    private fun notifyShareUISink(block: ShareUISinkNotificationListener.() -> Unit) {
        // Listeners are called in registration order with the same block, and with no listeners
        // nothing happens.
        mShareUISinkListeners.forEach { block(it) }
    }

    /* ---------------------- 对外接口 ---------------------- */

    override fun setShareState(reason: ShareSourceChangeReason) {
        // This and the following controller overrides delegate unchanged to the repository, which
        // holds all share state.
        repository.setShareState(reason)
    }

    override fun release() {
        repository.release()
    }

    override fun isSessionReady(instanceType: Int): Boolean {
        return repository.isSessionReady(instanceType)
    }

    override fun getShareInfo(): ShareSourceInfo? {
        return repository.getShareInfo()
    }

    override fun getShareInfoById(instanceType: Int, shareSourceId: Long): ShareSourceInfo? {
        return repository.getShareInfoById(instanceType, shareSourceId)
    }

    override fun registerRepositoryListener(listener: ShareSourceChangedListener) {
        repository.registerRepositoryListener(listener)
    }

    override fun unregisterRepositoryListener(listener: ShareSourceChangedListener) {
        repository.unregisterRepositoryListener(listener)
    }

    override fun checkShareInfo(info: ShareSourceInfo): Boolean {
        return repository.checkShareInfo(info)
    }

    override fun setShareInfo(newInfo: ShareSourceInfo?) {
        repository.setShareInfo(newInfo)
    }

    override fun clearShareInfo(info: ShareSourceInfo) {
        repository.clearShareInfo(info)
    }

    override fun onShareInfoUpdated(em: ShareSourceInfo?) {
        repository.onShareInfoUpdated(em)
    }

    /** 注册外部共享 UI Sink 监听器 */
    fun registerShareUISinkNotificationListener(listener: ShareUISinkNotificationListener) {
        Logger2.info(TAG, "[registerShareUISinkNotificationListener]")
        // The contains check keeps the list free of duplicates, so a listener registered twice is
        // still notified once per event.
        if (!mShareUISinkListeners.contains(listener)) {
            mShareUISinkListeners.add(listener)
        }
    }

    /** 取消注册外部共享 UI Sink 监听器 */
    fun unregisterShareUISinkNotificationListener(listener: ShareUISinkNotificationListener) {
        Logger2.info(TAG, "[unregisterShareUISinkNotificationListener]")
        // Unregistering a listener that was never added does nothing.
        if (mShareUISinkListeners.contains(listener)) {
            mShareUISinkListeners.remove(listener)
        }
    }

    /** 在销毁时清理所有监听 */
    fun onCleared() {
        Logger2.info(TAG, "[onCleared]")
        // UI listeners are cleared first, then event delivery stops; the instance has no way to
        // subscribe again, so it should not be reused after this.
        mShareUISinkListeners.clear()
        stopSinkListener()
    }

    override fun OnShareSessionCompleted(confInstInfo: ConfInstInfo) {
        Logger2.info(TAG, "[OnShareSessionCompleted] confInstType:${confInstInfo.confInstType}")
        // The config provider is reset before the completion reason is recorded in the repository.
        ShareSessionConfigProvider.reset()
        repository.setShareState(ShareSourceChangeReason.ShareSessionCompleted)
    }

    override fun OnNewShareSourceViewable(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(
            TAG,
            "[OnNewShareSourceViewable] confInstType:${confInstInfo.confInstType}, " +
                    "shareSourceId:$shareSourceId"
        )
        // The reason is set before updateShareSource, so the repository already knows why the
        // source changed when the new one arrives. For example, shareSourceId 5 on confInstType 1
        // becomes ScreenShareType(1, 5).
        repository.setShareState(ShareSourceChangeReason.NewShareSourceViewable)

        repository.updateShareSource(
            ShareSourceType.ScreenShareType(
                confInstInfo.confInstType,
                shareSourceId
            )
        )
    }

    override fun OnStartReceivingShareContent(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(
            TAG,
            "[OnStartReceivingShareContent] confInstType:${confInstInfo.confInstType}, " +
                    "shareSourceId:$shareSourceId"
        )

        // Repository state is not changed here; only the UI listeners hear about the start of
        // receiving.
        notifyShareUISink {
            onStartReceivingShareContent(confInstInfo.confInstType, shareSourceId)
        }
    }

    override fun OnFirstFrameReceived(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(
            TAG,
            "[OnFirstFrameReceived] confInstType:${confInstInfo.confInstType}, " +
                    "shareSourceId:$shareSourceId"
        )

        // Both the first frame and a size change map to onShareContentChanged, so listeners get
        // the same call for either event.
        notifyShareUISink {
            onShareContentChanged(confInstInfo.confInstType, shareSourceId)
        }
    }

    override fun OnShareContentSizeChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(
            TAG,
            "[OnShareContentSizeChanged] confInstType:${confInstInfo.confInstType}, " +
                    "shareSourceId:$shareSourceId"
        )
        notifyShareUISink {
            onShareContentChanged(confInstInfo.confInstType, shareSourceId)
        }
    }

    override fun OnShareSourceClosed(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(
            TAG,
            "[OnShareSourceClosed] confInstType:${confInstInfo.confInstType}, " +
                    "shareSourceId:$shareSourceId"
        )
        // The closed reason is recorded before the repository's close handling runs.
        repository.setShareState(ShareSourceChangeReason.ShareSourceClosed)
        repository.onShareSourceClosed()
    }

    override fun onShareCommand(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
        // 193: barrier changed
        if (cmd == 193) {
            handleBarrierChanged(confInstInfo, ret)
        }
    }

    override fun OnShareSpotlightChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {
        Logger2.info(
            TAG,
            "[OnShareSpotlightChanged] confInstType:${confInstInfo.confInstType}, " +
                    "shareSourceId:$shareSourceId"
        )
        // Spotlight changes go to the repository only once the session for this confInstType is
        // ready.
        runOnSessionReady(confInstInfo) {
            repository.onShareSpotlightChanged(shareSourceId)
        }
    }
}

/*
 * Supplies the shared screen logic for chat message lists: subclasses provide the title, the
 * message items and the MessageListManager, and this base class builds the header, empty view,
 * swipe-to-refresh and message menus around them. onCreateView inflates the binding, header and
 * empty view. onViewCreated then starts the state-flow collectors, initializes the fragment
 * modules, builds the menu config, and registers the event bus and four messenger listeners, which
 * onDestroyView removes again. Most messenger and template callbacks become refresh, update or
 * tooltip calls on the MessageListManager, keyed by session id and message id. Event-bus
 * subscribers handle link opening, jumps, channel previews and content dialogs while the fragment
 * is attached.
 */
package us.zoom.zmsg.fragment.comm

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.ptapp.IMProtos
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import us.zoom.bridge.core.BridgeServiceLoader
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.chat.IIMChatService
import us.zoom.proguard.BaseMessageAdapter
import us.zoom.proguard.BizPreviewDownloader
import us.zoom.proguard.BuddyNameUtils
import us.zoom.proguard.ChatEventBus
import us.zoom.proguard.ChatEventPayload
import us.zoom.proguard.ChatEventWrapper
import us.zoom.proguard.ChatLogger
import us.zoom.proguard.ChatMessageUtils
import us.zoom.proguard.ChatServiceProvider
import us.zoom.proguard.CommMessageItemHandler
import us.zoom.proguard.ContextMenuHandler
import us.zoom.proguard.FileMenuItem
import us.zoom.proguard.ForwardContentBuilder
import us.zoom.proguard.ForwardSelectHelper
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.FragmentRouteHelper
import us.zoom.proguard.InterceptedActionData
import us.zoom.proguard.JoinChannelPreviewEvent
import us.zoom.proguard.JumpToMessageEvent
import us.zoom.proguard.LinkRouter
import us.zoom.proguard.MessageActionInterceptor
import us.zoom.proguard.MessageClickHandler
import us.zoom.proguard.MessageDialog
import us.zoom.proguard.MessageDownloadModule
import us.zoom.proguard.MessageItemActionData
import us.zoom.proguard.MessageItemHandler
import us.zoom.proguard.MessageListManager
import us.zoom.proguard.MessageListModule
import us.zoom.proguard.MessageMenuConfig
import us.zoom.proguard.MessageMenuConfigBuilder
import us.zoom.proguard.MessageMenuHost
import us.zoom.proguard.MessageMenuItem
import us.zoom.proguard.MessageRefreshEvent
import us.zoom.proguard.MessengerInst
import us.zoom.proguard.OpenLinkEvent
import us.zoom.proguard.ServiceFinder
import us.zoom.proguard.SharedSpaceHelper
import us.zoom.proguard.ShowMessageContentEvent
import us.zoom.proguard.UrlOpener
import us.zoom.proguard.ZmCollectionUtils
import us.zoom.proguard.ZmFileActionEvent
import us.zoom.proguard.ZmFragmentCommMsgListBinding
import us.zoom.proguard.ZmStringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.dataflow.MMFragmentModule
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.fragment.MMCommonMsgFragment
import us.zoom.zmsg.message.handler.impl.base.CommClickMessageHandler
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.util.bindEmptyState
import us.zoom.zmsg.util.launchInViewScope
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.MessageItemContext
import us.zoom.zmsg.view.mm.message.AbsMessageView

/**
 * A based fragment class of chat message list UI
 */
abstract class MMCommMsgListFragment : MMCommonMsgFragment(), AbsMessageView.OnMessageItemListener {

    companion object {

        private const val TAG = "MMCommMsgListFragment"

    }

    /**
     * Set to true while a refresh is running. The collector in initStateFlow copies it onto the
     * swipe indicator, and while it is true the empty-state flag passed to bindEmptyState is
     * false.
     */
    private val refreshingFlow = MutableStateFlow(false)

    /**
     * Combined with refreshingFlow in initStateFlow. The empty-state flag is true only when this
     * is true and no refresh is running.
     */
    private val swipeEnabledFlow = MutableStateFlow(true)

    /**
     * Built at construction from messengerInst. It receives GIF and preview-bitmap download
     * results from messengerUIListener and is one of the modules returned by getFragmentModules.
     */
    private val messageHelper: MessageDownloadModule = MessageDownloadModule(messengerInst)

    /**
     * Created on first read, which by default happens in getFragmentModules through
     * bizPreviewDownloaderValue. A subclass that overrides that property never builds this
     * instance.
     */
    private val bizPreviewDownloader: BizPreviewDownloader by lazy {
        BizPreviewDownloader(messengerInst)
    }

    /**
     * Assigned in initTitleBar from the inflated header stub, so it can be read only after
     * onCreateView has run.
     */
    protected lateinit var headerView: View

    /**
     * Inflated in setupEmptyView during onCreateView. initStateFlow reads it in onViewCreated, so
     * that order must hold.
     */
    protected lateinit var emptyView: View

    /**
     * Filters file-action and channel-preview events, is the session looked up by
     * withTopPinMessage, and is passed to the message-content dialog.
     */
    protected var currentSessionId: String? = null

    /**
     * Holds whether the device is a tablet in landscape. The observer set in initTitleBar shows
     * the close button and hides the back button when it is true, and does the reverse when it is
     * false.
     */
    private val isLandscapeTablet = MutableLiveData<Boolean>()

    /**
     * A non-zero offset makes the swipe listener in setupSwipeRefresh hide the refresh indicator
     * at once.
     */
    protected open fun getHeaderTopOffset(): Int = 0

    /**
     * Returns the same instance as swipeEnabledFlow, so values a subclass writes reach the
     * collector started in initStateFlow.
     */
    protected val swipeEnabledFlowValue: MutableStateFlow<Boolean>
        get() = swipeEnabledFlow

    /**
     * Returns the same instance as refreshingFlow, so a subclass that sets it drives both the
     * swipe indicator and the empty state.
     */
    protected val refreshingFlowValue: MutableStateFlow<Boolean>
        get() = refreshingFlow

    /**
     * When null, initTitleBar falls back to the default header layout.
     */
    protected open val headerLayoutId: Int? = null

    /**
     * When null, setupEmptyView falls back to the default empty layout.
     */
    protected open val emptyLayoutId: Int? = null

    /**
     * When null, the empty view keeps its inflated text. The text is only applied when the empty
     * view is a TextView.
     */
    protected open val emptyTextId: Int? = null

    /**
     * Assigned in onCreateView after initTitleBar has run, which is why initTitleBar takes the
     * binding as a parameter instead of reading this field.
     */
    protected lateinit var binding: ZmFragmentCommMsgListBinding

    /**
     * Changes which menu option dispatchMessageAction picks, and is passed to the menu config
     * builder when initMenuConfig runs.
     */
    open val isThreadMode: Boolean = false

    /**
     * Filter used by onHistoryMessagesFetched: only items for which this returns true get history
     * loading and an update.
     */
    open fun isMessageVisible(messageItem: MessageItemContext): Boolean {
        return true
    }

    override fun handleErrorCode(errCode: Int) {

    }

    override fun refreshUI() {
    }

    /**
     * Used as the dialog factory in initMenuConfig.
     */
    protected fun createMessageDialog(messageId: String?, sessionId: String?): MessageDialog =
        navContext.navDialogController.createDialog(messageId, sessionId)

    /**
     * If either id is null the result is null and the manager is never asked.
     */
    override fun findMessageItem(sessionId: String?, messageId: String?): MessageItemContext? {
        val messageManager = getMessageManager()
        sessionId ?: return null
        messageId ?: return null
        return messageManager.getMessageById(sessionId, messageId)
    }

    /**
     * Shows the sheet on the child fragment manager, tagged with the sheet's class name. Nothing
     * happens when the controller returns no sheet.
     */
    override fun showLinkPreviewSheet(sessionId: String, linkId: String) {
        val fragment = navContext.navDialogController.createLinkPreviewSheet(sessionId, linkId)
        fragment?.show(childFragmentManager, fragment.javaClass.name)
    }

    override fun getMessageMenuConfig(): MessageMenuConfig? {
        return menuConfig
    }

    /**
     * The default reloads the item through the refreshMessageItem extension without force, so a
     * message not yet in the list is still loaded, or gets a tooltip. The false result is returned
     * from onIndicateMessageReceived.
     */
    open fun onMessageReceived(sessionId: String?, messageId: String?): Boolean {
        getMessageManager().refreshMessageItem(sessionId, messageId)

        return false
    }

    /**
     * A null message id skips the tooltip.
     */
    override fun showMessageTooltip(item: MessageItemContext) {
        val messageManager = getMessageManager()
        val sessionId = item.sessionId
        val messageId = item.messageId ?: return
        messageManager.showTooltip(sessionId, messageId)
    }

    /**
     * Looks up the chat service through BridgeServiceLoader and does nothing if none is
     * registered. It is set as the jump action of the menu config.
     */
    protected open fun jumpToMessage(msg: MessageItemContext) {
        ChatServiceProvider.getInstance()
        val service = BridgeServiceLoader.getService(IIMChatService::class.java)
        service?.commonMsgListItemJumpToMessage(requireActivity(), msg, false)
    }

    override fun updateMessageItem(item: MessageItemContext, incrementUpdate: Boolean) {
        getMessageManager().updateMessageItem(item, incrementUpdate)
    }

    override fun messageItemFor(message: ZoomMessage): MessageItemContext? {
        return getMessageManager().messageItemFor(message)
    }

    /**
     * By default a revocation only shows a tooltip for the guid. threadSvr is not used here and is
     * left for overrides.
     */
    open fun onMessageRevoked(sessionId: String?, guid: String?, threadSvr: Long) {
        val messageManager = getMessageManager()
        sessionId ?: return
        guid ?: return
        messageManager.showTooltip(sessionId, guid)
    }

    /**
     * Handles each id of a history-fetch result. Example: for ids a, b and c, where b is empty, a
     * is visible and c is rejected by isMessageVisible, only a is used. Its history file load
     * starts if isHistoryLoaded is false, and it then gets a full update.
     */
    open fun onHistoryMessagesFetched(sessionId: String?, msgIdList: List<String>?) {
        if (sessionId.isNullOrEmpty() || msgIdList.isNullOrEmpty()) {
            return
        }
        // A detached fragment has no context, so no item is loaded.
        val context = context ?: return
        for (msgId in msgIdList) {
            if (ZmStringUtils.isEmptyOrNull(msgId)) {
                continue
            }
            val item = getMessageManager().loadMessageItem(sessionId, msgId)
            if (item != null && isMessageVisible(item)) {
                if (!item.isHistoryLoaded) {
                    ChatMessageUtils.loadHistoryFile(context, messengerInst, sessionId, msgId, item.historyFileId, item.historyFileIndex)
                }
                updateMessageItem(item, false)
            }
        }
    }

    /**
     * Renames every listed item sent by jid and resets its avatar, using the buddy the messenger
     * knows for that jid. An empty jid, an unknown buddy or an empty list does nothing.
     */
    fun updateSenderInfo(jid: String?, messageList: List<MessageItemContext>) {
        if (ZmStringUtils.isEmptyOrNull(jid)) {
            return
        }
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val buddy = zoomMessenger.getBuddyWithJID(jid) ?: return
        if (ZmCollectionUtils.isEmpty(messageList)) {
            return
        }
        for (item in messageList) {
            if (ZmStringUtils.isSame(item.fromJid, jid)) {
                // Group messages from others get a display name computed with the buddy repository
                // entry for the item's session. Own messages and non-group messages use the plain
                // buddy name.
                if (!item.isFromMe && item.isGroupChat()) {
                    item.setSenderName(
                        BuddyNameUtils.getDisplayName(
                            buddy,
                            messengerInst.getBuddyRepository().getBuddyByJid(item.sessionId, true),
                            false
                        )
                    )
                } else {
                    item.setSenderName(BuddyNameUtils.getDisplayName(buddy, null, false))
                }
                item.senderMetaInfo?.setAvatarPath(buddy.localPicturePath)
                // Uses an incremental update, since only the name and avatar changed.
                updateMessageItem(item, true)
            }
        }
    }

    /**
     * Matches by server time, not by id: the item is the top pin when its svrTime equals that of
     * the session's pinned message. No item, no session or no pin gives false.
     */
    protected fun isTopPinMessage(messageItem: MessageItemContext?): Boolean {
        messageItem ?: return false
        val session = messengerInst.zoomMessenger?.getSessionById(messageItem.sessionId)
        val message = session?.topPinMessage?.message
        return message != null && messageItem.svrTime == message.svrTime
    }

    /**
     * Only action types 4 and 5 lead to a refresh; all other types are ignored. Both notify the
     * group together with its sub-groups. Example: group g with sub-groups s1 and s2 notifies the
     * union of g, s1 and s2.
     */
    protected open fun handleGroupAction(action: GroupAction) {
        val groupID = action.groupId
        groupID ?: return

        when (action.actionType) {
            4 -> {
                // Refreshes only when the current user is among the buddies the action covers.
                if (action.isMeInBuddies) {
                    getMessageManager().notifyGroupNameChangedByGroupID(
                        ZmCollectionUtils.union(groupID, action.subGroupIds)
                    )
                }
            }

            5 -> {
                // Only when the action was done by the current user
                val zoomMessenger = messengerInst.zoomMessenger ?: return
                val myself = zoomMessenger.myself ?: return
                if (ZmStringUtils.isSame(myself.jid, action.actionOwnerId)) {
                    getMessageManager().notifyGroupNameChangedByGroupID(
                        ZmCollectionUtils.union(groupID, action.subGroupIds)
                    )
                }
            }
        }
    }

    /**
     * Passed to the menu config as its custom action. The block runs only when a messenger, a
     * session for currentSessionId and a top pin message all exist.
     */
    protected fun withTopPinMessage(block: (IMProtos.PinMessageInfo) -> Unit) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val session = zoomMessenger.findSessionById(currentSessionId) ?: return
        session.topPinMessage?.let {
            block(it)
        }
    }

    /**
     * A ViewStub can be inflated only once, so this runs once per created view. emptyView receives
     * the inflated root.
     */
    private fun setupEmptyView() {
        binding.cmlVsEmpty.run {
            layoutResource = emptyLayoutId ?: R.layout.zm_default_empty_view
            emptyView = inflate()
            (emptyView as? TextView)?.run {
                emptyTextId?.let {
                    setText(it)
                }
            }
        }

    }

    /**
     * With a header offset of zero this listener leaves the indicator as the swipe left it. The
     * collector in initStateFlow sets it from refreshingFlow whenever that flow changes.
     */
    private fun setupSwipeRefresh() {
        binding.cmlSwipeRefresh.run {
            setDistanceToTriggerSync(360)
            setOnRefreshListener {
                if (getHeaderTopOffset() != 0) {
                    isRefreshing = false
                }
            }
        }
    }

    /**
     * Example for the first collector: swipeEnabled true and refreshing false give true;
     * refreshing true gives false whatever swipeEnabled is. The result goes to bindEmptyState
     * together with the empty view and the list. The second collector copies refreshingFlow onto
     * the swipe indicator.
     */
    private fun initStateFlow() {
        launchInViewScope {
            swipeEnabledFlowValue.combine(refreshingFlowValue) { swipeEnabled, refreshing ->
                swipeEnabled && !refreshing
            }.bindEmptyState(emptyView, binding.cmlListView)
        }

        launchInViewScope {
            refreshingFlowValue
                .collect {
                    binding.cmlSwipeRefresh.isRefreshing = it
                }
        }

    }

    /**
     * String resource id that initTitleBar shows as the header title.
     */
    protected abstract fun getTitleText(): Int

    /**
     * Runs for intercepted star clicks. Example: a thread reply in thread mode gives 54, while a
     * non-thread message without reactions gives 0 and no action runs. isMenuShown is set only
     * when an option was chosen, and before performAction is called.
     */
    private fun dispatchMessageAction(message: MessageItemContext?) {
        message ?: return
        // Menu action opened for the message: 54 / 51 in thread mode, 42 otherwise
        val menuItem = when {
            isThreadMode -> {
                when {
                    message.isThreadReply -> 54
                    else -> 51
                }
            }
            message.hasReactions -> 42
            else -> 0
        }

        if (menuItem == 0)
            return

        message.isMenuShown = true
        menuConfig?.performAction(this, menuItem, message)
    }

    /**
     * Passes the session id and XMPP message id both in the bundle and as direct arguments.
     * isMultiple is true only with two or more attachments. Nothing happens without a messenger.
     */
    private fun forwardMessageHelper(messageItem: MessageItemContext) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return

        val bundle = Bundle().apply {
            putString("forward_session_id", messageItem.sessionId)
            putString("forward_message_id", messageItem.messageXMPPId)
        }
        val isMultiple = messageItem.attachments.size > 1

        ForwardSelectHelper.showSelector(
            this,
            bundle,
            ForwardContentBuilder.build(zoomMessenger, messageItem),
            false,
            zoomMessenger.isEnableMyNotes,
            zoomMessenger.isForwardMessageEnabled,
            0,
            true,
            117,
            false,
            isMultiple,
            messageItem.sessionId,
            messageItem.messageXMPPId,
            null
        )
    }

    /**
     * The shared refresh path for most callbacks. It reloads the item from the messenger and does
     * a full update, or shows a tooltip when loading gives null. With needForceReplace true, a
     * template response for a message this list does not hold returns before any load.
     */
    protected fun MessageListManager.refreshMessageItem(sessionId: String?, messageId: String?, needForceReplace: Boolean = false) {
        sessionId ?: return
        messageId ?: return

        if (needForceReplace && getMessageById(sessionId, messageId) == null) {
            // Only update messages that are already in the list
            return
        }

        val item = loadMessageItem(sessionId, messageId)
        if (item != null) {
            this.updateMessageItem(item, false)
        } else {
            showTooltip(sessionId, messageId)
        }
    }

    /**
     * Needs this fragment's fragmentManager; when it is null, no warning dialog is shown.
     */
    private fun showLinkWarning(text: String?, realLink: String?) {
        val fragmentManager = fragmentManager ?: return
        navContext.navDialogController.showSuspiciousLinkDialog(fragmentManager, text, realLink)
    }

    /**
     * Bot card updates are requested only when scrolling comes to rest, not on every scroll step.
     */
    protected open fun handleScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateBotMessageCards()
        }
    }

    /**
     * Groups the XMPP ids of visible items by session and sends one updateBotMessageCard request
     * per session, passing 1. Example: visible items A/x, A/y and B/z give A to x and y, B to z,
     * so there are two calls. Items without a session or XMPP id are skipped, and any other layout
     * manager or adapter sends nothing.
     */
    fun updateBotMessageCards() {
        // Ask for card updates of the bot messages shown on screen
        val zoomMessenger = messengerInst.zoomMessenger ?: return

        val messagesOnscreen = HashMap<String, MutableSet<String>>()

        val adapter = binding.cmlListView.adapter
        val layoutManager = binding.cmlListView.layoutManager
        if (layoutManager is LinearLayoutManager && adapter is BaseMessageAdapter) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            for (position in (firstVisible..lastVisible)) {
                val messageItem = adapter.getItem(position) ?: continue
                if (messageItem.sessionId.isNullOrEmpty() || messageItem.messageXMPPId.isNullOrEmpty())
                    continue
                val idSet = messagesOnscreen[messageItem.sessionId]
                // A set is only stored together with its first id, so an existing entry is never
                // empty and the else branch runs once per session.
                if (messagesOnscreen.containsKey(messageItem.sessionId) && idSet?.isNotEmpty() == true) {
                    idSet.add(messageItem.messageXMPPId!!)
                } else {
                    messagesOnscreen[messageItem.sessionId] = hashSetOf(messageItem.messageXMPPId!!)
                }
            }

        }

        if (messagesOnscreen.isNotEmpty()) {
            messagesOnscreen.keys.forEach { sessionId ->
                val ids = messagesOnscreen.get(sessionId)
                zoomMessenger.updateBotMessageCard(sessionId, 1, ids?.toList())
            }

        }
    }

    /**
     * Hands every item action to messageActionDispatcher and returns its result.
     */
    override fun onMessageAction(action: MessageItemAction?, data: MessageItemActionData): Boolean {
        return messageActionDispatcher.dispatch(action, data)
    }

    /**
     * Acts on success only: a fetched original message forces a reload, but only if the item is
     * already listed.
     */
    private val normalMessageSinkListener: ZoomNormalMessageSinkUI.IZoomNormalMessageSinkUIListener = object : ZoomNormalMessageSinkUI.SimpleZoomNormalMessageSinkUIListener() {

        override fun Indicate_OnFetchOriginalMessage(
            errorCode: Int,
            timeStamp: Long,
            sessionId: String?,
            messageId: String?
        ) {
            if (errorCode != 0) {
                return
            }
            getMessageManager().refreshMessageItem(sessionId, messageId, true)
        }

    }

    /**
     * Messenger callbacks turned into list refreshes. Registered in onViewCreated and removed in
     * onDestroyView.
     */
    private val messengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_RevokeMessageResult(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            recallMsgId: String?,
            svr: Long,
            threadSvr: Long,
            result: Boolean,
            fileIds: MutableList<String>?,
            extras: Bundle?,
            messengerInst: MessengerInst
        ) {
            onMessageRevoked(sessionId, guid, threadSvr)
        }

        // An edit result reloads the item without force, whatever the result flag says.
        override fun Indicate_EditMessageResultIml(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            msgTime: Long,
            serverTime: Long,
            result: Boolean,
            messengerInst: MessengerInst
        ) {
            getMessageManager().refreshMessageItem(sessionId, guid)
        }

        override fun Notify_FetchHistoryMessagesByIDExpress(requestId: String?, sessionId: String?, msgIdList: MutableList<String>?) {
            onHistoryMessagesFetched(sessionId, msgIdList)
        }

        // Refreshes the message that carries the unfurled link, found by its link message id.
        override fun Notify_RefreshLinkUnfurlings(
            data: IMProtos.zMsgInfoForLinkUnfurling
        ) {
            getMessageManager().refreshMessageItem(data.sessionId, data.linkMsgId)
        }

        // Null actions are dropped; result and messageId are not used here.
        override fun onGroupAction(result: Int, action: GroupAction?, messageId: String?, messengerInst: MessengerInst) {
            if (action == null) return

            handleGroupAction(action)
        }

        // Group destruction notifies the group and all its sub-groups, with no check of a result
        // code.
        override fun On_DestroyGroup(info: IMProtos.ReducedGroupCallBackInfo) {
            getMessageManager().notifyGroupNameChangedByGroupID(
                ZmCollectionUtils.union(info.groupID, info.subGroupsList)
            )
        }


        // Unlike On_DestroyGroup, this acts only when result is 0.
        override fun On_NotifyGroupDestroyV2(groupCBInfo: IMProtos.GroupCallBackInfo?) {
            if (groupCBInfo == null || groupCBInfo.result != 0) {
                return
            }
            getMessageManager().notifyGroupNameChangedByGroupID(
                ZmCollectionUtils.union(groupCBInfo.groupID, groupCBInfo.subGroupsList)
            )
        }

        override fun onIndicateMessageReceived(sessionId: String?, senderJid: String?, messageId: String?): Boolean {
            return onMessageReceived(sessionId, messageId)
        }

        // Scans the whole list from getMessageList for items sent by jid.
        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            updateSenderInfo(jid, getMessageList())
        }

        // A null or empty list of blocked jids sends nothing.
        override fun indicate_BuddyBlockedByIB(blockedFromJids: MutableList<String>?) {
            val blockedJids = blockedFromJids ?: return
            if (blockedJids.isEmpty()) return

            getMessageManager().notifySenderInfoChanged(blockedJids)
        }

        // Hands the result, the current list, the session id and the GIF id to messageHelper. The
        // request id, url and local path are not used.
        override fun Indicate_DownloadGIFFromGiphyResultIml(result: Int, reqID: String?, url: String?, localPath: String?, sessionID: String?, giphyID: String?) {
            messageHelper.notifyGifDownloadResult(getMessageList(), result, sessionID, giphyID)
        }

        override fun onConfirmPreviewPicFileDownloaded(sessionId: String?, messageId: String?, fileIndex: Long, result: Int) {
            messageHelper.notifyBitmapDownloadResult(sessionId, messageId, result)
        }

    }

    /**
     * When a shared space's properties change, finds the session of that space and gives every
     * listed item in that session a full update. A null result info does nothing.
     */
    private val sharedSpacesListener = object : SharedSpaceHelperUI.SharedSpacesUICallback() {
        override fun NotifySharedSpacePropertyUpdate(
            errorCode: Int,
            resultInfo: IMProtos.SharedSpacesResultInfo?
        ) {
            val updatedSharedSpacesResultInfo = resultInfo ?: return
            val updatedSharedSpaceId = updatedSharedSpacesResultInfo.sharedSpaceID
            val updatedName = updatedSharedSpacesResultInfo.propertyInfo.sharedSpacesName
            ChatLogger.log(getLogTag(), "NotifySharedSpacePropertyUpdate updatedSharedSpaceId=$updatedSharedSpaceId updatedName$updatedName")
            val sessionWhoAffected = SharedSpaceHelper.getSessionIdBySpaceId(messengerInst, updatedSharedSpaceId)
            getMessageList().filter {
                ZmStringUtils.isSame(sessionWhoAffected, it.sessionId)
            }.forEach { messageItem ->
                getMessageManager().updateMessageItem(messageItem, false)
            }
        }
    }

    /**
     * Returns null by default. It is handed to the menu config as the pinned-message provider.
     */
    protected open fun getTopPinMsgInfo(): IMProtos.PinMessageInfo? {
        return null
    }

    /**
     * The current items, read by the click handler, sender updates, shared-space updates and GIF
     * download results.
     */
    protected abstract fun getMessageList(): List<MessageItemContext>

    /**
     * The target of nearly every refresh. It is called anew for each callback rather than cached.
     */
    protected abstract fun getMessageManager(): MessageListManager

    protected open val bizPreviewDownloaderValue: BizPreviewDownloader
        get() = bizPreviewDownloader

    /**
     * Each module returned here is initialized in initMessageModules whenever a view is created.
     * Modules that are MessageListModule also get the message manager bound.
     */
    protected open fun getFragmentModules(): ArrayList<MMFragmentModule> {
        return arrayListOf(messageHelper, bizPreviewDownloaderValue)
    }

    override fun onEventReceived(event: ChatEventWrapper<ChatEventPayload>) {
    }

    /**
     * Intercepts only the star-click action, sends it to dispatchMessageAction and returns false.
     */
    override fun createMessageActionInterceptor(): MessageActionInterceptor {
        return object : MessageActionInterceptor {
            override fun getInterceptedActions(): List<MessageItemAction> {
                return Collections.singletonList(MessageItemAction.MessageItemClickStar)
            }

            override fun intercept(
                fragment: Fragment,
                bus: AbsMessageView.OnMessageItemListener,
                action: MessageItemAction,
                data: InterceptedActionData
            ): Boolean {
                dispatchMessageAction(data.getMessageItem())
                return false
            }
        }
    }

    /**
     * Click handler over getMessageList that always reports a non-thread list.
     */
    override fun createClickMessageHandler(): MessageClickHandler {
        return object : CommClickMessageHandler(this) {
            override fun getMessageItems(): List<MessageItemContext> {
                return getMessageList()
            }

            override fun isThreadList(): Boolean {
                return false
            }
        }
    }

    /**
     * Reads menuConfig and the menu settings when called, so a handler created before initMenus
     * has run gets a null config.
     */
    override fun createContextMenuHandler(): ContextMenuHandler {
        val config = menuConfig
        val settings = getMenuSettings()
        return object : MMCommMsgListContextMenuHandler(this, config, settings) {
            override fun buildMenuItems(activity: FragmentActivity, message: MessageItemContext?): ArrayList<MessageMenuItem> {
                return getMenuItems(activity, message)
            }
        }
    }

    /**
     * Selection is ignored and the handler is given no items.
     */
    override fun createMessageItemHandler(): MessageItemHandler {
        return object : CommMessageItemHandler(this) {
            override fun onMessageItemSelected(messageXMPPId: String?) {}

            override fun getMessageItems(): List<MessageItemContext>? {
                return null
            }
        }
    }

    /**
     * Registers this fragment with FragmentResultHelper under fragmentResultTargetId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultHelper.register(this, this.fragmentResultTargetId)
    }

    /**
     * Order matters: the header is inflated from the new binding before binding is assigned. The
     * empty view is inflated here, before onViewCreated starts initStateFlow, which reads
     * emptyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mmBinding = ZmFragmentCommMsgListBinding.inflate(inflater, container, false)
        initTitleBar(mmBinding)
        binding = mmBinding
        setupEmptyView()
        setupSwipeRefresh()
        return binding.root
    }

    /**
     * Every listener and event-bus registration made here is matched by a removal in
     * onDestroyView. Menus are built after the modules are initialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cmlListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handleScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        initStateFlow()

        initMessageModules()
        initMenus()

        ChatEventBus.getInstance().register(this)
        messengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        messengerInst.getSharedSpaceHelperUI().addListener(sharedSpacesListener)
        messengerInst.getMessageTemplateUI().addListener(messageTemplateListener)
        messengerInst.getNormalMessageSinkUI().addListener(normalMessageSinkListener)
    }

    /**
     * Recomputes the landscape-tablet flag from the current resources, which drives the back/close
     * button swap in initTitleBar's observer. On non-tablets the flag is false.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscapeTablet.value = ZmDeviceUtils.isTabletNew(context) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * The owner wraps viewLifecycleOwner, so this must run after the view exists.
     */
    private fun initMessageModules() {
        val owner = MMViewOwner(viewLifecycleOwner, null)
        getFragmentModules().forEach {
            it.initialize(this, owner)
            if (it is MessageListModule) {
                it.bindMessageListManager(getMessageManager())
            }
        }
    }

    protected open fun initMenus() {
        initMenuOptionConfig()
        initMenuConfig()
    }

    /**
     * Turns on option filtering and adds six rules, each pairing a list of option ids with a set.
     * It excludes 51, 54 and 72, where 51 and 54 are the values dispatchMessageAction performs
     * directly, and adds a jump-to-message entry with id 297.
     */
    protected open fun initMenuOptionConfig() {
        getMenuSettings().getOptionConfig().apply {
            setEnable(true)
            addRule(listOf(0, 1, 35, 34), setOf(18, 21))
            addRule(listOf(60, 59), setOf(18, 21))
            addRule(listOf(10, 11), setOf(9, 19, 57))
            addRule(listOf(4, 5, 27, 28), setOf(9, 27, 30))
            addRule(listOf(2, 57, 3, 56), setOf(9))
            addRule(listOf(33, 32), setOf(27, 30))
            getExcludedOptions().add(51)
            getExcludedOptions().add(54)
            getExcludedOptions().add(72)
            getCustomOptions().add { _ ->
                MessageMenuItem(getString(R.string.zm_mm_jump_to_message_210513), 297, true)
            }
        }
    }

    /**
     * Builds the config only once; later calls keep the first one. It wires the dialog factory,
     * forward, jump and pin callbacks to this fragment's methods and reads isThreadMode at that
     * moment.
     */
    override fun initMenuConfig() {
        if (menuConfig != null) {
            return
        }
        val builder = MessageMenuConfigBuilder(this)
        builder.enableCopy().enableReply().enableReaction().enableShare().enableStar()
            .setDialogFactory { messageId: String?, sessionId: String? -> createMessageDialog(messageId, sessionId) }
            .enableEdit()
            .setFeatureOffChecker { isSpecialFeatureOff() }
            .enablePin().enableDelete().enableMarkUnread().enableBookmark()
            .setForwardAction { msg: MessageItemContext -> forwardMessageHelper(msg) }
            .setThreadMode(isThreadMode)
            .setJumpAction { msg: MessageItemContext -> jumpToMessage(msg) }
            .setPinMessageProviders(::isTopPinMessage, ::getTopPinMsgInfo)
            .setCustomAction(::withTopPinMessage)
        menuConfig = builder.build()
    }

    private fun isSpecialFeatureOff(): Boolean = false

    /**
     * Inflates the header stub into headerView, then binds the title and the back and close
     * buttons, both of which close the fragment. On tablets the header gets tablet colours and the
     * tablet back icon, and the landscape flag is set so the observer picks the visible button. On
     * other devices the flag stays unset until a configuration change.
     */
    private fun initTitleBar(mmBinding: ZmFragmentCommMsgListBinding) {
        mmBinding.cmlVsHeader.run {
            layoutResource = headerLayoutId ?: R.layout.zm_fragment_comm_msg_list_header
            headerView = inflate()
        }

        val btnBack = headerView.findViewById<ImageButton>(R.id.cml_btn_back)
        val btnClose = headerView.findViewById<Button>(R.id.cml_btn_close)
        val title = headerView.findViewById<TextView>(R.id.cml_tv_title)
        title?.setText(getTitleText())
        btnBack?.setOnClickListener { closeFragment() }
        btnClose?.setOnClickListener { closeFragment() }

        isLandscapeTablet.observe(viewLifecycleOwner) { isLandscape ->
            btnBack?.visibility = if (isLandscape) View.GONE else View.VISIBLE
            btnClose?.visibility = if (isLandscape) View.VISIBLE else View.GONE
        }
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            headerView.setBackgroundColor(resources.getColor(R.color.zm_white, null))
            title?.setTextColor(resources.getColor(R.color.zm_v2_txt_primary, null))
            btnBack?.setImageDrawable(resources.getDrawable(R.drawable.zm_ic_back_tablet, null))
            isLandscapeTablet.value = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }
    }

    /**
     * On tablets the close is sent as a route result to the fragment manager of type 1 under the
     * tablet chats route key, and nothing happens without that manager. On other devices the
     * fragment finishes itself.
     */
    open fun closeFragment() {
        if (ZmDeviceUtils.isTabletNew(getActivity())) {
            getFragmentManagerByType(1)?.let {
                FragmentRouteHelper.sendRouteResult(
                    "route_action",
                    "fragment_route_close",
                    it,
                    "tablet_chats_fragment_route"
                )
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * Uses the same routing as closeFragment.
     */
    override fun dismiss() {
        if (ZmDeviceUtils.isTabletNew(getActivity())) {
            getFragmentManagerByType(1)?.let {
                FragmentRouteHelper.sendRouteResult(
                    "route_action",
                    "fragment_route_close",
                    it,
                    "tablet_chats_fragment_route"
                )
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * Template and robot-message callbacks, registered in onViewCreated and removed in
     * onDestroyView.
     */
    private val messageTemplateListener: ZoomMessageTemplateUI.IZoomMessageTemplateUIListener =
        object : ZoomMessageTemplateUI.SimpleZoomMessageTemplateUIListener() {
            override fun Notify_RevokeRobotMessage(
                sessionID: String?,
                messageID: String?,
                threadID: String?,
                insertMsgID: String?
            ) {
                // A revoked robot message shows a tooltip instead of a reload.
                if (sessionID == null || messageID == null) {
                    return
                }
                getMessageManager().showTooltip(sessionID, messageID)
            }

            override fun Notify_EditRobotMessage(sessionID: String?, messageID: String?) {
                getMessageManager().refreshMessageItem(sessionID, messageID, true)
            }

            // Editing a link-unfurling message refreshes the message named by its linkMsgID, not
            // the one given in the callback.
            override fun notify_EditLinkUnfuringMessage(sessionID: String?, messageID: String?) {
                val zoomMessenger = messengerInst.zoomMessenger ?: return

                val zoomChatSession = zoomMessenger.getSessionById(sessionID) ?: return
                val zoomMessage = zoomChatSession.getMessageByXMPPGuid(messageID) ?: return
                val refreshMsgId = zoomMessage.linkMsgID

                getMessageManager().refreshMessageItem(sessionID, refreshMsgId, true)
            }

            // Like the edit case, the tooltip goes to the linked message, and only when both of
            // its ids are known.
            override fun notify_RevokeLinkUnfuringMessage(sessionID: String?, messageID: String?) {
                val zoomMessenger = messengerInst.zoomMessenger ?: return

                val zoomChatSession = zoomMessenger.getSessionById(sessionID) ?: return
                val zoomMessage = zoomChatSession.getMessageByXMPPGuid(messageID) ?: return
                val refreshMsgId = zoomMessage.linkMsgID

                if (sessionID != null && refreshMsgId != null) {
                    getMessageManager().showTooltip(sessionID, refreshMsgId)
                }
            }

            // Success forces a reload of a listed item. Failure marks the radio button matching
            // actionId as failed and does an incremental update, so only that control changes.
            override fun notifyRadioButtonCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                if (isSuccess) {
                    getMessageManager().refreshMessageItem(sessionID, messageID, true)
                    return
                }
                sessionID ?: return
                messageID ?: return

                getMessageManager().getMessageById(sessionID, messageID)?.let {
                    it.templateModel?.findRadioButton(actionId)?.let { radio ->
                        radio.setFailed(true)
                        getMessageManager().updateMessageItem(it, true)
                    }
                }
            }

            // Only success is handled; a failed checkbox command changes nothing.
            override fun notifyCheckBoxsCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                if (isSuccess) {
                    getMessageManager().refreshMessageItem(sessionID, messageID, true)
                    return
                }
            }

            // Same pattern as the radio-button response, applied to the time picker matching
            // actionId.
            override fun notifyTimepickerCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                if (isSuccess) {
                    getMessageManager().refreshMessageItem(sessionID, messageID, true)
                    return
                }
                sessionID ?: return
                messageID ?: return

                getMessageManager().getMessageById(sessionID, messageID)?.let {
                    it.templateModel?.findTimePicker(actionId)?.let { timePicker ->
                        timePicker.setFailed(true)
                        getMessageManager().updateMessageItem(it, true)
                    }
                }
            }

            // Forces a refresh on both success and failure.
            override fun notifyTextAreaCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                getMessageManager().refreshMessageItem(sessionID, messageID, needForceReplace = true)
            }

            // Same pattern as the radio-button response, applied to the date picker matching
            // actionId.
            override fun notifyDatepickerCommandResponse(
                sessionID: String?,
                messageID: String?,
                actionId: String?,
                reqId: String?,
                isSuccess: Boolean
            ) {
                if (isSuccess) {
                    getMessageManager().refreshMessageItem(sessionID, messageID, true)
                    return
                }
                sessionID ?: return
                messageID ?: return

                getMessageManager().getMessageById(sessionID, messageID)?.let {
                    it.templateModel?.findDatePicker(actionId)?.let { item ->
                        item.setFailed(true)
                        getMessageManager().updateMessageItem(it, true)
                    }
                }
            }

            // Uses the session and message ids carried in param; the forced refresh skips items
            // that are not listed.
            override fun Notify_SelectCommandResponse(
                isSuccess: Boolean,
                param: IMProtos.SelectParam?
            ) {
                val msgId = param?.messageId ?: ""
                val sessionID = param?.sessionId ?: ""
                getMessageManager().refreshMessageItem(sessionID, msgId, true)
            }
        }

    /**
     * Undoes every registration made in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ChatEventBus.getInstance().unregister(this)
        messengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        messengerInst.getSharedSpaceHelperUI().removeListener(sharedSpacesListener)
        messengerInst.getMessageTemplateUI().removeListener(messageTemplateListener)
        messengerInst.getNormalMessageSinkUI().removeListener(normalMessageSinkListener)
    }

    /**
     * Runs when the fragment is added or resumed and picks the first route that applies.
     * Suspicious links get the warning dialog unless the stored reminder flag is true, and deep
     * links go to the deep-link handler. Otherwise the meeting, custom and other link routers are
     * tried in order, with UrlOpener used only when all of them decline. The event is then marked
     * handled, so any later run of this method skips it.
     */
    @Subscribe
    open fun onOpenLinkEvent(event: OpenLinkEvent?) {
        if (isAdded || isResumed) {
            if (event == null) {
                return
            }
            if (event.handled) {
                return
            }

            val zoomMessenger = messengerInst.zoomMessenger ?: return
            val isSuspiciousLink = zoomMessenger.isSuspiciousWhenOpenLink(event.link, event.text)
            val showTip = PreferenceUtil.readBooleanValue(ChatMessageUtils.buildPreferenceKey("FTE_SUSPICIOUS_LINK_REMIND", messengerInst), false)
            if (isSuspiciousLink && !showTip) {
                showLinkWarning(event.text, event.link)
            } else if (messengerInst.isDeepLink(event.link)) {
                getDeepLinkHandler().openDeepLink(event.link)
            } else if (!LinkRouter.openMeetingLink(messengerInst, event.link, 0)) {
                if (!LinkRouter.openCustomLink(event.link) && !LinkRouter.openZoomLink(event.link, 0)
                    && !LinkRouter.openInternalLink(event.link)
                ) {
                    UrlOpener.open(context, event.link, false)
                }
            }
            event.handled = true
        }
    }

    /**
     * Does an incremental update by id while the fragment is added.
     */
    @Subscribe
    fun onMessageRefreshEvent(event: MessageRefreshEvent?) {
        if (isAdded) {
            if (event == null) {
                return
            }
            getMessageManager().updateMessageItemById(event.sessionId, event.messageId, true)
        }
    }

    /**
     * Events for other sessions are ignored. Action flags 1, 2 and 3 force a reload of a listed
     * item; other flags do nothing.
     */
    @Subscribe
    fun onZmFileActionEvent(zmFileAction: ZmFileActionEvent) {
        val sessionId = zmFileAction.getSessionId()
        val messageID = zmFileAction.getMessageId()
        val flag = zmFileAction.getAction()
        if (!ZmStringUtils.isEqual(sessionId, currentSessionId)) {
            return
        } else if (flag == 1 ||
            flag == 2 ||
            flag == 3
        ) {
            getMessageManager().refreshMessageItem(sessionId, messageID, true)
        }
    }

    /**
     * Needs the fragment to be both added and resumed, unlike onOpenLinkEvent, which accepts
     * either.
     */
    @Subscribe
    open fun onJumpToMessageEvent(event: JumpToMessageEvent) {
        if (isAdded && isResumed) {
            (ServiceFinder.getService(IIMChatService::class.java) as IIMChatService?)?.commonMsgListItemJumpToMessage(
                requireActivity(), event.getMessageItem(), false)
        }
    }

    /**
     * With no current session, previews from any item are accepted; otherwise only items of the
     * current session are.
     */
    @Subscribe
    fun onJoinChannelPreviewEvent(event: JoinChannelPreviewEvent) {
        if (isAdded && isResumed) {
            if (!currentSessionId.isNullOrEmpty()
                && currentSessionId != event.getMessageItem()?.sessionId) {
                return
            }
            (ServiceFinder.getService(IIMChatService::class.java) as IIMChatService?)?.showJoinPublicChannelByPreview(this, event.getChannelInfo())

        }
    }

    /**
     * Empty content is skipped; otherwise the content dialog is shown for currentSessionId.
     */
    @Subscribe
    open fun onShowMessageContentEvent(event: ShowMessageContentEvent) {
        if (isAdded && isResumed) {
            val content = event.getContent()
            if (TextUtils.isEmpty(content)) {
                return
            }
            navContext.navDialogController.showMessageContent(this, currentSessionId, content)
        }
    }

    /**
     * Asks the navigation context's menu provider for the items, passing the deep-link enabled
     * flag (null when there is no deep-link view model) and isTopPinMessage.
     */
    private fun getMenuItems(activity: FragmentActivity, message: MessageItemContext?): ArrayList<MessageMenuItem> {
        val menuProvider = navContext.getMessageMenuProvider(this as MessageMenuHost)
        val model = getDeepLinkViewModel()
        return menuProvider.getMenuItems(activity, message, model?.isDeepLinkEnabled(), ::isTopPinMessage, context)
    }

    /**
     * Delegates to the same menu provider that getMenuItems uses.
     */
    override fun getFileMenuItems(
        message: MessageItemContext,
        activity: FragmentActivity?,
        file: MMZoomFile
    ): List<FileMenuItem>? {
        return navContext.getMessageMenuProvider(this as MessageMenuHost).getFileMenuItems(message, activity, file)
    }


}

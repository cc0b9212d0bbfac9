/*
 * A bottom-sheet dialog that lists the calls which can be merged with the call given by
 * mLineCallId, lets the user pick one, and passes the choice to a MergeCallback as a
 * PbxMergeCallBean. The init block resolves the line call bean, the underlying call id and whether
 * the call is local, and queues non-local ids for a member query. onCreate binds the views,
 * registers lineListener, builds the rows and refreshes the header. Member-list results arrive
 * through lineListener, which fills participantMap, updates the row counts and refreshes the
 * header count. The listener is removed when the dialog leaves the window.
 */
package com.belrozo.videobox.view.merge

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.monitor.SipCallMonitor
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.ISIPLineMgrEventSinkUI
import com.belrozo.videobox.sip.server.PBXFeatureOptions
import com.belrozo.videobox.sip.server.SIPManagerHolder
import com.belrozo.videobox.sip.server.conference.ConferenceManager
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.proguard.ConferenceParticipantsSheet
import us.zoom.proguard.DisplayMetricsUtil
import us.zoom.proguard.LineCallItemBean
import us.zoom.proguard.Logger2
import us.zoom.proguard.PbxCallBean
import us.zoom.proguard.PbxCallDetailDialog
import us.zoom.proguard.PbxMergeCallBean
import us.zoom.proguard.PbxMergeSelectDialogBinding
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * 合并通话的弹窗
 * 关联adapter PbxMergeSelectAdapter
 * 关联数据类型 PbxMergeSelectItem
 */
open class PbxMergeSelectDialog(
    private val mContext: Context, private val mLineCallId: String?, private val mIsFromLine: Boolean
) : ZMPrismBottomSheetDialog(mContext), View.OnClickListener {
    /**
     * All lateinit views are bound in onCreate, so an open method that touches them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    protected lateinit var mArrow: AppCompatImageView
    protected lateinit var mCallersDialog: TextView
    protected lateinit var cancelBtn: TextView
    private lateinit var mListView: RecyclerView
    protected lateinit var mergeCalleeName: TextView
    protected lateinit var mergeCallCallerName: TextView
    protected lateinit var mergeAndHoldBtn: Button
    protected lateinit var mergeBtn: Button

    /**
     * Stays null until initListView runs, and updateMergeAndHoldBtn and doMerge treat a null
     * adapter as having no selection.
     */
    private var adapter: PbxMergeSelectAdapter?
    private var callId: String?
    private var callback: MergeCallback?

    // 通话bean
    protected var callBean: PbxCallBean?

    // 该通话是本地通话吗
    private var isLocal = true
    /**
     * Resolved once in init and read as a snapshot by initCallBean and updateCallInfo, so later
     * changes to the line call are not seen.
     */
    private var mLineCallItemBean: LineCallItemBean?
    private var startTime: Long = 0

    // 如果不是客户端通话需要查询，把需要查询的通话id放在这
    private val pendingLineCallIds = mutableListOf<String>()


    // 非本地的通话，需要获取成员数量
    private val participantMap = hashMapOf<String, PhoneProtos.ConferenceParticipantListProto?>()

    // 展开的子通话详情弹窗
    private var currentDialog: PbxCallDetailDialog? = null

    /**
     * Order matters: views are bound before the listeners are attached, and initListView runs
     * before updateMergeAndHoldBtn because it sets both callBean and the adapter that the button
     * logic reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PbxMergeSelectDialogBinding.inflate(layoutInflater, null, false)
        val root = binding.root
        setContentView(root)
        mergeCallCallerName = binding.mergeCallCallerName
        mergeCalleeName = binding.mergeCalleeName
        mListView = binding.callList
        mergeBtn = binding.mergeBtn
        mergeAndHoldBtn = binding.mergeAndHoldBtn
        cancelBtn = binding.cancelBtn
        mCallersDialog = binding.callersDialog
        this.mArrow = binding.arrow

        mergeBtn.setOnClickListener(this)
        mergeAndHoldBtn.setOnClickListener(this)
        cancelBtn.setOnClickListener(this)
        mCallersDialog.setOnClickListener(this)
        this.mArrow.setOnClickListener(this)
        // Registered before the rows are built, so results from member queries started while
        // building rows reach lineListener.
        SIPManagerHolder.getInstance().addListener(lineListener)
        initListView()
        updateCallInfo()
        updateMergeAndHoldBtn()
        refreshCallers()
        updateCancelDescription()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in onCreate so that the manager keeps no reference to a
        // detached dialog.
        SIPManagerHolder.getInstance().removeListener(lineListener)
    }

    private fun initListView() {
        // Rows of itemType 0 are built from local call ids and open the non-line detail, and all
        // other rows are built from line call ids and open the line detail.
        val mergeSelectAdapter = PbxMergeSelectAdapter { item: PbxMergeSelectItem, position: Int ->
            if (item.itemType == 0) {
                showNonLineCallDetail(item.id)
            } else {
                showCallDetail(item.id)
            }
        }
        // Kept apart from the detail lambda: selecting a row only re-evaluates the merge-and-hold
        // button.
        mergeSelectAdapter.onItemClickCallBack = itemListener
        adapter = mergeSelectAdapter
        mListView.adapter = adapter
        val itemList = mutableListOf<PbxMergeSelectItem>()
        initCallBean()
        val bean = callBean
        if (bean != null) {
            // The feature option chooses between the extended and the plain list of local ids that
            // can be merged.
            val mergedCalls = if (PBXFeatureOptions.isFeatureEnabled(65L)) {
                (ConferenceManager.getInstance()
                    .getCanMergedLocalIdsExtended(bean))
            } else {ConferenceManager.getInstance()
                .getCanMergedLocalIds(bean)}
            val allLineCalls = ConferenceManager.getInstance()
                .getCanMergedNonLocalIds(bean)
            // Non-local ids are queued even when no LineCallItemBean exists for them, but only ids
            // with a bean get a row.
            for (lineCallId in allLineCalls) {
                if (!SIPManagerHolder.getInstance().isLocalCall(lineCallId)) {
                    pendingLineCallIds.add(lineCallId)
                }
                val callItem = SIPManagerHolder.getInstance().getLineCallItemBean(lineCallId)
                if (callItem != null) {
                    val data = PbxMergeSelectItem(lineCallId, 1).apply {
                        titleName = getPeerName(callItem)
                        subTitleName = getCallerName(callItem)
                        // For a non-local call this is 0 at first, and the real count is filled in
                        // later by lineListener.
                        callersNum = queryCallerCount(lineCallId)
                    }
                    itemList.add(data)
                }
            }
            // Line call rows are added first, so every itemType 1 row comes before the itemType 0
            // rows.
            if (mergedCalls != null) {
                for (callId in mergedCalls) {
                    val data = PbxMergeSelectItem(callId, 0).apply {
                        titleName = getCallDisplayName(callId)
                        subTitleName = getUserDisplayName(callId)
                        callersNum = countParticipants(callId)
                    }
                    itemList.add(data)
                }
            }
        }
        // When callBean is null the adapter still receives an empty list.
        adapter?.setItems(itemList)
    }

    private fun registerListener() {
        SIPManagerHolder.getInstance().addListener(lineListener)
    }

    private val lineListener: ISIPLineMgrEventSinkUI.SimpleListener =
        object : ISIPLineMgrEventSinkUI.SimpleListener() {

            // Every result is cached first, then each matching itemType 1 row is replaced by a
            // copy with the new count. For example, a result for line call "A" with 3
            // participants, where "A" is a conference, gives row "A" a callersNum of 3, and a
            // non-conference call gives 0.
            override fun onQueryConferenceMemberList(list: List<PhoneProtos.PBXQueryConferenceMemberListResultProto>?) {
                super.onQueryConferenceMemberList(list)
                // 查询了客户端通话的成员信息 刷新状态并更新缓存map
                val mergeSelectAdapter = adapter
                val currentList = mergeSelectAdapter?.getItems()
                // The rows are copied so they can be replaced by index while the adapter keeps its
                // current list until setItems.
                val tempList = if (mergeSelectAdapter != null && currentList != null) {
                    currentList.toMutableList()
                } else {
                    null
                }

                // The cache write runs before the row loop, so results are stored even while the
                // adapter holds no rows.
                list?.forEach {
                    // 缓存更新
                    participantMap[it.lineCallId] = it.plist
                }
                tempList?.forEachIndexed { index, selectItem ->
                    list?.forEach {
                        if(selectItem.itemType == 1 && StringUtils.isSameStringNonNull(it.lineCallId, selectItem.id)) {
                            val callItem = SIPManagerHolder.getInstance().getLineCallItem(selectItem.id)
                            val newItem = PbxMergeSelectItem(selectItem.id, 1).apply {
                                titleName = selectItem.titleName
                                subTitleName = selectItem.subTitleName
                                callersNum = if (callItem?.isConference() == true) {
                                    it.plist.pListCount
                                } else {
                                    0
                                }
                            }
                            // Setting an element by index is not a structural change, so replacing
                            // rows inside forEachIndexed does not throw
                            // ConcurrentModificationException.
                            tempList[index] = newItem
                            Logger2.e(TAG, "OnQueryConferenceMemberList, change PbxMergeSelectItem info, old:${selectItem}, new:$newItem")
                        }
                    }
                }
                adapter?.setItems(tempList)
                // Because the cache is written first, any non-empty result makes the map non-empty
                // and refreshes the header count.
                if (participantMap.isNotEmpty()) {
                    // 显示通话的成员人数
                    refreshCallers()
                } else {
                    Logger2.e(TAG, "OnQueryConferenceMemberList, error, mNonLocalConfMap no data")
                }
            }
        }

    private val itemListener: PbxMergeSelectAdapter.OnItemClickCallBack = object : PbxMergeSelectAdapter.OnItemClickCallBack {
        override fun onItemClick(item: PbxMergeSelectItem, position: Int) {
            updateMergeAndHoldBtn()
        }
    }
    private fun updateCancelDescription() {
        val cancel = context.getString(R.string.zm_pbx_live_transcript_search_cancel_288876)
        // The accessibility format wraps the cancel label, so screen readers announce the text as
        // a button.
        cancelBtn.contentDescription = context.getString(R.string.zm_accessibility_button_99142, cancel)
    }

    // 更新合并&保持按钮
    private fun updateMergeAndHoldBtn() {
        // The button is shown only when both support checks pass and, if a row is selected, the
        // call is not a monitored conference. With no adapter or no selection, the button stays
        // enabled.
        var doNotShowBtn = true
        if (DisplayMetricsUtil.isMergeCallSupported() && DisplayMetricsUtil.isMergeAndHoldSupported()) {
            doNotShowBtn = false
        }
        var isEnableBtn = true
        adapter?.let {
            // 当前被选择项item
            val selectedItem = it.getItem(it.selectedPosition)
            if (selectedItem != null) {
                val isInConference = isInConference()
                doNotShowBtn = doNotShowBtn || isInConference
                val callBean = callBean
                if (callBean != null) {
                    // The last argument is true because this check is for the merge-and-hold
                    // variant.
                    val mergeCallBean = PbxMergeCallBean(callBean.callId, callBean.callType, selectedItem.id, selectedItem.itemType, true)
                    isEnableBtn = ConferenceManager.getInstance().canMerge(mergeCallBean)
                    Logger2.e(TAG, "updateMergeAndHoldBtn, doNotShowBtn:${doNotShowBtn},isEnableBtn:${isEnableBtn}")
                }
            }
        }
        if (doNotShowBtn) {
            mergeAndHoldBtn.visibility = View.GONE
        } else {
            mergeAndHoldBtn.visibility = View.VISIBLE
        }
        mergeAndHoldBtn.isEnabled = isEnableBtn
    }

    // 更新callView信息
    private fun refreshUi() {
        // Repeats the header refresh steps from onCreate without rebuilding the list.
        updateCallInfo()
        updateMergeAndHoldBtn()
        refreshCallers()
        updateCancelDescription()

    }

    /**
     * 查询成员信息
     */
    private fun queryParticipants(lineCallId: String?) {
        // The query is sent only when the given call is an active conference on a shared line, and
        // then the whole pending list is queried, not just lineCallId. For example, with pending
        // [B, C] and a qualifying B, both B and C are queried.
        val callItem = SIPManagerHolder.getInstance().getLineCallItem(lineCallId)
        if (callItem != null) {
            val line = SIPManagerHolder.getInstance().getLine(callItem.getLineId())
            if (line != null && line.isShared() && callItem.isActive() && callItem.isConference()) {
                if (pendingLineCallIds.isNotEmpty()) {
                    SIPManagerHolder.getInstance().queryConferenceMemberList(pendingLineCallIds)
                    Logger2.e(TAG, "queryConferenceMemberList, list:$pendingLineCallIds")
                }
            }
        }
    }


    private fun showCallDetail(callId: String?) {
        // The line call id is mapped to its call id. A monitored conference opens
        // PbxCallDetailDialog, and any other call opens a participants sheet filled from
        // participantMap, which is null until a query result for this id arrives.
        val realCallId = SIPManagerHolder.getInstance().getCallIdByLineCallId(callId)
        val callItem = CmmSIPCallManager.getInstance().getCallItemByCallID(realCallId)
        if (SipCallMonitor.getInstance().isMonitorConferenceCall(callItem)) {
            showCallDialog(realCallId)
        } else {
            // An empty id returns here, before the click is reported.
            if (StringUtils.isEmptyOrNull(callId)) return
            val sheet = ConferenceParticipantsSheet(context, PbxCallBean(callId!!, 1))
            sheet.setPeekHeight(0)
            sheet.setInitialState(4)
            sheet.behavior.isDraggable = false
            sheet.setBackgroundTintList(
                ColorStateList.valueOf(
                    sheet.context.getColor(
                        R.color.zm_v2_bottom_sheet_bg
                    )
                ))
            val list = participantMap[callId]
            sheet.setParticipants(list?.pListList)
            sheet.show()
        }
        reportLineCall(callId)
    }

    /**
     * Open so subclasses can change what the header count and arrow open, and its steps are the
     * same as showCallDetail.
     */
    protected open fun showCallDetailForLine(callId: String?) {
        val realCallId = SIPManagerHolder.getInstance().getCallIdByLineCallId(callId)
        val callItem = CmmSIPCallManager.getInstance().getCallItemByCallID(realCallId)
        if (SipCallMonitor.getInstance().isMonitorConferenceCall(callItem)) {
            showCallDialog(realCallId)
        } else {
            if (StringUtils.isEmptyOrNull(callId)) return
            val sheet =
                ConferenceParticipantsSheet(context, PbxCallBean(callId!!, 1))
            sheet.setPeekHeight(0)
            sheet.setInitialState(4)
            sheet.behavior.isDraggable = false
            sheet.setBackgroundTintList(
                ColorStateList.valueOf(
                    sheet.context.getColor(
                        R.color.zm_v2_bottom_sheet_bg
                    )
                ))
            val list = participantMap[callId]
            sheet.setParticipants(list?.pListList)
            sheet.show()
        }
        reportLineCall(callId)
    }

    /**
     * A fragment manager is needed, so nothing is shown unless mContext is a ZMActivity.
     */
    private fun showCallDialog(callId: String?) {
        if (TextUtils.isEmpty(callId)) return
        // Closes the earlier detail dialog so that only one is tracked in currentDialog.
        dismissCurrentDialog()
        if (mContext is ZMActivity) {
            currentDialog = PbxCallDetailDialog.newInstance(
                callId!!
            )
            currentDialog?.show(mContext.supportFragmentManager)
        }
    }

    protected fun showNonLineCallDetail(callId: String) {
        val callItem = CmmSIPCallManager.getInstance().getCallItemByCallID(callId)
        if (SipCallMonitor.getInstance().isMonitorConferenceCall(callItem)) {
            showCallDialog(callId)
        } else {
            // Local calls have no cached member list, so the sheet gets null participants and a
            // bean of type 0.
            val sheet = ConferenceParticipantsSheet(context, PbxCallBean(callId, 0))
            sheet.setPeekHeight(0)
            sheet.setInitialState(4)
            sheet.behavior.isDraggable = false
            sheet.setBackgroundTintList(
                ColorStateList.valueOf(
                    sheet.context.getColor(R.color.zm_v2_bottom_sheet_bg)
                )
            )
            sheet.setParticipants(null)
            sheet.show()
        }
        reportCall(callId)
    }

    // 关闭当前显示的通话详情弹窗
    private fun dismissCurrentDialog() {
        currentDialog?.let {
            // The reference is cleared only for a dialog that is showing, and showCallDialog
            // overwrites it anyway.
            if (it.isShowing()) {
                it.dismiss()
                currentDialog = null
            }
        }
    }

    // 上报点击事件
    private fun reportLineCall(lineCallId: String?) {
        val callItem = SIPManagerHolder.getInstance().getLineCallItemBean(lineCallId)
        // Reports with the underlying call id when the bean resolves, otherwise with the line call
        // id, and the last argument depends on mIsFromLine.
        CmmSIPCallManager.getInstance().reportClickEvent(if (callItem != null) callItem.callId else lineCallId,
            30,
            2,
            5,
            155
            , if (mIsFromLine) 8 else 4
        )
    }

    private fun reportCall(callId: String?) {
        CmmSIPCallManager.getInstance().reportClickEvent(callId,
            30,
            2,
            5
            , 155
            , if (mIsFromLine) { 8 } else { 4 }
        )
    }

    /**
     * Uses the same id fallback as reportLineCall, then resets startTime to 0.
     */
    private fun reportCallDuration(lineCallId: String?, duration: Int) {
        val callItem = SIPManagerHolder.getInstance().getLineCallItemBean(lineCallId)
        CmmSIPCallManager.getInstance().reportDurationEvent(
            if (callItem != null) {
                callItem.callId
            } else lineCallId, 30,
            2,
            5
            , 46
            , if (mIsFromLine) 8 else 4
            , duration
        )
        startTime = 0
    }

    /**
     * A local call counts participants directly. A non-local call starts a query while the cache
     * is empty, and that result calls this method again through lineListener. Otherwise it reads
     * the cached count, and a count of 0 hides the label and arrow, while for example 4 shows the
     * plural text for 4.
     */
    protected open fun refreshCallers() {
        if (isLocal) {
            updateCallersCount(callId)
        } else {
            mLineCallId?.let {
                if(participantMap.isEmpty()) {
                    queryParticipants(it)
                } else {
                    val plistPair = participantMap[it]
                    val size = plistPair?.pListCount ?: 0
                    if (size == 0) {
                        mCallersDialog.visibility = View.GONE
                        mArrow.visibility = View.GONE
                    } else {
                        mCallersDialog.visibility = View.VISIBLE
                        mArrow.visibility = View.VISIBLE
                        mCallersDialog.text = context.resources.getQuantityString(
                            R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                            size,
                            size
                        )
                        // The same plural text is rebuilt and wrapped in the button format for the
                        // accessibility description.
                        val text = context.resources.getQuantityString(
                            R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                            size,
                            size
                        )
                        mCallersDialog.contentDescription =
                            context.getString(R.string.zm_accessibility_button_99142, text)
                    }

                }
            }
        }
    }

    /**
     * Needs both the live line call item and the cached bean. When the peer name equals the owner
     * name, for example both "X", the caller label falls back to peerDisplayName.
     */
    protected open fun updateCallInfo() {
        val callItem = SIPManagerHolder.getInstance().getLineCallItem(mLineCallId)
        val lineItem = mLineCallItemBean
        if (lineItem != null && callItem != null) {
            var callerName = getPeerName(lineItem)
            val calleeName = getCallerName(lineItem)
            mergeCalleeName.text = calleeName
            if (StringUtils.isSameString(callerName, calleeName)) {
                callerName = lineItem.peerDisplayName
            }
            mergeCallCallerName.text = callerName
        }
    }

    /**
     * Returns the localized "you" string for calls owned by the current user. Otherwise it tries a
     * directory lookup by ownerNumber, then ownerName, then an empty string.
     */
    private fun getCallerName(lineItem: LineCallItemBean): String {
        val callItem = SIPManagerHolder.getInstance().getLineCallItem(lineItem.lineCallId)
        var calleeName = ""
        if (callItem?.isOwnedByMe() == true) {
            calleeName =
                VideoBoxApplication.getNonNullInstance().getString(R.string.zm_qa_you)
        } else {
            var name: String? = ZMPhoneSearchHelper.getInstance().getDisplayNameByNumber(lineItem.ownerNumber, false)
            if (StringUtils.isEmptyOrNull(name)) {
                name = lineItem.ownerName
            }
            if (name == null) {
                name = ""
            }
            calleeName = name
        }
        return calleeName
    }

    /**
     * Prefers the manager's display name, then the call's peer display name, and returns an empty
     * string for an unknown call.
     */
    protected fun getCallDisplayName(callId: String?): String {
        val call = CmmSIPCallManager.getInstance().getCallItemByCallID(callId)
        val displayName = if (call != null) {
            CmmSIPCallManager.getInstance().getDisplayName(call) ?: ""
        } else {
            ""
        }
        if (TextUtils.isEmpty(displayName)) {
            return call?.getPeerDisplayName() ?: ""
        }
        return displayName
    }

    protected fun getUserDisplayName(callId: String): String {
        // The text is built from the signed-in user's name alone, whatever callId is passed.
        return mContext.getString(R.string.zm_pbx_you_100064, ZmPTApp.getInstance().userApp.myName)
    }

    /**
     * A monitored conference uses the monitor's participant count, and any other call uses the
     * size of its conference node's participant list. An unknown call or a missing node gives 0.
     */
    protected fun countParticipants(callID: String?): Int {
        val call = CmmSIPCallManager.getInstance().getCallItemByCallID(callID)
        if (call != null && SipCallMonitor.getInstance().isMonitorConferenceCall(call)) {
            val conf = call.getMonitorConferenceInfo()
            return if (conf != null) {
                conf.getParticipantCount()
            } else {
                0
            }
        }
        val confNode = call?.getConferenceNode()
        return if (confNode == null) {
            0
        } else confNode.getParticipants()?.size ?: 0
    }

    /**
     * A local line call is counted at once through its call id. A non-local one triggers a query
     * and reports 0 for now.
     */
    private fun queryCallerCount(lineCallId: String?): Int {
        if (SIPManagerHolder.getInstance().isLocalCall(lineCallId)) {
            return countParticipants(SIPManagerHolder.getInstance().getCallIdByLineCallId(lineCallId))
        }
        queryParticipants(lineCallId)
        return 0
    }

    private fun getPeerName(lineItem: LineCallItemBean): String {
        // Falls back to the bean's peerDisplayName when the call has no resolvable display name.
        val callerName = getCallDisplayName(lineItem.callId)
        if (TextUtils.isEmpty(callerName)) {
            return lineItem.peerDisplayName
        }
        return callerName
    }

    protected fun updateCallersCount(callId: String?) {
        // An empty id leaves the label and arrow as they are instead of hiding them.
        if (StringUtils.isEmptyOrNull(callId)) return
        val size = countParticipants(callId)
        if (size > 0) {
            mCallersDialog.visibility = View.VISIBLE
            mArrow.visibility = View.VISIBLE
            mCallersDialog.text = context.resources.getQuantityString(
                R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                size,
                size
            )
        } else {
            mCallersDialog.visibility = View.GONE
            mArrow.visibility = View.GONE
        }
    }

    /**
     * The count label and the arrow both open the member details of the dialog's own call.
     */
    override fun onClick(v: View?) {
        if (v == mergeBtn) {
            doMerge(false)
        } else if (v == mergeAndHoldBtn) {
            doMerge(true)
        } else if (v == cancelBtn) {
            dismiss()
        } else if (v == mCallersDialog || v == mArrow) {
            showCallDetailForLine(mLineCallId)
        }
    }

    /**
     * With no selection the dialog just closes. Otherwise the callback gets the bean with isHold,
     * and the reported duration is in whole seconds since onStart: a start of 10 000 ms and a
     * current time of 25 500 ms give 15.
     */
    private fun doMerge(isHold: Boolean) {
        val selectedItem = adapter?.let {
            // 当前被选择项item
            it.getItem(it.selectedPosition)
        }
        if (selectedItem != null) {
            callBean?.let {
                val mergeCallBean = PbxMergeCallBean(it.callId, it.callType, selectedItem.id, selectedItem.itemType, isHold)
                callback?.onMerge(mergeCallBean, mIsFromLine)
                // 会议通话时长上报
                reportCallDuration(
                    mLineCallId,
                    ((System.currentTimeMillis() - startTime) / 1000).toInt()
                )
                Logger2.e(TAG, "doMergeCall ,bean: $mergeCallBean")
            }
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Sets the reference point for the duration that doMerge reports.
        startTime = System.currentTimeMillis()
    }

    protected open fun isInConference(): Boolean {
        // Uses the call id resolved in init, so the answer is null-based when no LineCallItemBean
        // existed.
        val call = CmmSIPCallManager.getInstance().getCallItemByCallID(callId)
        return SipCallMonitor.getInstance().isMonitorConferenceCall(call)
    }

    /**
     * A line call gets a type 1 bean keyed by the line call id, and any other call gets a type 0
     * bean keyed by the underlying call id when that id is non-empty. A null mLineCallId leaves
     * callBean null, which makes the list empty.
     */
    protected open fun initCallBean() {
        mLineCallId?.let {
            if (mIsFromLine) {
                callBean = PbxCallBean(it, 1)
            } else {
                if (!StringUtils.isEmptyOrNull(mLineCallItemBean?.callId)) {
                    callBean = PbxCallBean(mLineCallItemBean?.callId!!, 0)
                }
            }
        }
    }

    fun setCallback(callback: MergeCallback) {
        this.callback = callback
    }

    /**
     * A no-op base so callers can override onMerge only where they need it.
     */
    open class DefaultMergeCallback : MergeCallback {
        override fun onMerge(bean: PbxMergeCallBean, isFromLine: Boolean) {
        }
    }

    interface MergeCallback {
        fun onMerge(bean: PbxMergeCallBean, isFromLine: Boolean)
    }

    companion object {
        const val TAG = "PbxMergeSelectDialog"
    }

    /**
     * Placed after all property initializers because Kotlin runs initializers and init blocks in
     * declaration order, and pendingLineCallIds must exist before it is filled here.
     */
    init {
        // default
        adapter = null
        callback = null
        callBean = null
        mLineCallItemBean = SIPManagerHolder.getInstance().getLineCallItemBean(mLineCallId)
        callId = mLineCallItemBean?.callId
        // Replaces the default of true, so refreshCallers takes the cached-count branch for
        // non-local calls.
        isLocal = SIPManagerHolder.getInstance().isLocalCall(mLineCallId)
        // 非本地通话需要添加到队列里等待查询成员信息
        if (!isLocal && !StringUtils.isEmptyOrNull(mLineCallId)) {
            // Queued so the first queryParticipants call also asks for this dialog's own call.
            pendingLineCallIds.add(mLineCallId!!)
        }
    }
}

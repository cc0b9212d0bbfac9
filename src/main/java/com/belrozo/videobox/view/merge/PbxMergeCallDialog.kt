/*
 * Ties the base merge-selection dialog to one call: the constructor's call id builds the call
 * bean, feeds the conference check through the SIP call manager and monitor, and keys every
 * caller-count, name and detail helper.
 */
package com.belrozo.videobox.view.merge

import android.content.Context
import com.belrozo.videobox.sip.monitor.SipCallMonitor
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import us.zoom.proguard.MergeCallBean

class PbxMergeCallDialog(
    private val context: Context,
    private val callId: String,
    private val isFromLine: Boolean
) : PbxMergeSelectDialog(context, "", isFromLine) {

    override fun initCallBean() {
        callBean = MergeCallBean(callId, 0)
    }


    override fun isInConference(): Boolean {
        val zoomPBXCall = CmmSIPCallManager.getInstance().getCallItemById(callId)
        return SipCallMonitor.getInstance().isInConference(zoomPBXCall)
    }

    override fun refreshCallers() {
        updateCallersCount(callId)
    }

    override fun updateCallInfo() {
        mergeCallCallerName.text = super.getCallDisplayName(callId)
        mergeCalleeName.text = super.getUserDisplayName(callId)
    }

    /**
     * Shows this dialog's own call through the non-line path, whatever line call id is passed in.
     */
    override fun showCallDetailForLine(lineCallId: String?) {
        showNonLineCallDetail(callId)
    }

    fun getCallId(): String {
        return callId
    }


}

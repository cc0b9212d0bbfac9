// Stand-in for a piece of the meeting SDK that is not served: the fax service's events as the fax screens listen to them. No native library is loaded, so no event arrives.
package com.belrozo.videobox.sip.efax

import com.belrozo.videobox.sip.server.NativeListenerBase
import us.zoom.proguard.ListenerBase

class IPBXFaxEventSinkUI private constructor() : NativeListenerBase() {

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }

    /** Empty defaults, so a listener overrides only the events it needs. */
    interface FaxEventListener : ListenerBase {
        fun onAllFaxesChanged(newIdList: List<String>?, updateIdList: List<String>?, updateOrder: Int) {}
        fun onLocalFaxesAdded(clientFaxIdList: List<String>?) {}
        fun onLocalFaxesUpdated(clientFaxIdList: List<String>?) {}
        fun onFaxListReset() {}
        fun onUnreadFaxesChanged(faxAddIdList: List<String>?, faxRemoveIdList: List<String>?, updateOrder: Int) {}
        fun onUnreadFaxesAdded(faxIdList: List<String>?, updateOrder: Int) {}
        fun onReceivedFaxesChanged(faxIdList: List<String>?, updateOrder: Int) {}
        fun onFailedFaxesChanged(faxIdList: List<String>?, updateOrder: Int) {}
        fun onFaxesDeleted(faxIdList: List<String>?) {}
        fun onFaxesRemoved(faxIdList: List<String>?) {}
        fun onRequestTimeout(id: String?) {}
        fun onDeleteFaxResult(result: Boolean, reqId: String?, faxIdList: List<String>?) {}
        fun onQueryFaxHistoryResult(result: Boolean, reqId: String?, filter: Int) {}
        fun onSendFaxGroupResult(result: Boolean, groupId: String?, clientFaxIdList: List<String>?) {}
        fun onFaxesUpdateResult(result: Boolean, reqId: String?, faxIdList: List<String>?) {}
    }

    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IPBXFaxEventSinkUI() }

        @JvmStatic
        fun getInstance(): IPBXFaxEventSinkUI = instance.value
    }
}

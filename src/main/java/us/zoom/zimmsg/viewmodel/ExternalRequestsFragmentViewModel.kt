/*
 * Builds the tab list for the external requests screen from two messenger flags and publishes it
 * through LiveData. loadTabs needs a Context to resolve the titles, and until it runs tabsLiveData
 * holds no list.
 */
package us.zoom.zimmsg.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import us.zoom.proguard.ZmMutableLiveData
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.IMModuleHolder

class ExternalRequestsFragmentViewModel : ViewModel() {
    enum class TabType {
        CONTACT_REQUEST, SENT_CHAT_INVITES, EXTERNAL_CONTACTS
    }

    data class TabInfo(val title: String, val tabType: TabType)

    private val mTabs = ZmMutableLiveData<List<TabInfo>>()
    val tabsLiveData: ZmMutableLiveData<List<TabInfo>>
        get() = mTabs

    /**
     * Yields null when no messenger exists; callers compare with true, so null counts as disabled.
     */
    fun isSidebarNewTabStyleEnabled(): Boolean? =
        IMModuleHolder.getInstance().zoomMessenger?.isEnableSidebarNewTabStyle

    fun isExternalApproveEnabled(): Boolean? =
        IMModuleHolder.getInstance().zoomMessenger?.isEnableExternalApprove

    fun loadTabs(context: Context) {

        val list = mutableListOf<TabInfo>()

        if (isSidebarNewTabStyleEnabled() == true) {
            list.add(
                TabInfo(context.getString(R.string.zm_mm_lbl_external_contacts_68451), TabType.EXTERNAL_CONTACTS)
            )
        }
        // Contact requests is always present. With both flags true the order is external contacts,
        // contact requests, sent invites.
        list.add(
            TabInfo(context.getString(R.string.zm_lbl_contact_requests_14291), TabType.CONTACT_REQUEST)
        )

        if (isExternalApproveEnabled() == true) {
            list.add(
                TabInfo(context.getString(R.string.zm_external_requests_tab_sent_860337), TabType.SENT_CHAT_INVITES)
            )
        }

        mTabs.value = list
    }

}

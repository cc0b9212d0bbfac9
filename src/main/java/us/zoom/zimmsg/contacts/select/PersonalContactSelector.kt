/*
 * Fills the base selector's contact list with personal contacts only and rebuilds it whenever the
 * filter changes. With no filter it walks one buddy group. With a filter it runs a local search
 * capped at searchLimit. Either way each jid goes through buildListItem, only items whose
 * address-book entry is a personal contact are added, and listeners are then notified.
 */
package us.zoom.zimmsg.contacts.select

import us.zoom.proguard.ContactSelectConfig
import us.zoom.zimmsg.module.IMModuleHolder
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

class PersonalContactSelector(config: ContactSelectConfig) : BaseContactSelector(config) {

    /**
     * Caps how many jids the filtered local search may return; the unfiltered group walk has no
     * cap.
     */
    private val searchLimit = 200

    override fun refreshPersonalContacts() {
        // Without a messenger the method returns early, so notifyItemsChanged is skipped as well.
        val zoomMessenger = IMModuleHolder.getInstance().zoomMessenger ?: return
        val query = currentFilter
        if (query.isNullOrEmpty()) {
            // Without a filter, list every buddy of group type 76
            zoomMessenger.getBuddyGroupByType(76)?.apply {
                val buddyCount = buddyCount
                for (i in 0 until buddyCount) {
                    // Null buddies or jids skip only that slot, not the rest of the group.
                    val buddy = getBuddyAt(i) ?: continue
                    val jid = buddy.jid ?: continue
                    buildListItem(zoomMessenger, zoomMessenger.getBuddyWithJID(jid), null, false, null)
                        ?.let {
                            // A null addrBookItem compares unequal to true, so such items are
                            // dropped like non-personal ones.
                            if (it.addrBookItem?.isPersonalContact() == true) {
                                contactItems.addItem(it)
                            }
                        }
                }
            }
        } else {
            zoomMessenger.localSearchPersonalContacts(query, searchLimit)?.forEach {
                buildListItem(zoomMessenger, zoomMessenger.getBuddyWithJID(it), null, false, null)
                    ?.let { item ->
                        if (item.addrBookItem?.isPersonalContact() == true) {
                            contactItems.addItem(item)
                        }
                    }
            }
        }
        notifyItemsChanged()
    }

    override fun isContactAllowed(
        messenger: ZoomMessenger,
        jid: String?,
        buddy: ZoomBuddy,
        item: ZmBuddyMetaInfo,
        allowStranger: Boolean
    ): Boolean {
        return false
    }

    override fun onFilterChanged(newValue: String?, oldValue: String?) {
       // Every filter change reloads; the old and new values are not compared here.
       reload()
    }

    override fun onJidChanged(jid: String) {
    }
}

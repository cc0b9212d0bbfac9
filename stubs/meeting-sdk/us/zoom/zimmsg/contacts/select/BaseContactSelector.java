// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zimmsg.contacts.select;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.ContactSelectConfig;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Holds the config and an item list but builds nothing: buildListItem gives null, and reload and
 * notifyItemsChanged do nothing, so a subclass sees no contacts unless it adds them itself.
 */
public abstract class BaseContactSelector {
    private final ContactSelectConfig config;
    private final ContactItems contactItems = new ContactItems();
    private String currentFilter;

    public BaseContactSelector(ContactSelectConfig config) {
        this.config = config;
    }

    protected abstract void refreshPersonalContacts();

    protected abstract boolean isContactAllowed(ZoomMessenger messenger, String jid, ZoomBuddy buddy,
            ZmBuddyMetaInfo item, boolean allowStranger);

    protected void onFilterChanged(String newValue, String oldValue) {
    }

    protected void onJidChanged(String jid) {
    }

    public String getCurrentFilter() {
        return currentFilter;
    }

    public ContactItems getContactItems() {
        return contactItems;
    }

    protected ListItem buildListItem(ZoomMessenger messenger, ZoomBuddy buddy, Object extra, boolean selected,
            Object filter) {
        return null;
    }

    protected void notifyItemsChanged() {
    }

    protected void reload() {
    }

    public static class ContactItems {
        private final List<ListItem> items = new ArrayList<>();

        public void addItem(ListItem item) {
            items.add(item);
        }
    }

    public static class ListItem {
        public AddrBookItem getAddrBookItem() {
            return null;
        }
    }

    public static class AddrBookItem {
        public boolean isPersonalContact() {
            return false;
        }
    }
}

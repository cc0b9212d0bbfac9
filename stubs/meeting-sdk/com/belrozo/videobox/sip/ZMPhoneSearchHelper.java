// Stand-in for a piece of the meeting SDK that is not served: looks phone numbers up in the chat directory. No directory is signed in here, so nothing is found.
package com.belrozo.videobox.sip;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public class ZMPhoneSearchHelper {

    private static ZMPhoneSearchHelper instance;

    public static synchronized ZMPhoneSearchHelper getInstance() {
        if (instance == null) {
            instance = new ZMPhoneSearchHelper();
        }
        return instance;
    }

    public SearchResult searchContact(String jid, String phoneNumber, boolean refresh) {
        return null;
    }

    public SearchResult searchBuddy(String jid, String phoneNumber, boolean refresh) {
        return null;
    }

    public ZmBuddyMetaInfo findBuddyInfo(String jid, String phoneNumber, boolean refresh) {
        return null;
    }

    public void searchByPhoneNumber(String phoneNumber) {
    }

    public void refreshBuddyByJid(String jid) {
    }

    public String getDisplayNameByNumber(String phoneNumber, boolean refresh) {
        return null;
    }

    /** One directory match. */
    public static class SearchResult {
        private ZmBuddyMetaInfo buddyInfo;
        private boolean cache;

        public boolean hasResult() {
            return buddyInfo != null;
        }

        public ZmBuddyMetaInfo getBuddyInfo() {
            return buddyInfo;
        }

        public ZmBuddyMetaInfo getBuddyMetaInfo() {
            return buddyInfo;
        }

        public boolean shouldCache() {
            return cache;
        }
    }
}

// Stand-in for a piece of the meeting SDK that is not served: the SMS manager. No phone account is signed in here, so there are no scheduled messages and no sync runs.
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class CmmSIPMessageManager {

    private static CmmSIPMessageManager instance;

    public static synchronized CmmSIPMessageManager getInstance() {
        if (instance == null) {
            instance = new CmmSIPMessageManager();
        }
        return instance;
    }

    public void updateContactInfo(String phoneNumber, String screenName, String jid) {
    }

    public int getScheduleMessageCount() {
        return 0;
    }

    public PhoneProtos.PBXSmsScheduleMessage getScheduleMessage(String scheduleId) {
        return null;
    }

    public ScheduleMessageService getScheduleMessageService() {
        return null;
    }

    public boolean hasMoreOldScheduleMessages() {
        return false;
    }

    public String requestSyncOldScheduleMessages(int pageSize, boolean lazyMode, int delay) {
        return null;
    }

    public String requestSyncNewScheduleMessages(boolean lazyMode, int delay) {
        return null;
    }

    public String requestSyncScheduleMessages(boolean lazyMode, int delay) {
        return null;
    }

    public String getLatestScheduleMessageId() {
        return null;
    }

    public PhoneProtos.PBXSmsScheduleMessageList getScheduleMessages(String fromScheduleId, int pageSize) {
        return null;
    }

    public PhoneProtos.PBXSmsScheduleMessageList getSessionScheduleMessages(String sessionId, String fromScheduleId, int pageSize) {
        return null;
    }

    /** The store of scheduled messages. */
    public static class ScheduleMessageService {
        public PhoneProtos.PBXSmsScheduleMessage getScheduleMessage(String scheduleId) {
            return null;
        }
    }
}

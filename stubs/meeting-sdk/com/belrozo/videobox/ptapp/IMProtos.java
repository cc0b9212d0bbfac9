// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox.ptapp;

import java.util.Collections;
import java.util.List;

public final class IMProtos {
    private IMProtos() {
    }

    public static final class ScheduleMeetingInfo {
        public String getId() { return ""; }
        public String getTopic() { return ""; }
        public String getHostId() { return ""; }
        public long getMeetingType() { return 0; }
        public long getStatus() { return 0; }
        public long getRecurringType() { return 0; }
        public long getStartTime() { return 0; }
        public long getEndTime() { return 0; }
        public long getStartedTime() { return 0; }
        public long getRealDuration() { return 0; }
        public int getAttendeeCount() { return 0; }
        public List<String> getAttendeeListList() { return Collections.emptyList(); }
    }

    public static final class PinMessageInfo {
        /**
         * Gives null, while a protobuf getter returns the default instance for an unset message
         * field, so a caller chaining getSvrTime() on the result gets a NullPointerException.
         */
        public MessageInfo getMessage() { return null; }
    }

    public static final class MessageInfo {
        public long getSvrTime() { return 0; }
    }

    public static final class zMsgInfoForLinkUnfurling {
        public String getSessionId() { return ""; }
        public String getLinkMsgId() { return ""; }
    }

    public static final class ReducedGroupCallBackInfo {
        public String getGroupID() { return ""; }
        public List<String> getSubGroupsList() { return Collections.emptyList(); }
    }

    public static final class GroupCallBackInfo {
        public int getResult() { return 0; }
        public String getGroupID() { return ""; }
        public List<String> getSubGroupsList() { return Collections.emptyList(); }
    }

    public static final class SharedSpacesResultInfo {
        public String getSharedSpaceID() { return ""; }
        public SharedSpacesPropertyInfo getPropertyInfo() { return new SharedSpacesPropertyInfo(); }
    }

    public static final class SharedSpacesPropertyInfo {
        public String getSharedSpacesName() { return ""; }
    }

    public static final class SelectParam {
        public String getMessageId() { return ""; }
        public String getSessionId() { return ""; }
    }
}

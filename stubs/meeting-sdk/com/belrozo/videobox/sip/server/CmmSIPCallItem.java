// Stand-in for a piece of the meeting SDK that is not served: one phone call as the call manager keeps it.
package com.belrozo.videobox.sip.server;

import java.util.List;

public class CmmSIPCallItem {

    private String callId;
    private String peerDisplayName;
    private int callType;
    private int callStatus;
    private MonitorConferenceInfo monitorConferenceInfo;
    private ConferenceNode conferenceNode;

    public String getCallId() {
        return callId;
    }

    public String getPeerDisplayName() {
        return peerDisplayName;
    }

    public int getCallType() {
        return callType;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public MonitorConferenceInfo getMonitorConferenceInfo() {
        return monitorConferenceInfo;
    }

    public ConferenceNode getConferenceNode() {
        return conferenceNode;
    }

    /** A monitored conference call as the monitor sees it. */
    public static class MonitorConferenceInfo {
        private int participantCount;

        public int getParticipantCount() {
            return participantCount;
        }
    }

    /** The conference this call belongs to. */
    public static class ConferenceNode {
        private List<String> participants;

        public List<String> getParticipants() {
            return participants;
        }
    }
}

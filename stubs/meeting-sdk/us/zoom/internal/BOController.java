// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal;

import us.zoom.internal.jni.bean.BOConfigData;
import us.zoom.sdk.BOControllerError;
import us.zoom.sdk.BOStatus;
import us.zoom.sdk.IBOAttendeeEvent;

public class BOController {
    private static final BOController INSTANCE = new BOController();

    public static BOController getInstance() {
        return INSTANCE;
    }

    public void addListener(BOControllerListener listener) {
    }

    public boolean canBroadcastVoiceToBO() {
        return false;
    }

    public boolean enableBroadcastVoiceToBO(boolean enable) {
        return false;
    }

    public int getBOStatus() {
        return 0;
    }

    public String getJoiningBOName() {
        return null;
    }

    public boolean isBOEnabled() {
        return false;
    }

    public boolean isBOStarted() {
        return false;
    }

    public boolean isBroadcastVoiceToBOSupport() {
        return false;
    }

    public boolean isBroadcastingVoiceToBO() {
        return false;
    }

    public boolean isInBOMeeting() {
        return false;
    }

    public interface BOControllerListener {
        void onBOInfoUpdated(String boId);
        void onBOListInfoUpdated();
        void onBOMeetingAdded(String boId);
        void onBOMeetingRemoved(String meetingId);
        void onBOOptionChanged(BOConfigData info);
        void onBORunTimeLefted(int minutes, boolean isSecondStage);
        void onBOStatusChanged(BOStatus status);
        void onBOStopCountDown(int restSeconds);
        void onBOSwitchRequestReceived(String fromBoName, String toBoName);
        void onBroadcastBOVoiceStatus(boolean start);
        void onHasAdminRightsNotification(long admin);
        void onHasAssistantRightsNotification(long assistant);
        void onHasAttendeeRightsNotification(long attendee);
        void onHasCreatorRightsNotification(long creator);
        void onHasDataHelperRightsNotification(long data);
        void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT result);
        void onHelpRequestReceived(String attendeeId);
        void onHostInviteReturnToMainSession(String zoomSession);
        void onHostJoinedThisBOMeeting();
        void onHostLeaveThisBOMeeting();
        void onLostAdminRightsNotification();
        void onLostAssistantRightsNotification();
        void onLostAttendeeRightsNotification();
        void onLostCreatorRightsNotification();
        void onLostDataHelperRightsNotification();
        void onNewBroadcastMessageReceived(String fromUserName, long fromNodeId, String text);
        void onStartBOError(BOControllerError errorCode);
        void onStartBOResponse(boolean responseIsOk);
        void onStopBOResponse(boolean responseIsOk);
        void onUnAssignedUserUpdated();
        void onWebinarBOOptionChanged(BOConfigData info);
    }

    public static class SimpleBOControllerListener implements BOControllerListener {
        public void onBOInfoUpdated(String boId) {}
        public void onBOListInfoUpdated() {}
        public void onBOMeetingAdded(String boId) {}
        public void onBOMeetingRemoved(String meetingId) {}
        public void onBOOptionChanged(BOConfigData info) {}
        public void onBORunTimeLefted(int minutes, boolean isSecondStage) {}
        public void onBOStatusChanged(BOStatus status) {}
        public void onBOStopCountDown(int restSeconds) {}
        public void onBOSwitchRequestReceived(String fromBoName, String toBoName) {}
        public void onBroadcastBOVoiceStatus(boolean start) {}
        public void onHasAdminRightsNotification(long admin) {}
        public void onHasAssistantRightsNotification(long assistant) {}
        public void onHasAttendeeRightsNotification(long attendee) {}
        public void onHasCreatorRightsNotification(long creator) {}
        public void onHasDataHelperRightsNotification(long data) {}
        public void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT result) {}
        public void onHelpRequestReceived(String attendeeId) {}
        public void onHostInviteReturnToMainSession(String zoomSession) {}
        public void onHostJoinedThisBOMeeting() {}
        public void onHostLeaveThisBOMeeting() {}
        public void onLostAdminRightsNotification() {}
        public void onLostAssistantRightsNotification() {}
        public void onLostAttendeeRightsNotification() {}
        public void onLostCreatorRightsNotification() {}
        public void onLostDataHelperRightsNotification() {}
        public void onNewBroadcastMessageReceived(String fromUserName, long fromNodeId, String text) {}
        public void onStartBOError(BOControllerError errorCode) {}
        public void onStartBOResponse(boolean responseIsOk) {}
        public void onStopBOResponse(boolean responseIsOk) {}
        public void onUnAssignedUserUpdated() {}
        public void onWebinarBOOptionChanged(BOConfigData info) {}
    }
}

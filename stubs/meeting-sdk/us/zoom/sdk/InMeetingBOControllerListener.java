// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.sdk;

import us.zoom.internal.impl.HostInviteInfo;
import us.zoom.internal.impl.ShareSession;
import us.zoom.proguard.ListenerBase;

public interface InMeetingBOControllerListener extends ListenerBase {
    void onBOOptionChanged(BOOption option);

    void onBOStatusChanged(BOStatus status);

    void onBOStopCountDown(int restSeconds);

    void onBOSwitchRequestReceived(String fromBoName, String toBoName);

    void onBroadcastBOVoiceStatus(boolean start);

    void onHasAdminRightsNotification(IBOAdmin admin);

    void onHasAssistantRightsNotification(IBOAssistant assistant);

    void onHasAttendeeRightsNotification(IBOAttendee attendee);

    void onHasCreatorRightsNotification(IBOCreator creator);

    void onHasDataHelperRightsNotification(IBOData data);

    void onHostInviteReturnToMainSession(String zoomSession, HostInviteInfo info);

    void onLostAdminRightsNotification();

    void onLostAssistantRightsNotification();

    void onLostAttendeeRightsNotification();

    void onLostCreatorRightsNotification();

    void onLostDataHelperRightsNotification();

    void onNewBroadcastMessageReceived(String fromUserName, long fromNodeId, String text);

    void onShareFromMainSession(long shareSourceId, SharingStatus status, ShareSession shareSession);
}

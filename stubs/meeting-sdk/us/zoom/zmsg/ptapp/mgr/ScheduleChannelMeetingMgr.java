// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.mgr;

public class ScheduleChannelMeetingMgr {
    public void requestShareMeetingAssetsSimple(int shareType, String sessionId, String meetingId, String messageId) {
    }
}

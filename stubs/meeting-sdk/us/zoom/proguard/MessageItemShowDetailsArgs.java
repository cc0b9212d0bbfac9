// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.IMProtos;

public class MessageItemShowDetailsArgs extends MessageItemActionData {
    private final IMProtos.ScheduleMeetingInfo meetingInfo;
    private final Object extra;

    public MessageItemShowDetailsArgs(IMProtos.ScheduleMeetingInfo meetingInfo, Object extra) {
        this.meetingInfo = meetingInfo;
        this.extra = extra;
    }
}

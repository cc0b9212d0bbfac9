// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.impl;

import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOAttendeeEvent;

public class AttendeeHelper implements IBOAttendee {
    private final long handle;

    public AttendeeHelper(long handle) {
        this.handle = handle;
    }

    public void release() {
    }

    public void onHelpRequestHandleResultReceived(IBOAttendeeEvent.ATTENDEE_REQUEST_FOR_HELP_RESULT result) {
    }

    public void onHostJoinedThisBOMeeting() {
    }

    public void onHostLeaveThisBOMeeting() {
    }
}

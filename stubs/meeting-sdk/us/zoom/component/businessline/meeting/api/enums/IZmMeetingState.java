// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.api.enums;

/** Declaration order matters: releasing accepts the states from Prepared to Leaved. */
public enum IZmMeetingState {
    Idle,
    Preparing,
    Prepared,
    Ready,
    Leaving,
    Leaved,
    Failed,
    Releasing,
    Released
}

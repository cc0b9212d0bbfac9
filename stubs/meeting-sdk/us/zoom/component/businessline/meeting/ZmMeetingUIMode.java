// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting;

public enum ZmMeetingUIMode {
    PHONE,
    TABLET
}

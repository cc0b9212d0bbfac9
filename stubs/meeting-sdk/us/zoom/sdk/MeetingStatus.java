// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// the states a meeting passes through, as MeetingService reports them.
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING,
    MEETING_STATUS_FAILED
}

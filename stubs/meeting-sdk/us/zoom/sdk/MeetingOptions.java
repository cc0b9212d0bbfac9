// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// which parts of the meeting screen to leave out, shared by start and join.
package us.zoom.sdk;

public class MeetingOptions {
    public boolean no_driving_mode;
    public boolean no_meeting_end_message;
    public boolean no_invite;
    public boolean no_share;
    public boolean no_disconnect_audio;
    public boolean no_dial_in_via_phone;
    public boolean no_dial_out_to_phone;
    public boolean no_bottom_toolbar;
    public boolean no_titlebar;
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.sdk;

public interface InMeetingBOController {
    void addListener(InMeetingBOControllerListener listener);

    boolean canBroadcastVoiceToBO();

    boolean enableBroadcastVoiceToBO(boolean enable);

    IBOAdmin getBOAdminHelper();

    IBOAssistant getBOAssistantHelper();

    IBOAttendee getBOAttendeeHelper();

    IBOCreator getBOCreatorHelper();

    IBOData getBODataHelper();

    BOStatus getBOStatus();

    String getJoiningBOName();

    boolean isBOEnabled();

    boolean isBOStarted();

    boolean isBroadcastVoiceToBOSupport();

    boolean isBroadcastingVoiceToBO();

    boolean isInBOMeeting();

    void removeListener(InMeetingBOControllerListener listener);
}

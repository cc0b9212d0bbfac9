// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfPromptQuerier {
    public String getScreenName(ConfInstInfo confInstInfo) {
        return null;
    }

    public String getCmdText(ConfInstInfo confInstInfo) {
        return null;
    }

    public String getEndMeetingPrompt(ConfInstInfo confInstInfo) {
        return null;
    }

    public int getEndMeetingPromptOption(ConfInstInfo confInstInfo) {
        return 0;
    }

    public boolean needUserConfirm(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needPromptJoinMeetingDisclaimer(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needPromptOnZoomJoinDisclaimer(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needPromptInternalMMRModeGuestJoinDisclaimer(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needPromptJoinWebinarDisclaimer(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needPromptLoginWhenJoin(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needConfirmGDPR(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needPromptChinaMeetingPrivacy(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needPromptGuestParticipantLoginWhenJoin(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needPromptUnmuteAudioPrivacyWhenJoinMeeting(ConfInstInfo confInstInfo) {
        return false;
    }

    public boolean needConfirmVideoPrivacyWhenJoinMeeting(ConfInstInfo confInstInfo) {
        return false;
    }
}

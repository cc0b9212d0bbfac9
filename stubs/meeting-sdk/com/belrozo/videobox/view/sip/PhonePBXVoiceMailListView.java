// Stand-in for a piece of the meeting SDK that is not served: the voicemail list, as the voicemail detail view calls back into it. No list is shown here.
package com.belrozo.videobox.view.sip;

public class PhonePBXVoiceMailListView {

    public void callBack(String number, String name) {
    }

    public void deleteVoicemail(String voicemailId) {
    }

    public void updateReadStatus(String voicemailId, boolean unread) {
    }

    public void showMoreActions(String voicemailId) {
    }
}

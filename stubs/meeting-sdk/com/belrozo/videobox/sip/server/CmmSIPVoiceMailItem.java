// Stand-in for a piece of the meeting SDK that is not served: one voicemail as the voicemail manager keeps it.
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class CmmSIPVoiceMailItem {

    private String id;
    private String transcription;
    private int transcriptionStatus;
    private int asrEngineType;
    private PhoneProtos.CmmSIPCallTranscriptTaskProto transcriptTask;
    private boolean taskDisplayed;

    public String getId() {
        return id;
    }

    public String getTranscription() {
        return transcription;
    }

    public int getTranscriptionStatus() {
        return transcriptionStatus;
    }

    public int getAsrEngineType() {
        return asrEngineType;
    }

    public PhoneProtos.CmmSIPCallTranscriptTaskProto getTranscriptTask() {
        return transcriptTask;
    }

    public void setTaskDisplayed(boolean displayed) {
        taskDisplayed = displayed;
    }
}

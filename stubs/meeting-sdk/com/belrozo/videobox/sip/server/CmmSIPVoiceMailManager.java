// Stand-in for a piece of the meeting SDK that is not served: the voicemail manager. No phone account is signed in here, so it holds no voicemails.
package com.belrozo.videobox.sip.server;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * Lazily creates one shared instance under the class lock and keeps each non-null listener once,
 * but never notifies them; every voicemail lookup returns null and every request returns false.
 */
public class CmmSIPVoiceMailManager {

    private static CmmSIPVoiceMailManager instance;
    private final List<ISIPCallRepositoryEventSinkListenerUI.SimpleListener> listeners = new ArrayList<>();

    public static synchronized CmmSIPVoiceMailManager getInstance() {
        if (instance == null) {
            instance = new CmmSIPVoiceMailManager();
        }
        return instance;
    }

    public void addListener(ISIPCallRepositoryEventSinkListenerUI.SimpleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ISIPCallRepositoryEventSinkListenerUI.SimpleListener listener) {
        listeners.remove(listener);
    }

    public CmmSIPVoiceMailItem getVoiceMailItemById(String voicemailId) {
        return null;
    }

    public boolean requestTranscription(String voicemailId) {
        return false;
    }

    public boolean requestTranscriptTask(String voicemailId, int type, boolean lazyMode) {
        return false;
    }

    public boolean updateTranscriptTask(String voicemailId, PhoneProtos.CmmSIPCallTranscriptTaskProto task, int type, boolean lazyMode) {
        return false;
    }
}

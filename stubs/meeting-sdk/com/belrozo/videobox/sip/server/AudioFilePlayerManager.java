// Stand-in for a piece of the meeting SDK that is not served: the native audio-file player; it keeps its listeners, and no file plays here.
package com.belrozo.videobox.sip.server;

import java.util.ArrayList;
import java.util.List;

public class AudioFilePlayerManager {

    private static AudioFilePlayerManager instance;
    private final List<ISIPAudioFilePlayerEventSinkListenerUI.SimpleListener> listeners = new ArrayList<>();

    public static synchronized AudioFilePlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioFilePlayerManager();
        }
        return instance;
    }

    public void addListener(ISIPAudioFilePlayerEventSinkListenerUI.SimpleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ISIPAudioFilePlayerEventSinkListenerUI.SimpleListener listener) {
        listeners.remove(listener);
    }
}

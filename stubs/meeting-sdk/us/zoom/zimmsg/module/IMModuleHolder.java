// Stand-in for a piece of the meeting SDK that is not served: the holder of the chat module. Chat is not signed in here, so there is no messenger.
package us.zoom.zimmsg.module;

import us.zoom.proguard.Messenger;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class IMModuleHolder {

    private static IMModuleHolder instance;

    public static synchronized IMModuleHolder getInstance() {
        if (instance == null) {
            instance = new IMModuleHolder();
        }
        return instance;
    }

    public ZoomMessenger getZoomMessenger() {
        return null;
    }

    public static Messenger getMessenger() {
        return null;
    }
}

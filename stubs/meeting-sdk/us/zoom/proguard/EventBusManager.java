// Stand-in for a piece of the meeting SDK that is not served: the app-wide event bus, a Guava EventBus.
package us.zoom.proguard;

import com.google.common.eventbus.EventBus;

public class EventBusManager {

    private static EventBusManager instance;
    private final EventBus eventBus = new EventBus();

    public static synchronized EventBusManager getInstance() {
        if (instance == null) {
            instance = new EventBusManager();
        }
        return instance;
    }

    public void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        try {
            eventBus.unregister(subscriber);
        } catch (IllegalArgumentException notRegistered) {
            // unregister of a subscriber that was never registered is a no-op here
        }
    }
}

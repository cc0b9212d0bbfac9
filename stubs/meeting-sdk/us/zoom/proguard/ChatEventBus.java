// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ChatEventBus {
    private static final ChatEventBus INSTANCE = new ChatEventBus();

    public static ChatEventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
    }

    public void unregister(Object subscriber) {
    }
}

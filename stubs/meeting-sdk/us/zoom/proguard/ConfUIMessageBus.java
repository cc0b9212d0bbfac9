// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfUIMessageBus {
    private static final ConfUIMessageBus instance = new ConfUIMessageBus();

    public static ConfUIMessageBus getInstance() {
        return instance;
    }

    public void post(ConfUIMessage<?> message) {
    }
}

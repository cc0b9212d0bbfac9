// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class HybridZappContext extends ZappContext {
    private final HybridEvents hybridEvents = new HybridEvents();

    public HybridEvents getHybridEvents() {
        return hybridEvents;
    }

    public static class HybridEvents {
        public void onHybridInfoEvent(String info) {
        }

        public boolean isLobbyUserIdSameAsLoginUserId() {
            return false;
        }
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class MessageMenuItem {
    private final String label;
    private final int action;
    private final boolean enabled;

    public MessageMenuItem(String label, int action, boolean enabled) {
        this.label = label;
        this.action = action;
        this.enabled = enabled;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class AICConfSettingItem {
    private final int action;
    private final String label;

    public AICConfSettingItem(int action, String label) {
        this.action = action;
        this.label = label;
    }
}

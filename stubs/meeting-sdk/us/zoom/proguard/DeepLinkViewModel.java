// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class DeepLinkViewModel {
    public boolean isDeepLinkEnabled() {
        return false;
    }
}

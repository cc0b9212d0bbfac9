// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class UniteJsContext {
    private static final UniteJsContext CURRENT = new UniteJsContext();

    public static UniteJsContext current() {
        return CURRENT;
    }

    public void remove() {
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class CachedWebViewWrapper implements ReusableWebViewEntry {
    private final UniteSafeWebViewWrapper wrapper;

    public CachedWebViewWrapper(UniteSafeWebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public UniteSafeWebViewWrapper getWrapper() {
        return wrapper;
    }

    @Override
    public void release() {
    }
}

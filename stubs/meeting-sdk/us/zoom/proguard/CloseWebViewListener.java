// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class CloseWebViewListener {
    private final String eventKey;
    private final Callback callback;

    public CloseWebViewListener(String eventKey, Callback callback) {
        this.eventKey = eventKey;
        this.callback = callback;
    }

    public interface Callback {
        void onClose(Object result);
    }
}

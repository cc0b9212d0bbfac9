// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class AnnotateStartedEvent {
    private final boolean remote;
    private final long sessionHandle;

    public AnnotateStartedEvent(boolean remote, long sessionHandle) {
        this.remote = remote;
        this.sessionHandle = sessionHandle;
    }
}

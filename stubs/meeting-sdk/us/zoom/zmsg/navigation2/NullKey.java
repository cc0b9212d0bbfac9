// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.navigation2;

public class NullKey {
    private Host host;

    public NullKey setHost(Host host) {
        this.host = host;
        return this;
    }
}

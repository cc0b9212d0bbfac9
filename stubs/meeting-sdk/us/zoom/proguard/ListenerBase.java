// Stand-in for a piece of the meeting SDK that is not served: the marker type of every listener a native bridge fans events out to.
package us.zoom.proguard;

public interface ListenerBase {
}

// Stand-in for a piece of the meeting SDK that is not served: the marker type of a UI listener kept in a native bridge's listener list.
package us.zoom.proguard;

public interface IListener extends ListenerBase {
}

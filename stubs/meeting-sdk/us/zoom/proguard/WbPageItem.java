// Stand-in for a piece of the meeting SDK that is not served: one page of a whiteboard.
package us.zoom.proguard;

public class WbPageItem {
}

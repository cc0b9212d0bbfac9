// Stand-in for a piece of the meeting SDK that is not served: a source of screen share in a meeting.
package us.zoom.proguard;

public class ASShareSource {

    public boolean isInvalid() {
        return false;
    }
}

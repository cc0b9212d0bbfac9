// Stand-in for a piece of the meeting SDK that is not served: the event posted when a volume key is pressed.
package us.zoom.proguard;

public class VolumeKeyEvent {
}

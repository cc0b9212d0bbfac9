// Stand-in for a piece of the meeting SDK that is not served: one speed-dial key of a desk phone.
package us.zoom.proguard;

public class SpeedDialKey {
}

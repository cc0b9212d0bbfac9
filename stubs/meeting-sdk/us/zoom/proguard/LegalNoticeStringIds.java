// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class LegalNoticeStringIds {
    public static int[] getStringIds() {
        return new int[2];
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class CheckedDrawableStates {
    public static int[] getCheckableState() {
        return new int[] {android.R.attr.state_checkable};
    }

    public static int[] getCheckedState() {
        return new int[] {android.R.attr.state_checked};
    }
}

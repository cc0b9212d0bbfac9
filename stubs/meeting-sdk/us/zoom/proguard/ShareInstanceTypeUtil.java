// Stand-in for a piece of the meeting SDK that is not served: maps a meeting instance type to its share instance type, which is the same number.
package us.zoom.proguard;

public class ShareInstanceTypeUtil {

    public static int fromConfInstType(int confInstType) {
        return confInstType;
    }
}

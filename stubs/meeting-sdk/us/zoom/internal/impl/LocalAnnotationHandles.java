// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.impl;

import java.util.List;

public class LocalAnnotationHandles {
    public static List<Long> getHandles() {
        return null;
    }
}

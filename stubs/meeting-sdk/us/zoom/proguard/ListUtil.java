// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static String appendSize(List<?> list, StringBuilder builder) {
        return builder.append(list.size()).toString();
    }
}

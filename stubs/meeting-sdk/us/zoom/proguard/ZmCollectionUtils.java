// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ZmCollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static List<String> union(String item, Collection<String> items) {
        List<String> result = new ArrayList<>();
        if (item != null) {
            result.add(item);
        }
        if (items != null) {
            result.addAll(items);
        }
        return result;
    }
}

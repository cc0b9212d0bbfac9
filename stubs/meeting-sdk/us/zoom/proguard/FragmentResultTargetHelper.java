// Stand-in for a piece of the meeting SDK that is not served: registers a fragment as the target of results sent under an id.
package us.zoom.proguard;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;

public class FragmentResultTargetHelper {

    private static final Map<String, Fragment> targets = new HashMap<>();

    public static void register(Fragment fragment, String targetId) {
        if (targetId != null) {
            targets.put(targetId, fragment);
        }
    }
}

// Stand-in for a piece of the meeting SDK that is not served: sends a route action to the fragment route host through the fragment result API.
package us.zoom.proguard;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class FragmentRouteHelper {

    public static void sendAction(String actionKey, String action, FragmentManager fragmentManager, String routeKey) {
        Bundle result = new Bundle();
        result.putString(actionKey, action);
        fragmentManager.setFragmentResult(routeKey, result);
    }

    public static void sendRouteResult(String actionKey, String action, FragmentManager fragmentManager, String routeKey) {
        sendAction(actionKey, action, fragmentManager, routeKey);
    }
}

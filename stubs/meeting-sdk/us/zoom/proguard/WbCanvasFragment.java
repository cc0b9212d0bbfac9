// Stand-in for a piece of the meeting SDK that is not served: the fragment that hosts the web whiteboard canvas, with its UI-command registry.
package us.zoom.proguard;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

public class WbCanvasFragment extends Fragment {

    private final UiCmdHelper uiCmdHelper = new UiCmdHelper();

    public UiCmdHelper getUiCmdHelper() {
        return uiCmdHelper;
    }

    /** Keeps, per UI key, the observers of meeting UI commands. */
    public static class UiCmdHelper {
        private final Map<String, Map<?, ? extends Observer<?>>> observers = new HashMap<>();

        public void register(FragmentActivity activity, String uiKey, Map<?, ? extends Observer<?>> commandObservers) {
            observers.put(uiKey, commandObservers);
        }
    }
}

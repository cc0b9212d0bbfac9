// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;

public class ExtensionRegistry {
    private static final ExtensionRegistry instance = new ExtensionRegistry();

    public static ExtensionRegistry getInstance() {
        return instance;
    }

    public Object getExtension(FragmentActivity activity, String name) {
        return null;
    }
}

// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;

public class AicManager {
    private static final AicManager INSTANCE = new AicManager();

    public static AicManager getInstance() {
        return INSTANCE;
    }

    public boolean isAicVisible() {
        return false;
    }

    public void openAicPlus(FragmentActivity activity) {
    }
}
